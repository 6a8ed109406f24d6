/*
 * Maps a row of public.ui_access_log_entry_type, a lookup entry identified by a unique code
 * string. It exposes its localized names and the access log rows that use it as lazily loaded
 * collections. Both collections are the inverse side of a many-to-one declared on the child
 * entities, so the foreign keys are written from the children and not from these sets. Identity,
 * hashing and equality rest on the generated key.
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

/**
 * The persistent class for the ui_access_log_entry_type database table.
 * 
 */
@Entity
@Table(name="ui_access_log_entry_type", schema="public", uniqueConstraints=
{
	@UniqueConstraint(columnNames={"ui_access_log_entry_type_enum"})
})
public class UiAccessLogEntryType implements Serializable 
{
	private int uiAccessLogEntryTypeId;
	// Both sets start empty, so a fresh instance returns an empty set rather than null until a
	// setter or constructor replaces it.
	private Set<UiAccessLogEntryTypeText> uiAccessLogEntryTypeTexts = new HashSet<UiAccessLogEntryTypeText>(0);
	private Set<UiAccessLog> uiAccessLogs = new HashSet<UiAccessLog>(0);
	private String uiAccessLogEntryTypeEnum;
	private Date dateModified;

	public UiAccessLogEntryType() {
	}

	// Carries only the key, leaving the code, the date and the collections at their defaults.
	public UiAccessLogEntryType(int uiAccessLogEntryTypeId) {
		this.uiAccessLogEntryTypeId = uiAccessLogEntryTypeId;
	}

	// Stores the passed sets as given rather than copies, so later changes the caller makes to
	// them show in this entity.
	public UiAccessLogEntryType(	String uiAccessLogEntryTypeEnum, 
									Date dateModified, 
									Set<UiAccessLogEntryTypeText> uiAccessLogEntryTypeTexts, 
									Set<UiAccessLog> uiAccessLogs) 
	{
		this.uiAccessLogEntryTypeEnum = uiAccessLogEntryTypeEnum;
		this.dateModified = dateModified;
		this.uiAccessLogEntryTypeTexts = uiAccessLogEntryTypeTexts;
		this.uiAccessLogs = uiAccessLogs;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY	)
	@Column(name = "ui_access_log_entry_type_id", nullable = false, unique = true)
	public int getUiAccessLogEntryTypeId() {
		return this.uiAccessLogEntryTypeId;
	}

	public void setUiAccessLogEntryTypeId(int uiAccessLogEntryTypeId) {
		this.uiAccessLogEntryTypeId = uiAccessLogEntryTypeId;
	}

	
	// The code is unique and at most 20 characters; nullable is not declared, so the column allows
	// null.
	@Column(name="ui_access_log_entry_type_enum", unique=true, length=20)
	public String getUiAccessLogEntryTypeEnum() {
		return this.uiAccessLogEntryTypeEnum;
	}

	public void setUiAccessLogEntryTypeEnum(String uiAccessLogEntryTypeEnum) {
		this.uiAccessLogEntryTypeEnum = uiAccessLogEntryTypeEnum;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", nullable = true, length=29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	
	// Adding a text to this set alone stores nothing; the text's own uiAccessLogEntryType must
	// point to this entry.
	@OneToMany(fetch=FetchType.LAZY, mappedBy="uiAccessLogEntryType")
	public Set<UiAccessLogEntryTypeText> getUiAccessLogEntryTypeTexts() {
		return this.uiAccessLogEntryTypeTexts;
	}

	public void setUiAccessLogEntryTypeTexts(Set<UiAccessLogEntryTypeText> uiAccessLogEntryTypeTexts) {
		this.uiAccessLogEntryTypeTexts = uiAccessLogEntryTypeTexts;
	}

	
	@OneToMany(fetch=FetchType.LAZY, mappedBy="uiAccessLogEntryType")
	public Set<UiAccessLog> getUiAccessLogs() {
		return this.uiAccessLogs;
	}

	public void setUiAccessLogs(Set<UiAccessLog> uiAccessLogs) {
		this.uiAccessLogs = uiAccessLogs;
	}
	
	// Transient alias for the key, with no column of its own.
	@Transient
	public int getId() {
		return this.uiAccessLogEntryTypeId;
	}
	
	@Transient
	public void setId(int uiAccessLogEntryTypeId) {
		this.uiAccessLogEntryTypeId = uiAccessLogEntryTypeId;
	}
	
	// Returns the int key directly, so every unsaved instance hashes to 0.
	@Override
    public int hashCode() {
    	return this.uiAccessLogEntryTypeId;
    }

    @Override
    public boolean equals(Object obj) {
    	if(obj == null)
    	{
    		return false;
    	}
        if(this == obj)
        {
            return true;
        }

        if(this.getClass() != obj.getClass())
        {
            return false;
        }

        UiAccessLogEntryType other = (UiAccessLogEntryType) obj;

        return (this.uiAccessLogEntryTypeId == other.uiAccessLogEntryTypeId);
    }

}
