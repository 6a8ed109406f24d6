/*
 * Carries a recorded response from one message recipient between the domain entity and JSON: the
 * response code chosen plus creation and modification dates. The entity constructor reduces the
 * recipient and the response code to their ids. asMessageResponse rebuilds an entity around new
 * recipient and code objects that hold only those ids. Neither path fills the nested recipient and
 * code DTO fields. Jackson uses the no-argument constructor and the setters to fill an instance
 * from a request body.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MessageRecipient;
import com.syvilia.server.domain.gen.MessageResponse;
import com.syvilia.server.domain.gen.MessageResponseCode;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value="MessageResponse")
public class MessageResponseDto
extends InitLiveBaseDto
{
    /**
     * No constructor sets this, and asMessageResponse does not read it, so it holds a value only
     * after its setter runs or a JSON body supplies it. The same is true of
     * messageResponseCodeDto.
     */
    @JsonProperty("messageRecipientDto")
    private MessageRecipientDto messageRecipientDto;
    
    public MessageRecipientDto getMessageRecipientDto()
    {
        return messageRecipientDto;
    }
    
    public void setMessageRecipientDto(MessageRecipientDto _messageRecipientDto)
    {
        this.messageRecipientDto = _messageRecipientDto;
    }
    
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
    
    @JsonProperty("messageResponseId")
    private Integer messageResponseId;
    
    public Integer getMessageResponseId()
    {
        return messageResponseId;
    }
    
    public void setMessageResponseId(Integer _messageResponseId)
    {
        this.messageResponseId = _messageResponseId;
    }
    
    /**
     * This is a primitive int, so a body that omits it leaves 0, and asMessageResponse then builds
     * a recipient stub with id 0.
     */
    @NotNull(message="messageRecipientId: must be provided")
    @JsonProperty("messageRecipientId")
    private int messageRecipientId;
    
    public int getMessageRecipientId()
    {
        return messageRecipientId;
    }
    
    public void setMessageRecipientId(int _messageRecipientId)
    {
        this.messageRecipientId = _messageRecipientId;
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
    
    @NotNull(message="dateCreated: must be provided")
    @JsonProperty("dateCreated")
    private Date dateCreated;
    
    public Date getDateCreated()
    {
        return dateCreated;
    }
    
    public void setDateCreated(Date _dateCreated)
    {
        this.dateCreated = _dateCreated;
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
     * The response's recipient and code must both be non-null, because the constructor reads their
     * ids through them.
     */
    public MessageResponseDto(MessageResponse _messageResponse)
    {
        this.messageResponseId = _messageResponse.getMessageResponseId();
        this.messageRecipientId = _messageResponse.getMessageRecipient().getMessageRecipientId();
        this.messageResponseCodeId = _messageResponse.getMessageResponseCode().getMessageResponseCodeId();
        this.dateCreated = _messageResponse.getDateCreated();
        this.dateModified = _messageResponse.getDateModified();
    }
    
    public MessageResponseDto()
    {        
    }
    
    /**
     * Builds a new entity. The recipient and code are new objects that carry only the stored ids;
     * for example, messageRecipientId 5 gives a MessageRecipient with id 5 and nothing else set. A
     * null response id is skipped, so the entity keeps its default id.
     */
    public MessageResponse asMessageResponse()
    {
        MessageResponse messageResponse = new MessageResponse();
        if (this.messageResponseId != null)
        {
            messageResponse.setMessageResponseId(this.messageResponseId);
        }
        MessageRecipient messageRecipient = new MessageRecipient();
        messageRecipient.setMessageRecipientId(this.messageRecipientId);
        messageResponse.setMessageRecipient(messageRecipient);
        MessageResponseCode messageResponseCode = new MessageResponseCode();
        messageResponseCode.setMessageResponseCodeId(this.messageResponseCodeId);
        messageResponse.setMessageResponseCode(messageResponseCode);
        messageResponse.setDateCreated(this.dateCreated);
        messageResponse.setDateModified(this.dateModified);
        return messageResponse;
    }
}
