/*
 * Maps a row of public.ui_access_log_entry_type_text, which holds the name of one access log entry
 * type in one language culture. This class is the owning side of the link that the entry type's
 * text collection reads: setting its uiAccessLogEntryType writes the foreign key. The mapping sits
 * on the getters, getId/setId alias the generated key without a column, and equality and hashing
 * use only that key.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * The persistent class for the ui_access_log_entry_type_text database table.
 * 
 */
 
@Entity
@Table(name="ui_access_log_entry_type_text", schema="public", uniqueConstraints=
{
	@UniqueConstraint(columnNames={"language_culture_id", "ui_access_log_entry_type_name"}),
	@UniqueConstraint(columnNames={"ui_access_log_entry_type_id", "language_culture_id"})
})

public class UiAccessLogEntryTypeText implements Serializable 
{
	// Stays 0 until the database assigns the identity value on insert.
	private int uiAccessLogEntryTypeTextId;
	private LanguageCulture languageCulture;
	private UiAccessLogEntryType uiAccessLogEntryType;
	// The table allows one text per entry type and culture, and each name at most once within a
	// culture. Neither rule is checked here, so a duplicate shows up as a database error on flush.
	private String uiAccessLogEntryTypeName;
	private Date dateModified;

	public UiAccessLogEntryTypeText() {
	}

	// Sets only the two required links; the name stays null, which its column permits, and
	// dateModified stays null.
	public UiAccessLogEntryTypeText(LanguageCulture languageCulture, UiAccessLogEntryType uiAccessLogEntryType) {
		this.languageCulture = languageCulture;
		this.uiAccessLogEntryType = uiAccessLogEntryType;
	}

	public UiAccessLogEntryTypeText(LanguageCulture languageCulture, 
									UiAccessLogEntryType uiAccessLogEntryType, 
									String uiAccessLogEntryTypeName, 
									Date dateModified) 
	{
		this.languageCulture = languageCulture;
		this.uiAccessLogEntryType = uiAccessLogEntryType;
		this.uiAccessLogEntryTypeName = uiAccessLogEntryTypeName;
		this.dateModified = dateModified;
	}

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name = "ui_access_log_entry_type_text_id", nullable = false, unique = true)
	public int getUiAccessLogEntryTypeTextId() {
		return this.uiAccessLogEntryTypeTextId;
	}

	public void setUiAccessLogEntryTypeTextId(int uiAccessLogEntryTypeTextId) {
		this.uiAccessLogEntryTypeTextId = uiAccessLogEntryTypeTextId;
	}

	
	// Both links are lazy and have non-null join columns, so each must be set before insert. Each
	// is fetched only on first access, within an open persistence context.
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false )
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "ui_access_log_entry_type_id", nullable = false )
	public UiAccessLogEntryType getUiAccessLogEntryType() {
		return this.uiAccessLogEntryType;
	}

	public void setUiAccessLogEntryType(UiAccessLogEntryType uiAccessLogEntryType) {
		this.uiAccessLogEntryType = uiAccessLogEntryType;
	}

	
	// Holds names up to 50 characters; the column is not declared non-null.
	@Column(name="ui_access_log_entry_type_name", length=50)
	public String getUiAccessLogEntryTypeName() {
		return this.uiAccessLogEntryTypeName;
	}

	public void setUiAccessLogEntryTypeName(String uiAccessLogEntryTypeName) {
		this.uiAccessLogEntryTypeName = uiAccessLogEntryTypeName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", nullable = true, length=29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	@Transient
	public int getId() {
		return this.uiAccessLogEntryTypeTextId;
	}
	
	@Transient
	public void setId(int uiAccessLogEntryTypeTextId) {
		this.uiAccessLogEntryTypeTextId = uiAccessLogEntryTypeTextId;
	}
	
	// The int key serves as the hash, so every unsaved instance hashes to 0, and the hash changes
	// once the key is set.
	@Override
    public int hashCode() {
    	return this.uiAccessLogEntryTypeTextId;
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

        UiAccessLogEntryTypeText other = (UiAccessLogEntryTypeText) obj;

        // Matches only the same concrete class with the same key; two unsaved instances, both with
        // key 0, compare equal.
        return (this.uiAccessLogEntryTypeTextId == other.uiAccessLogEntryTypeTextId);
    }

}
