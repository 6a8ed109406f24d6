/*
 * Holds the stub backend's records as public lists of plain rows linked by integer ids, read by
 * Jackson with unknown seed keys rejected. load sets the static loaded and today times, rounded
 * down to the minute and to the UTC day, before parsing. The Event and Shift date methods read
 * those times, so load must run first, and a later load moves the dates of every instance. Lookups
 * scan their list and give the first match or null, and new rows take ids from a counter whose
 * first id is 100001. The active flag hides removed event users from activeEventUsers, schedulesOf
 * and member, and removeEventUser also drops their schedules and group places.
 */
package com.syvilia.stubs.backend;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.syvilia.server.dto.ShiftReminderSettingDto;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Stands in for the data behind the app's REST and Node servers: everything the stub backend
 * answers from, held in memory and seeded from backend-seed.json on the class path. Times in the
 * seed are minutes (shifts) or days (events) relative to the moment it is loaded, so "now" and
 * "later" shifts stay so whenever it runs. Tests read these lists to see what the app changed.
 */
public class BackendState {

    public static final long MINUTE = 60_000L, DAY = 86_400_000L;

    public static class Org { public int id; public String name; public String publicKey; }

    public static class User {
        public int id; public String username; public String password; public String firstname; public String lastname;
        public String phone; public boolean acceptedPrivacyPolicy = true; public String tshirtSize; public String gender;
        public String bio; public String emergencyContactName; public String emergencyContactPhone; public Integer countryId;
        public Integer provinceId; public String cityName; public String address1; public String postalCode;
        public Integer languageId = 1; public boolean shiftReminderOn; public int shiftReminderMinutes = ShiftReminderSettingDto.defaultSchedleReminderMinutes;
        public String privacyPolicyAcceptance; public byte[] photo; public String phonePrefix; public Integer phoneCountryId;
        /** The push token the app sent with its last /authenticate. */
        public String pushToken;
        @com.fasterxml.jackson.annotation.JsonIgnore public Map<String, Object> profile;
        public String fullName() { return firstname + " " + lastname; }
    }

    public static class Event {
        public int id; public int orgId; public String name; public String description; public String status = "Live";
        public int startDay; public int endDay; public String publicKey; public boolean smsEnabled;
        public boolean enableEventCheckIn = true, enableShiftCheckIn = true, enableStaffShiftCheckIn = true,
                allowSelfCheckin = true, allowRemoveSelfFromSchedule = true, allowViewStaffList = true, enableICantMakeIt = true;
        public Date start() { return new Date(today + startDay * DAY); }
        public Date end() { return new Date(today + (endDay + 1) * DAY - 1); }
    }

    public static class EventUser {
        public int id; public int eventId; public int userId; public boolean planner, checkinAdmin, supervisor, roleManager;
        public boolean checkedIn; public boolean active = true; public List<Integer> roleIds = new ArrayList<>();
        public List<Integer> skillIds = new ArrayList<>(); public byte[] photo; public Double latitude, longitude;
        public boolean anonymous;
    }

    public static class Venue { public int id; public int eventId; public String name; public String details; public String cityName; public int provinceId; public int countryId; }
    public static class Location { public int id; public int venueId; public String name; public String details; }
    public static class Role { public int id; public int eventId; public String name; public String code; public String details; public boolean supervisorRole; }

    public static class Shift {
        public int id; public int eventId; public String title; public int startMinutes; public int endMinutes; public int locationId;
        public Date start() { return new Date(loaded + startMinutes * MINUTE); }
        public Date end() { return new Date(loaded + endMinutes * MINUTE); }
        public boolean isNow() { long t = System.currentTimeMillis(); return start().getTime() <= t && t < end().getTime(); }
    }

    public static class ShiftRole { public int id; public int shiftId; public int roleId; public int min; public int max; public String description; }
    public static class Schedule { public int id; public int shiftRoleId; public int eventUserId; public boolean clockedIn; }
    public static class Category { public int id; public int orgId; public int eventId; public String type = "user"; public String name; public String nickname; public String visibility = "visible"; }
    public static class Tag { public int id; public int categoryId; public String name; }
    public static class UserTag { public int id; public int tagId; public int userId; public int eventId; }
    public static class ShiftTag { public int id; public int tagId; public int shiftId; public int eventId; }
    public static class Group { public int id; public int eventId; public String name; public boolean privateGroup; public int leaderId; public List<Integer> members = new ArrayList<>(); }
    public static class Message { public int id; public int eventId; public int fromEventUserId; public int toEventUserId; public String body; public int minutesAgo; public Date date; public boolean seen; public boolean deleted; }
    public static class Document { public int id; public int eventId; public String name; public String fileName; public String contentType; public String content; }
    public static class Note { public int id; public int eventId; public int staffEventUserId; public int authorEventUserId; public String text; public Double rating; public Date date; }
    public static class Answer { public int id; public int eventUserId; public String question; public String type = "text"; public String answer; }
    public static class Skill { public int id; public int orgId; public int eventId; public String name; public boolean hidden; }
    public static class Country { public int id; public String name; public String code; }
    public static class Province { public int id; public int countryId; public String name; public String code; }
    public static class Waiver { public int id; public int eventId; public String name; public String details; }
    public static class WaiverAcceptance { public int eventUserId; public int waiverId; public Boolean agreed; public boolean declined; }
    public static class ProfileRequirement { public int id; public int eventId; public boolean requestFullName, requestTshirtSize, requestBio, requestGender, requestEmergencyContactName, requestAddress; }
    public static class Sent { public String kind; public int eventId; public int fromEventUserId; public String target; public String body; public List<Integer> recipients = new ArrayList<>(); }

