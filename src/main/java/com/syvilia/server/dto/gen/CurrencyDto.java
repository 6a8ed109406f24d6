/*
 * Carries a currency between JSON and the domain layer, with an optional localized name and the
 * language request that produced it. Both entity constructors copy the Currency's id, ISO alpha-3
 * code and modification date. The four-argument constructor also wraps a CurrencyText in a
 * CurrencyTextDto, while the three-argument one leaves that text null. asCurrency rebuilds a
 * Currency from the id, code and date alone. The layout mirrors CountryDto without the alpha-2
 * code and the province flag.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.CurrencyText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "Currency")
public class CurrencyDto extends InitLiveBaseDto {

    /**
     * This is pass back the text
     * the was retireved for the currency.
     */
    @JsonProperty("localizedCurrencyText")
    private CurrencyTextDto localizedCurrencyText;
    /**
     * Stored exactly as given by both entity constructors. asCurrency reads neither this nor
     * useDefaultLanguageCulture.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;
    /**
     * Null for a currency that has not been stored yet. In that case asCurrency skips
     * setCurrencyId.
     */
    @JsonProperty("currencyId")
    private Integer currencyId;
    /**
     * Required, and validation accepts up to 50 characters.
     */
    @JsonProperty("isoAlpha3CurrencyCode")
    @NotNull(message="isoAlpha3CurrencyCode: must be provided")
    @Size(max = 50, message="isoAlpha3CurrencyCode: maximum length is 50")
    private String isoAlpha3CurrencyCode;
    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * This is pass back the text
     * the was retireved for the currency.
     **/
    public CurrencyTextDto getLocalizedCurrencyText() {
        return this.localizedCurrencyText;
    }

    /**
     * This is pass back the text
     * the was retireved for the currency.
     **/
    public void setLocalizedCurrencyText(CurrencyTextDto localizedCurrencyText) {
        this.localizedCurrencyText = localizedCurrencyText;
    }

    public String getRequestedLanguageCultureEnum() {
        return this.requestedLanguageCultureEnum;
    }

    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    }

    public Boolean getuseDefaultLanguageCulture() {
        return this.useDefaultLanguageCulture;
    }

    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    }

    public Integer getCurrencyId() {
        return this.currencyId;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public String getIsoAlpha3CurrencyCode() {
        return this.isoAlpha3CurrencyCode;
    }

    public void setIsoAlpha3CurrencyCode(String isoAlpha3CurrencyCode) {
        this.isoAlpha3CurrencyCode = isoAlpha3CurrencyCode;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * currency and currencyText must both be non-null. currencyText is handed to the
     * CurrencyTextDto constructor, which also needs its Currency and LanguageCulture to be
     * present.
     */
    public CurrencyDto(Currency currency, CurrencyText currencyText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        super();
        this.localizedCurrencyText = new CurrencyTextDto(currencyText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.currencyId = currency.getCurrencyId();
        this.isoAlpha3CurrencyCode = currency.getIsoAlpha3CurrencyCode();
        this.dateModified = currency.getDateModified();
    }

    /**
     * For callers that did not fetch a localized name. localizedCurrencyText stays null, and
     * currency must be non-null.
     */
    public CurrencyDto(Currency currency, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        super();
        this.localizedCurrencyText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.currencyId = currency.getCurrencyId();
        this.isoAlpha3CurrencyCode = currency.getIsoAlpha3CurrencyCode();
        this.dateModified = currency.getDateModified();
    }

    public CurrencyDto() {
        super();
    }

    /**
     * Return's a Currency from this DTO.
     * @return Currency
     */
    public Currency asCurrency() {
        // Example: currencyId 7 and code "EUR" give a Currency with id 7 and code EUR. With a null
        // currencyId the id setter is not called.
        Currency currency = new Currency();
        if (this.currencyId != null) {
            currency.setCurrencyId(this.currencyId);
        }
        currency.setIsoAlpha3CurrencyCode(this.isoAlpha3CurrencyCode);
        currency.setDateModified(this.dateModified);
        return currency;
    }

}
