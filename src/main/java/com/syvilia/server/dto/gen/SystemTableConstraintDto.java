package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemTable;
import com.syvilia.server.domain.gen.SystemTableColumn;
import com.syvilia.server.domain.gen.SystemTableConstraint;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Represents a constraint on a table that is part of this application.
 */
@JsonRootName(value = "SystemTableConstraint")
public class SystemTableConstraintDto extends InitLiveBaseDto {

	/**
	 * The ID for the constraint.
	 */
	@JsonProperty(value = "systemTableConstraintId")
	private Integer systemTableConstraintId;
	
	/**
	 * The ID for an existing System table column instance.
	 */
	@NotNull(message = "systemTableColumnBySystemTableColumnId: must be provided")
	@JsonProperty(value = "systemTableColumnBySystemTableColumnId")
	private int systemTableColumnBySystemTableColumnId;
	
	/**
	 * The related System table column.
	 */
	@JsonProperty(value = "systemTableColumnBySystemTableColumnDto")
	private SystemTableColumnDto systemTableColumnBySystemTableColumnDto;
	
	/**
	 * The ID for an existing System table column instance.
	 */
	@JsonProperty(value = "systemTableColumnByReferencedSystemTableColumnId")
	private Integer systemTableColumnByReferencedSystemTableColumnId;
	
	/**
	 * The related System table column.
	 */
	@JsonProperty(value = "systemTableColumnByReferencedSystemTableColumnDto")
	private SystemTableColumnDto systemTableColumnByReferencedSystemTableColumnDto;
	
	/**
	 * The ID for an existing System table instance.
	 */
	@JsonProperty(value = "systemTableId")
	private Integer systemTableId;
	
	/**
	 * The related System table.
	 */
	@JsonProperty(value = "systemTableDto")
	private SystemTableDto systemTableDto;
	
	/**
	 * The name assigned to the constraint.
	 */
	@Size(max = 256, message = "constraintName: maximum length is 256")
	@JsonProperty(value = "constraintName")
	private String constraintName;
	
	/**
	 * The type of constraint.
	 */
	@Size(max = 256, message = "constraintType: maximum length is 256")
	@JsonProperty(value = "constraintType")
	private String constraintType;
	
	/**
	 * The name of a table that is part of this application that is being referenced.
	 */
	@Size(max = 256, message = "referencedTableName: maximum length is 256")
	@JsonProperty(value = "referencedTableName")
	private String referencedTableName;
	
	/**
	 * Referenced column name.
	 */
	@Size(max = 256, message = "referencedColumnName: maximum length is 256")
	@JsonProperty(value = "referencedColumnName")
	private String referencedColumnName;
	
	/**
	 * Modified date.
	 */
	@JsonProperty(value = "dateModified")
	private Date dateModified;	
	
	/**
	 * The ID for the constraint.
	 */
	public Integer getSystemTableConstraintId() {
		return this.systemTableConstraintId;
	}
	
	/**
	 * The ID for the constraint.
	 */
	public void setSystemTableConstraintId(Integer systemTableConstraintId) {
		this.systemTableConstraintId = systemTableConstraintId;
	}
	
	/**
	 * The related System table column.
	 */
	public SystemTableColumnDto getSystemTableColumnBySystemTableColumnDto() {
		return this.systemTableColumnBySystemTableColumnDto;
	}
	
	/**
	 * The related System table column.
	 */
	public void setSystemTableColumnBySystemTableColumnDto(SystemTableColumnDto systemTableColumnBySystemTableColumnDto) {
		this.systemTableColumnBySystemTableColumnDto = systemTableColumnBySystemTableColumnDto;
	}
	
	/**
	 * The ID for an existing System table column instance.
	 */
	public int getSystemTableColumnBySystemTableColumnId() {
		// This returns a primitive int, so a value that was never given reads as 0, not null.
		return this.systemTableColumnBySystemTableColumnId;
	}
	
	/**
	 * The ID for an existing System table column instance.
	 */
	public void setSystemTableColumnBySystemTableColumnId(int systemTableColumnBySystemTableColumnId) {
		this.systemTableColumnBySystemTableColumnId = systemTableColumnBySystemTableColumnId;
	}
	
	/**
	 * The related System table column.
	 */
	public SystemTableColumnDto getSystemTableColumnByReferencedSystemTableColumnDto() {
		return this.systemTableColumnByReferencedSystemTableColumnDto;
	}
	
	/**
	 * The related System table column.
	 */
	public void setSystemTableColumnByReferencedSystemTableColumnDto(SystemTableColumnDto systemTableColumnByReferencedSystemTableColumnDto) {
		this.systemTableColumnByReferencedSystemTableColumnDto = systemTableColumnByReferencedSystemTableColumnDto;
	}
	
	/**
	 * The ID for an existing System table column instance.
	 */
	public Integer getSystemTableColumnByReferencedSystemTableColumnId() {
		return this.systemTableColumnByReferencedSystemTableColumnId;
	}
	
	/**
	 * The ID for an existing System table column instance.
	 */
	public void setSystemTableColumnByReferencedSystemTableColumnId(Integer systemTableColumnByReferencedSystemTableColumnId) {
		this.systemTableColumnByReferencedSystemTableColumnId = systemTableColumnByReferencedSystemTableColumnId;
	}
	
	/**
	 * The related System table.
	 */
	public SystemTableDto getSystemTableDto() {
		return this.systemTableDto;
	}
	
	/**
	 * The related System table.
	 */
	public void setSystemTableDto(SystemTableDto systemTableDto) {
		this.systemTableDto = systemTableDto;
	}
	
