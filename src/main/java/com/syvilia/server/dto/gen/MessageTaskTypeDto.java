package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.MessageTaskType;
import com.syvilia.server.domain.gen.MessageTaskTypeText;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <h1>MessageTaskTypeDto</h1> This is a DTO class representing a MessageTaskType.
 * Adding service level annotations and controlling the JSON output
 * <p>
 *
 * <p>
 */
@JsonRootName("MessageTaskType")
public class MessageTaskTypeDto extends InitLiveBaseDto
{

    /**
     * Only the four-argument constructor sets this. asMessageTaskType drops it along with the two
     * language fields.
     */
    @JsonProperty( "localizedMessageTaskTypeText" )
    private MessageTaskTypeTextDto localizedMessageTaskTypeText;
    /**
     * Stored as the caller supplied it. Nothing in this class interprets the value.
     */
    @JsonProperty( "requestedLanguageCultureEnum" )
    private String requestedLanguageCultureEnum;
    /**
     * The accessors are getuseDefaultLanguageCulture and setuseDefaultLanguageCulture. The JSON
     * name is fixed by this annotation, not derived from them.
     */
    @JsonProperty( "useDefaultLanguageCulture" )
    private Boolean useDefaultLanguageCulture;
    @JsonProperty( "messageTaskTypeId" )
    private Integer messageTaskTypeId;
    /**
     * Non-null and at most 50 characters are enforced only when the DTO is validated, not by the
     * constructors or by asMessageTaskType.
     */
    @JsonProperty( "messageTaskTypeEnum" )
    @NotNull( message = "messageTaskTypeEnum: must be provided" )
    @Size( max = 50, message = "messageTaskTypeEnum: maximum length is 50" )
    private String messageTaskTypeEnum;
    @JsonProperty( "dateModified" )
    private java.util.Date dateModified;

    /**
     * @return Returns the localizedMessageTaskTypeText
     */
    public MessageTaskTypeTextDto getLocalizedMessageTaskTypeText()
    {
        return localizedMessageTaskTypeText;
    }

    /**
     * Setter
     * @param localizedMessageTaskTypeTextValue the new value
     */
    public void setLocalizedMessageTaskTypeText( MessageTaskTypeTextDto localizedMessageTaskTypeTextValue )
    {
        this.localizedMessageTaskTypeText = localizedMessageTaskTypeTextValue;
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
     * @return Returns the messageTaskTypeId
     */
    public Integer getMessageTaskTypeId()
    {
        return messageTaskTypeId;
    }

    /**
     * Setter
     * @param messageTaskTypeIdValue the new value
     */
    public void setMessageTaskTypeId( Integer messageTaskTypeIdValue )
    {
        this.messageTaskTypeId = messageTaskTypeIdValue;
    }

    /**
     * @return Returns the messageTaskTypeEnum
     */
    public String getMessageTaskTypeEnum()
    {
        return messageTaskTypeEnum;
    }

    /**
     * Setter
     * @param messageTaskTypeEnumValue the new value
     */
    public void setMessageTaskTypeEnum( String messageTaskTypeEnumValue )
    {
        this.messageTaskTypeEnum = messageTaskTypeEnumValue;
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
     * @param messageTaskType model
     */
    public MessageTaskTypeDto( final MessageTaskType messageTaskType, final MessageTaskTypeText localizedMessageTaskTypeText, final String requestedLanguageCultureEnum, final Boolean useDefaultLanguageCulture )
    {
        super();
        // The supplied translation is always wrapped, so callers that have none should use the
        // three-argument constructor instead.
        this.localizedMessageTaskTypeText = new MessageTaskTypeTextDto(localizedMessageTaskTypeText);
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.messageTaskTypeId = messageTaskType.getMessageTaskTypeId();
        this.messageTaskTypeEnum = messageTaskType.getMessageTaskTypeEnum();
        this.dateModified = messageTaskType.getDateModified();
    }

    /**
     * Constructor passing in the model
     *
     * @param messageTaskType model
     */
    public MessageTaskTypeDto( final MessageTaskType messageTaskType, final String requestedLanguageCultureEnum, final Boolean useDefaultLanguageCulture )
    {
        super();
        // Left null on purpose so the DTO carries no localized text when no translation was
        // requested.
        this.localizedMessageTaskTypeText = null;
        this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
        this.useDefaultLanguageCulture = useDefaultLanguageCulture;
        this.messageTaskTypeId = messageTaskType.getMessageTaskTypeId();
        this.messageTaskTypeEnum = messageTaskType.getMessageTaskTypeEnum();
        this.dateModified = messageTaskType.getDateModified();
    }

    /**
     * Default Constructor with no model provided
     */
    public MessageTaskTypeDto()
    {
    }

    /**
     * Converts this DTO to a model object
     *
     * @return model object
     */
    public MessageTaskType asMessageTaskType()
    {
        MessageTaskType messageTaskType = new MessageTaskType();
        // A null id stands for a task type that is not stored yet, so the id setter is skipped.
        if ( messageTaskTypeId != null )
        {
            messageTaskType.setMessageTaskTypeId( messageTaskTypeId );
        }
        // The enum is copied even when null, because this method does no validation.
        messageTaskType.setMessageTaskTypeEnum( this.messageTaskTypeEnum );
        messageTaskType.setDateModified( this.dateModified );
        return messageTaskType;
    }

}
