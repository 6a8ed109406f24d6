/*
 * Carries one CityText, a city name tied to one language culture, between the entity layer and
 * JSON, with its LanguageCulture and City relations reduced to int ids. The entity constructor
 * reads those ids from the entity's relations. asCityText builds a fresh entity that points at new
 * LanguageCulture and City objects holding only those ids.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.City;
import com.syvilia.server.domain.gen.CityText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@SuppressWarnings("WeakerAccess")
@JsonRootName("CityText")
public class CityTextDto extends InitLiveBaseDto {

  @JsonProperty("cityTextId")
  private Integer cityTextId;

  public Integer getCityTextId() {
    return cityTextId;
  }

  public void setCityTextId(Integer cityTextId) {
    this.cityTextId = cityTextId;
  }

  @JsonProperty("languageCultureDto")
  private LanguageCultureDto languageCultureDto;

  public LanguageCultureDto getLanguageCultureDto() {
    return languageCultureDto;
  }

  public void setLanguageCultureDto(LanguageCultureDto languageCultureDto) {
    this.languageCultureDto = languageCultureDto;
  }

  @JsonProperty("languageCultureId")
  @NotNull(message = "languageCultureId: must be provided")
  private int languageCultureId;

  public int getLanguageCultureId() {
    return languageCultureId;
  }

  public void setLanguageCultureId(int languageCultureId) {
    this.languageCultureId = languageCultureId;
  }

  /**
   * Neither conversion fills or reads this field. CityDto's four-argument constructor also builds
   * instances of this class with it left null, and the link travels through cityId.
   */
  @JsonProperty("cityDto")
  private CityDto cityDto;

  public CityDto getCityDto() {
    return cityDto;
  }

  public void setCityDto(CityDto cityDto) {
    this.cityDto = cityDto;
  }

  /**
   * A primitive int, so it is 0 until set, and asCityText then attaches a City with id 0.
   * languageCultureId behaves the same way.
   */
  @JsonProperty("cityId")
  @NotNull(message = "cityId: must be provided")
  private int cityId;

  public int getCityId() {
    return cityId;
  }

  public void setCityId(int cityId) {
    this.cityId = cityId;
  }

  /**
   * Required and at most 100 characters when validated, so a null or 101-character name fails.
   */
  @JsonProperty("cityName")
  @NotNull(message = "cityName: must be provided")
  @Size(max = 100, message = "cityName: maximum length is 100")
  private String cityName;

  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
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
   * Throws NullPointerException if the CityText has no LanguageCulture or City, because both are
   * dereferenced without a check.
   */
  public CityTextDto(CityText cityText) {
    this.cityTextId = cityText.getCityTextId();

    this.languageCultureId = cityText.getLanguageCulture().getLanguageCultureId();

    this.cityId = cityText.getCity().getCityId();

    this.cityName = cityText.getCityName();

    this.dateModified = cityText.getDateModified();
  }

  public CityTextDto() {
  }

  public CityText asCityText() {
    CityText cityText = new CityText();
    // A null cityTextId leaves the new entity's id unset. The two relations below are attached
    // unconditionally, since their ids are primitives that always have a value.
    if (this.cityTextId != null) {
      cityText.setCityTextId(this.cityTextId);
    }
    LanguageCulture languageCultureNavigationProperty = new LanguageCulture();
    languageCultureNavigationProperty.setLanguageCultureId(this.languageCultureId);
    cityText.setLanguageCulture(languageCultureNavigationProperty);
    City cityNavigationProperty = new City();
    cityNavigationProperty.setCityId(this.cityId);
    cityText.setCity(cityNavigationProperty);
    cityText.setCityName(this.cityName);
    cityText.setDateModified(this.dateModified);
    return cityText;
  }

}
