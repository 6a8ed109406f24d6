/*
 * Holds a postal address in JSON form, with the city, province and country each given as an id
 * plus a localized text object, and also a free-text city name. The full constructor takes every
 * part. The shorter one fills only the street-level fields and the city name, leaving every
 * reference null. The javax.validation constraints take effect only when a validator runs, for
 * example on a request body marked @Valid.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.dto.gen.CityTextDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class LocalizedAddressDto  {

	public LocalizedAddressDto() {
		
	}
	
	/**
	 * Stores each argument as given, with no checks. Parameters come in city, province, country
	 * order, each as an id followed by its text object.
	 */
	public LocalizedAddressDto(Long addressId, Integer cityId, CityTextDto cityText, String cityName,
			Integer provinceId, ProvinceTextDto provinceText, Integer countryId, CountryTextDto countryText,
			String address1, String address2, String postalCode, String directions, String phone) {
		super();
		this.addressId = addressId;
		this.cityId = cityId;
		this.cityText = cityText;
		this.cityName = cityName;
		this.provinceId = provinceId;
		this.provinceText = provinceText;
		this.countryId = countryId;
		this.countryText = countryText;
		this.address1 = address1;
		this.address2 = address2;
		this.postalCode = postalCode;
		this.directions = directions;
		this.phone = phone;
	}
	
	/**
	 * Builds an address with only the city name, leaving the city, province and
	 * country references empty.
	 */
	public LocalizedAddressDto(long addressId, String cityName, String address1, String address2, String postalCode, String directions, String phone) {
		
		// The primitive long is boxed into the Long field, so an address built here always has a
		// non-null addressId.
		super();
		this.addressId = addressId;
		this.address1 = address1;
		this.address2 = address2;
		this.postalCode = postalCode;
		this.directions = directions;
		this.phone = phone;
		
		this.cityName = cityName;
		// These assignments restate the field defaults. They make plain that the reference fields
		// start empty.
		this.cityId = null;
		this.cityText = null;
		this.provinceId = null;
		this.provinceText = null;
		this.countryId = null;
		this.countryText = null;
		
	}

	@JsonProperty(value="addressId")
	private Long addressId;

	public Long getAddressId() {
		return addressId;
	}

	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}
	
	@JsonProperty(value = "cityId")
	private Integer cityId;

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}
	

	@JsonProperty(value = "cityText")
	private CityTextDto cityText;
	
	public CityTextDto getCityText() {
		return cityText;
	}

	public void setCityText(CityTextDto cityText) {
		this.cityText = cityText;
	}

	
	/**
	 * Filled by both constructors. The short constructor gives no other city reference, so this
	 * name is all the city data its result carries.
	 */
	@JsonProperty(value = "cityName")
	private String cityName;

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	
	@JsonProperty(value = "provinceId")
	private Integer provinceId;

	public Integer getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(Integer provinceId) {
		this.provinceId = provinceId;
	}


	@JsonProperty(value = "provinceText")
	private ProvinceTextDto provinceText;
	
	public ProvinceTextDto getProvinceText() {
		return provinceText;
	}

	public void setProvinceText(ProvinceTextDto provinceText) {
		this.provinceText = provinceText;
	}

	@JsonProperty(value = "countryId")
	private Integer countryId;

	public Integer getCountryId() {
		return countryId;
	}

	public void setCountryId(Integer countryId) {
		this.countryId = countryId;
	}
	
	@JsonProperty(value = "countryText")
	private CountryTextDto countryText;
	
	public CountryTextDto getCountryText() {
		return countryText;
	}

	public void setCountryText(CountryTextDto countryText) {
		this.countryText = countryText;
	}	
	
	
	/**
	 * The only required field. A null address1 fails with the "must be provided" message. A
	 * 101-character value fails the size check, while exactly 100 passes.
	 */
	@NotNull(message = "address1: must be provided")
	@Size(max = 100, message = "address1: maximum length is 100")
	@JsonProperty(value = "address1")
	private String address1;

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	
	@Size(max = 100, message = "address2: maximum length is 100")
	@JsonProperty(value = "address2")
	private String address2;

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	
	/**
	 * Optional like address2, but the cap is 20 characters, so a 21-character postal code is
	 * rejected with this message.
	 */
	@Size(max = 20, message = "postalCode: maximum length is 20")
	@JsonProperty(value = "postalCode")
	private String postalCode;

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	/**
	 * Allows up to 4000 characters of free text, far more than the other fields.
	 */
	@Size(max = 4000, message = "directions: maximum length is 4000")
	@JsonProperty(value = "directions")
	private String directions;

	public String getDirections() {
		return directions;
	}

	public void setDirections(String directions) {
		this.directions = directions;
	}
	
	/**
	 * At most 32 characters. No format is checked, so any characters within that length pass.
	 */
	@Size(max = 32, message = "phone: maximum length is 32")
	@JsonProperty(value="phone")
	private String phone;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}


		
}
