/*
 * Builds a country text DTO from a CountryText. When the inherited ids are zero or more, it
 * attaches nested language culture and country DTOs, passing isExpanded to each.
 */
package com.syvilia.server.dto;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.CountryText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageCultureText;
import com.syvilia.server.dto.gen.CountryDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.LanguageCultureDto;
import com.syvilia.server.util.data.gen.LanguageCultureUtility;

public class CountryDetailsDto extends CountryTextDto {
	public CountryDetailsDto(Country country, CountryText countryText, LanguageCulture languageCulture, Boolean isExpanded) { 
		super(countryText);

		// languageCulture is dereferenced in both branches, so it must be non-null whenever either
		// inherited id is zero or more.
		if (getLanguageCultureId() >= 0) {
			// The same languageCulture fills both arguments of the text lookup.
			LanguageCultureText languageCultureText = LanguageCultureUtility.selectLanguageCultureText(languageCulture, languageCulture);
        	setLanguageCultureDto( new LanguageCultureDto(languageCulture, languageCultureText, languageCulture.getLanguageCultureEnum(), isExpanded));
		}
				
		if (getCountryId() >= 0) {
			setCountryDto( new CountryDto(country, countryText, languageCulture.getLanguageCultureEnum(), isExpanded));
		}
	}// public CountryDetailsDto
}
