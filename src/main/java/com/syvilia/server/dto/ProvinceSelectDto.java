/*
 * Flattens one province's localized text into an id, code, name and language-culture key for
 * selection lists. Bean-validation limits apply to the string lengths.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.gen.ProvinceText;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class ProvinceSelectDto{
	
	/**
	 * A primitive int, so a JSON body without provinceId deserializes to 0.
	 */
	@JsonProperty("provinceId")
	@NotNull(message="provinceId: must be provided")
	private int provinceId;
	
	@JsonProperty("provinceCode")
	@NotNull(message="provinceCode: must be provided")
	@Size(  max=10, message="provinceCode: maximum length is 10")
	private String provinceCode;
	
	@JsonProperty("provinceName")
	@NotNull(message="provinceName: must be provided")
	@Size(  max=100, message="provinceName: maximum length is 100")
	private String provinceName;
	
	@JsonProperty("languageCultureEnum")
	@NotNull(message="languageCultureEnum: must be provided")
	@Size(  max=7, message="languageCultureEnum: maximum length is 7")
	private String languageCultureEnum;

	public int getProvinceId() {
		return provinceId;
	}

	public ProvinceSelectDto(){}
	
	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getLanguageCultureEnum() {
		return languageCultureEnum;
	}

	public void setLanguageCultureEnum(String languageCultureEnum) {
		this.languageCultureEnum = languageCultureEnum;
	}
	
	/**
	 * pt must have a non-null province and language culture. The code comes from the province and
	 * the name from this text row, so each ProvinceText gives one DTO in its own language.
	 */
	public ProvinceSelectDto(ProvinceText pt)
	{
		this.provinceId = pt.getProvince().getProvinceId();
		this.provinceCode = pt.getProvince().getProvinceCode();
		this.provinceName = pt.getProvinceName();
		this.languageCultureEnum = pt.getLanguageCulture().getLanguageCultureEnum();
	}
}
