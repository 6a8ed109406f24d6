/*
 * Maps the account_venue_text table, which holds a venue's name, optional nickname and optional
 * details in one language, with the managing Organization and timestamps. Three table constraints
 * apply: one text per venue and language, and within one language and organization the name and
 * the nickname must each be unique. This entity owns the relation behind
 * AccountVenue.getAccountVenueTexts, and Hibernate may keep instances in its second-level cache.
 * Identity is the generated int id read by getId, setId, equals and hashCode.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * Uses the same nonstrict cache strategy as AccountVenue, so a venue and its texts are cached as
 * separate entries and either can be briefly stale after another session's update.
 */
@Entity
@Table(name = "account_venue_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "language_culture_id", "managed_by_organization_id", "account_venue_name" }),
		@UniqueConstraint(columnNames = { "language_culture_id", "managed_by_organization_id",
				"account_venue_nickname" }),
        @UniqueConstraint(columnNames = { "language_culture_id", "account_venue_id" }) })
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class AccountVenueText implements Serializable {

    // Fields

    private int accountVenueTextId;
    private LanguageCulture languageCulture;
    private Organization organization;
    private AccountVenue accountVenue;
    private String accountVenueName;
    private String accountVenueDetails;
    private String accountVenueNickname;
    private Date dateCreated;
    private Date dateModified;

    // Constructors

    /** default constructor */
    public AccountVenueText() {
    }

    /** minimal constructor */
    public AccountVenueText(LanguageCulture languageCulture,
            Organization organization,
            AccountVenue accountVenue,
            String accountVenueName,
            Date dateCreated) {
        // Fills the not-null columns; nickname, details and dateModified stay null.
        this.languageCulture = languageCulture;
        this.organization = organization;
        this.accountVenue = accountVenue;
        this.accountVenueName = accountVenueName;
        this.dateCreated = dateCreated;
    }

    /** full constructor */
    public AccountVenueText(LanguageCulture languageCulture,
            Organization organization,
            AccountVenue accountVenue,
            String accountVenueName,
            String accountVenueDetails,
            String accountVenueNickname,
            Date dateCreated,
            Date dateModified) {

        // Also sets the nullable nickname, details and modification time.
        this.languageCulture = languageCulture;
        this.organization = organization;
        this.accountVenue = accountVenue;
        this.accountVenueName = accountVenueName;
        this.accountVenueDetails = accountVenueDetails;
        this.accountVenueNickname = accountVenueNickname;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    // Property accessors
    @Column(name = "account_venue_text_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getAccountVenueTextId() {
        return this.accountVenueTextId;
    }

    public void setAccountVenueTextId(int accountVenueTextId) {
        this.accountVenueTextId = accountVenueTextId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    // Sets the foreign key behind the venue's accountVenueTexts set; adding this text to that set
    // without setting it here stores no link.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "account_venue_id", nullable = false)
    public AccountVenue getAccountVenue() {
        return this.accountVenue;
    }

    public void setAccountVenue(AccountVenue accountVenue) {
        this.accountVenue = accountVenue;
    }

    // At most 100 characters; a second venue with the same name in the same language and
    // organization fails on insert.
    @Column(name = "account_venue_name", nullable = false, length = 100)
    public String getAccountVenueName() {
        return this.accountVenueName;
    }

    public void setAccountVenueName(String accountVenueName) {
        this.accountVenueName = accountVenueName;
    }

    // Optional, up to 4000 characters, and covered by no unique constraint.
    @Column(name = "account_venue_details", length = 4000)
    public String getAccountVenueDetails() {
        return this.accountVenueDetails;
    }

    public void setAccountVenueDetails(String accountVenueDetails) {
        this.accountVenueDetails = accountVenueDetails;
    }

    // Capped at 20 characters, far shorter than the name, and also unique per language and
    // organization.
    @Column(name = "account_venue_nickname", length = 20)
    public String getAccountVenueNickname() {
        return this.accountVenueNickname;
    }

    public void setAccountVenueNickname(String accountVenueNickname) {
        this.accountVenueNickname = accountVenueNickname;
    }

    // Stored as a timestamp; the creation time is required, while the modification time below may
    // stay null.
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    @Transient
    public int getId() {
        return accountVenueTextId;
    }

    // Writes the same field as setAccountVenueTextId; transient so JPA does not map the id twice.
    @Transient
    public void setId(int id) {
        this.accountVenueTextId = id;
    }

    // Returns the id as the hash, so it is 0 for every unsaved text and changes once the database
    // assigns the id.
    @Override
    public int hashCode() {
        return accountVenueTextId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AccountVenueText other = (AccountVenueText) obj;
        // Only the ids are compared, so two unsaved texts, both id 0, are equal even with
        // different languages and names.
        if (this.accountVenueTextId != other.accountVenueTextId) {
            return false;
        }
        return true;
    }

}
