package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MessageStatusType;
import com.syvilia.server.domain.gen.MessageStatusTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <h1>MessageStatusTypeDto</h1> This is a DTO class representing a MessageStatusType.
 * Adding service level annotations and controlling the JSON output
 * <p>
 *
 * <p>
 */
@JsonRootName("MessageStatusType")
public class MessageStatusTypeDto extends InitLiveBaseDto
{

    /**
     * Only the four-argument constructor fills this field. asMessageStatusType ignores it and the
     * two language fields, so a round trip through the model loses all three.
     */
    @JsonProperty( "localizedMessageStatusTypeText" )
    private MessageStatusTypeTextDto localizedMessageStatusTypeText;
    /**
     * Stored exactly as the caller passed it. This class never reads it.
     */
    @JsonProperty( "requestedLanguageCultureEnum" )
    private String requestedLanguageCultureEnum;
    /**
     * The accessors are named getuseDefaultLanguageCulture and setuseDefaultLanguageCulture. The
     * JSON name comes from this annotation, so it does not depend on those method names.
     */
    @JsonProperty( "useDefaultLanguageCulture" )
    private Boolean useDefaultLanguageCulture;
    @JsonProperty( "messageStatusTypeId" )
    private Integer messageStatusTypeId;
    /**
     * Validation rejects a null value or one longer than 50 characters, but only when the DTO is
     * validated. Neither the constructors nor asMessageStatusType check it.
     */
    @JsonProperty( "messageStatusTypeEnum" )
    @NotNull( message = "messageStatusTypeEnum: must be provided" )
    @Size( max = 50, message = "messageStatusTypeEnum: maximum length is 50" )
    private String messageStatusTypeEnum;
    @JsonProperty( "dateModified" )
    private java.util.Date dateModified;

    /**
     * @return Returns the localizedMessageStatusTypeText
     */
    public MessageStatusTypeTextDto getLocalizedMessageStatusTypeText()
    {
        return localizedMessageStatusTypeText;
    }

    /**
     * Setter
     * @param localizedMessageStatusTypeTextValue the new value
     */
    public void setLocalizedMessageStatusTypeText( MessageStatusTypeTextDto localizedMessageStatusTypeTextValue )
    {
        this.localizedMessageStatusTypeText = localizedMessageStatusTypeTextValue;
    }

    /**
     * @return Returns the requestedLanguageCultureEnum
     */
    public String getRequestedLanguageCultureEnum()
    {
        return requestedLanguageCultureEnum;
    }

    /**
     * Setter
     * @param requestedLanguageCultureEnumValue the new value
     */
    public void setRequestedLanguageCultureEnum( String requestedLanguageCultureEnumValue )
    {
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnumValue;
    }

    /**
     * @return Returns the useDefaultLanguageCulture
     */
    public Boolean getuseDefaultLanguageCulture()
    {
        return useDefaultLanguageCulture;
    }

    /**
     * Setter
     * @param useDefaultLanguageCultureValue the new value
     */
    public void setuseDefaultLanguageCulture( Boolean useDefaultLanguageCultureValue )
    {
        this.useDefaultLanguageCulture = useDefaultLanguageCultureValue;
    }

    /**
     * @return Returns the messageStatusTypeId
     */
    public Integer getMessageStatusTypeId()
    {
        return messageStatusTypeId;
    }

    /**
     * Setter
     * @param messageStatusTypeIdValue the new value
     */
    public void setMessageStatusTypeId( Integer messageStatusTypeIdValue )
    {
        this.messageStatusTypeId = messageStatusTypeIdValue;
    }

    /**
     * @return Returns the messageStatusTypeEnum
     */
    public String getMessageStatusTypeEnum()
    {
        return messageStatusTypeEnum;
    }

    /**
     * Setter
     * @param messageStatusTypeEnumValue the new value
     */
    public void setMessageStatusTypeEnum( String messageStatusTypeEnumValue )
    {
        this.messageStatusTypeEnum = messageStatusTypeEnumValue;
    }

    /**
     * @return Returns the dateModified
     */
    public java.util.Date getDateModified()
    {
        return dateModified;
    }

    /**
     * Setter
     * @param dateModifiedValue the new value
     */
    public void setDateModified( java.util.Date dateModifiedValue )
    {
        this.dateModified = dateModifiedValue;
    }

    /**
     * Constructor passing in the model
     *
     * @param messageStatusType model
     */
    public MessageStatusTypeDto( final MessageStatusType messageStatusType, final MessageStatusTypeText localizedMessageStatusTypeText, final String requestedLanguageCultureEnum, final Boolean useDefaultLanguageCulture )
    {
        super();
        // The translation must be non-null, and so must its language culture and status type,
        // because the MessageStatusTypeTextDto constructor dereferences all three. Callers with no
        // translation use the three-argument constructor.
        this.localizedMessageStatusTypeText = new MessageStatusTypeTextDto(localizedMessageStatusTypeText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.messageStatusTypeId = messageStatusType.getMessageStatusTypeId();
        this.messageStatusTypeEnum = messageStatusType.getMessageStatusTypeEnum();
        this.dateModified = messageStatusType.getDateModified();
    }

    /**
     * Constructor passing in the model
     *
     * @param messageStatusType model
     */
    public MessageStatusTypeDto( final MessageStatusType messageStatusType, final String requestedLanguageCultureEnum, final Boolean useDefaultLanguageCulture )
    {
        super();
        // Set to null explicitly so the DTO serializes with no localized text when no translation
        // was looked up.
        this.localizedMessageStatusTypeText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.messageStatusTypeId = messageStatusType.getMessageStatusTypeId();
        this.messageStatusTypeEnum = messageStatusType.getMessageStatusTypeEnum();
        this.dateModified = messageStatusType.getDateModified();
    }

    /**
     * Default Constructor with no model provided
     */
    public MessageStatusTypeDto()
    {
    }

    /**
     * Converts this DTO to a model object
     *
     * @return model object
     */
    public MessageStatusType asMessageStatusType()
    {
        MessageStatusType messageStatusType = new MessageStatusType();
        // A null id marks a record that has not been stored yet, so the model's id setter is
        // skipped.
        if ( messageStatusTypeId != null )
        {
            messageStatusType.setMessageStatusTypeId( messageStatusTypeId );
        }
        // The enum is copied even when null, because asMessageStatusType does no validation of its
        // own.
        messageStatusType.setMessageStatusTypeEnum( this.messageStatusTypeEnum );
        messageStatusType.setDateModified( this.dateModified );
        return messageStatusType;
    }

}
