/*
 * Maps a row of public.message_data_format, identified in the data by a unique enum string, with
 * mapping annotations on the getters. Each format has localised names in MessageDataFormatText
 * rows and is referenced by MessageType rows. Both sets are inverse views whose foreign keys are
 * written by those entities. Equality and hashing use only the database-generated id, not the enum
 * string.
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
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name="message_data_format"
    ,schema="public"
    , uniqueConstraints = @UniqueConstraint(columnNames={"message_data_format_enum"})
)
public class MessageDataFormat implements Serializable {
     private int messageDataFormatId;
     // Both sets start empty, so a new format returns empty sets; the full constructor overwrites
     // them with its arguments, null included.
     private Set<MessageDataFormatText> messageDataFormatTexts = new HashSet<MessageDataFormatText>(0);
     private Set<MessageType> messageTypes = new HashSet<MessageType>(0);
     private String messageDataFormatEnum;
     private Date dateModified;

    public MessageDataFormat() {
    }

	
    // Sets the only required column; the enum string must be unique in the table, so a second
    // format with the same string fails on insert.
    public MessageDataFormat(String messageDataFormatEnum) {
        this.messageDataFormatEnum = messageDataFormatEnum;
    }
    public MessageDataFormat(String messageDataFormatEnum, Date dateModified, Set<MessageDataFormatText> messageDataFormatTexts, Set<MessageType> messageTypes) {
       this.messageDataFormatEnum = messageDataFormatEnum;
       this.dateModified = dateModified;
       this.messageDataFormatTexts = messageDataFormatTexts;
       this.messageTypes = messageTypes;
    }
   
     @Column(name="message_data_format_id", nullable=false, unique=true)
	 @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    public int getMessageDataFormatId() {
        return this.messageDataFormatId;
    }
    
    public void setMessageDataFormatId(int messageDataFormatId) {
        this.messageDataFormatId = messageDataFormatId;
    }
     // Declared unique both here and in the table constraint, limited to 50 characters, and never
     // null.
     @Column(name="message_data_format_enum", unique=true, nullable=false, length=50)
    public String getMessageDataFormatEnum() {
        return this.messageDataFormatEnum;
    }
    
    public void setMessageDataFormatEnum(String messageDataFormatEnum) {
        this.messageDataFormatEnum = messageDataFormatEnum;
    }
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
// Inverse of MessageDataFormatText.messageDataFormat; a localised name is linked by setting the
// format on the text row.
@OneToMany(fetch=FetchType.LAZY, mappedBy="messageDataFormat")
    public Set<MessageDataFormatText> getMessageDataFormatTexts() {
        return this.messageDataFormatTexts;
    }
    
    public void setMessageDataFormatTexts(Set<MessageDataFormatText> messageDataFormatTexts) {
        this.messageDataFormatTexts = messageDataFormatTexts;
    }
// Inverse of MessageType.messageDataFormat; a format is assigned to a type on the type side.
@OneToMany(fetch=FetchType.LAZY, mappedBy="messageDataFormat")
    public Set<MessageType> getMessageTypes() {
        return this.messageTypes;
    }
    
    public void setMessageTypes(Set<MessageType> messageTypes) {
        this.messageTypes = messageTypes;
    }

	@Transient
	public int getId() {
		return messageDataFormatId;
	}
	
	@Transient
	public void setId(int messageDataFormatId) {
		this.messageDataFormatId = messageDataFormatId;
	}

    // Two formats with the same enum string but different ids are not equal, since only the id is
    // compared; unsaved formats, all with id 0, are equal.
    public boolean equals(Object o){
        if( o == null ) return false;
        if( this == o ) return true;
        if( getClass() != o.getClass() ) return false;

        MessageDataFormat messageDataFormat = (MessageDataFormat)o;
        if( this.messageDataFormatId == messageDataFormat.messageDataFormatId )
        {
			return true;
        }

		return false;
    }

	// The hash is the id, so it changes from 0 when the row is inserted.
	public int hashCode(){
		return this.messageDataFormatId;
    }
}
