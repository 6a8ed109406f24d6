/*
 * Maps one row of public.user_access_log, recording one access by a user account with its entry
 * type, creation time and optional location, IP addresses and device tag. The entry type and
 * account are required lazy links; the geo coordinate may be absent. The key is a
 * database-generated long: equality compares it in full, while hashing folds it to an int.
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

/**
 * User Access Log.
 */
@Entity
@Table(name = "user_access_log", schema = "public")
public class UserAccessLog implements Serializable {

	/**
	 * A long rather than an int, unlike the other entities here; 0 until insert.
	 */
	private long userAccessLogId;
	private UserAccessLogEntryType userAccessLogEntryType;
	private UserAccount userAccount;
	private GeoCoordinate geoCoordinate;
	private Date dateCreated;
	private Date dateModified;
	private String ipv4Address;
	private String ipv6Address;
	private String deviceTag;

	public UserAccessLog() {
	}

	/**
	 * Sets the three required fields other than the id, so an instance built this way meets every
	 * not-null column; all other columns stay null.
	 */
	public UserAccessLog(UserAccessLogEntryType userAccessLogEntryType,
			UserAccount userAccount, Date dateCreated) {
		this.userAccessLogEntryType = userAccessLogEntryType;
		this.userAccount = userAccount;
		this.dateCreated = dateCreated;
	}

	public UserAccessLog(UserAccessLogEntryType userAccessLogEntryType,
			UserAccount userAccount, GeoCoordinate geoCoordinate,
			Date dateCreated, Date dateModified, String ipv4Address,
			String ipv6Address, String deviceTag) {
		this.userAccessLogEntryType = userAccessLogEntryType;
		this.userAccount = userAccount;
		this.geoCoordinate = geoCoordinate;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.ipv4Address = ipv4Address;
		this.ipv6Address = ipv6Address;
		this.deviceTag = deviceTag;
	}

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "user_access_log_id", unique = true, nullable = false)
	public long getUserAccessLogId() {
		return this.userAccessLogId;
	}

	public void setUserAccessLogId(long userAccessLogId) {
		this.userAccessLogId = userAccessLogId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_access_log_entry_type_id", nullable = false)
	public UserAccessLogEntryType getUserAccessLogEntryType() {
		return this.userAccessLogEntryType;
	}

	public void setUserAccessLogEntryType(
			UserAccessLogEntryType userAccessLogEntryType) {
		this.userAccessLogEntryType = userAccessLogEntryType;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_account_id", nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	/**
	 * The join column has no nullable flag, so a log entry may omit its location and the column
	 * then holds null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "geo_coordinate_id")
	public GeoCoordinate getGeoCoordinate() {
		return this.geoCoordinate;
	}

	public void setGeoCoordinate(GeoCoordinate geoCoordinate) {
		this.geoCoordinate = geoCoordinate;
	}

	/**
	 * Required; this class never fills it in, so the caller must supply it through a constructor
	 * or the setter.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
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
	 * Stored as text; the length only shapes the generated schema, and the setter checks neither
	 * format nor size.
	 */
	@Column(name = "ipv4_address", length = 20)
	public String getIpv4Address() {
		return this.ipv4Address;
	}

	public void setIpv4Address(String ipv4Address) {
		this.ipv4Address = ipv4Address;
	}

	@Column(name = "ipv6_address", length = 30)
	public String getIpv6Address() {
		return this.ipv6Address;
	}

	public void setIpv6Address(String ipv6Address) {
		this.ipv6Address = ipv6Address;
	}

	@Column(name = "device_tag", length = 32)
	public String getDeviceTag() {
		return this.deviceTag;
	}

	public void setDeviceTag(String deviceTag) {
		this.deviceTag = deviceTag;
	}

	@Transient
	public long getId() {
		return userAccessLogId;
	}

	@Transient
	public void setId(long id) {
		this.userAccessLogId = id;
	}

	@Override
	public int hashCode() {
		// The cast keeps only the low 32 bits: id 4294967297 (2^32 + 1) hashes to 1, the same as
		// id 1. Objects with equal ids still share a hash, so the hash/equals contract holds.
		return (int) userAccessLogId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (this == obj)
			return true;
		if (getClass() != obj.getClass())
			return false;
		UserAccessLog other = (UserAccessLog) obj;
		// Compares the full long ids, so ids 1 and 4294967297 share a hash yet are not equal.
		return this.userAccessLogId == other.userAccessLogId;
	}

}
