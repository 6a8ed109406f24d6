/*
 * Declares data access for people: creating and fetching persons, messages and accounts, and
 * linking people to events by invite, RSVP and role. It also covers registering devices and
 * contacts, sending messages, and looking up push-device information for a list of person ids.
 */
package com.syvilia.server.dao;

import com.syvilia.server.domain.Account;
import com.syvilia.server.domain.Device;
import com.syvilia.server.domain.MemberCheckList;
import com.syvilia.server.domain.Message;
import com.syvilia.server.domain.Person;

import java.util.List;

public interface PersonDAO {
    public void addPerson(Person person);

    /**
     * Adds the person to the event
     *
     * @param personId
     * @param eventId
     */
    public void addPersonToEvent(Long personId, Long eventId);

    public Person getPerson(Long personId);

    public Message getMessage(Long id);

    public Account getAccount(Long accountId);

    public void registerDevice(Long personId, Device device);

    public Long registerContact(Long personId, String contactString);

    public void rsvp(Long personId, Long eventId, String attending);

    /**
     * A single call applies to every event id in the list.
     */
    public void invite(Long personId, List<Long> eventIds);

    public void addToRole(Long personId, String role, List<Long> eventIds);

    /**
     * Builds a MemberCheckList from a list of email addresses.
     */
    public MemberCheckList getNonMembers(List<String> emails);

    public void message(Message message);

    public List<Device> getDevicePushInfo(List<Long> personIds);
}
