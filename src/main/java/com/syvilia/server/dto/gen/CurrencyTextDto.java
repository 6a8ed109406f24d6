/*
 * Carries one localized currency name between JSON and the domain layer, keyed by a currency id
 * and a language-culture id. The entity constructor flattens a CurrencyText into its own id, those
 * two ids, the name and the modification date. asCurrencyText reverses this and attaches new
 * Currency and LanguageCulture objects that carry only the ids. CurrencyDto's four-argument
 * constructor produces instances of this class for its localized text.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.CurrencyText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "CurrencyText")
public class CurrencyTextDto extends InitLiveBaseDto {

    @JsonProperty("currencyDto")
    private CurrencyDto currencyDto;
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    /**
     * Boxed so that a text not yet stored can be sent without an id. When it is null,
     * asCurrencyText leaves the entity's id unset.
     */
    @JsonProperty("currencyTextId")
    private Integer currencyTextId;
    /**
     * Being a primitive int, this field can never be null, so a JSON body without currencyId
     * leaves it at 0. languageCultureId behaves the same way.
     */
    @JsonProperty("currencyId")
    @NotNull(message="currencyId: must be provided")
    private int currencyId;
    @JsonProperty("languageCultureId")
    @NotNull(message="languageCultureId: must be provided")
    private int languageCultureId;
    /**
     * Validation requires a name of at most 100 characters.
     */
    @JsonProperty("currencyName")
    @NotNull(message="currencyName: must be provided")
    @Size(max = 100, message="currencyName: maximum length is 100")
    private String currencyName;
    @JsonProperty("dateModified")
    private Date dateModified;

    public Integer getCurrencyTextId() {
        return this.currencyTextId;
    }

    public void setCurrencyTextId(Integer currencyTextId) {
        this.currencyTextId = currencyTextId;
    }

    public CurrencyDto getCurrencyDto() {
        return this.currencyDto;
    }

    public void setCurrencyDto(CurrencyDto currencyDto) {
        this.currencyDto = currencyDto;
    }

    public int getCurrencyId() {
        return this.currencyId;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public LanguageCultureDto getLanguageCultureDto() {
        return this.languageCultureDto;
    }

    public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
        this.languageCultureDto = languageCultureDto;
    }

    public int getLanguageCultureId() {
        return this.languageCultureId;
    }

    public void setLanguageCultureId(int languageCultureId) {
        this.languageCultureId = languageCultureId;
    }

    public String getCurrencyName() {
        return this.currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * currencyText must be non-null, and so must its getCurrency() and getLanguageCulture()
     * results, or a NullPointerException is thrown. The nested currencyDto and languageCultureDto
     * stay null.
     */
    public CurrencyTextDto(CurrencyText currencyText) {
        super();
        this.currencyTextId = currencyText.getCurrencyTextId();
        this.currencyId = currencyText.getCurrency().getCurrencyId();
        this.languageCultureId = currencyText.getLanguageCulture().getLanguageCultureId();
        this.currencyName = currencyText.getCurrencyName();
        this.dateModified = currencyText.getDateModified();
    }

    public CurrencyTextDto() {
        super();
    }

    /**
     * Return's a CurrencyText from this DTO.
     * @return CurrencyText
     */
    public CurrencyText asCurrencyText() {
        // Example: a null currencyTextId, currencyId 7, languageCultureId 2 and name "Euro" give a
        // new CurrencyText with no id set. It is linked to a Currency with id 7 and a
        // LanguageCulture with id 2, and neither carries a code or any other data.
        CurrencyText currencyText = new CurrencyText();
        if (this.currencyTextId != null) {
            currencyText.setCurrencyTextId(this.currencyTextId);
        }
        Currency currency = new Currency();
        currency.setCurrencyId(this.currencyId);
        currencyText.setCurrency(currency);
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        currencyText.setLanguageCulture(languageCulture);
        currencyText.setCurrencyName(this.currencyName);
        currencyText.setDateModified(this.dateModified);
        return currencyText;
    }

}
