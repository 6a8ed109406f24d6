/*
 * Maps one row of the public.amazon_sns_notification table to an object holding a notification
 * type, its JSON content as text, a handled flag, creation and modification timestamps, and an
 * optional lazily loaded link to an AmazonSesMessage. The mapping annotations sit on the getters,
 * so the persistence provider reads and writes state through the getter and setter pairs rather
 * than the fields. Identity comes from the database-generated key: getId and setId are unmapped
 * aliases for it, and equals and hashCode use only that key.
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
 * Entity class to model the 'AmazonSnsNotification' DB table.
 */
@Entity
@Table(name = "amazon_sns_notification", schema = "public")

public class AmazonSnsNotification  implements Serializable {


    /**
     * Reads 0 on a new instance until the database assigns the identity value on insert.
     */
    private int amazonSnsNotificationId;
    private AmazonSesMessage amazonSesMessage;
    private Date dateCreated;
    private Date dateModified;
    private String notificationType;
    private String snsJsonContent;
    private boolean isHandled;

    public AmazonSnsNotification() {
    }

    /**
     * Fills exactly the columns declared nullable=false and leaves the message link and
     * dateModified null, so it is the minimum a row needs to be accepted.
     */
    public AmazonSnsNotification(Date dateCreated, String notificationType, String snsJsonContent, boolean isHandled) {
        this.dateCreated = dateCreated;
        this.notificationType = notificationType;
        this.snsJsonContent = snsJsonContent;
        this.isHandled = isHandled;
    }
    public AmazonSnsNotification(AmazonSesMessage amazonSesMessage, Date dateCreated, Date dateModified, String notificationType, String snsJsonContent, boolean isHandled) {
        this.amazonSesMessage = amazonSesMessage;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
        this.notificationType = notificationType;
        this.snsJsonContent = snsJsonContent;
        this.isHandled = isHandled;
    }

    @Column(name = "amazon_sns_notification_id", unique = true, nullable=false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getAmazonSnsNotificationId() {
        return this.amazonSnsNotificationId;
    }

    public void setAmazonSnsNotificationId(final int amazonSnsNotificationId) {
        this.amazonSnsNotificationId = amazonSnsNotificationId;
    }

    /**
     * This join column has no nullable=false, so a notification can be stored with no linked
     * message, and the LAZY fetch keeps the message from loading with the notification.
     */
    @JoinColumn(name = "amazon_ses_message_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public AmazonSesMessage getAmazonSesMessage() {
        return this.amazonSesMessage;
    }

    public void setAmazonSesMessage(final AmazonSesMessage amazonSesMessage) {
        this.amazonSesMessage = amazonSesMessage;
    }

    @Column(name = "date_created", nullable=false, length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length=29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "notification_type", nullable=false, length=100)
    public String getNotificationType() {
        return this.notificationType;
    }

    public void setNotificationType(final String notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * Holds the JSON payload as plain text; nothing in this class parses or checks it.
     */
    @Column(name = "sns_json_content", nullable=false, length=65000)
    public String getSnsJsonContent() {
        return this.snsJsonContent;
    }

    public void setSnsJsonContent(final String snsJsonContent) {
        this.snsJsonContent = snsJsonContent;
    }

    /**
     * Because the boolean field is named isHandled, its getter becomes isIsHandled and the bean
     * property it exposes is isHandled, which pairs with setIsHandled; renaming only one of the
     * two accessors breaks that pairing.
     */
    @Column(name = "is_handled", nullable=false)
    public boolean isIsHandled() {
        return this.isHandled;
    }

    public void setIsHandled(final boolean isHandled) {
        this.isHandled = isHandled;
    }


    @Transient
    public int getId() {
        return amazonSnsNotificationId;
    }


    @Transient
    public void setId(int id) {
        this.amazonSnsNotificationId = id;
    }


    /**
     * Returns the key itself, so every unsaved instance hashes to 0 and the hash changes once the
     * key is assigned on insert.
     */
    @Override
    public int hashCode() {
        return this.amazonSnsNotificationId;
    }


    /**
     * Equal only when the other object has exactly this runtime class and the same key; with both
     * keys still 0, two distinct unsaved notifications compare equal.
     */
    @Override
    public boolean equals(final Object o) {

        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (this.getClass() != o.getClass()) {
            return false;
        }

        AmazonSnsNotification that = (AmazonSnsNotification) o;

        return this.amazonSnsNotificationId == that.amazonSnsNotificationId;
    }

}
