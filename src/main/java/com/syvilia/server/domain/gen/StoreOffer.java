/*
 * Maps one row of public.store_offer, an offer with a unique code and a unique short name, a
 * required creating UserAccount, an optional StoreOfferType, optional start and end dates and an
 * optional display order. It holds three inverse one-to-many collections of packages, prices and
 * texts, whose rows point back through their own storeOffer field. Access goes through the
 * annotated getters and setters, references and collections load lazily, and the database assigns
 * the id on insert. Equality and hashing use only the id.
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
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "store_offer", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"store_offer_code"})
    ,
    @UniqueConstraint(columnNames = {"store_offer_short_name"})})
public class StoreOffer implements Serializable {

    private int storeOfferId;

    // The collections start as empty sets so a new offer can be filled without null checks. The
    // full constructor replaces them with whatever sets it is given, null included.
    private Set<StoreOfferPackage> storeOfferPackages = new HashSet<>(0);
    private Set<StoreOfferPrice> storeOfferPrices = new HashSet<>(0);
    private Set<StoreOfferText> storeOfferTexts = new HashSet<>(0);

    private UserAccount userAccount;
    private StoreOfferType storeOfferType;

    // The schema requires dateCreated only. dateModified, dateStart and dateEnd may be null, and
    // nothing here checks that the start comes before the end.
    private Date dateCreated;
    private Date dateModified;
    private Date dateStart;
    private Date dateEnd;

    private String storeOfferCode;
    private String storeOfferShortName;

    private boolean isActive;
    // Integer rather than int because display_sequence allows null, so an unset order stays null
    // instead of becoming 0.
    private Integer displaySequence;

    public StoreOffer() {
    }

    // Sets every field except the id. The sets passed in are assigned directly and become the live
    // collections, so later changes the caller makes to them show up in this offer.
    public StoreOffer(UserAccount userAccount, StoreOfferType storeOfferType, Date dateCreated, Date dateModified, Date dateStart, Date dateEnd, String storeOfferCode, String storeOfferShortName, boolean isActive, Integer displaySequence, Set<StoreOfferPackage> storeOfferPackages, Set<StoreOfferPrice> storeOfferPrices, Set<StoreOfferText> storeOfferTexts) {
        this.userAccount = userAccount;
        this.storeOfferType = storeOfferType;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.storeOfferCode = storeOfferCode;
        this.storeOfferShortName = storeOfferShortName;
        this.isActive = isActive;
        this.displaySequence = displaySequence;
        this.storeOfferPackages = storeOfferPackages;
        this.storeOfferPrices = storeOfferPrices;
        this.storeOfferTexts = storeOfferTexts;
    }

    // Sets only the values whose columns are non-null. The type, every date except dateCreated,
    // and the display order stay null, and the collections stay empty.
    public StoreOffer(UserAccount userAccount, Date dateCreated, String storeOfferCode, String storeOfferShortName, boolean isActive) {
        this.userAccount = userAccount;
        this.dateCreated = dateCreated;
        this.storeOfferCode = storeOfferCode;
        this.storeOfferShortName = storeOfferShortName;
        this.isActive = isActive;
    }

    @Column(name = "store_offer_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStoreOfferId() {
        return this.storeOfferId;
    }

    public void setStoreOfferId(int storeOfferId) {
        this.storeOfferId = storeOfferId;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "created_by_user_account_id", nullable = false)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    // This join has no nullable=false, so an offer may exist without a type.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "store_offer_type_id")
    public StoreOfferType getStoreOfferType() {
        return this.storeOfferType;
    }

    public void setStoreOfferType(StoreOfferType storeOfferType) {
        this.storeOfferType = storeOfferType;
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

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_start", length = 29)
    public Date getDateStart() {
        return this.dateStart;
    }

    public void setDateStart(Date dateStart) {
        this.dateStart = dateStart;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_end", length = 29)
    public Date getDateEnd() {
        return this.dateEnd;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    // The code is limited to 15 characters and the short name to 50, and each must be unique
    // across all offers. A duplicate fails at the database when the insert or update is flushed.
    @Column(name = "store_offer_code", unique = true, nullable = false, length = 15)
    public String getStoreOfferCode() {
        return this.storeOfferCode;
    }

    public void setStoreOfferCode(String storeOfferCode) {
        this.storeOfferCode = storeOfferCode;
    }

    @Column(name = "store_offer_short_name", unique = true, nullable = false, length = 50)
    public String getStoreOfferShortName() {
        return this.storeOfferShortName;
    }

    public void setStoreOfferShortName(String storeOfferShortName) {
        this.storeOfferShortName = storeOfferShortName;
    }

    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Column(name = "display_sequence")
    public Integer getDisplaySequence() {
        return this.displaySequence;
    }

    public void setDisplaySequence(Integer displaySequence) {
        this.displaySequence = displaySequence;
    }

    // mappedBy makes StoreOfferPackage.storeOffer the owning side, so adding a package here
    // without also setting its storeOffer does not write the link. Because StoreOfferPackage
    // hashes by id, several unsaved packages (all id 0) collapse into one entry in this set.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOffer")
    public Set<StoreOfferPackage> getStoreOfferPackages() {
        return this.storeOfferPackages;
    }

    public void setStoreOfferPackages(Set<StoreOfferPackage> storeOfferPackages) {
        this.storeOfferPackages = storeOfferPackages;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOffer")
    public Set<StoreOfferPrice> getStoreOfferPrices() {
        return this.storeOfferPrices;
    }

    public void setStoreOfferPrices(Set<StoreOfferPrice> storeOfferPrices) {
        this.storeOfferPrices = storeOfferPrices;
    }

    @OneToMany(fetch = FetchType.LAZY, mappedBy = "storeOffer")
    public Set<StoreOfferText> getStoreOfferTexts() {
        return this.storeOfferTexts;
    }

    public void setStoreOfferTexts(Set<StoreOfferText> storeOfferTexts) {
        this.storeOfferTexts = storeOfferTexts;
    }

    @Transient
    public int getId() {
        return this.storeOfferId;
    }

    @Transient
    public void setId(int id) {
        this.storeOfferId = id;
    }

    // The hash is the id, which is 0 before insert and changes once the database assigns it. Add
    // offers to hash-based collections only after saving, or a lookup made after the first save
    // will miss them.
    @Override
    public int hashCode() {
        return this.getStoreOfferId();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        StoreOffer other = (StoreOffer) o;
        if (this.getStoreOfferId() != other.getStoreOfferId()) {
            return false;
        }
        return true;
    }

}
