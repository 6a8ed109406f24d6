/*
 * Maps one row of the public.timezone_text table, which holds a timezone's display name in one
 * language culture along with its creation and modification timestamps. The mapping annotations
 * sit on the getters, so the persistence provider reads and writes state through these getter and
 * setter pairs rather than through the fields. Identity, hashing and equality rest only on the
 * generated key, which the database assigns on insert.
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
import javax.persistence.UniqueConstraint;

/**
 * The persistent class for the timezone_text database table.
 * 
 */
@Entity
@Table(name="timezone_text", schema="public", uniqueConstraints=
{
	@UniqueConstraint(columnNames={"timezone_id", "language_culture_id"}),
	@UniqueConstraint(columnNames={"language_culture_id", "timezone_name"})
})

public class TimezoneText implements Serializable 
{
	// Stays 0 until the database assigns the identity value on insert.
	private int timezoneTextId;
	private LanguageCulture languageCulture;
	private Timezone timezone;
	// The table allows one name per timezone and culture, and each name at most once within a
	// culture. The class checks neither rule, so a duplicate shows up as a database error on
	// flush.
	private String timezoneName;
	private Date dateCreated;
	private Date dateModified;

	public TimezoneText() {
	}

	// Sets every non-null column except the key; dateModified stays null.
	public TimezoneText(LanguageCulture languageCulture, 
						Timezone timezone, 
						String timezoneName, 
						Date dateCreated) 
	{
		this.languageCulture = languageCulture;
		this.timezone = timezone;
		this.timezoneName = timezoneName;
		this.dateCreated = dateCreated;
	}
	
	public TimezoneText(LanguageCulture languageCulture, 
						Timezone timezone, 
						String timezoneName, 
						Date dateCreated,
						Date dateModified) 
	{
		this.languageCulture = languageCulture;
		this.timezone = timezone;
		this.timezoneName = timezoneName;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
	}

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name = "timezone_text_id", nullable = false, unique = true)
	public int getTimezoneTextId() {
		return this.timezoneTextId;
	}

	public void setTimezoneTextId(int timezoneTextId) {
		this.timezoneTextId = timezoneTextId;
	}

	
	// Lazy link: the culture is fetched on first access, which needs an open persistence context.
	// Its join column is declared non-null, so the culture must be set before insert.
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "language_culture_id", nullable = false )
	public LanguageCulture getLanguageCulture() {
		return this.languageCulture;
	}

	public void setLanguageCulture(LanguageCulture languageCulture) {
		this.languageCulture = languageCulture;
	}

	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "timezone_id", nullable = false )
	public Timezone getTimezone() {
		return this.timezone;
	}

	public void setTimezone(Timezone timezone) {
		this.timezone = timezone;
	}

	
	@Column(name = "timezone_name", nullable = false, length=100)
	public String getTimezoneName() {
		return this.timezoneName;
	}

	public void setTimezoneName(String timezoneName) {
		this.timezoneName = timezoneName;
	}

	// This column is declared non-null, but the no-argument constructor leaves it unset, so it
	// must be set before persisting.
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length=29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", nullable = true, length=29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	// Hashes on the key alone, so every instance not yet inserted hashes to 0, and the hash
	// changes once the key is assigned.
	@Override
    public int hashCode() {
    	return this.timezoneTextId;
    }

    @Override
    public boolean equals(Object obj) 
    {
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

        TimezoneText other = (TimezoneText) obj;

        return (this.timezoneTextId == other.timezoneTextId);
    }
}
