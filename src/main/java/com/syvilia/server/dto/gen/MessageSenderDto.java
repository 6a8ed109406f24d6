package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.MessageSender;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.dto.InitLiveBaseDto;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <h1>MessageSenderDto</h1> This is a DTO class
 * representing a MessageSender. Adding service level annotations and controlling the JSON output
 * <p>
 *
 * <p>
 */
@JsonRootName("MessageSender")
public class MessageSenderDto extends InitLiveBaseDto
{

    /**
     * Neither nested DTO is filled by the model constructor or read by asMessageSender. Only the
     * plain ids below travel between the DTO and the model.
     */
    @JsonProperty( "eventDto" )
    private EventDto eventDto;

    @JsonProperty( "userContactDto" )
    private UserContactDto userContactDto;

    @JsonProperty( "messageSenderId" )
    private Integer messageSenderId;
    /**
     * This is a primitive long, so a JSON body without userContactId leaves it at 0 rather than
     * null, and asMessageSender still builds a contact reference with that value.
     */
    @JsonProperty( "userContactId" )
    @NotNull( message = "userContactId: must be provided" )
    private long userContactId;
    @JsonProperty( "eventId" )
    private Integer eventId;
    @JsonProperty( "dateModified" )
    private java.util.Date dateModified;

    /**
     * @return Returns the messageSenderId
     */
    public Integer getMessageSenderId()
    {
        return messageSenderId;
    }

    /**
     * @param messageSenderId The messageSenderId to set.
     */
    public void setMessageSenderId( Integer messageSenderId )
    {
        this.messageSenderId = messageSenderId;
    }

    /**
     * @return Returns the UserContactDto
     */
    public UserContactDto getUserContactDto()
    {
        return userContactDto;
    }

    /**
     * @param userContactDtoValue The UserContactDto to set.
     */
    public void setUserContactDto( UserContactDto userContactDtoValue )
    {
        this.userContactDto = userContactDtoValue;
    }

    /**
     * @return Returns the userContactId
     */
    public long getUserContactId()
    {
        return userContactId;
    }

    /**
     * @param userContactId The userContactId to set.
     */
    public void setUserContactId( long userContactId )
    {
        this.userContactId = userContactId;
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
    public Integer getEventId()
    {
        return eventId;
    }

    /**
     * @param eventId The eventId to set.
     */
    public void setEventId( Integer eventId )
    {
        this.eventId = eventId;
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
     * @param messageSender model
     */
    public MessageSenderDto( final MessageSender messageSender )
    {
        super();
        this.messageSenderId = messageSender.getMessageSenderId();
        // The model must carry a UserContact; a null one throws NullPointerException here. The
        // event is optional and is checked below.
        this.userContactId = messageSender.getUserContact().getUserContactId();
        // eventId stays null when the model has no event, which keeps "no event" apart from an
        // event whose id is 0.
        this.eventId = null;
        if ( messageSender.getEvent() != null )
        {
            this.eventId = messageSender.getEvent().getEventId();
        }
        this.dateModified = messageSender.getDateModified();

    }

    /**
     * Default Constructor with no model provided
     */
    public MessageSenderDto()
    {
    }

    /**
     * Converts this DTO to a model object
     *
     * @return model object
     */
    public MessageSender asMessageSender()
    {
        MessageSender messageSender = new MessageSender();
        // A null id means the record has no id yet, so the setter is not called at all.
        if ( messageSenderId != null )
        {
            messageSender.setMessageSenderId( messageSenderId );
        }
        // This stub holds only the id and stands for the existing contact row. None of the
        // contact's other fields are filled in.
        UserContact TempUserContact = new UserContact();
        TempUserContact.setUserContactId( this.userContactId );
        messageSender.setUserContact( TempUserContact );
        // The event stub is built only when an id is present, matching the null handling in the
        // model constructor.
        if ( eventId != null )
        {
            Event TempEvent = new Event();
            TempEvent.setEventId( this.eventId );
            messageSender.setEvent( TempEvent );
        }
        // The same Date instance is handed to the model, not a copy.
        messageSender.setDateModified( this.dateModified );
        return messageSender;
    }

}
