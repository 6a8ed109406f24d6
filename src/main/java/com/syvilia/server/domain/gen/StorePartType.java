/*
 * Maps a row of public.store_part_type, a type of store part identified by a code and a short name
 * that are each unique across the table. It records the creating user account through
 * created_by_user_account_id. Besides that lazy many-to-one link, it exposes three lazily loaded
 * one-to-many collections of StorePartTypeText, StorePart and EventInventoryRequired. Each
 * collection is the inverse side of a storePartType property on the child entity. Mapping
 * annotations sit on the getters, so the provider uses property access, and equality and hashing
 * rest only on the generated id.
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

/**
 * StorePartType Model
 */
@Entity
@Table(name = "store_part_type", schema = "public", uniqueConstraints = {
        @UniqueConstraint(columnNames = "store_part_type_code"),
        @UniqueConstraint(columnNames = "store_part_type_short_name")
})
public class StorePartType implements Serializable {

    private int storePartTypeId;
    // This and the next two sets start empty, so an instance built with the no-arg or the shorter
    // constructor never returns null from its collection getters; the initial capacity of 0 only
    // sizes the backing table.
    private Set<StorePartTypeText> storePartTypeTexts = new HashSet<>(0);
    private Set<StorePart> storeParts = new HashSet<>(0);
    private Set<EventInventoryRequired> eventInventoryRequireds = new HashSet<>(0);
    private UserAccount userAccount;
    private Date dateCreated;
    private String storePartTypeCode;
    private String storePartTypeShortName;
    private boolean isActive;
    private Date dateModified;

    public StorePartType() {
    }

    // Sets the values whose columns are not nullable, leaves dateModified null and keeps the three
    // empty collections; the id comes from the database on insert.
    public StorePartType(
            UserAccount userAccount, Date dateCreated, String storePartTypeCode, String storePartTypeShortName,
            boolean isActive) {
        this.userAccount = userAccount;
        this.dateCreated = dateCreated;
        this.storePartTypeCode = storePartTypeCode;
        this.storePartTypeShortName = storePartTypeShortName;
        this.isActive = isActive;
    }

    // Stores the three given sets as they are, replacing the empty defaults, so a null argument
    // leaves that collection getter returning null.
    public StorePartType(
            UserAccount userAccount, Date dateCreated, Date dateModified, String storePartTypeCode,
            String storePartTypeShortName, boolean isActive, Set<StorePartTypeText> storePartTypeTexts,
            Set<StorePart> storeParts, Set<EventInventoryRequired> eventInventoryRequireds) {
        this.userAccount = userAccount;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.storePartTypeCode = storePartTypeCode;
        this.storePartTypeShortName = storePartTypeShortName;
        this.isActive = isActive;
        this.storePartTypeTexts = storePartTypeTexts;
        this.storeParts = storeParts;
        this.eventInventoryRequireds = eventInventoryRequireds;
    }

    @Column(name = "store_part_type_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStorePartTypeId() {
        return this.storePartTypeId;
    }

    public void setStorePartTypeId(int storePartTypeId) {
        this.storePartTypeId = storePartTypeId;
    }

    // Required link to the creating account, joined through created_by_user_account_id and loaded
    // only when first read.
    @JoinColumn(name = "created_by_user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(UserAccount userAccount) {
        this.userAccount = userAccount;
    }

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

    // Declared unique both on the column and in the table-level constraint, and limited to 12
    // characters.
    @Column(name = "store_part_type_code", nullable = false, unique = true, length = 12)
    public String getStorePartTypeCode() {
        return this.storePartTypeCode;
    }

    public void setStorePartTypeCode(String storePartTypeCode) {
        this.storePartTypeCode = storePartTypeCode;
    }

    // Also unique in both places, with a limit of 33 characters.
    @Column(name = "store_part_type_short_name", nullable = false, unique = true, length = 33)
    public String getStorePartTypeShortName() {
        return this.storePartTypeShortName;
    }

    public void setStorePartTypeShortName(String storePartTypeShortName) {
        this.storePartTypeShortName = storePartTypeShortName;
    }

    @Column(name = "is_active", nullable = false)
    public boolean isIsActive() {
        return this.isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    // Inverse side mapped by the child's storePartType property. Adding a text to this set alone
    // writes no foreign key; the text's own setStorePartType must point here for the link to be
    // saved.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "storePartType")
    public Set<StorePartTypeText> getStorePartTypeTexts() {
        return this.storePartTypeTexts;
    }

    public void setStorePartTypeTexts(Set<StorePartTypeText> storePartTypeTexts) {
        this.storePartTypeTexts = storePartTypeTexts;
    }

    // Same inverse mapping for parts; the storePartType property of StorePart owns the link.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "storePartType")
    public Set<StorePart> getStoreParts() {
        return this.storeParts;
    }

    public void setStoreParts(Set<StorePart> storeParts) {
        this.storeParts = storeParts;
    }

    // Same inverse mapping again, owned by the storePartType property of EventInventoryRequired.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "storePartType")
    public Set<EventInventoryRequired> getEventInventoryRequireds() {
        return this.eventInventoryRequireds;
    }

    public void setEventInventoryRequireds(Set<EventInventoryRequired> eventInventoryRequireds) {
        this.eventInventoryRequireds = eventInventoryRequireds;
    }

    // Transient alias for the id, kept out of the column mapping; it shares its field with
    // getStorePartTypeId.
    @Transient
    public int getId() {
        return this.storePartTypeId;
    }

    @Transient
    public void setId(final int storePartTypeId) {
        this.storePartTypeId = storePartTypeId;
    }

    // Returns the id itself, which is 0 before insert, so the hash differs before and after the
    // database assigns the id.
    @Override
    public int hashCode() {
        return storePartTypeId;
    }

    // Same-class, same-id equality; because of the exact getClass comparison, a subclass instance
    // never matches.
    @Override
    public boolean equals(final Object other) {
        if (other == null) {
            return false;
        } else if (this == other) {
            return true;
        } else if (getClass() != other.getClass()) {
            return false;
        } else {
            final StorePartType object = (StorePartType) other;
            return (this.storePartTypeId == object.storePartTypeId);
        }
    }

}
