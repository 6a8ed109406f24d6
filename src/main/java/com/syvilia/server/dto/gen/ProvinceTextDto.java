/*
 * Carries one localized province name between JSON and the ProvinceText entity, keeping its
 * language culture and province only as ids. The entity constructor flattens a loaded ProvinceText
 * into ids and values. Jackson fills the fields through the annotated names, and asProvinceText
 * turns the DTO back into an entity whose relations are bare stubs holding just those ids. The
 * validation annotations take effect only when a Bean Validation validator is run on an instance.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.ProvinceText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * With Jackson root wrapping enabled, the object is written and read under the key "ProvinceText".
 */
@JsonRootName("ProvinceText")
public class ProvinceTextDto extends InitLiveBaseDto {

	// Attributes
	@JsonProperty(value = "provinceTextId") private Integer provinceTextId;
	/**
	 * Declared as int, so an unset value stays 0, and asProvinceText puts that 0 on the
	 * LanguageCulture stub.
	 */
	@JsonProperty(value = "languageCultureId") @NotNull(message = "languageCultureId: must be provided") private int languageCultureId;
	@JsonProperty(value = "provinceId") @NotNull(message = "provinceId: must be provided") private int provinceId;
	@JsonProperty(value = "provinceName") @NotNull(message = "provinceName: must be provided") @Size(max = 100, message = "provinceName: maximum length is 100") private String provinceName;
	@JsonProperty(value = "dateModified") private Date dateModified;

	/**
	 * Neither conversion reads or fills this or provinceDto; only the setters and incoming JSON
	 * set them.
	 */
	@JsonProperty(value = "languageCultureDto") private LanguageCultureDto languageCultureDto;
	@JsonProperty(value = "provinceDto") private ProvinceDto provinceDto;
	
	public Integer getProvinceTextId() {
		return this.provinceTextId;
	}

	public void setProvinceTextId(Integer provinceTextId) {
		this.provinceTextId = provinceTextId;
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

	public ProvinceDto getProvinceDto() {
		return this.provinceDto;
	}

	public void setProvinceDto(ProvinceDto provinceDto) {
		this.provinceDto = provinceDto;
	}

	public int getProvinceId() {
		return this.provinceId;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public String getProvinceName() {
		return this.provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Reads getLanguageCulture() and getProvince() with no null check, so an entity missing either
	 * throws NullPointerException.
	 */
	public ProvinceTextDto(ProvinceText provinceText) {
		super();
		this.provinceTextId = provinceText.getProvinceTextId();
		this.languageCultureId = provinceText.getLanguageCulture().getLanguageCultureId();
		this.provinceId = provinceText.getProvince().getProvinceId();
		this.provinceName = provinceText.getProvinceName();
		this.dateModified = provinceText.getDateModified();
	}
	
	public ProvinceTextDto() {
		// Empty Constructor
	}

	public ProvinceText asProvinceText() {
		ProvinceText provinceText = new ProvinceText();
		// The id is copied only when present; otherwise the new entity keeps the id its
		// no-argument constructor gave it.
		if (this.provinceTextId != null) {
			provinceText.setProvinceTextId(this.provinceTextId);
		}
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setLanguageCultureId(this.languageCultureId);
		provinceText.setLanguageCulture(languageCulture);
		Province province = new Province();
		province.setProvinceId(this.provinceId);
		provinceText.setProvince(province);
		provinceText.setProvinceName(this.provinceName);
		provinceText.setDateModified(this.dateModified);
	
		return provinceText;
	}
}
