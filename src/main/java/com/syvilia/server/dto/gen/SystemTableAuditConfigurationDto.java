/*
 * Carries an audit configuration that links a system table to an audit configuration type, moving
 * it between JSON and the SystemTableAuditConfiguration entity by plain integer ids. The copy
 * constructor flattens the entity's related objects into systemTableId and
 * systemTableAuditConfigurationTypeId. asSystemTableAuditConfiguration rebuilds them as new
 * related objects that hold only those ids. The two nested DTO fields travel only through JSON and
 * their setters, because neither conversion reads or fills them.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemTable;
import com.syvilia.server.domain.gen.SystemTableAuditConfiguration;
import com.syvilia.server.domain.gen.SystemTableAuditConfigurationType;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("SystemTableAuditConfiguration")
public class SystemTableAuditConfigurationDto extends InitLiveBaseDto 
{

	/**
	 * This value can differ from systemTableAuditConfigurationTypeId without any error, because
	 * the entity conversion uses only the integer id.
	 */
	@JsonProperty("systemTableAuditConfigurationTypeDto")
	private SystemTableAuditConfigurationTypeDto systemTableAuditConfigurationTypeDto;
	
	@JsonProperty("systemTableDto")
	private SystemTableDto systemTableDto;
	
	@JsonProperty("systemTableAuditConfigurationId")
	private Integer systemTableAuditConfigurationId;
	
	/**
	 * This integer, not systemTableDto, is what links the entity to its table. For example, 7
	 * becomes a SystemTable whose id is 7 in asSystemTableAuditConfiguration.
	 */
	@JsonProperty("systemTableId")
    @NotNull(message = "systemTableId: must be provided")
	private int systemTableId;
	
	@JsonProperty("systemTableAuditConfigurationTypeId")
    @NotNull(message = "systemTableAuditConfigurationTypeId: must be provided")
	private int systemTableAuditConfigurationTypeId;
	
	@JsonProperty("dateModified")
	private Date dateModified;

	public SystemTableAuditConfigurationDto() {
	}

	public Integer getSystemTableAuditConfigurationId() {
		return this.systemTableAuditConfigurationId;
	}

	public void setSystemTableAuditConfigurationId(final Integer systemTableAuditConfigurationId) {
		this.systemTableAuditConfigurationId = systemTableAuditConfigurationId;
	}
	
	public SystemTableDto getSystemTableDto() {
		return this.systemTableDto;
	}

	public void setSystemTableDto(final SystemTableDto systemTableDto) {
		this.systemTableDto = systemTableDto;
	}
	
	public int getSystemTableId() {
		return this.systemTableId;
	}

	public void setSystemTableId(final int systemTableId) {
		this.systemTableId = systemTableId;
	}
	
	public SystemTableAuditConfigurationTypeDto getSystemTableAuditConfigurationTypeDto() {
		return this.systemTableAuditConfigurationTypeDto;
	}

	public void setSystemTableAuditConfigurationTypeDto(final SystemTableAuditConfigurationTypeDto systemTableAuditConfigurationTypeDto) {
		this.systemTableAuditConfigurationTypeDto = systemTableAuditConfigurationTypeDto;
	}
	
	public int getSystemTableAuditConfigurationTypeId() {
		return this.systemTableAuditConfigurationTypeId;
	}

	public void setSystemTableAuditConfigurationTypeId(final int systemTableAuditConfigurationTypeId) {
		this.systemTableAuditConfigurationTypeId = systemTableAuditConfigurationTypeId;
	}
	
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(final Date dateModified) {
		this.dateModified = dateModified;
	}
	
	/**
	 * Reads through the entity's related objects, so an entity whose system table or configuration
	 * type is null throws NullPointerException. The nested DTO fields stay null after this
	 * constructor.
	 */
	public SystemTableAuditConfigurationDto(final SystemTableAuditConfiguration systemTableAuditConfiguration) {
		this.systemTableAuditConfigurationId = systemTableAuditConfiguration.getSystemTableAuditConfigurationId();
		this.systemTableId = systemTableAuditConfiguration.getSystemTable().getSystemTableId();
		this.systemTableAuditConfigurationTypeId = systemTableAuditConfiguration.getSystemTableAuditConfigurationType().getSystemTableAuditConfigurationTypeId();
		this.dateModified = systemTableAuditConfiguration.getDateModified();
	}

	/**
	 * Each call builds a new entity, and the configuration id is set only when it is not null.
	 */
	public SystemTableAuditConfiguration asSystemTableAuditConfiguration() {
		final SystemTableAuditConfiguration systemTableAuditConfiguration = new SystemTableAuditConfiguration();
		if (this.systemTableAuditConfigurationId != null)
		{
			systemTableAuditConfiguration.setSystemTableAuditConfigurationId(this.systemTableAuditConfigurationId);
		}
		// The related table is a new object that holds only its id. For example, systemTableId 7
		// gives a SystemTable with id 7 and every other field left as its constructor set it;
		// nothing is looked up here.
		final SystemTable systemTable = new SystemTable();
		systemTable.setSystemTableId(this.systemTableId);
		systemTableAuditConfiguration.setSystemTable(systemTable);
		// The type is handled the same way: id 2 gives a type object whose enum text and modified
		// date are left unset.
		final SystemTableAuditConfigurationType systemTableAuditConfigurationType = new SystemTableAuditConfigurationType();
		systemTableAuditConfigurationType.setSystemTableAuditConfigurationTypeId(this.systemTableAuditConfigurationTypeId);
		systemTableAuditConfiguration.setSystemTableAuditConfigurationType(systemTableAuditConfigurationType);
		systemTableAuditConfiguration.setDateModified(this.dateModified);
		return systemTableAuditConfiguration;
	}

}
