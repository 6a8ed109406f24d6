/*
 * Maps one row of public.system_table to an object through JPA. The row pairs a unique table name
 * with an optional modification timestamp. Four lazily loaded inverse collections hang off it:
 * columns, trigger logs, audit configurations and constraints, and each child entity refers back
 * through its own systemTable property. Annotated getters give the provider property access, and
 * identity, equality and hashing rest only on the generated key.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "system_table", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "table_name"))
public class SystemTable implements Serializable {

	// Fields

	private int systemTableId;
	/**
	 * All four collections start as empty sets, so the default and minimal constructors yield
	 * iterable collections rather than null. The full constructor replaces them with the sets
	 * passed in, including null.
	 */
	private Set<SystemTableColumn> systemTableColumns = new HashSet<SystemTableColumn>(0);
	private Set<SystemTriggerLog> systemTriggerLogs = new HashSet<SystemTriggerLog>(0);
	private Set<SystemTableAuditConfiguration> systemTableAuditConfigurations = new HashSet<SystemTableAuditConfiguration>(
			0);
	private Set<SystemTableConstraint> systemTableConstraints = new HashSet<SystemTableConstraint>(0);
	private String tableName;
	private Date dateModified;

	// Constructors

	/** default constructor */
	public SystemTable() {
	}

	/** full constructor */
	public SystemTable(String tableName, Date dateModified, Set<SystemTableColumn> systemTableColumns,
			Set<SystemTriggerLog> systemTriggerLogs,
			Set<SystemTableAuditConfiguration> systemTableAuditConfigurations,
			Set<SystemTableConstraint> systemTableConstraints) {
		this.tableName = tableName;
		this.dateModified = dateModified;
		this.systemTableColumns = systemTableColumns;
		this.systemTriggerLogs = systemTriggerLogs;
		this.systemTableAuditConfigurations = systemTableAuditConfigurations;
		this.systemTableConstraints = systemTableConstraints;
	}

	/** minimal constructor */
	public SystemTable(String tableName) {
		// Sets only the required name. dateModified stays null and the four collections stay
		// empty.
		this.tableName = tableName;
	}

	// Property accessors
	@Id
	@Column(name = "system_table_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	public int getSystemTableId() {
		return this.systemTableId;
	}

	public void setSystemTableId(int systemTableId) {
		this.systemTableId = systemTableId;
	}

	@Column(name = "table_name", unique = true, nullable = false, length = 256)
	public String getTableName() {
		return this.tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Each of the four collections is the inverse side of a mappedBy property, so only the child's
	 * systemTable reference decides the foreign key; changing these sets alone writes nothing.
	 * With LAZY, each set is loaded on first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "systemTable")
	public Set<SystemTableColumn> getSystemTableColumns() {
		return this.systemTableColumns;
	}

	public void setSystemTableColumns(Set<SystemTableColumn> systemTableColumns) {
		this.systemTableColumns = systemTableColumns;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "systemTable")
	public Set<SystemTriggerLog> getSystemTriggerLogs() {
		return this.systemTriggerLogs;
	}

	public void setSystemTriggerLogs(Set<SystemTriggerLog> systemTriggerLogs) {
		this.systemTriggerLogs = systemTriggerLogs;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "systemTable")
	public Set<SystemTableAuditConfiguration> getSystemTableAuditConfigurations() {
		return this.systemTableAuditConfigurations;
	}

	public void setSystemTableAuditConfigurations(
			Set<SystemTableAuditConfiguration> systemTableAuditConfigurations) {
		this.systemTableAuditConfigurations = systemTableAuditConfigurations;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "systemTable")
	public Set<SystemTableConstraint> getSystemTableConstraints() {
		return this.systemTableConstraints;
	}

	public void setSystemTableConstraints(Set<SystemTableConstraint> systemTableConstraints) {
		this.systemTableConstraints = systemTableConstraints;
	}

	@Transient
	public int getId() {
		return systemTableId;
	}

	@Transient
	public void setId(int systemTableId) {
		this.systemTableId = systemTableId;
	}

	/**
	 * Hashes by key only. Unsaved instances share hash 0, and the hash changes once the key is
	 * generated.
	 */
	@Override
	public int hashCode() {
		return systemTableId;
	}

	@Override
	public boolean equals(Object object) {

		// Matches only the same exact class with the same key. Two unsaved instances, both with
		// key 0, compare equal.
		if (object == null) {
			return false;
		} else if (this == object) {
			return true;
		} else if (getClass() != object.getClass()) {
			return false;
		} else {
			SystemTable other = (SystemTable) object;
			return this.systemTableId == other.systemTableId;
		}
	}

}
