/*
 * Maps a row of public.message_batch, a named grouping that must belong to one message and may
 * belong to an event. Mapping annotations sit on the getters, so access goes through these
 * accessors. Localised names and details live in MessageBatchText rows, reached through the
 * inverse messageBatchTexts set, while this row keeps its own name and optional details. Identity
 * comes from the database column, and equality and hashing use only that id.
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

@Entity
@Table(name="message_batch"
    ,schema="public"
)
public class MessageBatch implements Serializable {
     private int messageBatchId;
     /**
      * Starts empty, so a new batch returns an empty set; the full constructor replaces it with
      * the passed set, null included.
      */
     private Set<MessageBatchText> messageBatchTexts = new HashSet<MessageBatchText>(0);
     private Message message;
     private Event event;
     private String messageBatchName;
     private String messageBatchDetails;
     private Date dateModified;

    public MessageBatch() {
    }

    /**
     * Fills only the two required columns, message and name; event, details and modification date
     * stay null.
     */
    public MessageBatch(Message message, String messageBatchName) 
	{
        this.message = message;
        this.messageBatchName = messageBatchName;
    }
    public MessageBatch(Message message, Event event, String messageBatchName, String messageBatchDetails, Date dateModified, Set<MessageBatchText> messageBatchTexts) 
	{
       this.message = message;
       this.event = event;
       this.messageBatchName = messageBatchName;
       this.messageBatchDetails = messageBatchDetails;
       this.dateModified = dateModified;
       this.messageBatchTexts = messageBatchTexts;
    }
   
     @Column(name="message_batch_id", nullable=false, unique=true)
	 @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    public int getMessageBatchId() {
        return this.messageBatchId;
    }
    
    public void setMessageBatchId(int messageBatchId) {
        this.messageBatchId = messageBatchId;
    }
/**
 * Owning side of the link that Message.getMessageBatches reads back; this field writes message_id,
 * which may not be null.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="message_id", nullable=false)
    public Message getMessage() {
        return this.message;
    }
    
    public void setMessage(Message message) {
        this.message = message;
    }
/**
 * Optional event; null stores a null event_id.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="event_id")
    public Event getEvent() {
        return this.event;
    }
    
    public void setEvent(Event event) {
        this.event = event;
    }
     /**
      * The name is required and limited to 100 characters by the column definition; the details
      * below allow up to 4000 characters and may be null.
      */
     @Column(name="message_batch_name", nullable=false, length=100)
    public String getMessageBatchName() {
        return this.messageBatchName;
    }
    
    public void setMessageBatchName(String messageBatchName) {
        this.messageBatchName = messageBatchName;
    }
     @Column(name="message_batch_details", length=4000)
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
/**
 * Inverse of MessageBatchText.messageBatch; to attach a text, set its messageBatch, since this set
 * does not write the foreign key.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="messageBatch")
    public Set<MessageBatchText> getMessageBatchTexts() {
        return this.messageBatchTexts;
    }
    
    public void setMessageBatchTexts(Set<MessageBatchText> messageBatchTexts) {
        this.messageBatchTexts = messageBatchTexts;
    }

	@Transient
	public int getId() {
		return messageBatchId;
	}
	
	@Transient
	public void setId(int messageBatchId) {
		this.messageBatchId = messageBatchId;
	}

    /**
     * Equal only for the same runtime class and the same generated id, so two batches not yet
     * inserted, both with id 0, compare equal.
     */
    public boolean equals(Object o){
        if( o == null ) return false;
        if( this == o ) return true;
        if( getClass() != o.getClass() ) return false;

        MessageBatch messageBatch = (MessageBatch)o;
        if( this.messageBatchId == messageBatch.messageBatchId )
        {
			return true;
        }

		return false;
    }

	/**
	 * Uses the id as the hash, so the hash changes from 0 to the generated value on insert.
	 */
	public int hashCode(){
		return this.messageBatchId;
    }
}
