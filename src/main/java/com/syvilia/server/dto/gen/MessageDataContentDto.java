/*
 * Moves a message's subject and body text between the MessageDataContent entity and JSON. The
 * owning organization and message travel as int ids, not as nested objects. Building from an
 * entity flattens those two references to ids. asMessageDataContent rebuilds them as new
 * Organization and Message objects that hold only those ids. The organizationDto and messageDto
 * fields are carried for JSON and callers but are not touched by either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.domain.gen.MessageDataContent;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "MessageDataContent")
public class MessageDataContentDto extends InitLiveBaseDto {

  public Integer getMessageDataContentId(){
    return this.messageDataContentId;
  }

  public void setMessageDataContentId(
    Integer messageDataContentId){
    this.messageDataContentId = messageDataContentId;
  }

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

  public String getMessageSubject(){
    return this.messageSubject;
  }

  public void setMessageSubject(
    String messageSubject){
    this.messageSubject = messageSubject;
  }

  public String getMessageBody(){
    return this.messageBody;
  }

  public void setMessageBody(
    String messageBody){
    this.messageBody = messageBody;
  }

  /**
   * The entity's organization and message must both be non-null, because their ids are read
   * through them. The nested DTO fields are left null.
   */
  public MessageDataContentDto(MessageDataContent messageDataContent){
    messageDataContentId = messageDataContent.getMessageDataContentId();
          organizationId = messageDataContent.getOrganization().getOrganizationId();
          messageId = messageDataContent.getMessage().getMessageId();
    dateCreated = messageDataContent.getDateCreated();
    dateModified = messageDataContent.getDateModified();
    messageSubject = messageDataContent.getMessageSubject();
    messageBody = messageDataContent.getMessageBody();
  }

  /**
   * Lets a JSON reader or caller create an empty instance and fill it through setters. Until then,
   * ids read 0 and the strings and dates are null.
   */
  public MessageDataContentDto(){  }

  /**
   * Produces a new entity from the flat fields only. Any nested organizationDto or messageDto
   * content is not carried over.
   */
  public MessageDataContent asMessageDataContent(){
      MessageDataContent messageDataContent = new MessageDataContent();
      // Writes the id only when one was supplied. A DTO that never received an id yields an entity
      // whose id is left as the entity sets it.
      if (messageDataContentId != null){
        messageDataContent.setMessageDataContentId(messageDataContentId);}
          // For example, organizationId 3 and messageId 41 give a new Organization with id 3 and a
          // new Message with id 41, each with no other field assigned.
          Organization  organization = new Organization ();
          organization.setOrganizationId(organizationId);
        messageDataContent.setOrganization (organization);
          Message  message = new Message ();
          message.setMessageId(messageId);
        messageDataContent.setMessage (message);
        messageDataContent.setDateCreated(dateCreated);
        messageDataContent.setDateModified(dateModified);
        messageDataContent.setMessageSubject(messageSubject);
        messageDataContent.setMessageBody(messageBody);
      return messageDataContent;
    }

  /**
   * Kept as Integer so that an unset id can be detected by the null check in asMessageDataContent.
   */
  @JsonProperty("messageDataContentId")
  private Integer messageDataContentId;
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
  @JsonProperty("messageSubject")
  @Size(max = 200, message = "messageSubject: maximum length is 200")
  private String messageSubject;
  /**
   * Like the subject, this may be null. A body longer than 4000 characters fails with
   * "messageBody: maximum length is 4000".
   */
  @JsonProperty("messageBody")
  @Size(max = 4000, message = "messageBody: maximum length is 4000")
  private String messageBody;
}
