/*
 * Carries a country between JSON and the domain layer, together with an optional localized name
 * and the language request that produced it. Both entity constructors copy the Country's id, its
 * ISO alpha-2 and alpha-3 codes, its province flag and its modification date. The four-argument
 * constructor also wraps a CountryText in a CountryTextDto, while the three-argument one leaves
 * the localized text null. asCountry rebuilds a Country from the scalar fields only, so the
 * localized text and the language fields stay on the DTO side. Validation requires both codes,
 * capped at two and three characters.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.CountryText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "Country")
public class CountryDto extends InitLiveBaseDto {

    /**
     * This is pass back the text
     * the was retireved for the country.
     */
    @JsonProperty("localizedCountryText")
    private CountryTextDto localizedCountryText;
    /**
     * Both entity constructors store this exactly as given, and asCountry never reads it. The
     * string is not checked against any enum here.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    /**
     * Boxed, so it is null when the caller passes null or the JSON omits it. asCountry does not
     * read it.
     */
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;
    /**
     * Null for a country that has not been stored yet. In that case asCountry leaves the entity's
     * id unset.
     */
    @JsonProperty("countryId")
    private Integer countryId;
    @JsonProperty("isoAlpha2CountryCode")
    @NotNull(message="isoAlpha2CountryCode: must be provided")
    @Size(max = 2, message="isoAlpha2CountryCode: maximum length is 2")
    private String isoAlpha2CountryCode;
    @JsonProperty("isoAlpha3CountryCode")
    @NotNull(message="isoAlpha3CountryCode: must be provided")
    @Size(max = 3, message="isoAlpha3CountryCode: maximum length is 3")
    private String isoAlpha3CountryCode;
    /**
     * Being a primitive boolean, this field is never null and arrives as false when the JSON omits
     * it.
     */
    @JsonProperty("useProvinces")
    @NotNull(message="useProvinces: must be provided")
    private boolean useProvinces;
    @JsonProperty("dateModified")
    private Date dateModified;

    /**
     * This is pass back the text
     * the was retireved for the country.
     **/
    public CountryTextDto getLocalizedCountryText() {
        return this.localizedCountryText;
    }

    /**
     * This is pass back the text
     * the was retireved for the country.
     **/
    public void setLocalizedCountryText(CountryTextDto localizedCountryText) {
        this.localizedCountryText = localizedCountryText;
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

    public Integer getCountryId() {
        return this.countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getIsoAlpha2CountryCode() {
        return this.isoAlpha2CountryCode;
    }

    public void setIsoAlpha2CountryCode(String isoAlpha2CountryCode) {
        this.isoAlpha2CountryCode = isoAlpha2CountryCode;
    }

    public String getIsoAlpha3CountryCode() {
        return this.isoAlpha3CountryCode;
    }

    public void setIsoAlpha3CountryCode(String isoAlpha3CountryCode) {
        this.isoAlpha3CountryCode = isoAlpha3CountryCode;
    }

    public boolean getUseProvinces() {
        return this.useProvinces;
    }

    public void setUseProvinces(boolean useProvinces) {
        this.useProvinces = useProvinces;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    /**
     * Requires a non-null country and a non-null countryText. countryText is passed straight to
     * the CountryTextDto constructor, which also dereferences its language culture and its
     * country.
     */
    public CountryDto(Country country, CountryText countryText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        super();
        this.localizedCountryText = new CountryTextDto(countryText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.countryId = country.getCountryId();
        this.isoAlpha2CountryCode = country.getIsoAlpha2CountryCode();
        this.isoAlpha3CountryCode = country.getIsoAlpha3CountryCode();
        this.useProvinces = country.isUseProvinces();
        this.dateModified = country.getDateModified();
    }

    /**
     * For callers that did not look up a localized name. localizedCountryText is left null, and
     * country must be non-null.
     */
    public CountryDto(Country country, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        super();
        this.localizedCountryText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.countryId = country.getCountryId();
        this.isoAlpha2CountryCode = country.getIsoAlpha2CountryCode();
        this.isoAlpha3CountryCode = country.getIsoAlpha3CountryCode();
        this.useProvinces = country.isUseProvinces();
        this.dateModified = country.getDateModified();
    }

    public CountryDto() {
        super();
    }

    /**
     * Return's a Country from this DTO.
     * @return Country
     */
    public Country asCountry() {
        // Example: a null countryId, codes "CA" and "CAN" and useProvinces true give a Country
        // with those codes and that flag. Its id setter is never called.
        Country country = new Country();
        if (this.countryId != null) {
            country.setCountryId(this.countryId);
        }
        country.setIsoAlpha2CountryCode(this.isoAlpha2CountryCode);
        country.setIsoAlpha3CountryCode(this.isoAlpha3CountryCode);
        country.setUseProvinces(this.useProvinces);
        country.setDateModified(this.dateModified);
        return country;
    }

}
