/*
 * Maps a contact row tied to an event user account: the user account id, the contact id and type,
 * destination name and address, a primary flag, a country id, a mobile prefix and a phone
 * extension. The @Id on getUserContactId selects property access, so the key is exposed as Integer
 * although it is stored in a primitive int field, and the @Transient getId returns the same value.
 * userContactTypeId and countryId are Integer and can be null, unlike the primitive fields. The
 * entity is kept out of Hibernate's second-level cache.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage=CacheConcurrencyStrategy.NONE)
public class EventRoleUserContactSummary {

	private int eventUserAccountId;

	public int getEventUserAccountId() {
		return eventUserAccountId;
	}

	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	private long userAccountId;

	public long getUserAccountId() {
		return userAccountId;
	}

	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}

	private int userContactId;
	@Id
	public Integer getUserContactId() {
		return userContactId;
	}

	/**
	 * Auto-unboxing into the int field means a null argument throws NullPointerException, and an
	 * id never set reads back as 0 rather than null.
	 */
	public void setUserContactId(Integer userContactId) {
		this.userContactId = userContactId;
	}
	
	private Integer userContactTypeId;

	public Integer getUserContactTypeId() {
		return userContactTypeId;
	}

	public void setUserContactTypeId(Integer userContactTypeId) {
		this.userContactTypeId = userContactTypeId;
	}
	
	private String destinationName;

	public String getDestinationName() {
		return destinationName;
	}

	public void setDestinationName(String destinationName) {
		this.destinationName = destinationName;
	}
	
	private String destinationAddress;

	public String getDestinationAddress() {
		return destinationAddress;
	}

	public void setDestinationAddress(String destinationAddress) {
		this.destinationAddress = destinationAddress;
	}
	
	private boolean isPrimaryContact;

	public boolean getIsPrimaryContact() {
		return isPrimaryContact;
	}

	public void setIsPrimaryContact(boolean primaryContact) {
		this.isPrimaryContact = primaryContact;
	}
	
	private Integer countryId;

	public Integer getCountryId() {
		return countryId;
	}

	public void setCountryId(Integer countryId) {
		this.countryId = countryId;
	}
	
	private String mobileCountryPrefix;

	public String getMobileCountryPrefix() {
		return mobileCountryPrefix;
	}

	public void setMobileCountryPrefix(String mobileCountryPrefix) {
		this.mobileCountryPrefix = mobileCountryPrefix;
	}

	private String phoneExtension;

	public String getPhoneExtension() {
		return phoneExtension;
	}

	public void setPhoneExtension(String phoneExtension) {
		this.phoneExtension = phoneExtension;
	}

	@Transient
	public int getId() {
		return this.userContactId;
	}
}