    public List<Org> orgs = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    public List<Event> events = new ArrayList<>();
    public List<EventUser> eventUsers = new ArrayList<>();
    public List<Venue> venues = new ArrayList<>();
    public List<Location> locations = new ArrayList<>();
    public List<Role> roles = new ArrayList<>();
    public List<Shift> shifts = new ArrayList<>();
    public List<ShiftRole> shiftRoles = new ArrayList<>();
    public List<Schedule> schedules = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Tag> tags = new ArrayList<>();
    public List<UserTag> userTags = new ArrayList<>();
    public List<ShiftTag> shiftTags = new ArrayList<>();
    public List<Group> groups = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Document> documents = new ArrayList<>();
    public List<Note> notes = new ArrayList<>();
    public List<Answer> answers = new ArrayList<>();
    public List<Skill> skills = new ArrayList<>();
    public List<Country> countries = new ArrayList<>();
    public List<Province> provinces = new ArrayList<>();
    public List<String> tshirtSizes = new ArrayList<>();
    public List<Waiver> waivers = new ArrayList<>();
    public List<WaiverAcceptance> waiverAcceptances = new ArrayList<>();
    public List<ProfileRequirement> profileRequirements = new ArrayList<>();
    /** Every broadcast, issue and e-mail the app sent, besides the Message rows it made. */
    public List<Sent> sent = new ArrayList<>();
    /** E-mail addresses the app asked a password reset for. */
    public List<String> passwordResets = new ArrayList<>();
    /** Issued token to username, and session id to user id. */
    public Map<String, String> tokens = new LinkedHashMap<>();
    public Map<String, Integer> sessions = new LinkedHashMap<>();

    static long loaded, today;
    private final AtomicInteger ids = new AtomicInteger(100_000);

