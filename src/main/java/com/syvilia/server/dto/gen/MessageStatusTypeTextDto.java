package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MessageStatusType;
import com.syvilia.server.domain.gen.MessageStatusTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <h1>MessageStatusTypeTextDto</h1> This is a DTO class
 * representing a MessageStatusTypeText. Adding service level annotations and controlling the JSON output
 * <p>
 *
 * <p>
 */
@JsonRootName("MessageStatusTypeText")
public class MessageStatusTypeTextDto extends InitLiveBaseDto
{

    @JsonProperty( "languageCultureDto" )
    private LanguageCultureDto languageCultureDto;

    /**
     * The model constructor never fills this, and asMessageStatusTypeText never reads it. Only
     * messageStatusTypeId links the text to its type.
     */
    @JsonProperty( "messageStatusTypeDto" )
    private MessageStatusTypeDto messageStatusTypeDto;

    @JsonProperty( "messageStatusTypeTextId" )
    private Integer messageStatusTypeTextId;
    /**
     * A primitive int cannot be null, so a missing languageCultureId in JSON arrives as 0, and
     * asMessageStatusTypeText still builds a LanguageCulture stub with that value.
     */
    @JsonProperty( "languageCultureId" )
    @NotNull( message = "languageCultureId: must be provided" )
    private int languageCultureId;
    /**
     * This has the same primitive default as languageCultureId: an absent value becomes 0, not
     * null.
     */
    @JsonProperty( "messageStatusTypeId" )
    @NotNull( message = "messageStatusTypeId: must be provided" )
    private int messageStatusTypeId;
    /**
     * Validation allows at most 50 characters and no null, checked only when the DTO is validated.
     */
    @JsonProperty( "messageStatusTypeName" )
    @NotNull( message = "messageStatusTypeName: must be provided" )
    @Size( max = 50, message = "messageStatusTypeName: maximum length is 50" )
    private String messageStatusTypeName;
    @JsonProperty( "dateModified" )
    private java.util.Date dateModified;

    /**
     * @return Returns the messageStatusTypeTextId
     */
    public Integer getMessageStatusTypeTextId()
    {
        return messageStatusTypeTextId;
    }

    /**
     * @param messageStatusTypeTextId The messageStatusTypeTextId to set.
     */
    public void setMessageStatusTypeTextId( Integer messageStatusTypeTextId )
    {
        this.messageStatusTypeTextId = messageStatusTypeTextId;
    }

    /**
     * @return Returns the LanguageCultureDto
     */
    public LanguageCultureDto getLanguageCultureDto()
    {
        return languageCultureDto;
    }

    /**
     * @param languageCultureDtoValue The LanguageCultureDto to set.
     */
    public void setLanguageCultureDto( LanguageCultureDto languageCultureDtoValue )
    {
        this.languageCultureDto = languageCultureDtoValue;
    }

    /**
     * @return Returns the languageCultureId
     */
    public int getLanguageCultureId()
    {
        return languageCultureId;
    }

    /**
     * @param languageCultureId The languageCultureId to set.
     */
    public void setLanguageCultureId( int languageCultureId )
    {
        this.languageCultureId = languageCultureId;
    }

    /**
     * @return Returns the MessageStatusTypeDto
     */
    public MessageStatusTypeDto getMessageStatusTypeDto()
    {
        return messageStatusTypeDto;
    }

    /**
     * @param messageStatusTypeDtoValue The MessageStatusTypeDto to set.
     */
    public void setMessageStatusTypeDto( MessageStatusTypeDto messageStatusTypeDtoValue )
    {
        this.messageStatusTypeDto = messageStatusTypeDtoValue;
    }

    /**
     * @return Returns the messageStatusTypeId
     */
    public int getMessageStatusTypeId()
    {
        return messageStatusTypeId;
    }

    /**
     * @param messageStatusTypeId The messageStatusTypeId to set.
     */
    public void setMessageStatusTypeId( int messageStatusTypeId )
    {
        this.messageStatusTypeId = messageStatusTypeId;
    }

    /**
     * @return Returns the messageStatusTypeName
     */
    public String getMessageStatusTypeName()
    {
        return messageStatusTypeName;
    }

    /**
     * @param messageStatusTypeName The messageStatusTypeName to set.
     */
    public void setMessageStatusTypeName( String messageStatusTypeName )
    {
        this.messageStatusTypeName = messageStatusTypeName;
    }

    /**
     * @return Returns the dateModified
     */
    public java.util.Date getDateModified()
    {
        return dateModified;
    }

    /**
     * @param dateModified The dateModified to set.
     */
    public void setDateModified( java.util.Date dateModified )
    {
        this.dateModified = dateModified;
    }

    /**
     * Constructor passing in the model
     *
     * @param messageStatusTypeText model
     */
    public MessageStatusTypeTextDto( final MessageStatusTypeText messageStatusTypeText )
    {
        super();
        this.messageStatusTypeTextId = messageStatusTypeText.getMessageStatusTypeTextId();
        // The model must have both a LanguageCulture and a MessageStatusType attached. If either
        // is null, this constructor throws NullPointerException.
        this.languageCultureId = messageStatusTypeText.getLanguageCulture().getLanguageCultureId();
        this.messageStatusTypeId = messageStatusTypeText.getMessageStatusType().getMessageStatusTypeId();
        // The name is copied unchanged. No length check is made here.
        this.messageStatusTypeName = messageStatusTypeText.getMessageStatusTypeName();
        this.dateModified = messageStatusTypeText.getDateModified();

    }

    /**
     * Default Constructor with no model provided
     */
    public MessageStatusTypeTextDto()
    {
    }

    /**
     * Converts this DTO to a model object
     *
     * @return model object
     */
    public MessageStatusTypeText asMessageStatusTypeText()
    {
        MessageStatusTypeText messageStatusTypeText = new MessageStatusTypeText();
        // A null id means a new record, so the model's id is left untouched.
        if ( messageStatusTypeTextId != null )
        {
            messageStatusTypeText.setMessageStatusTypeTextId( messageStatusTypeTextId );
        }
        // Both stubs are always created, because the ids are primitives and cannot signal absence.
        // Each stub holds only its id and stands for the existing row.
        LanguageCulture TempLanguageCulture = new LanguageCulture();
        TempLanguageCulture.setLanguageCultureId( this.languageCultureId );
        messageStatusTypeText.setLanguageCulture( TempLanguageCulture );
        MessageStatusType TempMessageStatusType = new MessageStatusType();
        TempMessageStatusType.setMessageStatusTypeId( this.messageStatusTypeId );
        messageStatusTypeText.setMessageStatusType( TempMessageStatusType );
        messageStatusTypeText.setMessageStatusTypeName( this.messageStatusTypeName );
        // The same Date instance is shared with the model.
        messageStatusTypeText.setDateModified( this.dateModified );
        return messageStatusTypeText;
    }

}
