/*
 * Carries one AmazonSesMessage row between the entity layer and JSON, with its Message relation
 * flattened to messageId. The entity constructor reads that id from the entity's Message, and
 * asAmazonSesMessage builds a fresh entity pointing at a new Message that holds only that id.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.AmazonSesMessage;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@SuppressWarnings("WeakerAccess")
@JsonRootName("AmazonSesMessage")
public class AmazonSesMessageDto extends InitLiveBaseDto {

  @JsonProperty("amazonSesMessageId")
  private Integer amazonSesMessageId;

  public Integer getAmazonSesMessageId() {
    return amazonSesMessageId;
  }

  public void setAmazonSesMessageId(Integer amazonSesMessageId) {
    this.amazonSesMessageId = amazonSesMessageId;
  }

  @JsonProperty("messageDto")
  private MessageDto messageDto;

  public MessageDto getMessageDto() {
    return messageDto;
  }

  public void setMessageDto(MessageDto messageDto) {
    this.messageDto = messageDto;
  }

  /**
   * A primitive int, so it holds 0 until set, and asAmazonSesMessage would then attach a Message
   * with id 0.
   */
  @JsonProperty("messageId")
  @NotNull(message = "messageId: must be provided")
  private int messageId;

  public int getMessageId() {
    return messageId;
  }

  public void setMessageId(int messageId) {
    this.messageId = messageId;
  }

  @JsonProperty("dateCreated")
  @NotNull(message = "dateCreated: must be provided")
  private Date dateCreated;

  public Date getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(Date dateCreated) {
    this.dateCreated = dateCreated;
  }

  @JsonProperty("dateModified")
  private Date dateModified;

  public Date getDateModified() {
    return dateModified;
  }

  public void setDateModified(Date dateModified) {
    this.dateModified = dateModified;
  }

  /**
   * Required and at most 100 characters, so a null string or a longer one fails when a validator
   * runs.
   */
  @JsonProperty("sesMessageIdString")
  @NotNull(message = "sesMessageIdString: must be provided")
  @Size(max = 100, message = "sesMessageIdString: maximum length is 100")
  private String sesMessageIdString;

  public String getSesMessageIdString() {
    return sesMessageIdString;
  }

  public void setSesMessageIdString(String sesMessageIdString) {
    this.sesMessageIdString = sesMessageIdString;
  }

  /**
   * The entity's Message must be non-null, because it is dereferenced without a check. messageDto
   * is left null and only the id is kept.
   */
  public AmazonSesMessageDto(AmazonSesMessage amazonSesMessage) {
    this.amazonSesMessageId = amazonSesMessage.getAmazonSesMessageId();

    this.messageId = amazonSesMessage.getMessage().getMessageId();

    this.dateCreated = amazonSesMessage.getDateCreated();

    this.dateModified = amazonSesMessage.getDateModified();

    this.sesMessageIdString = amazonSesMessage.getSesMessageIdString();
  }

  public AmazonSesMessageDto() {
  }

  public AmazonSesMessage asAmazonSesMessage() {
    AmazonSesMessage amazonSesMessage = new AmazonSesMessage();
    // A null id leaves the new entity's id unset. The Message reference below is always attached,
    // because messageId, being an int, always has a value.
    if (this.amazonSesMessageId != null) {
      amazonSesMessage.setAmazonSesMessageId(this.amazonSesMessageId);
    }
    Message messageNavigationProperty = new Message();
    messageNavigationProperty.setMessageId(this.messageId);
    amazonSesMessage.setMessage(messageNavigationProperty);
    amazonSesMessage.setDateCreated(this.dateCreated);
    amazonSesMessage.setDateModified(this.dateModified);
    amazonSesMessage.setSesMessageIdString(this.sesMessageIdString);
    return amazonSesMessage;
  }

}
