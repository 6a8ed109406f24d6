/*
 * Gives a compact country entry for selection lists (id, province flag, ISO alpha-3 code, country
 * name and language culture enum), filled from one CountryText. Bean Validation annotations bound
 * the strings to 3, 100 and 7 characters, but they take effect only where a validator checks the
 * object.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.CountryText;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class CountrySelectDto{

	@JsonProperty(value ="countryId")
	@NotNull(message= "countryId: must be provided")
	private int countryId;
	
	@JsonProperty(value ="useProvinces")
	@NotNull(message= "useProvinces: must be provided")
	private boolean useProvinces;
	
	/**
	 * The size limit is only an upper bound, so an empty string or a two-letter code also passes.
	 */
	@JsonProperty(value ="isoAlpha3CountryCode")
	@NotNull(message= "isoAlpha3CountryCode: must be provided")
    @Size(max = 3, message = "isoAlpha3CountryCode: maximum length is 3")
	private String isoAlpha3CountryCode;
		
	@JsonProperty(value ="countryName")
	@NotNull(message= "countryName: must be provided")
    @Size(max = 100, message = "countryName: maximum length is 100")
	private String countryName;
	
	@JsonProperty(value ="languageCultureEnum")
	@NotNull(message= "languageCultureEnum: must be provided")
    @Size(max = 7, message = "languageCultureEnum: maximum length is 7")
	private String languageCultureEnum;	
	
	public int getCountryId() {
		return countryId;
	}

	public void setCountryId(int countryId) {
		this.countryId = countryId;
	}

	/**
	 * Jackson pairs this get-prefixed boolean accessor with the useProvinces field, so the JSON
	 * name stays useProvinces.
	 */
	public boolean getUseProvinces() {
		return useProvinces;
	}

	public void setUseProvinces(boolean useProvinces) {
		this.useProvinces = useProvinces;
	}

	public String getIsoAlpha3CountryCode() {
		return isoAlpha3CountryCode;
	}

	public void setIsoAlpha3CountryCode(String isoAlpha3CountryCode) {
		this.isoAlpha3CountryCode = isoAlpha3CountryCode;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public CountrySelectDto() {
	}

	public String getLanguageCultureEnum() {
		return languageCultureEnum;
	}

	public void setLanguageCultureEnum(String languageCultureEnum) {
		this.languageCultureEnum = languageCultureEnum;
	}

	/**
	 * Reads through ct.getCountry() and ct.getLanguageCulture(), so both must be set on the
	 * CountryText or construction throws NullPointerException.
	 */
	public CountrySelectDto(CountryText ct) {
		this.countryId = ct.getCountry().getCountryId();
		this.useProvinces = ct.getCountry().isUseProvinces();
		this.isoAlpha3CountryCode = ct.getCountry().getIsoAlpha3CountryCode();
		this.countryName = ct.getCountryName();
		this.languageCultureEnum =ct.getLanguageCulture().getLanguageCultureEnum();
	}
}
