package com.syvilia.server.dao;

import com.syvilia.server.domain.Event;
import com.syvilia.server.domain.EventPost;
import com.syvilia.server.domain.Invitee;
import com.syvilia.server.domain.Person;
import com.syvilia.server.domain.PostUpload;
import com.syvilia.server.domain.Schedule;

import java.security.InvalidParameterException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * DB manipulation methods for events.
 */
public interface EventDAO {

    public Event createEvent(Event event, Person owner);

    /**
     * java.security.InvalidParameterException is unchecked, so callers are not forced to catch it.
     */
    public Event getEvent(Long eventId) throws InvalidParameterException;

    /**
     * Looks up an event by its code instead of its numeric id.
     */
    public Event getEvent(String eventCode);

    /**
     * The sender is passed as an id, while the context is a full Person.
     */
    public Long postToEventFeed(Long sender, Person context,
                                PostUpload post);

    /**
     * Unlike postToEventFeed, the sender here is a Person and the post is an EventPost.
     */
    public Long postToRoleFeed(Long eventId, String roleName,
                               Person sender, EventPost post);

    /**
     * Gets the ids of the people in the given role for the event
     *
     * @param eventId
     * @param roleName
     * @return
     */
    public List<Long> peopleInRole(Long eventId, String roleName);

    /**
     * Get the map for the roles for the event
     *
     * @param eventId
     * @return
     */
    public Map<String, List<Invitee>> getRoleMap(Long eventId);


    /**
     * Returns the events near the given location within the date range
     *
     * @param latitude
     * @param longitude
     * @param range
     * @param startOfRange
     * @param endOfRange
     * @param organizationId
     * @param userId
     * @return
     */
    public List<Event> eventsNearLocation(double latitude,
                                          double longitude, double range, Date startOfRange,
                                          Date endOfRange, Long organizationId, Long userId);

    public boolean runTest();

    public List<Invitee> getGuestList(Long eventId);

    public List<String> getMyRoles(Long eventId, Long personId);

    public List<String> getRoleList(Long eventId);

    /**
     * All of these per-event lookups are keyed by the event's numeric id.
     */
    public List<Schedule> getSchedule(Long eventId);
}
