/*
 * Carries the localized federal and provincial tax names of one tax rate for one language culture
 * to and from JSON. The entity constructor reduces the language culture and the tax rate to their
 * ids. asTaxRateText rebuilds an entity whose references are new objects with only those ids.
 * TaxRateDto embeds this class as its localized text through the entity constructor. Unlike its
 * siblings it has no dateCreated field.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.TaxRate;
import com.syvilia.server.domain.gen.TaxRateText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * DTO For TaxRateText
 *
 */

@JsonRootName("TaxRateText")
public class TaxRateTextDto extends InitLiveBaseDto
{ 
    /**
     * Null marks a text with no id yet; asTaxRateText then skips the id setter.
     */
    @JsonProperty("taxRateTextId")
    private Integer taxRateTextId = null;
    public Integer getTaxRateTextId() { return (this.taxRateTextId); }
    public void setTaxRateTextId(Integer taxRateTextId) { this.taxRateTextId = taxRateTextId; }
    
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    public LanguageCultureDto getLanguageCultureDto() { return (this.languageCultureDto); }
    public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) { this.languageCultureDto = languageCultureDto; }
    
    @JsonProperty("languageCultureId")
    @NotNull(message = "languageCultureId: must be provided")
    private int languageCultureId;
    public int getLanguageCultureId() { return (this.languageCultureId); }
    public void setLanguageCultureId(int languageCultureId) { this.languageCultureId = languageCultureId; }

    /**
     * Never filled by the constructor or read by asTaxRateText. When a TaxRateDto embeds this
     * object the field stays null, so serializing the pair does not loop back unless a caller sets
     * it.
     */
    @JsonProperty("taxRateDto")
    private TaxRateDto taxRateDto;
    public TaxRateDto getTaxRateDto() { return (this.taxRateDto); }
    public void setTaxRateDto(TaxRateDto taxRateDto) { this.taxRateDto = taxRateDto; }
    
    @JsonProperty("taxRateId")
    @NotNull(message = "taxRateId: must be provided")
    private int taxRateId;
    public int getTaxRateId() { return (this.taxRateId); }
    public void setTaxRateId(int taxRateId) { this.taxRateId = taxRateId; }

    @JsonProperty("dateModified")
    private Date dateModified;
    public Date getDateModified() { return (this.dateModified); }
    public void setDateModified(Date dateModified) { this.dateModified = dateModified; }

    /**
     * Both tax names are required and limited to 100 characters.
     */
    @JsonProperty("federalTaxName")
    @NotNull(message = "federalTaxName: must be provided")
    @Size(max = 100, message = "federalTaxName: maximum length is 100")
    private String federalTaxName;
    public String getFederalTaxName() { return (this.federalTaxName); }
    public void setFederalTaxName(String federalTaxName) { this.federalTaxName = federalTaxName; }

    @JsonProperty("provincialTaxName")
    @NotNull(message = "provincialTaxName: must be provided")
    @Size(max = 100, message = "provincialTaxName: maximum length is 100")
    private String provincialTaxName;
    public String getProvincialTaxName() { return (this.provincialTaxName); }
    public void setProvincialTaxName(String provincialTaxName) { this.provincialTaxName = provincialTaxName; }

    /**
     * The entity, its language culture and its tax rate must all be non-null, since each is
     * dereferenced here.
     */
    public TaxRateTextDto(TaxRateText taxRateText)
    {
        this.taxRateTextId = taxRateText.getTaxRateTextId();
        this.languageCultureId = taxRateText.getLanguageCulture().getLanguageCultureId();
        this.taxRateId = taxRateText.getTaxRate().getTaxRateId();
        this.dateModified = taxRateText.getDateModified();
        this.federalTaxName = taxRateText.getFederalTaxName();
        this.provincialTaxName = taxRateText.getProvincialTaxName();
    }

    // Default constructor
    public TaxRateTextDto() {}

    /**
     * Only the two ids of the related objects survive the conversion; every other field of them is
     * left at its default.
     */
    public TaxRateText asTaxRateText()
    {
        TaxRateText taxRateText = new TaxRateText();
        if (this.taxRateTextId != null)
        {
            taxRateText.setTaxRateTextId(this.taxRateTextId);
        }
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(languageCultureId);
        taxRateText.setLanguageCulture(languageCulture);
        // The tax rate id is always set, unlike taxRateTextId above, so an unset value reaches the
        // entity as 0.
        TaxRate taxRate = new TaxRate();
        taxRate.setTaxRateId(taxRateId);
        taxRateText.setTaxRate(taxRate);
        taxRateText.setDateModified(dateModified);
        taxRateText.setFederalTaxName(federalTaxName);
        taxRateText.setProvincialTaxName(provincialTaxName);

        return (taxRateText);
    }
}
