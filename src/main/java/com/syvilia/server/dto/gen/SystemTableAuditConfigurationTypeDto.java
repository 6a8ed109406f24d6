/*
 * Carries an audit configuration type between JSON and the SystemTableAuditConfigurationType
 * entity; the type is identified by an id and a text name of at most 50 characters. The copy
 * constructor reads the entity's three fields, and asSystemTableAuditConfigurationType writes them
 * into a new entity, skipping the id when it is null.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemTableAuditConfigurationType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("SystemTableAuditConfigurationType")
public class SystemTableAuditConfigurationTypeDto extends InitLiveBaseDto 
{

	@JsonProperty("systemTableAuditConfigurationTypeId")
	private Integer systemTableAuditConfigurationTypeId;
	
	/**
	 * Held as plain text. Nothing here checks it against any Java enum; validation only requires
	 * that it is present and at most 50 characters long, so a 51-character value fails.
	 */
	@JsonProperty("systemTableAuditConfigurationTypeEnum")
    @NotNull(message = "systemTableAuditConfigurationTypeEnum: must be provided")
	@Size(max = 50, message = "systemTableAuditConfigurationTypeEnum: maximum length is 50")
	private String systemTableAuditConfigurationTypeEnum;
	
	@JsonProperty("dateModified")
	private Date dateModified;

	public SystemTableAuditConfigurationTypeDto() {
	}

	public Integer getSystemTableAuditConfigurationTypeId() {
		return this.systemTableAuditConfigurationTypeId;
	}

	public void setSystemTableAuditConfigurationTypeId(final Integer systemTableAuditConfigurationTypeId) {
		this.systemTableAuditConfigurationTypeId = systemTableAuditConfigurationTypeId;
	}
	
	public String getSystemTableAuditConfigurationTypeEnum() {
		return this.systemTableAuditConfigurationTypeEnum;
	}

	public void setSystemTableAuditConfigurationTypeEnum(final String systemTableAuditConfigurationTypeEnum) {
		this.systemTableAuditConfigurationTypeEnum = systemTableAuditConfigurationTypeEnum;
	}
	
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(final Date dateModified) {
		this.dateModified = dateModified;
	}
	
	/**
	 * Copies the id, the enum text and the modified date exactly as the entity's getters return
	 * them; a null argument throws NullPointerException.
	 */
	public SystemTableAuditConfigurationTypeDto(final SystemTableAuditConfigurationType systemTableAuditConfigurationType) {
		this.systemTableAuditConfigurationTypeId = systemTableAuditConfigurationType.getSystemTableAuditConfigurationTypeId();
		this.systemTableAuditConfigurationTypeEnum = systemTableAuditConfigurationType.getSystemTableAuditConfigurationTypeEnum();
		this.dateModified = systemTableAuditConfigurationType.getDateModified();
	}

	/**
	 * Returns a new entity on each call. The enum text and dateModified are copied even when they
	 * are null, while a null id is not copied, so the entity's identifier keeps the value its
	 * constructor gave it.
	 */
	public SystemTableAuditConfigurationType asSystemTableAuditConfigurationType() {
		final SystemTableAuditConfigurationType systemTableAuditConfigurationType = new SystemTableAuditConfigurationType();
		if (this.systemTableAuditConfigurationTypeId != null)
		{
			systemTableAuditConfigurationType.setSystemTableAuditConfigurationTypeId(this.systemTableAuditConfigurationTypeId);
		}
		systemTableAuditConfigurationType.setSystemTableAuditConfigurationTypeEnum(this.systemTableAuditConfigurationTypeEnum);
		systemTableAuditConfigurationType.setDateModified(this.dateModified);
		return systemTableAuditConfigurationType;
	}

}
