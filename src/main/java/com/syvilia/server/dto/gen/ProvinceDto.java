/*
 * Carries a province between the JSON API and the Province entity, optionally with one localized
 * ProvinceText. Both entity constructors flatten the country link to its id and copy the requested
 * culture code and default-culture flag unchanged. The four-argument constructor also wraps the
 * text entity in a ProvinceTextDto. asProvince builds a fresh entity with a Country stub holding
 * only that id, and it leaves behind the localized text and the culture request fields.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.ProvinceText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value="Province")
public class ProvinceDto extends InitLiveBaseDto {
	
	/**
	 * Null after the three-argument or no-argument constructor.
	 */
	@JsonProperty("localizedProvinceText")
	private ProvinceTextDto localizedProvinceText;

	@JsonProperty("requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;

	/**
	 * Boxed, so null stands apart from false; accessed through getuseDefaultLanguageCulture and
	 * setuseDefaultLanguageCulture.
	 */
	@JsonProperty("useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;

	@JsonProperty("provinceId")
	private Integer provinceId;

	/**
	 * A primitive int, so it reads 0 until set, and asProvince then hands 0 to the Country stub.
	 */
	@JsonProperty("countryId")
	@NotNull(message="countryId: must be provided")
	private int countryId;
	@JsonProperty("countryDto")
	private CountryDto countryDto;

	/**
	 * Required, at most 10 characters.
	 */
	@JsonProperty("provinceCode")
	@NotNull(message="provinceCode: must be provided")
	@Size(max=10,message="provinceCode: maximum length is 10")
	private String provinceCode;

	/**
	 * Optional, with no validation annotation; copied as is, null included.
	 */
	@JsonProperty("dateModified")
	private Date dateModified;
	
	public ProvinceDto() {
		super();
	}

    /**
     * The text is converted by ProvinceTextDto's constructor before any province field is read.
     * province.getCountry() is dereferenced, so a province without a country throws
     * NullPointerException.
     */
    public ProvinceDto(Province province, ProvinceText provinceText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedProvinceText = new ProvinceTextDto(provinceText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.provinceId = province. getProvinceId ();
        this.countryId = province.getCountry().getCountryId();
        this.provinceCode = province.getProvinceCode();
        this.dateModified = province.getDateModified();
    }

    /**
     * Same copy as the four-argument constructor, but localizedProvinceText stays null.
     */
    public ProvinceDto(Province province, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
        this.localizedProvinceText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.provinceId = province. getProvinceId ();
        this.countryId = province.getCountry().getCountryId();
        this.provinceCode = province.getProvinceCode();
        this.dateModified = province.getDateModified();
    }

    /**
     * Example: provinceId null, countryId 38 and provinceCode "AB1" give an entity with no id
     * copied, a Country stub with id 38, and code "AB1".
     */
    public Province asProvince() {
        Province province = new Province ();
        if (provinceId != null)
        	province.setProvinceId(provinceId);
        	
        // The stub is a new Country with only its id set; no other country field is filled.
        Country country = new Country();
        country.setCountryId(this.countryId);
        province.setCountry(country);

        province.setProvinceCode(this.provinceCode);
        province.setDateModified(this.dateModified);
        return province;
    }

	public ProvinceTextDto getLocalizedProvinceText() {
		return this.localizedProvinceText;
	}
	public void setLocalizedProvinceText(ProvinceTextDto localizedProvinceText) {
		this.localizedProvinceText = localizedProvinceText;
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

	public Integer getProvinceId() {
		return this.provinceId;
	}
	public void setProvinceId(Integer provinceId) {
		this.provinceId = provinceId;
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

	public String getProvinceCode() {
		return this.provinceCode;
	}
	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public Date getDateModified() {
		return this.dateModified;
	}
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
}
