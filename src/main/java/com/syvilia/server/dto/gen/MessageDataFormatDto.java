/*
 * Represents a message data format for JSON, optionally carrying the display text for one language
 * culture. The text is nested as a MessageDataFormatTextDto, and the requested culture code and
 * default-culture flag are kept beside it. One constructor builds the nested text from a
 * MessageDataFormatText entity; the other leaves it null for callers that have no text.
 * asMessageDataFormat maps back only the id, the enum string and the modification date. The
 * localized text, requested culture and flag never reach the entity.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MessageDataFormat;
import com.syvilia.server.domain.gen.MessageDataFormatText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "MessageDataFormat")
public class MessageDataFormatDto extends InitLiveBaseDto {

  /**
   * Null when the object came from the three-argument constructor or the no-argument one, so
   * readers must check it before use.
   */
  public MessageDataFormatTextDto getLocalizedMessageDataFormatText(){
    return this.localizedMessageDataFormatText;
  }

  public void setLocalizedMessageDataFormatText(
    MessageDataFormatTextDto localizedMessageDataFormatText){
    this.localizedMessageDataFormatText = localizedMessageDataFormatText;
  }

  public String getRequestedLanguageCultureEnum(){
    return this.requestedLanguageCultureEnum;
  }

  public void setRequestedLanguageCultureEnum(
    String requestedLanguageCultureEnum){
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
  }

  public Boolean getuseDefaultLanguageCulture(){
    return this.useDefaultLanguageCulture;
  }

  public void setuseDefaultLanguageCulture(
    Boolean useDefaultLanguageCulture){
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
  }

  public Integer getMessageDataFormatId(){
    return this.messageDataFormatId;
  }

  public void setMessageDataFormatId(
    Integer messageDataFormatId){
    this.messageDataFormatId = messageDataFormatId;
  }

  public String getMessageDataFormatEnum(){
    return this.messageDataFormatEnum;
  }

  public void setMessageDataFormatEnum(
    String messageDataFormatEnum){
    this.messageDataFormatEnum = messageDataFormatEnum;
  }

  public Date getDateModified(){
    return this.dateModified;
  }

  public void setDateModified(
    Date dateModified){
    this.dateModified = dateModified;
  }

  /**
   * The text entity must be non-null and must have its format and language culture set.
   * MessageDataFormatTextDto's constructor reads ids through both, so a missing one throws
   * NullPointerException before any field here is assigned.
   */
  public MessageDataFormatDto(MessageDataFormat messageDataFormat,
          MessageDataFormatText messageDataFormatText,
          String requestedLanguageCultureEnum,
          Boolean useDefaultLanguageCulture){
    //
    //   *** set child object ->  messageDataFormatText
    //
    this.localizedMessageDataFormatText = new MessageDataFormatTextDto (messageDataFormatText);

    // The culture code and flag are stored as given, with no check that the text's language
    // culture matches them.
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    messageDataFormatId = messageDataFormat.getMessageDataFormatId();
    messageDataFormatEnum = messageDataFormat.getMessageDataFormatEnum();
    dateModified = messageDataFormat.getDateModified();
  }

  /**
   * Used when no text is available. The result differs from the four-argument constructor only in
   * leaving the localized text null.
   */
  public MessageDataFormatDto(MessageDataFormat messageDataFormat,
          String requestedLanguageCultureEnum,
          Boolean useDefaultLanguageCulture){
    // Explicit assignment of the field's default, which makes the absence of text visible at this
    // point.
    localizedMessageDataFormatText = null;
    this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
    this.useDefaultLanguageCulture = useDefaultLanguageCulture;
    messageDataFormatId = messageDataFormat.getMessageDataFormatId();
    messageDataFormatEnum = messageDataFormat.getMessageDataFormatEnum();
    dateModified = messageDataFormat.getDateModified();
  }

  public MessageDataFormatDto(){  }

  /**
   * Only three fields map back. The localized text, requested culture and flag are response-side
   * data with no counterpart set on the entity.
   */
  public MessageDataFormat asMessageDataFormat(){
      MessageDataFormat messageDataFormat = new MessageDataFormat();
      // A null id is not written, so the entity keeps the id its own constructor gives it.
      if (messageDataFormatId != null){
        messageDataFormat.setMessageDataFormatId(messageDataFormatId);}
        messageDataFormat.setMessageDataFormatEnum(messageDataFormatEnum);
        messageDataFormat.setDateModified(dateModified);
      return messageDataFormat;
    }

  @JsonProperty("localizedMessageDataFormatText")
  private MessageDataFormatTextDto localizedMessageDataFormatText;
  @JsonProperty("requestedLanguageCultureEnum")
  private String requestedLanguageCultureEnum;
  /**
   * Boxed Boolean, so it can be true, false or null. Null is what both constructors store when the
   * caller passes null.
   */
  @JsonProperty("useDefaultLanguageCulture")
  private Boolean useDefaultLanguageCulture;
  @JsonProperty("messageDataFormatId")
  private Integer messageDataFormatId;
  /**
   * Must be present and at most 50 characters. For example, a 51-character enum string fails with
   * "messageDataFormatEnum: maximum length is 50".
   */
  @JsonProperty("messageDataFormatEnum")
  @NotNull(message = "messageDataFormatEnum: must be provided")
  @Size(max = 50, message = "messageDataFormatEnum: maximum length is 50")
  private String messageDataFormatEnum;
  @JsonProperty("dateModified")
  private Date dateModified;
}
