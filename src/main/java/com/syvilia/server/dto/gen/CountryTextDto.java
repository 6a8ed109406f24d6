/*
 * Carries one localized country name between JSON and the domain layer, keyed by a country id and
 * a language-culture id. The entity constructor flattens a CountryText into its own id, those two
 * ids, the name and the modification date. asCountryText rebuilds a CountryText whose Country and
 * LanguageCulture are new objects holding only the ids. CountryDto's four-argument constructor
 * builds instances of this class, so any CountryText reaching it must already have both related
 * objects attached.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.CountryText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "CountryText")
public class CountryTextDto extends InitLiveBaseDto {

    @JsonProperty("countryDto")
    private CountryDto countryDto;
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    /**
     * Boxed so that a text not yet stored can arrive without an id. When it is null, asCountryText
     * skips the id setter.
     */
    @JsonProperty("countryTextId")
    private Integer countryTextId;
    /**
     * Being a primitive, this field is 0 rather than null when the JSON omits it. countryId
     * behaves the same way.
     */
    @JsonProperty("languageCultureId")
    @NotNull(message="languageCultureId: must be provided")
    private int languageCultureId;
    @JsonProperty("countryId")
    @NotNull(message="countryId: must be provided")
    private int countryId;
    /**
     * Validation requires a name of at most 100 characters.
     */
    @JsonProperty("countryName")
    @NotNull(message="countryName: must be provided")
    @Size(max = 100, message="countryName: maximum length is 100")
    private String countryName;
    @JsonProperty("dateModified")
    private Date dateModified;

    public Integer getCountryTextId() {
        return this.countryTextId;
    }

    public void setCountryTextId(Integer countryTextId) {
        this.countryTextId = countryTextId;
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

    public CountryDto getCountryDto() {
        return this.countryDto;
    }

    public void setCountryDto(CountryDto countryDto) {
        this.countryDto = countryDto;
    }

    public int getCountryId() {
        return this.countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * countryText must be non-null, and so must its getLanguageCulture() and getCountry() results,
     * or a NullPointerException is thrown. countryDto and languageCultureDto are not filled.
     */
    public CountryTextDto(CountryText countryText) {
        super();
        this.countryTextId = countryText.getCountryTextId();
        this.languageCultureId = countryText.getLanguageCulture().getLanguageCultureId();
        this.countryId = countryText.getCountry().getCountryId();
        this.countryName = countryText.getCountryName();
        this.dateModified = countryText.getDateModified();
    }

    public CountryTextDto() {
        super();
    }

    /**
     * Return's a CountryText from this DTO.
     * @return CountryText
     */
    public CountryText asCountryText() {
        // Example: countryTextId 12, languageCultureId 2, countryId 3 and name "Canada" give a
        // CountryText with id 12. It points at a new LanguageCulture with id 2 and a new Country
        // with id 3, and these hold only ids, so callers get no codes or other fields from them.
        CountryText countryText = new CountryText();
        if (this.countryTextId != null) {
            countryText.setCountryTextId(this.countryTextId);
        }
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        countryText.setLanguageCulture(languageCulture);
        Country country = new Country();
        country.setCountryId(this.countryId);
        countryText.setCountry(country);
        countryText.setCountryName(this.countryName);
        countryText.setDateModified(this.dateModified);
        return countryText;
    }

}
