/*
 * Maps one row of public.user_access_log_entry_type, a kind of access-log entry keyed by a unique
 * text code, with the inverse sides of its localized texts and of the logs that use it. Both sets
 * are owned by the children's userAccessLogEntryType field, so adding to these sets writes nothing
 * on its own. Identity, hash and equality come from the generated id.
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
 * User Access Log Entry Type.
 */
@Entity
@Table(name = "user_access_log_entry_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "user_access_log_entry_type_enum"))
public class UserAccessLogEntryType implements Serializable {

	private int userAccessLogEntryTypeId;
	private Set<UserAccessLogEntryTypeText> userAccessLogEntryTypeTexts = new HashSet<>(
			0);
	private Set<UserAccessLog> userAccessLogs = new HashSet<>(0);
	private String userAccessLogEntryTypeEnum;
	private Date dateModified;

	public UserAccessLogEntryType() {
	}

	/**
	 * Sets only the id and leaves the code and date null. Equality uses the id alone, so such an
	 * instance equals a loaded row with the same id.
	 */
	public UserAccessLogEntryType(int userAccessLogEntryTypeId) {
		this.userAccessLogEntryTypeId = userAccessLogEntryTypeId;
	}

	/**
	 * Does not set the id; passing null for either set replaces the empty default with null.
	 */
	public UserAccessLogEntryType(String userAccessLogEntryTypeEnum,
			Date dateModified,
			Set<UserAccessLogEntryTypeText> userAccessLogEntryTypeTexts,
			Set<UserAccessLog> userAccessLogs) {
		this.userAccessLogEntryTypeEnum = userAccessLogEntryTypeEnum;
		this.dateModified = dateModified;
		this.userAccessLogEntryTypeTexts = userAccessLogEntryTypeTexts;
		this.userAccessLogs = userAccessLogs;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "user_access_log_entry_type_id", unique = true, nullable = false)
	public int getUserAccessLogEntryTypeId() {
		return this.userAccessLogEntryTypeId;
	}

	public void setUserAccessLogEntryTypeId(int userAccessLogEntryTypeId) {
		this.userAccessLogEntryTypeId = userAccessLogEntryTypeId;
	}

	/**
	 * Unlike the UI type key, this column lacks nullable = false, so a row without a code passes
	 * the mapping.
	 */
	@Column(name = "user_access_log_entry_type_enum", unique = true, length = 20)
	public String getUserAccessLogEntryTypeEnum() {
		return this.userAccessLogEntryTypeEnum;
	}

	public void setUserAccessLogEntryTypeEnum(
			String userAccessLogEntryTypeEnum) {
		this.userAccessLogEntryTypeEnum = userAccessLogEntryTypeEnum;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccessLogEntryType")
	public Set<UserAccessLogEntryTypeText> getUserAccessLogEntryTypeTexts() {
		return this.userAccessLogEntryTypeTexts;
	}

	public void setUserAccessLogEntryTypeTexts(
			Set<UserAccessLogEntryTypeText> userAccessLogEntryTypeTexts) {
		this.userAccessLogEntryTypeTexts = userAccessLogEntryTypeTexts;
	}

	/**
	 * Lazy and inverse: the logs are read only when the set is first used, and the log side owns
	 * the foreign key.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userAccessLogEntryType")
	public Set<UserAccessLog> getUserAccessLogs() {
		return this.userAccessLogs;
	}

	public void setUserAccessLogs(Set<UserAccessLog> userAccessLogs) {
		this.userAccessLogs = userAccessLogs;
	}

	@Transient
	public int getId() {
		return userAccessLogEntryTypeId;
	}

	@Transient
	public void setId(int id) {
		this.userAccessLogEntryTypeId = id;
	}

	@Override
	public int hashCode() {
		// Returns the id directly, e.g. id 3 hashes to 3, and an unsaved instance hashes to 0.
		return userAccessLogEntryTypeId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		// The exact runtime class must match, so a subclass object with the same id is never
		// equal.
		if (getClass() != obj.getClass())
			return false;
		UserAccessLogEntryType other = (UserAccessLogEntryType) obj;
		return this.userAccessLogEntryTypeId == other.userAccessLogEntryTypeId;
	}

}
