/*
 * Maps the account_venue_family table, a link row that joins one AccountVenue to one AccountFamily
 * under a managing Organization, with created and modified timestamps. The table allows each pair
 * of venue and family only once, and all three references are required and loaded lazily. This
 * entity owns the relation behind the venue's accountVenueFamilies set, so a pairing is stored by
 * setting accountVenue here. Identity is the database-generated id used by getId, setId, equals
 * and hashCode.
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

@Entity
@Table(name = "account_venue_family", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = {
		"account_venue_id", "account_family_id" }))
public class AccountVenueFamily implements Serializable {

    // Fields

	private int accountVenueFamilyId;
	private AccountFamily accountFamily;
	private Organization organization;
	private AccountVenue accountVenue;
	private Date dateCreated;
	private Date dateModified;

	// Constructors

	/** default constructor */
	public AccountVenueFamily() {
	}

	/** minimal constructor */
	public AccountVenueFamily(AccountFamily accountFamily,
			Organization organization,
			AccountVenue accountVenue,
			Date dateCreated) {
		// Leaves dateModified null; the three references and dateCreated must be non-null before
		// insert because their columns are not null.
		this.accountFamily = accountFamily;
		this.organization = organization;
		this.accountVenue = accountVenue;
		this.dateCreated = dateCreated;
	}

	/** full constructor */
	public AccountVenueFamily(AccountFamily accountFamily,
			Organization organization,
			AccountVenue accountVenue,
			Date dateCreated,
			Date dateModified) {
		this.accountFamily = accountFamily;
		this.organization = organization;
		this.accountVenue = accountVenue;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
	}

	// Property accessors
	@Column(name = "account_venue_family_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getAccountVenueFamilyId() {
		return this.accountVenueFamilyId;
	}

	public void setAccountVenueFamilyId(int accountVenueFamilyId) {
		this.accountVenueFamilyId = accountVenueFamilyId;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "account_family_id", nullable = false)
	public AccountFamily getAccountFamily() {
		return this.accountFamily;
	}

	public void setAccountFamily(AccountFamily accountFamily) {
		this.accountFamily = accountFamily;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "managed_by_organization_id", nullable = false)
	public Organization getOrganization() {
		return this.organization;
	}

	public void setOrganization(Organization organization) {
		this.organization = organization;
	}

	// This column is the foreign key that AccountVenue.getAccountVenueFamilies reads through
	// mappedBy, so changing the venue here moves the link.
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "account_venue_id", nullable = false)
	public AccountVenue getAccountVenue() {
		return this.accountVenue;
	}

	public void setAccountVenue(AccountVenue accountVenue) {
		this.accountVenue = accountVenue;
	}

	@Column(name = "date_created", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	// Nullable, so a link that was never modified keeps null here.
	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

    // A transient alias of the id, kept out of the mapping so the column is not bound twice.
    @Transient
    public int getId() {
        return accountVenueFamilyId;
    }

    @Transient
    public void setId(int id) {
        this.accountVenueFamilyId = id;

    }

    // An unsaved link has id 0, so all unsaved links share one hash and compare equal to each
    // other until inserted.
    @Override
    public int hashCode() {
        return accountVenueFamilyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Compares with getClass rather than instanceof, so only instances of exactly this class
        // can be equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AccountVenueFamily other = (AccountVenueFamily) obj;
        if (this.accountVenueFamilyId != other.accountVenueFamilyId) {
            return false;
        }
        return true;
    }

}
