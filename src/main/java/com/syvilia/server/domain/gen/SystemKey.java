/*
 * Maps one row of public.system_key to an object through JPA. The row holds a short key string, a
 * long start value, and creation and modification timestamps. Identity, equality and hashing rest
 * only on the generated key, and the annotated getters give the provider property access.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "system_key", schema = "public")
public class SystemKey implements Serializable {

	// Fields

	private int systemKeyId;
	private Date dateCreated;
	private String systemKeyValue;
	/**
	 * A Java long, so it covers the full 64-bit range. The column is non-null and both
	 * constructors require the value, but nothing here checks or adjusts it.
	 */
	private long bigintAutoIncrementStartValue;
	private Date dateModified;

	// Constructors

	/** default constructor */
	public SystemKey() {
	}

	/** full constructor */
	public SystemKey(Date dateCreated, Date dateModified, String systemKeyValue, long bigintAutoIncrementStartValue) {
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.systemKeyValue = systemKeyValue;
		this.bigintAutoIncrementStartValue = bigintAutoIncrementStartValue;
	}

	/** minimal constructor */
	public SystemKey(Date dateCreated, String systemKeyValue, long bigintAutoIncrementStartValue) {
		// Leaves dateModified null, the only nullable column, so a new instance records only its
		// creation time.
		this.dateCreated = dateCreated;
		this.systemKeyValue = systemKeyValue;
		this.bigintAutoIncrementStartValue = bigintAutoIncrementStartValue;
	}

	// Property accessors
	@Id
	@Column(name = "system_key_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	public int getSystemKeyId() {
		return this.systemKeyId;
	}

	public void setSystemKeyId(int systemKeyId) {
		this.systemKeyId = systemKeyId;
	}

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
	 * Declared non-null at 16 characters. The setter stores the string as given, without checking
	 * its length or content.
	 */
	@Column(name = "system_key_value", nullable = false, length = 16)
	public String getSystemKeyValue() {
		return this.systemKeyValue;
	}

	public void setSystemKeyValue(String systemKeyValue) {
		this.systemKeyValue = systemKeyValue;
	}

	@Column(name = "bigint_auto_increment_start_value", nullable = false)
	public long getBigintAutoIncrementStartValue() {
		return this.bigintAutoIncrementStartValue;
	}

	public void setBigintAutoIncrementStartValue(long bigintAutoIncrementStartValue) {
		this.bigintAutoIncrementStartValue = bigintAutoIncrementStartValue;
	}

	@Transient
	public int getId() {
		return systemKeyId;
	}

	@Transient
	public void setId(int systemKeyId) {
		this.systemKeyId = systemKeyId;
	}

	/**
	 * Hashes by key only, so every unsaved instance hashes to 0 until the key is generated.
	 */
	@Override
	public int hashCode() {
		return systemKeyId;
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
			SystemKey other = (SystemKey) object;
			return this.systemKeyId == other.systemKeyId;
		}
	}

}
