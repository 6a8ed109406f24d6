/*
 * Builds a detailed country text DTO. After the superclass constructor takes the CountryText, it
 * attaches a language culture DTO and a country DTO whose text is picked for the given language
 * culture.
 */
package com.syvilia.server.dto;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.CountryText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.LanguageCultureText;
import com.syvilia.server.dto.gen.CountryDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.LanguageCultureDto;
import com.syvilia.server.util.data.gen.CountryUtility;
import com.syvilia.server.util.data.gen.LanguageCultureUtility;

public class CountryTextDetailsDto extends CountryTextDto {
	public CountryTextDetailsDto(CountryText countryText, LanguageCulture languageCulture, Country country) { 
		super(countryText);
		
		// Fixed at true, so every nested DTO built here receives true for its detail flag.
		Boolean isDetailed = true;
		
		if (this.getLanguageCultureId() >= 0) {
			LanguageCultureText languageCultureText = LanguageCultureUtility.selectLanguageCultureText(languageCulture, languageCulture);
        	this.setLanguageCultureDto(new LanguageCultureDto(languageCulture, languageCultureText, languageCulture.getLanguageCultureEnum(), isDetailed));
		}
				
		if (getCountryId() >= 0) {
			// Unlike CountryDetailsDto, the country DTO uses the text that CountryUtility selects
			// for languageCulture, not the countryText argument.
			CountryText countryTextSelected = CountryUtility.selectCountryText(country, languageCulture);
			setCountryDto(new CountryDto(country, countryTextSelected, languageCulture.getLanguageCultureEnum(), isDetailed));
		}
	}// public CountryTextDetailsDto
}
