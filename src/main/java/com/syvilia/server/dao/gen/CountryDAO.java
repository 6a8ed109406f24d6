/*
 * Declares persistence operations for Country records and their CountryText entries, keyed by int
 * ids. A country can also be found by its alpha-2 or alpha-3 code string, and a text by country
 * and LanguageCulture, by LanguageCulture and name, or by its own id; text insert and update take
 * the owning Country with the text.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.CountryText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

public interface CountryDAO {
    public Country insertCountry(Country country);

    public Country selectCountry(int countryId);

    public Country selectCountryByIsoAlpha2CountryCode(String isoAlpha2CountryCode);

    public Country selectCountryByIsoAlpha3CountryCode(String isoAlpha3CountryCode);

    public Set<Country> selectCountryList();

    public void updateCountry(Country country);

    public void deleteCountry(int countryId);

    public void deleteCountry(Country country);

    public CountryText insertCountryText(Country country, CountryText countryText);

    public CountryText selectCountryText(Country country, LanguageCulture languageCulture);

    /**
     * Finds a text by its name within a language without naming a country.
     */
    public CountryText selectCountryText(LanguageCulture languageCulture, String name);

    public CountryText selectCountryText(int countryTextId);

    public Set<CountryText> selectCountryTextList(Country country);

    public void updateCountryText(Country country, CountryText countryText);

    public void deleteCountryText(int countryTextId);

    public void deleteCountryText(CountryText countryText);
}
