/*
 * Maps a row of user_contact, which holds one contact destination owned by a user account, as a
 * second-level-cached JPA entity with property access through its getters. Many-to-one links point
 * to the owning account, the contact type and an optional country. Three inverse one-to-many sets
 * expose the message senders, event contacts and message recipients that reference this contact.
 * Identity rests solely on the generated long id, which getId, hashCode and equals read. Because
 * the cache strategy is NONSTRICT_READ_WRITE, cached copies may briefly lag behind concurrent
 * updates.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * UserContact entity.
 */
@Entity
@Table(name = "user_contact", schema = "public")
@Cache (usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class UserContact implements Serializable {

	// Fields

	private long userContactId;
	
	// These sets start empty rather than null, so new instances can be iterated at once, and the
	// full constructor replaces them with whatever sets it is given.
	private Set<MessageSender> messageSenders = new HashSet<MessageSender>(0);
	private Set<EventUserAccountContact> eventUserAccountContacts = new HashSet<EventUserAccountContact>(0);
	private Set<MessageRecipient> messageRecipients = new HashSet<MessageRecipient>(0);
	
	// Account and contact type are required columns, while country is optional.
	private UserAccount userAccount;
	private UserContactType userContactType;
	private Country country;
	private Date dateCreated;
	private Date dateModified;
	private String destinationName;
	private String destinationAddress;
	// The primary flag is a primitive and so is never null, matching its non-null column; the
	// other flags are Boolean and stay null when unset, so callers must check for null before
	// unboxing.
	private boolean isPrimaryContact;
	private Boolean isEventContact;
	private Boolean isPublicContact;
	
	private Boolean isActive;
	private String destinationRelationship;
	private String mobileCountryPrefix;
	private String phoneExtension;

	// Constructors

	/** default constructor */
	public UserContact() {
	}
	
	/** full constructor */
	public UserContact(UserAccount userAccount, UserContactType userContactType,
			Country country, Date dateCreated, Date dateModified,
			String destinationName, String destinationAddress,
			boolean isPrimaryContact, Boolean isEventContact, Boolean isPublicContact, Boolean isActive,String destinationRelationship,
			String mobileCountryPrefix, String phoneExtension,
			Set<MessageSender> messageSenders, Set<EventUserAccountContact> eventUserAccountContacts, Set<MessageRecipient> messageRecipients
			) {
		// The collection arguments are stored as given, with no copy and no null check, so a null
		// argument leaves that relation null instead of empty.
		this.userAccount = userAccount;
		this.userContactType = userContactType;
		this.country = country;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.destinationName = destinationName;
		this.destinationAddress = destinationAddress;
		this.isPrimaryContact = isPrimaryContact;
		this.isEventContact = isEventContact;
		this.isPublicContact = isPublicContact;
		
		this.isActive = isActive;
		this.destinationRelationship = destinationRelationship;
		this.mobileCountryPrefix = mobileCountryPrefix;
		this.phoneExtension = phoneExtension;
		
		this.messageSenders = messageSenders;
		this.eventUserAccountContacts = eventUserAccountContacts;
		this.messageRecipients = messageRecipients;
	}
	

	/** minimal constructor */
	public UserContact(UserAccount userAccount,
			UserContactType userContactType, Date dateCreated,
			String destinationName, String destinationAddress, boolean isPrimaryContact
			) {
		// This covers the required columns except the id; country, date modified, the optional
		// flags and the text extras stay null.
		this.userAccount = userAccount;
		this.userContactType = userContactType;
		this.dateCreated = dateCreated;
		this.destinationName = destinationName;
		this.destinationAddress = destinationAddress;
		this.isPrimaryContact = isPrimaryContact;
	}


	// Property accessors

	@Column(name = "user_contact_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public long getUserContactId() {
		return this.userContactId;
	}

	public void setUserContactId(long userContactId) {
		this.userContactId = userContactId;
	}

	// Lazy, so the account may be an uninitialized proxy that can only be read inside an open
	// session.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_account_id", nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_contact_type_id", nullable = false)
	public UserContactType getUserContactType() {
		return this.userContactType;
	}

	public void setUserContactType(UserContactType userContactType) {
		this.userContactType = userContactType;
	}

	// The join column has no nullable flag, so a contact may exist without a country.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "country_id")
	public Country getCountry() {
		return this.country;
	}

	public void setCountry(Country country) {
		this.country = country;
	}

	// The creation date is non-null in the mapping, so it must be set before an insert; the
	// minimal constructor requires it for that reason.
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

	@Column(name = "destination_name", nullable = false, length = 256)
	public String getDestinationName() {
		return this.destinationName;
	}

	public void setDestinationName(String destinationName) {
		this.destinationName = destinationName;
	}

	@Column(name = "destination_address", nullable = false, length = 256)
	public String getDestinationAddress() {
		return this.destinationAddress;
	}

	public void setDestinationAddress(String destinationAddress) {
		this.destinationAddress = destinationAddress;
	}
	
	// Under JavaBeans rules this name yields the property isPrimaryContact, which the provider
	// uses under property access.
	@Column(name = "is_primary_contact", nullable = false)
	public boolean isIsPrimaryContact() {
		return this.isPrimaryContact;
	}

	public void setIsPrimaryContact(boolean isPrimaryContact) {
		this.isPrimaryContact = isPrimaryContact;
	}
	
	// Null here is distinct from false, because the column allows it.
	@Column(name = "is_event_contact")
	public Boolean getIsEventContact() {
		return this.isEventContact;
	}

	public void setIsEventContact(Boolean isEventContact) {
		this.isEventContact = isEventContact;
	}
	
	@Column(name = "is_public_contact")
	public Boolean getIsPublicContact() {
		return this.isPublicContact;
	}

	public void setIsPublicContact(Boolean isPublicContact) {
		this.isPublicContact = isPublicContact;
	}

	@Column(name = "is_active")
	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	
	@Column(name = "destination_relationship", length=256)
	public String getDestinationRelationship() {
		return this.destinationRelationship;
	}

	public void setDestinationRelationship(String destinationRelationship) {
		this.destinationRelationship = destinationRelationship;
	}
	
	// The prefix is capped at 10 characters and the extension at 30; longer values are rejected by
	// the database at flush time.
	@Column(name = "mobile_country_prefix", length=10)
	public String getMobileCountryPrefix() {
		return this.mobileCountryPrefix;
	}

	public void setMobileCountryPrefix(String mobileCountryPrefix) {
		this.mobileCountryPrefix = mobileCountryPrefix;
	}
	
	@Column(name = "phone_extension", length=30)
	public String getPhoneExtension() {
		return this.phoneExtension;
	}

	public void setPhoneExtension(String phoneExtension) {
		this.phoneExtension = phoneExtension;
	}
	
	
	// The mappedBy attribute makes the MessageSender side own the foreign key, so adding to this
	// set alone writes nothing to the database.
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userContact")
	public Set<MessageSender> getMessageSenders() {
		return this.messageSenders;
	}

	public void setMessageSenders(Set<MessageSender> messageSenders) {
		this.messageSenders = messageSenders;
	}
	

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userContact")
	public Set<EventUserAccountContact> getEventUserAccountContacts() {
		return this.eventUserAccountContacts;
	}

	public void setEventUserAccountContacts(Set<EventUserAccountContact> eventUserAccountContacts) {
		this.eventUserAccountContacts = eventUserAccountContacts;
	}
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userContact")
	public Set<MessageRecipient> getMessageRecipients() {
		return messageRecipients;
	}

	public void setMessageRecipients(Set<MessageRecipient> messageRecipients) {
		this.messageRecipients = messageRecipients;
	}
	
	// This is an unmapped alias for userContactId, so it adds no column.
	@Transient
	public long getId() {
		return userContactId;
	}

	@Transient
	public void setId(long value) {
		this.userContactId = value;
	}
	
	// The long id is cast to int, keeping only the low 32 bits; for example, id 4294967297 (2^32 +
	// 1) hashes to 1, the same as id 1. Unsaved instances all hash to 0.
	@Override
	public int hashCode() {
		return (int)this.userContactId;
	}
	
	// Equality needs the exact same class and the same id, so any two unsaved contacts with id 0
	// compare equal.
	@Override
	public boolean equals(Object obj) {
		if(obj == null) return false;
		if(this == obj) return true;
		if(this.getClass() != obj.getClass()) return false;
		UserContact obj2 = (UserContact)obj;
		return this.userContactId == obj2.userContactId;
	}

}
