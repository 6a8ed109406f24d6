/*
 * Carries one localized text of a response code, made of a short meaning and longer details in one
 * language culture, between the domain entity and JSON. The entity constructor reduces the text's
 * language culture and parent code to their ids. asMessageResponseCodeText rebuilds an entity
 * around new stub objects that hold only those ids. Neither path fills the nested culture and code
 * DTO fields; they get a value only through their setters or from JSON. MessageResponseCodeDto
 * builds one of these for its localized text.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageResponseCode;
import com.syvilia.server.domain.gen.MessageResponseCodeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value="MessageResponseCodeText")
public class MessageResponseCodeTextDto
extends InitLiveBaseDto
{
    /**
     * Both constructors leave this null, and asMessageResponseCodeText does not read it;
     * conversion uses only the flat languageCultureId.
     */
    @JsonProperty("languageCultureDto")
    private LanguageCultureDto languageCultureDto;
    
    public LanguageCultureDto getLanguageCultureDto()
    {
        return languageCultureDto;
    }
    
    public void setLanguageCultureDto(LanguageCultureDto _languageCultureDto)
    {
        this.languageCultureDto = _languageCultureDto;
    }
    
    /**
     * MessageResponseCodeDto holds a text DTO in turn. Setting this field to the same code DTO
     * that holds this text would make the JSON graph refer back to itself.
     */
    @JsonProperty("messageResponseCodeDto")
    private MessageResponseCodeDto messageResponseCodeDto;
    
    public MessageResponseCodeDto getMessageResponseCodeDto()
    {
        return messageResponseCodeDto;
    }
    
    public void setMessageResponseCodeDto(MessageResponseCodeDto _messageResponseCodeDto)
    {
        this.messageResponseCodeDto = _messageResponseCodeDto;
    }
    
    @JsonProperty("messageResponseCodeTextId")
    private Integer messageResponseCodeTextId;
    
    public Integer getMessageResponseCodeTextId()
    {
        return messageResponseCodeTextId;
    }
    
    public void setMessageResponseCodeTextId(Integer _messageResponseCodeTextId)
    {
        this.messageResponseCodeTextId = _messageResponseCodeTextId;
    }
    
    /**
     * A body that omits this value leaves the int at 0, and asMessageResponseCodeText then builds
     * a culture stub with id 0. messageResponseCodeId below behaves the same way.
     */
    @NotNull(message="languageCultureId: must be provided")
    @JsonProperty("languageCultureId")
    private int languageCultureId;
    
    public int getLanguageCultureId()
    {
        return languageCultureId;
    }
    
    public void setLanguageCultureId(int _languageCultureId)
    {
        this.languageCultureId = _languageCultureId;
    }
    
    @NotNull(message="messageResponseCodeId: must be provided")
    @JsonProperty("messageResponseCodeId")
    private int messageResponseCodeId;
    
    public int getMessageResponseCodeId()
    {
        return messageResponseCodeId;
    }
    
    public void setMessageResponseCodeId(int _messageResponseCodeId)
    {
        this.messageResponseCodeId = _messageResponseCodeId;
    }
    
    @NotNull(message="messageResponseCodeMeaning: must be provided")
    @Size(max=32, message="messageResponseCodeMeaning: maximum length is 32")
    @JsonProperty("messageResponseCodeMeaning")
    private String messageResponseCodeMeaning;
    
    public String getMessageResponseCodeMeaning()
    {
        return messageResponseCodeMeaning;
    }
    
    public void setMessageResponseCodeMeaning(String _messageResponseCodeMeaning)
    {
        this.messageResponseCodeMeaning = _messageResponseCodeMeaning;
    }
    
    /**
     * The limit here is 4000 characters against 32 for the meaning: a 4000-character text passes
     * and a 4001-character one is rejected.
     */
    @NotNull(message="messageResponseCodeDetails: must be provided")
    @Size(max=4000, message="messageResponseCodeDetails: maximum length is 4000")
    @JsonProperty("messageResponseCodeDetails")
    private String messageResponseCodeDetails;
    
    public String getMessageResponseCodeDetails()
    {
        return messageResponseCodeDetails;
    }
    
    public void setMessageResponseCodeDetails(String _messageResponseCodeDetails)
    {
        this.messageResponseCodeDetails = _messageResponseCodeDetails;
    }
    
    @JsonProperty("dateModified")
    private Date dateModified;
    
    public Date getDateModified()
    {
        return dateModified;
    }
    
    public void setDateModified(Date _dateModified)
    {
        this.dateModified = _dateModified;
    }
    
    /**
     * The text's language culture and its code must both be non-null, because their ids are read
     * through them. Only those two ids are kept, not the related objects, which leaves both nested
     * DTO fields null.
     */
    public MessageResponseCodeTextDto(MessageResponseCodeText _messageResponseCodeText)
    {
        this.messageResponseCodeTextId = _messageResponseCodeText.getMessageResponseCodeTextId();
        this.languageCultureId = _messageResponseCodeText.getLanguageCulture().getLanguageCultureId();
        this.messageResponseCodeId = _messageResponseCodeText.getMessageResponseCode().getMessageResponseCodeId();
        this.messageResponseCodeMeaning = _messageResponseCodeText.getMessageResponseCodeMeaning();
        this.messageResponseCodeDetails = _messageResponseCodeText.getMessageResponseCodeDetails();
        this.dateModified = _messageResponseCodeText.getDateModified();
    }
    
    public MessageResponseCodeTextDto()
    {        
    }
    
    /**
     * The culture and the code become new objects that carry only the stored id. For example,
     * languageCultureId 2 gives a LanguageCulture with id 2 and every other field unset, so code
     * that needs those other fields must load them itself. A null text id is skipped, so the
     * entity keeps its default id.
     */
    public MessageResponseCodeText asMessageResponseCodeText()
    {
        MessageResponseCodeText messageResponseCodeText = new MessageResponseCodeText();
        if (this.messageResponseCodeTextId != null)
        {
            messageResponseCodeText.setMessageResponseCodeTextId(this.messageResponseCodeTextId);
        }
        LanguageCulture languageCulture = new LanguageCulture();
        languageCulture.setLanguageCultureId(this.languageCultureId);
        messageResponseCodeText.setLanguageCulture(languageCulture);
        MessageResponseCode messageResponseCode = new MessageResponseCode();
        messageResponseCode.setMessageResponseCodeId(this.messageResponseCodeId);
        messageResponseCodeText.setMessageResponseCode(messageResponseCode);
        messageResponseCodeText.setMessageResponseCodeMeaning(this.messageResponseCodeMeaning);
        messageResponseCodeText.setMessageResponseCodeDetails(this.messageResponseCodeDetails);
        messageResponseCodeText.setDateModified(this.dateModified);
        return messageResponseCodeText;
    }
}
