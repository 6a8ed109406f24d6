/*
 * Maps a row of public.message_data_format_text, which holds one language culture's display name
 * for a MessageDataFormat, with mapping annotations on the getters. The table allows one text per
 * format and culture, and allows each name only once within a culture, so the database rejects
 * duplicates on insert. Equality and hashing use only the database-generated id.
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
 * Example: with format 1 named 'Plain' in culture 2, a second culture-2 text for format 1, or a
 * culture-2 text 'Plain' for format 3, violates a constraint, while 'Plain' in culture 4 is
 * allowed.
 */
@Entity
@Table(name="message_data_format_text"
    ,schema="public"
    , uniqueConstraints = {@UniqueConstraint(columnNames={"message_data_format_id", "language_culture_id"}),@UniqueConstraint(columnNames={"language_culture_id", "message_data_format_name"}) }
)
public class MessageDataFormatText implements Serializable {
     private int messageDataFormatTextId;
     private MessageDataFormat messageDataFormat;
     private LanguageCulture languageCulture;
     private String messageDataFormatName;
     private Date dateModified;

    public MessageDataFormatText() {
    }

    
    // Fills the three required columns; the modification time stays null.
    public MessageDataFormatText(MessageDataFormat messageDataFormat,LanguageCulture languageCulture, String messageDataFormatName) 
	{
       this.messageDataFormat = messageDataFormat;
       this.languageCulture = languageCulture;
       this.messageDataFormatName = messageDataFormatName;
    }
    // Same as the shorter constructor, plus the optional modification time.
    public MessageDataFormatText(MessageDataFormat messageDataFormat, LanguageCulture languageCulture, String messageDataFormatName, Date dateModified) 
	{
       this.messageDataFormat = messageDataFormat;
       this.languageCulture = languageCulture;
       this.messageDataFormatName = messageDataFormatName;
       this.dateModified = dateModified;
    }
   
     @Column(name="message_data_format_text_id", nullable=false, unique=true)
	 @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    public int getMessageDataFormatTextId() {
        return this.messageDataFormatTextId;
    }
    
    public void setMessageDataFormatTextId(int messageDataFormatTextId) {
        this.messageDataFormatTextId = messageDataFormatTextId;
    }
// Owning side of MessageDataFormat.getMessageDataFormatTexts; this field writes
// message_data_format_id, which must be set.
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="message_data_format_id", nullable=false)
    public MessageDataFormat getMessageDataFormat() {
        return this.messageDataFormat;
    }
    
    public void setMessageDataFormat(MessageDataFormat messageDataFormat) {
        this.messageDataFormat = messageDataFormat;
    }
// Required culture link, and part of both unique pairs on this table.
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="language_culture_id", nullable=false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }
    
    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }
     // Required, up to 50 characters, and unique within a culture.
     @Column(name="message_data_format_name", nullable=false, length=50)
    public String getMessageDataFormatName() {
        return this.messageDataFormatName;
    }
    
    public void setMessageDataFormatName(String messageDataFormatName) {
        this.messageDataFormatName = messageDataFormatName;
    }
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

	// Alias for the id; @Transient keeps it out of the column mapping.
	@Transient
	public int getId() {
		return messageDataFormatTextId;
	}
	
	@Transient
	public void setId(int messageDataFormatTextId) {
		this.messageDataFormatTextId = messageDataFormatTextId;
	}

    // Equal only for the same runtime class and generated id; two unsaved texts, both with id 0,
    // compare equal.
    public boolean equals(Object o){
        if( o == null ) return false;
        if( this == o ) return true;
        if( getClass() != o.getClass() ) return false;

        MessageDataFormatText messageDataFormatText = (MessageDataFormatText)o;
        if( this.messageDataFormatTextId == messageDataFormatText.messageDataFormatTextId )
        {
			return true;
        }

		return false;
    }

	// The hash is the id, so it changes from 0 when the insert assigns one.
	public int hashCode(){
		return this.messageDataFormatTextId;
    }
}
