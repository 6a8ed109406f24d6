/*
 * Maps public.event_user_account_contact as a JPA entity that ties one EventUserAccount to one
 * UserContact, both required and loaded lazily. This class is the owning side of the contact
 * collection on EventUserAccount, because its eventUserAccount property writes the
 * event_user_account_id foreign key. Annotations sit on the getters, so the provider uses property
 * access, and equals and hashCode both work from the generated long id.
 */
package com.syvilia.server.domain.gen;

import static javax.persistence.FetchType.LAZY;
import static javax.persistence.GenerationType.IDENTITY;
import static javax.persistence.TemporalType.TIMESTAMP;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.Transient;

@Entity
@Table(name = "event_user_account_contact", schema = "public")
public class EventUserAccountContact implements Serializable {

    private long eventUserAccountContactId;
    private EventUserAccount eventUserAccount;
    private UserContact userContact;
    private Date dateCreated;
    private Date dateModified;
    private Boolean isActive;

    public EventUserAccountContact() {
    }

    /**
     * Covers exactly the required columns apart from the id; dateModified and isActive stay null.
     */
    public EventUserAccountContact(EventUserAccount eventUserAccount, UserContact userContact, Date dateCreated) {
        this.eventUserAccount = eventUserAccount;
        this.userContact = userContact;
        this.dateCreated = dateCreated;
    }

    public EventUserAccountContact(EventUserAccount eventUserAccount, UserContact userContact, Date dateCreated, Date dateModified, Boolean isActive) {
        this.eventUserAccount = eventUserAccount;
        this.userContact = userContact;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.isActive = isActive;
    }


     /**
      * A long id filled in by the database on insert; until then it reads 0.
      */
     @Column(name = "event_user_account_contact_id", unique = true, nullable = false)
    @GeneratedValue(strategy = IDENTITY)

    @Id
    public long getEventUserAccountContactId() {
        return this.eventUserAccountContactId;
    }

    public void setEventUserAccountContactId(long eventUserAccountContactId) {
        this.eventUserAccountContactId = eventUserAccountContactId;
    }

   /**
    * Setting this property is what links the row to its parent; adding the contact to the parent's
    * set alone writes nothing.
    */
   @JoinColumn(name = "event_user_account_id", nullable = false)
    @ManyToOne(fetch = LAZY)

    public EventUserAccount getEventUserAccount() {
        return this.eventUserAccount;
    }

    public void setEventUserAccount(EventUserAccount eventUserAccount) {
        this.eventUserAccount = eventUserAccount;
    }

   @JoinColumn(name = "user_contact_id", nullable = false)
    @ManyToOne(fetch = LAZY)

    public UserContact getUserContact() {
        return this.userContact;
    }

    public void setUserContact(UserContact userContact) {
        this.userContact = userContact;
    }

     @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TIMESTAMP)

    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

     @Column(name = "date_modified", length = 29)
    @Temporal(TIMESTAMP)

    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

     @Column(name = "is_active")

    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }


    /*
     *   -------------------------------------------------------------------------------
     *      Helper Methods
     *   -------------------------------------------------------------------------------
     */
    @Transient
    public long getId() { return this.eventUserAccountContactId; }

    @Transient
    public void setId(long eventUserAccountContactId) { this.eventUserAccountContactId = eventUserAccountContactId; }


    @Override
    public int hashCode() {
        // The cast keeps only the low 32 bits, so id 4294967297 hashes to 1, the same as id 1, and
        // equals still tells them apart. Because the hash follows the id, an instance hashed while
        // its id is 0 lands in a different bucket once the database assigns one.
        return (int) this.eventUserAccountContactId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            final EventUserAccountContact other = (EventUserAccountContact) obj;
            // There is no zero check here: two unsaved instances, both with id 0, compare equal,
            // so a hash set keeps only one of them.
            return this.eventUserAccountContactId == other.eventUserAccountContactId;
        }
    }
}
