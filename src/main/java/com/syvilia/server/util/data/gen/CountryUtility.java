package com.syvilia.server.util.data.gen;

import com.syvilia.server.dao.gen.impl.CountryDAOImpl;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.CountryText;
import com.syvilia.server.domain.gen.LanguageCulture;

/**
 * Static shortcuts onto the generated country DAO.
 */
public class CountryUtility {

	public static CountryText selectCountryText(Country country, LanguageCulture languageCulture) {
		return new CountryDAOImpl().selectCountryText(country, languageCulture);
	}
}
