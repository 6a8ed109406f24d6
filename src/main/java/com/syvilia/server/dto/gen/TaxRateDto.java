/*
 * Carries one TaxRate record to and from JSON, optionally together with a localized text. The two
 * entity constructors copy the same fields and reduce province and country to their ids. The
 * four-argument constructor also wraps a TaxRateText in a TaxRateTextDto, while the three-argument
 * one leaves localizedTaxRateText null. Both constructors store the requested language culture and
 * the default-language flag exactly as passed. asTaxRate reads none of those three fields, so they
 * travel only outward. It builds a TaxRate whose province and country are new objects holding only
 * ids.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.TaxRate;
import com.syvilia.server.domain.gen.TaxRateText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * DTO For TaxRate
 *
 */

@JsonRootName("TaxRate")
public class TaxRateDto extends InitLiveBaseDto
{ 
    /**
     * Filled only by the four-argument constructor or the setter; asTaxRate ignores it.
     */
    @JsonProperty("localizedTaxRateText")
    private TaxRateTextDto localizedTaxRateText;
    public TaxRateTextDto getLocalizedTaxRateText() { return (this.localizedTaxRateText); }
    public void setLocalizedTaxRateText(TaxRateTextDto localizedTaxRateText) { this.localizedTaxRateText = localizedTaxRateText; }

