/*
 * Maps one row of the public.message table to a JPA entity whose mapping annotations sit on the
 * getters, so the provider reads and writes its state through these accessors. A message must
 * point at a type, a sender and a priority, and may point at a question, a response trigger and a
 * parent message. It also exposes inverse collections of batches, attachments, content, SES
 * records, recipients and child messages, whose foreign keys are held by those other entities.
 * Identity is generated by the database column, and equality and hashing use only that generated
 * id.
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
@Table(name="message"
    ,schema="public"
)
public class Message implements Serializable {
     /**
      * Zero until the database assigns the identity value on insert; the provider writes it back
      * through setMessageId.
      */
     private int messageId;
     /**
      * Each collection starts as an empty set, so a freshly built message returns empty sets
      * rather than null from its getters; the full constructor replaces them with whatever sets it
      * receives.
      */
     private Set<MessageBatch> messageBatches = new HashSet<MessageBatch>(0);
     private Set<MessageDataAttachment> messageDataAttachments = new HashSet<MessageDataAttachment>(0);
     private Set<Message> messages = new HashSet<Message>(0);
     private Set<MessageDataContent> messageDataContents = new HashSet<MessageDataContent>(0);
     private Set<AmazonSesMessage> amazonSesMessages = new HashSet<AmazonSesMessage>(0);
     private Set<MessageRecipient> messageRecipients = new HashSet<MessageRecipient>(0);
     private MessageType messageType;
     private MessageQuestion messageQuestion;
     private MessageSender messageSender;
     private MessageResponseTrigger messageResponseTrigger;
     /**
      * Self-reference: a child message points at its parent through this field, and getMessages on
      * the parent is the inverse view of those children.
      */
     private Message parentMessage;
     private MessagePriority messagePriority;
     private Date dateCreated;
     private Date dateModified;
     private int retryThreshold;
     private boolean isActive;

    /**
     * No-argument constructor the JPA provider uses to instantiate rows before filling them
     * through the setters.
     */
    public Message() {
    }

	
    /**
     * Sets exactly the columns declared nullable=false (type, sender, priority, creation date,
     * retry threshold, active flag), leaving the optional links null and the collections empty.
     */
    public Message(MessageType messageType, MessageSender messageSender, MessagePriority messagePriority, Date dateCreated, int retryThreshold, boolean isActive) {
        this.messageType = messageType;
        this.messageSender = messageSender;
        this.messagePriority = messagePriority;
        this.dateCreated = dateCreated;
        this.retryThreshold = retryThreshold;
        this.isActive = isActive;
    }
    /**
     * Sets every field, including the six collections; passing null for a set replaces the empty
     * default, so the matching getter then returns null.
     */
    public Message(MessageType messageType, MessageQuestion messageQuestion, MessageSender messageSender, MessageResponseTrigger messageResponseTrigger, Message parentMessage, MessagePriority messagePriority, Date dateCreated, Date dateModified, int retryThreshold, boolean isActive, Set<MessageBatch> messageBatches, Set<MessageDataAttachment> messageDataAttachments, Set<Message> messages, Set<MessageDataContent> messageDataContents, Set<AmazonSesMessage> amazonSesMessages, Set<MessageRecipient> messageRecipients) {
       this.messageType = messageType;
       this.messageQuestion = messageQuestion;
       this.messageSender = messageSender;
       this.messageResponseTrigger = messageResponseTrigger;
       this.parentMessage = parentMessage;
       this.messagePriority = messagePriority;
       this.dateCreated = dateCreated;
       this.dateModified = dateModified;
       this.retryThreshold = retryThreshold;
       this.isActive = isActive;
       this.messageBatches = messageBatches;
       this.messageDataAttachments = messageDataAttachments;
       this.messages = messages;
       this.messageDataContents = messageDataContents;
       this.amazonSesMessages = amazonSesMessages;
       this.messageRecipients = messageRecipients;
    }
   
     @Column(name="message_id", nullable=false, unique=true)
	 @Id @GeneratedValue(strategy=GenerationType.IDENTITY)
    public int getMessageId() {
        return this.messageId;
    }
    
    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }
