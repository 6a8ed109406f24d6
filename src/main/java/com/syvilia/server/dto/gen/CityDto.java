/*
 * Carries one City between the entity layer and JSON, together with the language context of the
 * request and, optionally, one localized CityText. The two entity constructors differ only in
 * whether that text is wrapped in a CityTextDto. Both flatten Province, GeoCoordinate and Country
 * to nullable ids, guarding each against null. asCity goes the other way, rebuilding a City from
 * the ids, code and modification date alone, so the localized text and the language fields never
 * reach the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.City;
import com.syvilia.server.domain.gen.CityText;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.GeoCoordinate;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@SuppressWarnings("WeakerAccess")
@JsonRootName("City")
public class CityDto extends InitLiveBaseDto {

  /**
   * Filled only by the four-argument constructor. The three-argument constructor sets it to null,
   * and asCity never reads it.
   */
  @JsonProperty("localizedCityText")
  private CityTextDto localizedCityText;

  public CityTextDto getLocalizedCityText() {
    return localizedCityText;
  }

  public void setLocalizedCityText(CityTextDto localizedCityText) {
    this.localizedCityText = localizedCityText;
  }

  /**
   * Stores the languageCulture string passed to a constructor as it is. Nothing here checks it
   * against any list of cultures.
   */
  @JsonProperty("requestedLanguageCultureEnum")
  private String requestedLanguageCultureEnum;

  public String getRequestedLanguageCultureEnum() {
    return requestedLanguageCultureEnum;
  }

  public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
  }

  /**
   * Boxed, so it can be null when the caller passes null. The accessors are named
   * getuseDefaultLanguageCulture and setuseDefaultLanguageCulture, while the JSON name comes from
   * the field annotation.
   */
  @JsonProperty("useDefaultLanguageCulture")
  private Boolean useDefaultLanguageCulture;

  public Boolean getuseDefaultLanguageCulture() {
    return useDefaultLanguageCulture;
  }

  public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
  }

  @JsonProperty("cityId")
  private Integer cityId;

  public Integer getCityId() {
    return cityId;
  }

  public void setCityId(Integer cityId) {
    this.cityId = cityId;
  }

  @JsonProperty("provinceDto")
  private ProvinceDto provinceDto;

  public ProvinceDto getProvinceDto() {
    return provinceDto;
  }

  public void setProvinceDto(ProvinceDto provinceDto) {
    this.provinceDto = provinceDto;
  }

  /**
   * Province, GeoCoordinate and Country are optional relations. Their ids are boxed so that null
   * can mean no relation in both conversions.
   */
  @JsonProperty("provinceId")
  private Integer provinceId;

  public Integer getProvinceId() {
    return provinceId;
  }

  public void setProvinceId(Integer provinceId) {
    this.provinceId = provinceId;
  }

  @JsonProperty("geoCoordinateDto")
  private GeoCoordinateDto geoCoordinateDto;

  public GeoCoordinateDto getGeoCoordinateDto() {
    return geoCoordinateDto;
  }

  public void setGeoCoordinateDto(GeoCoordinateDto geoCoordinateDto) {
    this.geoCoordinateDto = geoCoordinateDto;
  }

  /**
   * Long, unlike the Integer ids beside it. The same null check applies in both conversions.
   */
  @JsonProperty("geoCoordinateId")
  private Long geoCoordinateId;

  public Long getGeoCoordinateId() {
    return geoCoordinateId;
  }

  public void setGeoCoordinateId(Long geoCoordinateId) {
    this.geoCoordinateId = geoCoordinateId;
  }

  @JsonProperty("countryDto")
  private CountryDto countryDto;

  public CountryDto getCountryDto() {
    return countryDto;
  }

  public void setCountryDto(CountryDto countryDto) {
    this.countryDto = countryDto;
  }

  @JsonProperty("countryId")
  private Integer countryId;

  public Integer getCountryId() {
    return countryId;
  }

  public void setCountryId(Integer countryId) {
    this.countryId = countryId;
  }

  /**
   * The only field with validation constraints: a null code fails, and so does one longer than 10
   * characters.
   */
  @JsonProperty("cityCode")
  @NotNull(message = "cityCode: must be provided")
  @Size(max = 10, message = "cityCode: maximum length is 10")
  private String cityCode;

  public String getCityCode() {
    return cityCode;
  }

  public void setCityCode(String cityCode) {
    this.cityCode = cityCode;
  }

  @JsonProperty("dateModified")
  private Date dateModified;

  public Date getDateModified() {
    return dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

  /**
   * cityLocalizedMessageText must be non-null and have its LanguageCulture and City set, because
   * CityTextDto dereferences all three. For a city with no text, use the three-argument
   * constructor.
   */
  public CityDto(City city, CityText cityLocalizedMessageText, String languageCulture, Boolean defaultLanguageCulture) {
    this.localizedCityText = new CityTextDto(cityLocalizedMessageText);

    this.requestedLanguageCultureEnum = languageCulture;

    this.useDefaultLanguageCulture = defaultLanguageCulture;

    this.cityId = city.getCityId();

    // Stays null when the city has no province. The coordinate and country below follow the same
    // pattern.
    this.provinceId = null;
    if (city.getProvince() != null) {
      this.provinceId = city.getProvince().getProvinceId();
    }

    this.geoCoordinateId = null;
    if (city.getGeoCoordinate() != null) {
      this.geoCoordinateId = city.getGeoCoordinate().getGeoCoordinateId();
    }

    this.countryId = null;
    if (city.getCountry() != null) {
      this.countryId = city.getCountry().getCountryId();
    }

    this.cityCode = city.getCityCode();

    this.dateModified = city.getDateModified();
  }

  /**
   * Same mapping as the constructor above, except that localizedCityText is left null.
   */
  public CityDto(City city, String languageCulture, Boolean defaultLanguageCulture) {
    this.localizedCityText = null;

    this.requestedLanguageCultureEnum = languageCulture;

    this.useDefaultLanguageCulture = defaultLanguageCulture;

    this.cityId = city.getCityId();

    this.provinceId = null;
    if (city.getProvince() != null) {
      this.provinceId = city.getProvince().getProvinceId();
    }

    this.geoCoordinateId = null;
    if (city.getGeoCoordinate() != null) {
      this.geoCoordinateId = city.getGeoCoordinate().getGeoCoordinateId();
    }

    this.countryId = null;
    if (city.getCountry() != null) {
      this.countryId = city.getCountry().getCountryId();
    }

    this.cityCode = city.getCityCode();

    this.dateModified = city.getDateModified();
  }

  public CityDto() {
  }

  /**
   * Builds a fresh City on each call. For example, provinceId 7 with countryId null yields a City
   * whose province is a new Province with id 7 and whose country is never set. geoCoordinateId is
   * handled the same way.
   */
  public City asCity() {
    City city = new City();
    // A null cityId leaves the new City's id unset.
    if (this.cityId != null) {
      city.setCityId(this.cityId);
    }
    if (this.provinceId != null) {
      Province provinceNavigationProperty = new Province();
      provinceNavigationProperty.setProvinceId(this.provinceId);
      city.setProvince(provinceNavigationProperty);
    }
    if (this.geoCoordinateId != null) {
      GeoCoordinate geoCoordinateNavigationProperty = new GeoCoordinate();
      geoCoordinateNavigationProperty.setGeoCoordinateId(this.geoCoordinateId);
      city.setGeoCoordinate(geoCoordinateNavigationProperty);
    }
    if (this.countryId != null) {
      Country countryNavigationProperty = new Country();
      countryNavigationProperty.setCountryId(this.countryId);
      city.setCountry(countryNavigationProperty);
    }
    city.setCityCode(this.cityCode);
    city.setDateModified(this.dateModified);
    return city;
  }

}
