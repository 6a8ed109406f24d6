/*
 * Maps a row of public.message_batch_text, which holds one language culture's name and details for
 * a MessageBatch, with mapping annotations on the getters. The table constraints allow at most one
 * text per batch and culture, and allow a given name only once per culture across all batches, so
 * the database rejects a duplicate of either pair. Equality and hashing use only the
 * database-generated id.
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

/**
 * Example: if batch 5 already has a culture-2 text named 'Welcome', then a second culture-2 text
 * for batch 5, or a culture-2 text named 'Welcome' for batch 6, violates a constraint; the same
 * name under culture 3 is allowed.
 */
@Entity
@Table(name="message_batch_text"
    ,schema="public"
    , uniqueConstraints = {@UniqueConstraint(columnNames={"message_batch_id", "language_culture_id"}),@UniqueConstraint(columnNames={"language_culture_id", "message_batch_name"}) }
)
public class MessageBatchText implements Serializable {
     private int messageBatchTextId;
     private MessageBatch messageBatch;
     private LanguageCulture languageCulture;
     private String messageBatchName;
     private String messageBatchDetails;
     private Date dateModified;

    public MessageBatchText() {
    }

    // Sets the four required columns; unlike on MessageBatch, details are mandatory here, so a
    // null details value fails on insert.
    public MessageBatchText(MessageBatch messageBatch, LanguageCulture languageCulture, String messageBatchName, String messageBatchDetails) {
        this.messageBatch = messageBatch;
        this.languageCulture = languageCulture;
        this.messageBatchName = messageBatchName;
        this.messageBatchDetails = messageBatchDetails;
    }
    // Same as the shorter constructor, plus the optional modification time.
    public MessageBatchText(MessageBatch messageBatch, LanguageCulture languageCulture, String messageBatchName, String messageBatchDetails, Date dateModified) {
       this.messageBatch = messageBatch;
       this.languageCulture = languageCulture;
       this.messageBatchName = messageBatchName;
       this.messageBatchDetails = messageBatchDetails;
       this.dateModified = dateModified;
    }
   
     @Column(name="message_batch_text_id", nullable=false, unique=true)
	 @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    public int getMessageBatchTextId() {
        return this.messageBatchTextId;
    }
    
    public void setMessageBatchTextId(int messageBatchTextId) {
        this.messageBatchTextId = messageBatchTextId;
    }
// Owning side of MessageBatch.getMessageBatchTexts; this field writes message_batch_id and must
// not be null.
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="message_batch_id", nullable=false)
    public MessageBatch getMessageBatch() {
        return this.messageBatch;
    }
    
    public void setMessageBatch(MessageBatch messageBatch) {
        this.messageBatch = messageBatch;
    }
// Required culture link, and the culture half of both unique pairs.
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="language_culture_id", nullable=false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }
    
    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }
     // Required, up to 100 characters, and unique within a culture across all batches.
     @Column(name="message_batch_name", nullable=false, length=100)
    public String getMessageBatchName() {
        return this.messageBatchName;
    }
    
    public void setMessageBatchName(String messageBatchName) {
        this.messageBatchName = messageBatchName;
    }
     @Column(name="message_batch_details", nullable=false, length=4000)
    public String getMessageBatchDetails() {
        return this.messageBatchDetails;
    }
    
    public void setMessageBatchDetails(String messageBatchDetails) {
        this.messageBatchDetails = messageBatchDetails;
    }
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

	// Alias for the id, kept out of the mapping by @Transient.
	@Transient
	public int getId() {
		return messageBatchTextId;
	}
	
	@Transient
	public void setId(int messageBatchTextId) {
		this.messageBatchTextId = messageBatchTextId;
	}

    // Equality by exact class and generated id; unsaved texts all carry id 0 and so compare equal.
    public boolean equals(Object o){
        if( o == null ) return false;
        if( this == o ) return true;
        if( getClass() != o.getClass() ) return false;

        MessageBatchText messageBatchText = (MessageBatchText)o;
        if( this.messageBatchTextId == messageBatchText.messageBatchTextId )
        {
			return true;
        }

		return false;
    }

	// Returns the id, so the hash moves from 0 to the generated value on insert.
	public int hashCode(){
		return this.messageBatchTextId;
    }
}
