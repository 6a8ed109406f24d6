/*
 * Declares persistence for TaxRate records and their per-language TaxRateText entries. Rates are
 * found by int id or code, and texts by id or by rate and LanguageCulture. Both kinds have
 * listing, insert, update and delete.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.TaxRate;
import com.syvilia.server.domain.gen.TaxRateText;

import java.util.Set;

public interface TaxRateDAO {
  public abstract TaxRate selectTaxRate(int id);
  public abstract TaxRate selectTaxRate(String code);
  public abstract Set<TaxRate> selectTaxRateList();
  public abstract TaxRate insertTaxRate(TaxRate taxRate);
  public abstract void updateTaxRate(TaxRate taxRate);
  public abstract void deleteTaxRate(TaxRate taxRate);
  public abstract void deleteTaxRate(int id);

  public abstract TaxRateText selectTaxRateText(int id);
  public abstract TaxRateText selectTaxRateText(TaxRate taxRate, LanguageCulture languageCulture);
  public abstract Set<TaxRateText> selectTaxRateTextList(TaxRate taxRate);
  /**
   * The owning rate is passed with the text on insert and update, while text deletes take only the
   * text or its id.
   */
  public abstract TaxRateText insertTaxRateText(TaxRate taxRate, TaxRateText taxRateText);
  public abstract void updateTaxRateText(TaxRate taxRate, TaxRateText taxRateText);
  public abstract void deleteTaxRateText(TaxRateText taxRateText);
  public abstract void deleteTaxRateText(int id);
}
