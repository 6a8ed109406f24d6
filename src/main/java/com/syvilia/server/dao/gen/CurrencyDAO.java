/*
 * Declares persistence operations for Currency records and their CurrencyText entries, keyed by
 * int ids. A currency can also be found by name, and a text by currency and LanguageCulture, by
 * LanguageCulture and name, or by its own id; text insert and update take the owning Currency with
 * the text.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.CurrencyText;
import com.syvilia.server.domain.gen.LanguageCulture;

import java.util.Set;

public interface CurrencyDAO {
    public Currency insertCurrency(Currency currency);

    public Currency selectCurrency(int currencyId);

    public Currency selectCurrency(String name);

    public Set<Currency> selectCurrencyList();

    public void updateCurrency(Currency currency);

    public void deleteCurrency(int currencyId);

    public void deleteCurrency(Currency currency);

    public CurrencyText insertCurrencyText(Currency currency, CurrencyText currencyText);

    public CurrencyText selectCurrencyText(Currency currency, LanguageCulture languageCulture);

    /**
     * Matches the text name within a language without naming a currency.
     */
    public CurrencyText selectCurrencyText(LanguageCulture languageCulture, String name);

    public CurrencyText selectCurrencyText(int currencyTextId);

    public Set<CurrencyText> selectCurrencyTextList(Currency currency);

    public void updateCurrencyText(Currency currency, CurrencyText currencyText);

    public void deleteCurrencyText(int currencyTextId);

    public void deleteCurrencyText(CurrencyText currencyText);
}
