/*
 * Declares persistence operations for CountryCurrency records, found by int id or by a Country and
 * Currency pair, with a full list, an update and two delete overloads.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.CountryCurrency;
import com.syvilia.server.domain.gen.Currency;

import java.util.Set;

public interface CountryCurrencyDAO {
    public CountryCurrency insertCountryCurrency(CountryCurrency countryCurrency);

    public CountryCurrency selectCountryCurrency(int countryCurrencyId);

    /**
     * Returns one record, not a set, per country and currency.
     */
    public CountryCurrency selectCountryCurrency(Country country, Currency currency);

    public Set<CountryCurrency> selectCountryCurrencyList();

    public void updateCountryCurrency(CountryCurrency countryCurrency);

    public void deleteCountryCurrency(int countryCurrencyId);

    public void deleteCountryCurrency(CountryCurrency countryCurrency);
}