/**
 * Lazy many-to-one: the related row is loaded on first access rather than with the message. The
 * join column is required, so persisting with a null type fails at the database.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="message_type_id", nullable=false)
    public MessageType getMessageType() {
        return this.messageType;
    }
    
    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }
/**
 * Optional link; a null value stores a null message_question_id.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="message_question_id")
    public MessageQuestion getMessageQuestion() {
        return this.messageQuestion;
    }
    
    public void setMessageQuestion(MessageQuestion messageQuestion) {
        this.messageQuestion = messageQuestion;
    }
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="message_sender_id", nullable=false)
    public MessageSender getMessageSender() {
        return this.messageSender;
    }
    
    public void setMessageSender(MessageSender messageSender) {
        this.messageSender = messageSender;
    }
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="message_response_trigger_id")
    public MessageResponseTrigger getMessageResponseTrigger() {
        return this.messageResponseTrigger;
    }
    
    public void setMessageResponseTrigger(MessageResponseTrigger messageResponseTrigger) {
        this.messageResponseTrigger = messageResponseTrigger;
    }
/**
 * Owning side of the parent-child relation: setting this field is what writes parent_message_id,
 * while the parent's children set is only its inverse.
 */
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="parent_message_id")
    public Message getParentMessage() {
        return this.parentMessage;
    }
    
    public void setParentMessage(Message parentMessage) {
        this.parentMessage = parentMessage;
    }
@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name="message_priority_id", nullable=false)
    public MessagePriority getMessagePriority() {
        return this.messagePriority;
    }
    
    public void setMessagePriority(MessagePriority messagePriority) {
        this.messagePriority = messagePriority;
    }
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_created", nullable=false, length=29)
    public Date getDateCreated() {
        return this.dateCreated;
    }
    
    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="date_modified", length=29)
    public Date getDateModified() {
        return this.dateModified;
    }
    
    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }
    @Column(name="retry_threshold", nullable=false)
    public int getRetryThreshold() {
        return this.retryThreshold;
    }
    
    public void setRetryThreshold(int retryThreshold) {
        this.retryThreshold = retryThreshold;
    }
    /**
     * JavaBeans derives the property name isActive from this isIsActive/setIsActive pair.
     */
    @Column(name="is_active", nullable=false)
    public boolean isIsActive() {
        return this.isActive;
    }
    
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
/**
 * Inverse side: mappedBy names the message field on MessageBatch, which owns message_id, so adding
 * a batch here without setting its message does not store the link.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="message")
    public Set<MessageBatch> getMessageBatches() {
        return this.messageBatches;
    }
    
    public void setMessageBatches(Set<MessageBatch> messageBatches) {
        this.messageBatches = messageBatches;
    }

@OneToMany(fetch=FetchType.LAZY, mappedBy="message")
    public Set<MessageDataAttachment> getMessageDataAttachments() {
        return this.messageDataAttachments;
    }
    
    public void setMessageDataAttachments(Set<MessageDataAttachment> messageDataAttachments) {
        this.messageDataAttachments = messageDataAttachments;
    }
/**
 * Children are the messages whose parentMessage is this one; to link a child, set its parent,
 * because this set does not write the column.
 */
@OneToMany(fetch=FetchType.LAZY, mappedBy="parentMessage")
    public Set<Message> getMessages() {
        return this.messages;
    }
    
    public void setMessages(Set<Message> messages) {
        this.messages = messages;
    }
@OneToMany(fetch=FetchType.LAZY, mappedBy="message")
    public Set<MessageDataContent> getMessageDataContents() {
        return this.messageDataContents;
    }
    
    public void setMessageDataContents(Set<MessageDataContent> messageDataContents) {
        this.messageDataContents = messageDataContents;
    }
@OneToMany(fetch=FetchType.LAZY, mappedBy="message")
    public Set<AmazonSesMessage> getAmazonSesMessages() {
        return this.amazonSesMessages;
    }
    
    public void setAmazonSesMessages(Set<AmazonSesMessage> amazonSesMessages) {
        this.amazonSesMessages = amazonSesMessages;
    }
@OneToMany(fetch=FetchType.LAZY, mappedBy="message")
    public Set<MessageRecipient> getMessageRecipients() {
        return this.messageRecipients;
    }
    
    public void setMessageRecipients(Set<MessageRecipient> messageRecipients) {
        this.messageRecipients = messageRecipients;
    }

	@Transient
	public int getId() {
		return messageId;
	}
	
	@Transient
	public void setId(int messageId) {
		this.messageId = messageId;
	}

    /**
     * Two messages are equal only when they share the exact runtime class and the same messageId;
     * because getClass is used rather than instanceof, a subclass instance never equals a plain
     * Message.
     */
    public boolean equals(Object o){
        if( o == null ) return false;
        if( this == o ) return true;
        if( getClass() != o.getClass() ) return false;

        Message message = (Message)o;
        // Before insert both ids are 0, so two unsaved messages compare equal here.
        if( this.messageId == message.messageId )
        {
			return true;
        }

		return false;
    }

	/**
	 * Returns the id itself, so the hash is 0 before insert and changes once the generated id is
	 * written back; a message placed in a hash set before saving is filed under the old hash.
	 */
	public int hashCode(){
		return this.messageId;
    }
}
