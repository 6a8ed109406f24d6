/*
 * Carries the display name of a message data format in one language culture between the
 * MessageDataFormatText entity and JSON. The parent format and the language culture are held as
 * int ids. Building from an entity reads those ids through its two references.
 * asMessageDataFormatText rebuilds both references as new objects that hold only those ids.
 * MessageDataFormatDto builds one of these for its localized text, which is why that class needs a
 * text entity with both references present.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageDataFormat;
import com.syvilia.server.domain.gen.MessageDataFormatText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "MessageDataFormatText")
public class MessageDataFormatTextDto extends InitLiveBaseDto {

  public Integer getMessageDataFormatTextId(){
    return this.messageDataFormatTextId;
  }

  public void setMessageDataFormatTextId(
    Integer messageDataFormatTextId){
    this.messageDataFormatTextId = messageDataFormatTextId;
  }

  /**
   * Neither conversion in this class fills or reads this DTO, so it is null unless set explicitly
   * or by JSON.
   */
  public MessageDataFormatDto getMessageDataFormatDto(){
    return messageDataFormatDto;
  }

  public void setMessageDataFormatDto(
         MessageDataFormatDto messageDataFormatDto){
    this.messageDataFormatDto = messageDataFormatDto;
  }

  public int getMessageDataFormatId(){
    return this.messageDataFormatId;
  }

  public void setMessageDataFormatId(
    int messageDataFormatId){
    this.messageDataFormatId = messageDataFormatId;
  }

  public LanguageCultureDto getLanguageCultureDto(){
    return languageCultureDto;
  }

  public void setLanguageCultureDto(
         LanguageCultureDto languageCultureDto){
    this.languageCultureDto = languageCultureDto;
  }

  public int getLanguageCultureId(){
    return this.languageCultureId;
  }

  public void setLanguageCultureId(
    int languageCultureId){
    this.languageCultureId = languageCultureId;
  }

  public String getMessageDataFormatName(){
    return this.messageDataFormatName;
  }

  public void setMessageDataFormatName(
    String messageDataFormatName){
    this.messageDataFormatName = messageDataFormatName;
  }

  public Date getDateModified(){
    return this.dateModified;
  }

  public void setDateModified(
    Date dateModified){
    this.dateModified = dateModified;
  }

  /**
   * Requires the entity's format and language culture both to be non-null. Either missing one
   * throws NullPointerException on the lines that read their ids.
   */
  public MessageDataFormatTextDto(MessageDataFormatText messageDataFormatText){
    messageDataFormatTextId = messageDataFormatText.getMessageDataFormatTextId();
          // Only the parent format's id is kept; its other fields are not copied.
          messageDataFormatId = messageDataFormatText.getMessageDataFormat().getMessageDataFormatId();
          languageCultureId = messageDataFormatText.getLanguageCulture().getLanguageCultureId();
    messageDataFormatName = messageDataFormatText.getMessageDataFormatName();
    dateModified = messageDataFormatText.getDateModified();
  }

  /**
   * Leaves both ids at 0 and every object field null until setters or a JSON reader fill them.
   */
  public MessageDataFormatTextDto(){  }

  /**
   * Builds a fresh entity from the flat ids and text. The nested messageDataFormatDto and
   * languageCultureDto are not consulted.
   */
  public MessageDataFormatText asMessageDataFormatText(){
      MessageDataFormatText messageDataFormatText = new MessageDataFormatText();
      if (messageDataFormatTextId != null){
        messageDataFormatText.setMessageDataFormatTextId(messageDataFormatTextId);}
          // For example, messageDataFormatId 5 and languageCultureId 2 give a new
          // MessageDataFormat with only id 5 set and a new LanguageCulture with only id 2 set.
          MessageDataFormat  messageDataFormat = new MessageDataFormat ();
          messageDataFormat.setMessageDataFormatId(messageDataFormatId);
        messageDataFormatText.setMessageDataFormat (messageDataFormat);
          // The culture link is built the same way as the format link, from the int id alone.
          LanguageCulture  languageCulture = new LanguageCulture ();
          languageCulture.setLanguageCultureId(languageCultureId);
        messageDataFormatText.setLanguageCulture (languageCulture);
        messageDataFormatText.setMessageDataFormatName(messageDataFormatName);
        messageDataFormatText.setDateModified(dateModified);
      return messageDataFormatText;
    }

  /**
   * An Integer so that a missing id stays null and is skipped by asMessageDataFormatText.
   */
  @JsonProperty("messageDataFormatTextId")
  private Integer messageDataFormatTextId;
  @JsonProperty("messageDataFormatDto")
  private MessageDataFormatDto messageDataFormatDto;
  @JsonProperty("messageDataFormatId")
  @NotNull(message = "messageDataFormatId: must be provided")
  private int messageDataFormatId;
  @JsonProperty("languageCultureDto")
  private LanguageCultureDto languageCultureDto;
  @JsonProperty("languageCultureId")
  @NotNull(message = "languageCultureId: must be provided")
  private int languageCultureId;
  /**
   * Required and limited to 50 characters. Exactly 50 passes, and 51 fails with
   * "messageDataFormatName: maximum length is 50".
   */
  @JsonProperty("messageDataFormatName")
  @NotNull(message = "messageDataFormatName: must be provided")
  @Size(max = 50, message = "messageDataFormatName: maximum length is 50")
  private String messageDataFormatName;
  /**
   * Optional, with no validation. It is copied both ways unchanged.
   */
  @JsonProperty("dateModified")
  private Date dateModified;
}