	/**
	 * The ID for an existing System table instance.
	 */
	public Integer getSystemTableId() {
		return this.systemTableId;
	}
	
	/**
	 * The ID for an existing System table instance.
	 */
	public void setSystemTableId(Integer systemTableId) {
		this.systemTableId = systemTableId;
	}
	
	/**
	 * The name assigned to the constraint.
	 */
	public String getConstraintName() {
		return this.constraintName;
	}
	
	/**
	 * The name assigned to the constraint.
	 */
	public void setConstraintName(String constraintName) {
		this.constraintName = constraintName;
	}
	
	/**
	 * The type of constraint.
	 */
	public String getConstraintType() {
		return this.constraintType;
	}
	
	/**
	 * The type of constraint.
	 */
	public void setConstraintType(String constraintType) {
		this.constraintType = constraintType;
	}
	
	/**
	 * The name of a table that is part of this application that is being referenced.
	 */
	public String getReferencedTableName() {
		return this.referencedTableName;
	}
	
	/**
	 * The name of a table that is part of this application that is being referenced.
	 */
	public void setReferencedTableName(String referencedTableName) {
		this.referencedTableName = referencedTableName;
	}
	
	/**
	 * Referenced column name.
	 */
	public String getReferencedColumnName() {
		return this.referencedColumnName;
	}
	
	/**
	 * Referenced column name.
	 */
	public void setReferencedColumnName(String referencedColumnName) {
		this.referencedColumnName = referencedColumnName;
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
	 * Initializes an instance of the {@link SystemTableConstraintDto} class.
	 *
	 * @param systemTableConstraint The SystemTableConstraint instance to create a DTO instance from.
	 */
	public SystemTableConstraintDto(SystemTableConstraint systemTableConstraint) {
		// Only IDs and plain values are copied. The nested column and table DTO fields stay null
		// until they are set through their setters.
		this.systemTableConstraintId = systemTableConstraint.getSystemTableConstraintId();
		// The owning column is read without a null check, so the entity must carry one. If it is
		// missing, this line throws a NullPointerException.
		this.systemTableColumnBySystemTableColumnId = systemTableConstraint.getSystemTableColumnBySystemTableColumnId().getSystemTableColumnId();
		// The referenced column is optional. The ID stays null when the entity has none, and is
		// taken from the column only when one is present.
		this.systemTableColumnByReferencedSystemTableColumnId = null;
		if (systemTableConstraint.getSystemTableColumnByReferencedSystemTableColumnId() != null) {
			this.systemTableColumnByReferencedSystemTableColumnId = systemTableConstraint.getSystemTableColumnByReferencedSystemTableColumnId().getSystemTableColumnId();
		}
		// The table link is optional in the same way, so a missing table leaves systemTableId
		// null.
		this.systemTableId = null;
		if (systemTableConstraint.getSystemTable() != null) {
			this.systemTableId = systemTableConstraint.getSystemTable().getSystemTableId();
		}
		this.constraintName = systemTableConstraint.getConstraintName();
		this.constraintType = systemTableConstraint.getConstraintType();
		this.referencedTableName = systemTableConstraint.getReferencedTableName();
		this.referencedColumnName = systemTableConstraint.getReferencedColumnName();
		this.dateModified = systemTableConstraint.getDateModified();
	}

	/**
	 * Initializes an instance of the {@link SystemTableConstraintDto} class.
	 */
	public SystemTableConstraintDto() {
	}
	
	/**
	 * Returns an instance of the {@link SystemTableConstraint} class representing the current DTO.
	 *
	 * @return {@link SystemTableConstraint}
	 */	
	public SystemTableConstraint asSystemTableConstraint() {
		// Builds an entity whose related columns and table are new stub objects holding only an
		// ID. The nested DTO fields are never read here.
		SystemTableConstraint instance = new SystemTableConstraint();
		// A null ID leaves the entity ID unset, so a DTO without an ID maps to an entity without
		// one.
		if (this.systemTableConstraintId != null) {			
			instance.setSystemTableConstraintId(this.systemTableConstraintId);
		}
		// The owning column stub is always attached, even when its ID was never set and is still
		// 0.
		SystemTableColumn v_systemTableColumnBySystemTableColumn = new SystemTableColumn();
		v_systemTableColumnBySystemTableColumn.setSystemTableColumnId(this.systemTableColumnBySystemTableColumnId);
		instance.setSystemTableColumnBySystemTableColumnId(v_systemTableColumnBySystemTableColumn);
		// The referenced column and the table get stubs only when their IDs are present. A null ID
		// leaves the relation unset rather than pointing at a stub with no ID.
		if (this.systemTableColumnByReferencedSystemTableColumnId != null) {
			SystemTableColumn v_systemTableColumnByReferencedSystemTableColumn = new SystemTableColumn();
			v_systemTableColumnByReferencedSystemTableColumn.setSystemTableColumnId(this.systemTableColumnByReferencedSystemTableColumnId);
			instance.setSystemTableColumnByReferencedSystemTableColumnId(v_systemTableColumnByReferencedSystemTableColumn);
		}
		if (this.systemTableId != null) {
			SystemTable v_systemTable = new SystemTable();
			v_systemTable.setSystemTableId(this.systemTableId);
			instance.setSystemTable(v_systemTable);
		}
		// Strings are copied as given, including null. The 256-character limits take effect only
		// when the DTO is validated, not in this method.
		instance.setConstraintName(this.constraintName);
		instance.setConstraintType(this.constraintType);
		instance.setReferencedTableName(this.referencedTableName);
		instance.setReferencedColumnName(this.referencedColumnName);
		instance.setDateModified(this.dateModified);
		return instance;
	}

}