    /**
     * Stored as given by the constructor; nothing in this class checks it against known cultures.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    public String getRequestedLanguageCultureEnum() { return (this.requestedLanguageCultureEnum); }
    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) { this.requestedLanguageCultureEnum = requestedLanguageCultureEnum; }

    /**
     * A boxed Boolean, so it may be null. The field annotation fixes the JSON name, whatever the
     * accessor names are.
     */
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;
    public Boolean getuseDefaultLanguageCulture() { return (this.useDefaultLanguageCulture); }
    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) { this.useDefaultLanguageCulture = useDefaultLanguageCulture; }
        
    /**
     * Null means the rate has no id yet; asTaxRate then leaves the entity's id unset.
     */
    @JsonProperty("taxRateId")
    private Integer taxRateId = null;
    public Integer getTaxRateId() { return (this.taxRateId); }
    public void setTaxRateId(Integer taxRateId) { this.taxRateId = taxRateId; }
    
    @JsonProperty("provinceDto")
    private ProvinceDto provinceDto;
    public ProvinceDto getProvinceDto() { return (this.provinceDto); }
    public void setProvinceDto(ProvinceDto provinceDto) { this.provinceDto = provinceDto; }
    
    @JsonProperty("provinceId")
    @NotNull(message = "provinceId: must be provided")
    private int provinceId;
    public int getProvinceId() { return (this.provinceId); }
    public void setProvinceId(int provinceId) { this.provinceId = provinceId; }

    @JsonProperty("countryDto")
    private CountryDto countryDto;
    public CountryDto getCountryDto() { return (this.countryDto); }
    public void setCountryDto(CountryDto countryDto) { this.countryDto = countryDto; }
    
    @JsonProperty("countryId")
    @NotNull(message = "countryId: must be provided")
    private int countryId;
    public int getCountryId() { return (this.countryId); }
    public void setCountryId(int countryId) { this.countryId = countryId; }

    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;
    public Date getDateCreated() { return (this.dateCreated); }
    public void setDateCreated(Date dateCreated) { this.dateCreated = dateCreated; }

    @JsonProperty("dateModified")
    private Date dateModified;
    public Date getDateModified() { return (this.dateModified); }
    public void setDateModified(Date dateModified) { this.dateModified = dateModified; }

    /**
     * Required, and at most 64 characters long.
     */
    @JsonProperty("taxRateEnum")
    @NotNull(message = "taxRateEnum: must be provided")
    @Size(max = 64, message = "taxRateEnum: maximum length is 64")
    private String taxRateEnum;
    public String getTaxRateEnum() { return (this.taxRateEnum); }
    public void setTaxRateEnum(String taxRateEnum) { this.taxRateEnum = taxRateEnum; }

    @JsonProperty("federalTaxRate")
    @NotNull(message = "federalTaxRate: must be provided")
    private double federalTaxRate;
    public double getFederalTaxRate() { return (this.federalTaxRate); }
    public void setFederalTaxRate(double federalTaxRate) { this.federalTaxRate = federalTaxRate; }
    
    @JsonProperty("provincialTaxRate")
    @NotNull(message = "provincialTaxRate: must be provided")
    private double provincialTaxRate;
    public double getProvincialTaxRate() { return (this.provincialTaxRate); }
    public void setProvincialTaxRate(double provincialTaxRate) { this.provincialTaxRate = provincialTaxRate; }

    @JsonProperty("isCompoundTax")
    @NotNull(message = "isCompoundTax: must be provided")
    private boolean isCompoundTax;
    public boolean getIsCompoundTax() { return (this.isCompoundTax); }
    public void setIsCompoundTax(boolean isCompoundTax) { this.isCompoundTax = isCompoundTax; }

    @JsonProperty("isFederalAppliedFirst")
    @NotNull(message = "isFederalAppliedFirst: must be provided")
    private boolean isFederalAppliedFirst;
    public boolean getIsFederalAppliedFirst() { return (this.isFederalAppliedFirst); }
    public void setIsFederalAppliedFirst(boolean isFederalAppliedFirst) { this.isFederalAppliedFirst = isFederalAppliedFirst; }

    /**
     * Unlike the other flags this is a boxed Boolean, so null is kept and passed on unchanged in
     * both directions.
     */
    @JsonProperty("isActive")
    private Boolean isActive = null;
    public Boolean getIsActive() { return (this.isActive); }
    public void setIsActive(Boolean isActive) { this.isActive = isActive; }

    /**
     * taxRateText must be non-null, and so must its language culture and tax rate, because
     * TaxRateTextDto reads them. The tax rate's province and country must also be non-null.
     */
    public TaxRateDto(TaxRate taxRate, TaxRateText taxRateText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
    {
        this.localizedTaxRateText = new TaxRateTextDto(taxRateText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;

        // This block repeats the one in the three-argument constructor, so a new field has to be
        // added to both.
        this.taxRateId = taxRate.getTaxRateId();
        this.provinceId = taxRate.getProvince().getProvinceId();
        this.countryId = taxRate.getCountry().getCountryId();
        this.dateCreated = taxRate.getDateCreated();
        this.dateModified = taxRate.getDateModified();
        this.taxRateEnum = taxRate.getTaxRateEnum();
        this.federalTaxRate = taxRate.getFederalTaxRate();
        this.provincialTaxRate = taxRate.getProvincialTaxRate();
        this.isCompoundTax = taxRate.isIsCompoundTax();
        this.isFederalAppliedFirst = taxRate.isIsFederalAppliedFirst();
        this.isActive = taxRate.getIsActive();
    }

    /**
     * Used when no localized text is to be sent; localizedTaxRateText is set to null explicitly.
     */
    public TaxRateDto(TaxRate taxRate, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture)
    {
        this.localizedTaxRateText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        
        this.taxRateId = taxRate.getTaxRateId();
        this.provinceId = taxRate.getProvince().getProvinceId();
        this.countryId = taxRate.getCountry().getCountryId();
        this.dateCreated = taxRate.getDateCreated();
        this.dateModified = taxRate.getDateModified();
        this.taxRateEnum = taxRate.getTaxRateEnum();
        this.federalTaxRate = taxRate.getFederalTaxRate();
        this.provincialTaxRate = taxRate.getProvincialTaxRate();
        this.isCompoundTax = taxRate.isIsCompoundTax();
        this.isFederalAppliedFirst = taxRate.isIsFederalAppliedFirst();
        this.isActive = taxRate.getIsActive();
    }

    // Default constructor
    public TaxRateDto() {}

    /**
     * Ignores localizedTaxRateText, requestedLanguageCultureEnum and useDefaultLanguageCulture, so
     * only the rate's own columns reach the entity.
     */
    public TaxRate asTaxRate()
    {
        TaxRate taxRate = new TaxRate();
        if (this.taxRateId != null)
        {
            taxRate.setTaxRateId(this.taxRateId);
        }
        // For example, provinceId 3 becomes a new Province with id 3 and no other data; the
        // country is built the same way.
        Province province = new Province();
        province.setProvinceId(provinceId);
        taxRate.setProvince(province);
        Country country = new Country();
        country.setCountryId(countryId);
        taxRate.setCountry(country);
        taxRate.setDateCreated(dateCreated);
        taxRate.setDateModified(dateModified);
        taxRate.setTaxRateEnum(taxRateEnum);
        taxRate.setFederalTaxRate(federalTaxRate);
        taxRate.setProvincialTaxRate(provincialTaxRate);
        taxRate.setIsCompoundTax(isCompoundTax);
        taxRate.setIsFederalAppliedFirst(isFederalAppliedFirst);
        taxRate.setIsActive(isActive);

        return (taxRate);
    }
}
