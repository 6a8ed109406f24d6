package com.syvilia.server.util.data.gen;

import com.syvilia.server.dao.gen.impl.LanguageCultureDAOImpl;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageCultureText;

public class LanguageCultureUtility {

	/**
	 * The name of languageCulture written in localizedIntoLanguageCulture.
	 */
	public static LanguageCultureText selectLanguageCultureText(LanguageCulture languageCulture, LanguageCulture localizedIntoLanguageCulture) {
		return new LanguageCultureDAOImpl().selectLanguageCultureText(languageCulture, localizedIntoLanguageCulture);
	}
}
