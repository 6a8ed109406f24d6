package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.MessageTask;
import com.syvilia.server.domain.gen.MessageTaskType;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <h1>MessageTaskDto</h1> This is a DTO class
 * representing a MessageTask. Adding service level annotations and controlling the JSON output
 * <p>
 *
 * <p>
 */
@JsonRootName("MessageTask")
public class MessageTaskDto extends InitLiveBaseDto
{

    /**
     * The nested DTOs are neither filled by the model constructor nor read by asMessageTask. Only
     * eventId and messageTaskTypeId link a task to its event and type.
     */
    @JsonProperty( "eventDto" )
    private EventDto eventDto;

    @JsonProperty( "messageTaskTypeDto" )
    private MessageTaskTypeDto messageTaskTypeDto;

    @JsonProperty( "messageTaskId" )
    private Integer messageTaskId;
    /**
     * This is a primitive int, so an absent eventId in JSON becomes 0, and an Event stub with id 0
     * is still produced on conversion.
     */
    @JsonProperty( "eventId" )
    @NotNull( message = "eventId: must be provided" )
    private int eventId;
    @JsonProperty( "messageTaskTypeId" )
    @NotNull( message = "messageTaskTypeId: must be provided" )
    private int messageTaskTypeId;
    /**
     * This holds a count of minutes, for example 90 for an hour and a half. It is passed through
     * unchanged in both directions, and this class makes no sign or range check.
     */
    @JsonProperty( "leadTimeMinutes" )
    @NotNull( message = "leadTimeMinutes: must be provided" )
    private int leadTimeMinutes;
    /**
     * The JSON name isActive is fixed here. The accessors are getIsActive and setIsActive, while
     * the model exposes isIsActive. An absent value becomes false.
     */
    @JsonProperty( "isActive" )
    @NotNull( message = "isActive: must be provided" )
    private boolean isActive;
    @JsonProperty( "dateModified" )
    private java.util.Date dateModified;

    /**
     * @return Returns the messageTaskId
     */
    public Integer getMessageTaskId()
    {
        return messageTaskId;
    }

    /**
     * @param messageTaskId The messageTaskId to set.
     */
    public void setMessageTaskId( Integer messageTaskId )
    {
        this.messageTaskId = messageTaskId;
    }

    /**
     * @return Returns the EventDto
     */
    public EventDto getEventDto()
    {
        return eventDto;
    }

    /**
     * @param eventDtoValue The EventDto to set.
     */
    public void setEventDto( EventDto eventDtoValue )
    {
        this.eventDto = eventDtoValue;
    }

    /**
     * @return Returns the eventId
     */
    public int getEventId()
    {
        return eventId;
    }

    /**
     * @param eventId The eventId to set.
     */
    public void setEventId( int eventId )
    {
        this.eventId = eventId;
    }

    /**
     * @return Returns the MessageTaskTypeDto
     */
    public MessageTaskTypeDto getMessageTaskTypeDto()
    {
        return messageTaskTypeDto;
    }

    /**
     * @param messageTaskTypeDtoValue The MessageTaskTypeDto to set.
     */
    public void setMessageTaskTypeDto( MessageTaskTypeDto messageTaskTypeDtoValue )
    {
        this.messageTaskTypeDto = messageTaskTypeDtoValue;
    }

    /**
     * @return Returns the messageTaskTypeId
     */
    public int getMessageTaskTypeId()
    {
        return messageTaskTypeId;
    }

    /**
     * @param messageTaskTypeId The messageTaskTypeId to set.
     */
    public void setMessageTaskTypeId( int messageTaskTypeId )
    {
        this.messageTaskTypeId = messageTaskTypeId;
    }

    /**
     * @return Returns the leadTimeMinutes
     */
    public int getLeadTimeMinutes()
    {
        return leadTimeMinutes;
    }

    /**
     * @param leadTimeMinutes The leadTimeMinutes to set.
     */
    public void setLeadTimeMinutes( int leadTimeMinutes )
    {
        this.leadTimeMinutes = leadTimeMinutes;
    }

    /**
     * @return Returns the isActive
     */
    public boolean getIsActive()
    {
        return isActive;
    }

    /**
     * @param isActive The isActive to set.
     */
    public void setIsActive( boolean isActive )
    {
        this.isActive = isActive;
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
     * @param messageTask model
     */
    public MessageTaskDto( final MessageTask messageTask )
    {
        super();
        this.messageTaskId = messageTask.getMessageTaskId();
        // A task must have both an Event and a MessageTaskType. A null on either side throws
        // NullPointerException.
        this.eventId = messageTask.getEvent().getEventId();
        this.messageTaskTypeId = messageTask.getMessageTaskType().getMessageTaskTypeId();
        this.leadTimeMinutes = messageTask.getLeadTimeMinutes();
        this.isActive = messageTask.isIsActive();
        this.dateModified = messageTask.getDateModified();

    }

    /**
     * Default Constructor with no model provided
     */
    public MessageTaskDto()
    {
    }

    /**
     * Converts this DTO to a model object
     *
     * @return model object
     */
    public MessageTask asMessageTask()
    {
        MessageTask messageTask = new MessageTask();
        // A null id marks an unsaved task, so the model's id setter is skipped.
        if ( messageTaskId != null )
        {
            messageTask.setMessageTaskId( messageTaskId );
        }
        // Unlike MessageSenderDto, the event here is mandatory, so the stub is always built. It
        // holds only the id.
        Event TempEvent = new Event();
        TempEvent.setEventId( this.eventId );
        messageTask.setEvent( TempEvent );
        // This stub also holds only the id and stands for the existing task type row.
        MessageTaskType TempMessageTaskType = new MessageTaskType();
        TempMessageTaskType.setMessageTaskTypeId( this.messageTaskTypeId );
        messageTask.setMessageTaskType( TempMessageTaskType );
        messageTask.setLeadTimeMinutes( this.leadTimeMinutes );
        messageTask.setIsActive( this.isActive );
        // The same Date instance is passed to the model.
        messageTask.setDateModified( this.dateModified );
        return messageTask;
    }

}
