package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemTable;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Represents a table that is part of this application. 
 */
@JsonRootName(value = "SystemTable")
public class SystemTableDto extends InitLiveBaseDto {

	/**
	 * The ID for the System table.
	 */
	@JsonProperty(value = "systemTableId")
	private Integer systemTableId;
	
	/**
	 * The name of the table.
	 */
	@NotNull(message = "tableName: must be provided")
	@Size(max = 256, message = "tableName: maximum length is 256")
	@JsonProperty(value = "tableName")
	private String tableName;
	
	/**
	 * Modified date.
	 */
	@JsonProperty(value = "dateModified")
	private Date dateModified;	
	
	/**
	 * The ID for the System table.
	 */
	public Integer getSystemTableId() {
		return this.systemTableId;
	}
	
	/**
	 * The ID for the System table.
	 */
	public void setSystemTableId(Integer systemTableId) {
		this.systemTableId = systemTableId;
	}
	
	/**
	 * The name of the table.
	 */
	public String getTableName() {
		return this.tableName;
	}
	
	/**
	 * The name of the table.
	 */
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
	/**
	 * Modified date.
	 */
	public Date getDateModified() {
		return this.dateModified;
	}
	
	/**
	 * Modified date.
	 */
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	/**
	 * Initializes an instance of the {@link SystemTableDto} class.
	 *
	 * @param systemTable The SystemTable instance to create a DTO instance from.
	 */
	public SystemTableDto(SystemTable systemTable) {
		// systemTable is dereferenced directly, so it must not be null.
		this.systemTableId = systemTable.getSystemTableId();
		this.tableName = systemTable.getTableName();
		this.dateModified = systemTable.getDateModified();
	}

	/**
	 * Initializes an instance of the {@link SystemTableDto} class.
	 */
	public SystemTableDto() {
	}
	
	/**
	 * Returns an instance of the {@link SystemTable} class representing the current DTO.
	 *
	 * @return {@link SystemTable}
	 */	
	public SystemTable asSystemTable() {
		// A null ID leaves the entity ID unset, so a DTO without an ID maps to an entity without
		// one.
		SystemTable instance = new SystemTable();
		if (this.systemTableId != null) {			
			instance.setSystemTableId(this.systemTableId);
		}
		// The name is copied even when null. The @NotNull and 256-character rules take effect only
		// when the DTO is validated.
		instance.setTableName(this.tableName);
		instance.setDateModified(this.dateModified);
		return instance;
	}

}