    public static BackendState load(String resource) {
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true);
        try (InputStream in = BackendState.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("seed not found on the class path: " + resource);
            loaded = System.currentTimeMillis() / MINUTE * MINUTE;
            today = loaded / DAY * DAY;
            BackendState state = mapper.readValue(in, BackendState.class);
            for (Message m : state.messages) m.date = new Date(loaded - m.minutesAgo * MINUTE);
            for (Note n : state.notes) if (n.date == null) n.date = new Date(loaded - DAY);
            return state;
        } catch (IOException e) {
            throw new IllegalStateException("unreadable seed " + resource, e);
        }
    }

    public int nextId() { return ids.incrementAndGet(); }

    private static <T> T first(List<T> list, java.util.function.Predicate<T> p) {
        for (T t : list) if (p.test(t)) return t;
        return null;
    }

    public User user(int id) { return first(users, u -> u.id == id); }
    public User userByName(String name) { return first(users, u -> u.username.equalsIgnoreCase(name)); }
    public Event event(int id) { return first(events, e -> e.id == id); }
    public Org org(int id) { return first(orgs, o -> o.id == id); }
    public EventUser eventUser(int id) { return first(eventUsers, e -> e.id == id); }
    public EventUser eventUser(int eventId, int userId) { return first(eventUsers, e -> e.eventId == eventId && e.userId == userId && e.active); }
    public Venue venue(int id) { return first(venues, v -> v.id == id); }
    public Country country(int id) { return first(countries, k -> k.id == id); }
    public Province province(int id) { return first(provinces, p -> p.id == id); }
    public Location location(int id) { return first(locations, l -> l.id == id); }
    public Role role(int id) { return first(roles, r -> r.id == id); }
    public Shift shift(int id) { return first(shifts, s -> s.id == id); }
    public ShiftRole shiftRole(int id) { return first(shiftRoles, s -> s.id == id); }
    public Group group(int id) { return first(groups, g -> g.id == id); }
    public Message message(int id) { return first(messages, m -> m.id == id); }
    public Document document(int id) { return first(documents, d -> d.id == id); }
    public Waiver waiver(int eventId) { return first(waivers, w -> w.eventId == eventId); }
    public ProfileRequirement profileRequirement(int eventId) { return first(profileRequirements, p -> p.eventId == eventId); }
    public WaiverAcceptance waiverAcceptance(int eventUserId) { return first(waiverAcceptances, w -> w.eventUserId == eventUserId); }

    public List<EventUser> activeEventUsers(int eventId) {
        return eventUsers.stream().filter(e -> e.eventId == eventId && e.active).collect(Collectors.toList());
    }

    public Event eventOf(ShiftRole sr) { return event(shift(sr.shiftId).eventId); }

    public List<ShiftRole> shiftRolesOfEvent(int eventId) {
        return shiftRoles.stream().filter(sr -> shift(sr.shiftId).eventId == eventId).collect(Collectors.toList());
    }

    public List<Schedule> schedulesOf(ShiftRole sr) {
        return schedules.stream().filter(s -> s.shiftRoleId == sr.id && eventUser(s.eventUserId).active).collect(Collectors.toList());
    }

    public List<Schedule> schedulesOfEventUser(int eventUserId) {
        return schedules.stream().filter(s -> s.eventUserId == eventUserId).collect(Collectors.toList());
    }

    public Schedule schedule(int shiftRoleId, int eventUserId) {
        return first(schedules, s -> s.shiftRoleId == shiftRoleId && s.eventUserId == eventUserId);
    }

    /** Adds the schedule row unless it exists; false when it did. */
    public boolean schedule(ShiftRole sr, EventUser eu) {
        if (schedule(sr.id, eu.id) != null) return false;
        Schedule s = new Schedule();
        s.id = nextId(); s.shiftRoleId = sr.id; s.eventUserId = eu.id;
        schedules.add(s);
        return true;
    }

    /**
     * The shift roles a user looks after: all for a planner; otherwise those of the roles a role
     * manager manages and those in shifts where the user holds a supervisor role.
     */
    public List<ShiftRole> supervisedShiftRoles(EventUser eu) {
        List<ShiftRole> all = shiftRolesOfEvent(eu.eventId);
        if (eu.planner) return all;
        List<Integer> ledShifts = new ArrayList<>();
        for (Schedule s : schedulesOfEventUser(eu.id)) {
            ShiftRole sr = shiftRole(s.shiftRoleId);
            if (role(sr.roleId).supervisorRole || eu.supervisor) ledShifts.add(sr.shiftId);
        }
        return all.stream().filter(sr -> (eu.roleManager && eu.roleIds.contains(sr.roleId)) || ledShifts.contains(sr.shiftId))
                .collect(Collectors.toList());
    }

    /** Event users scheduled on the shift roles the given user looks after (planners: everyone). */
    public List<EventUser> supervisedStaff(EventUser eu) {
        if (eu.planner) return activeEventUsers(eu.eventId);
        List<Integer> ids = new ArrayList<>();
        for (ShiftRole sr : supervisedShiftRoles(eu)) for (Schedule s : schedulesOf(sr)) ids.add(s.eventUserId);
        return activeEventUsers(eu.eventId).stream().filter(e -> ids.contains(e.id)).collect(Collectors.toList());
    }

    public boolean isActive(ShiftRole sr) { return shift(sr.shiftId).isNow(); }

    /** A shift role now running with fewer staff clocked in (or scheduled) than its minimum. */
    public boolean hasProblem(ShiftRole sr) {
        if (!isActive(sr)) return false;
        List<Schedule> s = schedulesOf(sr);
        return s.size() < sr.min || s.stream().filter(x -> x.clockedIn).count() < sr.min;
    }

    public long unseenMessages(int eventUserId) {
        return messages.stream().filter(m -> m.toEventUserId == eventUserId && !m.deleted && !m.seen).count();
    }

    public List<Message> inbox(int eventUserId) {
        return messages.stream().filter(m -> m.toEventUserId == eventUserId && !m.deleted).collect(Collectors.toList());
    }

    /** An event user of the event named by his own id or by his user account id (the app sends either). */
    public EventUser member(int eventId, int id) {
        EventUser eu = eventUser(id);
        return eu != null && eu.eventId == eventId && eu.active ? eu : eventUser(eventId, id);
    }

    /** Sends one message per recipient (event users of the same event), returning how many went out. */
    public int send(int eventId, int fromEventUserId, String body, List<Integer> recipientIds) {
        int n = 0;
        for (Integer to : recipientIds.stream().distinct().collect(Collectors.toList())) {
            EventUser eu = member(eventId, to);
            if (eu == null) continue;
            Message m = new Message();
            m.id = nextId(); m.eventId = eventId; m.fromEventUserId = fromEventUserId; m.toEventUserId = eu.id;
            m.body = body; m.date = new Date();
            messages.add(m);
            n++;
        }
        return n;
    }

    public List<Group> groupsOf(int eventUserId) {
        return groups.stream().filter(g -> g.members.contains(eventUserId)).collect(Collectors.toList());
    }

    public List<Long> eventDays(Event e) {
        List<Long> days = new ArrayList<>();
        for (int d = e.startDay; d <= e.endDay; d++) days.add(today + d * DAY);
        return days;
    }

    public boolean removeEventUser(EventUser eu) {
        if (eu == null || !eu.active) return false;
        eu.active = false;
        eu.checkedIn = false;
        schedules.removeIf(s -> s.eventUserId == eu.id);
        for (Group g : groups) g.members.remove((Integer) eu.id);
        return true;
    }

    public List<Integer> eventUserIdsOfShift(int shiftId) {
        List<Integer> ids = new ArrayList<>();
        for (ShiftRole sr : shiftRoles) if (sr.shiftId == shiftId) for (Schedule s : schedulesOf(sr)) ids.add(s.eventUserId);
        return ids.stream().distinct().collect(Collectors.toList());
    }
}
