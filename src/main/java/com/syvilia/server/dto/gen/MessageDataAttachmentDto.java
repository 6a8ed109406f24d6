/*
 * Carries a message attachment record between the MessageDataAttachment entity and JSON, with the
 * owning organization and message held as plain int ids. The entity constructor copies every
 * scalar column and reduces the organization and message references to their ids.
 * asMessageDataAttachment reverses this, building new Organization and Message objects that carry
 * only an id. Neither conversion fills organizationDto or messageDto, so they hold only what a
 * caller or the JSON reader sets. The validation annotations on the fields state the limits an
 * incoming payload must keep.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.domain.gen.MessageDataAttachment;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "MessageDataAttachment")
public class MessageDataAttachmentDto extends InitLiveBaseDto {

  public Integer getMessageDataAttachmentId(){
    return this.messageDataAttachmentId;
  }

  public void setMessageDataAttachmentId(
    Integer messageDataAttachmentId){
    this.messageDataAttachmentId = messageDataAttachmentId;
  }

  /**
   * Neither conversion in this class reads or writes this nested DTO; it is set only through the
   * setter or by JSON.
   */
  public OrganizationDto getOrganizationDto(){
    return organizationDto;
  }

  public void setOrganizationDto(
         OrganizationDto organizationDto){
    this.organizationDto = organizationDto;
  }

  public int getOrganizationId(){
    return this.organizationId;
  }

  public void setOrganizationId(
    int organizationId){
    this.organizationId = organizationId;
  }

  public MessageDto getMessageDto(){
    return messageDto;
  }

  public void setMessageDto(
         MessageDto messageDto){
    this.messageDto = messageDto;
  }

  public int getMessageId(){
    return this.messageId;
  }

  public void setMessageId(
    int messageId){
    this.messageId = messageId;
  }

  public Date getDateCreated(){
    return this.dateCreated;
  }

  public void setDateCreated(
    Date dateCreated){
    this.dateCreated = dateCreated;
  }

  public Date getDateModified(){
    return this.dateModified;
  }

  public void setDateModified(
    Date dateModified){
    this.dateModified = dateModified;
  }

  public String getAttachmentName(){
    return this.attachmentName;
  }

  public void setAttachmentName(
    String attachmentName){
    this.attachmentName = attachmentName;
  }

  public String getDataPath(){
    return this.dataPath;
  }

  public void setDataPath(
    String dataPath){
    this.dataPath = dataPath;
  }

  public long getFileSizeInBytes(){
    return this.fileSizeInBytes;
  }

  public void setFileSizeInBytes(
    long fileSizeInBytes){
    this.fileSizeInBytes = fileSizeInBytes;
  }

  /**
   * Precondition: the entity must have both its organization and its message set. Their ids are
   * read through those references, so a null reference throws NullPointerException here.
   */
  public MessageDataAttachmentDto(MessageDataAttachment messageDataAttachment){
    messageDataAttachmentId = messageDataAttachment.getMessageDataAttachmentId();
          organizationId = messageDataAttachment.getOrganization().getOrganizationId();
          messageId = messageDataAttachment.getMessage().getMessageId();
    dateCreated = messageDataAttachment.getDateCreated();
    dateModified = messageDataAttachment.getDateModified();
    attachmentName = messageDataAttachment.getAttachmentName();
    dataPath = messageDataAttachment.getDataPath();
    fileSizeInBytes = messageDataAttachment.getFileSizeInBytes();
  }

  /**
   * Needed when the object is filled through setters, as a JSON reader does. Until then, object
   * fields are null and the int and long fields are 0.
   */
  public MessageDataAttachmentDto(){  }

  /**
   * Builds a fresh entity from the flat fields only; organizationDto and messageDto are ignored.
   */
  public MessageDataAttachment asMessageDataAttachment(){
      MessageDataAttachment messageDataAttachment = new MessageDataAttachment();
      // A null id is skipped, so the new entity keeps whatever id its own constructor gives it
      // instead of having null written in.
      if (messageDataAttachmentId != null){
        messageDataAttachment.setMessageDataAttachmentId(messageDataAttachmentId);}
          // Each related object is a new instance with only its id set. For example,
          // organizationId 12 gives an Organization whose only assigned field is id 12.
          Organization  organization = new Organization ();
          organization.setOrganizationId(organizationId);
        messageDataAttachment.setOrganization (organization);
          Message  message = new Message ();
          message.setMessageId(messageId);
        messageDataAttachment.setMessage (message);
        messageDataAttachment.setDateCreated(dateCreated);
        messageDataAttachment.setDateModified(dateModified);
        messageDataAttachment.setAttachmentName(attachmentName);
        messageDataAttachment.setDataPath(dataPath);
        messageDataAttachment.setFileSizeInBytes(fileSizeInBytes);
      return messageDataAttachment;
    }

  /**
   * Boxed so that an absent id stays null rather than 0; the null check in asMessageDataAttachment
   * depends on this.
   */
  @JsonProperty("messageDataAttachmentId")
  private Integer messageDataAttachmentId;
  @JsonProperty("organizationDto")
  private OrganizationDto organizationDto;
  @JsonProperty("organizationId")
  @NotNull(message = "organizationId: must be provided")
  private int organizationId;
  @JsonProperty("messageDto")
  private MessageDto messageDto;
  @JsonProperty("messageId")
  @NotNull(message = "messageId: must be provided")
  private int messageId;
  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;
  @JsonProperty("dateModified")
  private Date dateModified;
  @JsonProperty("attachmentName")
  @NotNull(message = "attachmentName: must be provided")
  @Size(max = 256, message = "attachmentName: maximum length is 256")
  private String attachmentName;
  @JsonProperty("dataPath")
  @NotNull(message = "dataPath: must be provided")
  @Size(max = 256, message = "dataPath: maximum length is 256")
  private String dataPath;
  /**
   * A long holds sizes above Integer.MAX_VALUE. Like the int ids, it reads 0 when unset.
   */
  @JsonProperty("fileSizeInBytes")
  @NotNull(message = "fileSizeInBytes: must be provided")
  private long fileSizeInBytes;
}
