/*
 * Moves a timezone record between JSON and the Timezone entity, adding request-scoped language
 * data that the entity does not hold. The constructors copy the entity's scalar fields and reduce
 * its optional province, city and country references to nullable ids. The four-argument
 * constructor also wraps a localized TimezoneText, while the three-argument one leaves that text
 * null. asTimezone goes the other way, creating a new Timezone with stub Province, City and
 * Country objects only for the ids that are set. The localized text, the language fields and the
 * nested DTOs stay on the DTO side and are not copied into the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.City;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("Timezone")
public class TimezoneDto extends InitLiveBaseDto {
    /**
     * The nested city, country and province views are filled only through their setters; no
     * constructor sets them, and asTimezone reads the matching ids instead.
     */
    @JsonProperty("cityDto")
    private CityDto cityDto;

    @JsonProperty("countryDto")
    private CountryDto countryDto;

    @JsonProperty("provinceDto")
    private ProvinceDto provinceDto;

    /**
     * Localized info of the timezone.
     */
    @JsonProperty("localizedTimezoneText")
    private TimezoneTextDto localizedTimezoneText;
    /**
     * The requested language culture enum.
     */
    @JsonProperty("requestedLanguageCultureEnum")
    private String requestedLanguageCultureEnum;
    /**
     * Indicates that the default language culture is to be used.
     */
    @JsonProperty("useDefaultLanguageCulture")
    private Boolean useDefaultLanguageCulture;

    public TimezoneTextDto getLocalizedTimezoneText() { return localizedTimezoneText; }

    public void setLocalizedTimezoneText(TimezoneTextDto localizedTimezoneText) { this.localizedTimezoneText = localizedTimezoneText; }

    public String getRequestedLanguageCultureEnum() { return requestedLanguageCultureEnum; }

    public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) { this.requestedLanguageCultureEnum = requestedLanguageCultureEnum; }

    public Boolean getuseDefaultLanguageCulture() { return useDefaultLanguageCulture; }

    public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) { this.useDefaultLanguageCulture = useDefaultLanguageCulture; }

    public Integer getTimezoneId() {
        return timezoneId;
    }

    public void setTimezoneId(Integer value) {
        this.timezoneId = value;
    }

    public ProvinceDto getProvinceDto() {
        return provinceDto;
    }

    public void setProvinceDto(ProvinceDto value) {
        this.provinceDto = value;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(Integer value) {
        this.provinceId = value;
    }

    public CityDto getCityDto() {
        return cityDto;
    }

    public void setCityDto(CityDto value) {
        this.cityDto = value;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer value) {
        this.cityId = value;
    }

    public CountryDto getCountryDto() {
        return countryDto;
    }

    public void setCountryDto(CountryDto value) {
        this.countryDto = value;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer value) {
        this.countryId = value;
    }

    public String getTimezoneEnum() {
        return this.timezoneEnum;
    }

    public void setTimezoneEnum(String value) {
        this.timezoneEnum = value;
    }

    public Integer getUtcOffsetMillis() {
        return this.utcOffsetMillis;
    }

    public void setUtcOffsetMillis(Integer value) {
        this.utcOffsetMillis = value;
    }

    public Integer getDstOffsetMillis() {
        return this.dstOffsetMillis;
    }

    public void setDstOffsetMillis(Integer value) {
        this.dstOffsetMillis = value;
    }

    public Boolean getUseDaylightSavings() {
        return this.useDaylightSavings;
    }

    public void setUseDaylightSavings(Boolean value) {
        this.useDaylightSavings = value;
    }

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date value) {
        this.dateCreated = value;
    }

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date value) {
        this.dateModified = value;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean value) {
        this.isActive = value;
    }

    /**
     * Boxed so a timezone that is not yet stored can be sent with no id; asTimezone copies it only
     * when it is non-null.
     */
    @JsonProperty("timezoneId")
    private Integer timezoneId;

    /**
     * Null means no province: the constructors write null when the entity has none, and asTimezone
     * then attaches no Province at all.
     */
    @JsonProperty("provinceId")
    private Integer provinceId;

    @JsonProperty("cityId")
    private Integer cityId;

    @JsonProperty("countryId")
    private Integer countryId;

    /**
     * Null passes this check, since Size only constrains non-null strings; the limit of 100
     * matches timezoneName in TimezoneTextDto.
     */
    @JsonProperty("timezoneEnum")
    @Size(max = 100, message = "timezoneEnum: maximum length is 100")
    private String timezoneEnum;

    /**
     * Boxed, unlike the same field in TimezoneDstTransitionDto, so an omitted offset stays null
     * and is passed to the entity as null.
     */
    @JsonProperty("utcOffsetMillis")
    private Integer utcOffsetMillis;

    @JsonProperty("dstOffsetMillis")
    private Integer dstOffsetMillis;

    @JsonProperty("useDaylightSavings")
    private Boolean useDaylightSavings;

    /**
     * This is the one constraint in the class that fails when the value is absent, because a Date
     * reference stays null if the JSON omits it.
     */
    @JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
    private Date dateCreated;

    @JsonProperty("dateModified")
    private Date dateModified;

    @JsonProperty("isActive")
    private Boolean isActive;

    /**
     * Constructor to build a TimezoneDto.
     *
     * @param entity Timezone object.
     */
    public TimezoneDto(Timezone entity, TimezoneText localizedTimezoneText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        // TimezoneTextDto's constructor reads the text's id, language culture and timezone, so
        // this constructor needs a non-null TimezoneText whose language culture and timezone are
        // set; callers without such a text use the three-argument form.
        this.localizedTimezoneText = new TimezoneTextDto(localizedTimezoneText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.timezoneId = entity.getTimezoneId();
        // Each optional reference is checked before its id is read, so a timezone with no
        // province, city or country yields null ids instead of throwing.
        this.provinceId = (entity.getProvince() != null) ? entity.getProvince().getProvinceId(): null;
        this.cityId = (entity.getCity() != null) ? entity.getCity().getCityId(): null;
        this.countryId = (entity.getCountry() != null) ? entity.getCountry().getCountryId(): null;
        this.timezoneEnum = entity.getTimezoneEnum();
        this.utcOffsetMillis = entity.getUtcOffsetMillis();
        this.dstOffsetMillis = entity.getDstOffsetMillis();
        this.useDaylightSavings = entity.getUseDaylightSavings();
        this.dateCreated = entity.getDateCreated();
        this.dateModified = entity.getDateModified();
        this.isActive = entity.getIsActive();
    }
    public TimezoneDto(Timezone entity, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        // Does the same copy as the four-argument constructor, except that no localized text is
        // built, so localizedTimezoneText stays null.
        this.localizedTimezoneText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.timezoneId = entity.getTimezoneId();
        this.provinceId = (entity.getProvince() != null) ? entity.getProvince().getProvinceId(): null;
        this.cityId = (entity.getCity() != null) ? entity.getCity().getCityId(): null;
        this.countryId = (entity.getCountry() != null) ? entity.getCountry().getCountryId(): null;
        this.timezoneEnum = entity.getTimezoneEnum();
        this.utcOffsetMillis = entity.getUtcOffsetMillis();
        this.dstOffsetMillis = entity.getDstOffsetMillis();
        this.useDaylightSavings = entity.getUseDaylightSavings();
        this.dateCreated = entity.getDateCreated();
        this.dateModified = entity.getDateModified();
        this.isActive = entity.getIsActive();
    }
    /**
     * Lets Jackson create the object from JSON before it fills the fields.
     */
    public TimezoneDto() {
    }

    /**
     * Convert the current model into Timezone entity.
     *
     * @return new Timezone object.
     */
    public Timezone asTimezone() {
        // Each call builds a new, detached Timezone, and only ids of related records are carried
        // over.
        Timezone entity = new Timezone();
        if (this.timezoneId != null) {
            entity.setTimezoneId(this.timezoneId);
        }
        // A reference is attached only when its id is set. For example, provinceId 7 with cityId
        // null gives an entity with a Province stub of id 7 and no City.
        if (this.provinceId != null) {
            Province province = new Province();
            province.setProvinceId(this.provinceId);
            entity.setProvince(province);
        }
        if (this.cityId != null) {
            City city = new City();
            city.setCityId(this.cityId);
            entity.setCity(city);
        }
        if (this.countryId != null) {
            Country country = new Country();
            country.setCountryId(this.countryId);
            entity.setCountry(country);
        }
        // The scalar fields go to the entity's setters as they are, nulls included.
        entity.setTimezoneEnum(this.timezoneEnum);
        entity.setUtcOffsetMillis(this.utcOffsetMillis);
        entity.setDstOffsetMillis(this.dstOffsetMillis);
        entity.setUseDaylightSavings(this.useDaylightSavings);
        entity.setDateCreated(this.dateCreated);
        entity.setDateModified(this.dateModified);
        entity.setIsActive(this.isActive);
        return entity;
    }

}
