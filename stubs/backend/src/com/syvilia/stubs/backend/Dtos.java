/*
 * Turns BackendState rows into the app's DTO classes by building ordered name/value maps and
 * letting Jackson convert them. names introspects each DTO type once and caches the result in a
 * shared map, so callers may key values by either name. Only top-level keys are renamed: nested
 * maps pass through as they are, so their keys must already be JSON names or the strict conversion
 * fails. fields works the other way, turning a DTO the app sent into a map that can be read by
 * either name. updateProfile keeps the non-null values of that map as the user's profile, and
 * profile lays the current record fields over them when answering.
 */
package com.syvilia.stubs.backend;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.stubs.backend.BackendState.Event;
import com.syvilia.stubs.backend.BackendState.EventUser;
import com.syvilia.stubs.backend.BackendState.Location;
import com.syvilia.stubs.backend.BackendState.Role;
import com.syvilia.stubs.backend.BackendState.Schedule;
import com.syvilia.stubs.backend.BackendState.Shift;
import com.syvilia.stubs.backend.BackendState.ShiftRole;
import com.syvilia.stubs.backend.BackendState.User;
import com.syvilia.stubs.backend.BackendState.Venue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Part of the stub backend, the stand-in for the app's REST and Node servers: builds the
 * project's server/dto objects from the stand-in's state. Values are given by JSON
 * name or by the DTO's field name and converted strictly, so a name the DTO does not have fails
 * at once instead of silently leaving the app without it.
 */
final class Dtos {

    private static final ObjectMapper STRICT = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, true);
    private static final Map<Class<?>, Map<String, String>> NAMES = new ConcurrentHashMap<>();

    private final BackendState s;

    Dtos(BackendState state) { this.s = state; }

    /** Field name (and JSON name) to JSON name for the properties Jackson reads into the type. */
    private static Map<String, String> names(Class<?> type) {
        return NAMES.computeIfAbsent(type, t -> {
            Map<String, String> names = new LinkedHashMap<>();
            BeanDescription d = STRICT.getDeserializationConfig().introspect(STRICT.constructType(t));
            for (BeanPropertyDefinition p : d.findProperties()) {
                names.put(p.getInternalName(), p.getName());
                names.put(p.getName(), p.getName());
            }
            return names;
        });
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A DTO of the given type holding the given name/value pairs (nested maps for nested DTOs). */
    static <T> T dto(Class<T> type, Object... kv) { return dto(type, map(kv)); }

    static <T> T dto(Class<T> type, Map<String, Object> values) {
        Map<String, String> names = names(type);
        Map<String, Object> json = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            String name = names.get(e.getKey());
            if (name == null) throw new IllegalArgumentException(type.getSimpleName() + " has no property " + e.getKey());
            json.put(name, e.getValue());
        }
        return STRICT.convertValue(json, type);
    }

    /** The values of a DTO the app sent, keyed by field name (and by JSON name). */
    static Map<String, Object> fields(Object dto) {
        @SuppressWarnings("unchecked")
        Map<String, Object> json = STRICT.convertValue(dto, Map.class);
        Map<String, Object> out = new LinkedHashMap<>(json);
        for (Map.Entry<String, String> e : names(dto.getClass()).entrySet())
            if (json.containsKey(e.getValue())) out.put(e.getKey(), json.get(e.getValue()));
        return out;
    }

    static String photoUrl(String base, String kind, int id) { return base + "/files/photos/" + kind + "-" + id + ".png"; }

    String userPhotoUrl(String base, User u) { return u.photo == null ? null : photoUrl(base, "user", u.id); }

    String eventUserPhotoUrl(String base, EventUser eu) {
        return eu.photo != null ? photoUrl(base, "staff", eu.id) : userPhotoUrl(base, s.user(eu.userId));
    }

    Map<String, Object> eventText(Event e) {
        return map("eventId", e.id, "organizationId", e.orgId, "languageCultureId", 1, "eventName", e.name,
                "eventShortName", e.name, "eventDescription", e.description);
    }

    EventWithCheckInDto event(Event e, EventUser eu) {
        User planner = s.activeEventUsers(e.id).stream().filter(x -> x.planner).map(x -> s.user(x.userId)).findFirst().orElse(null);
        Map<String, Object> m = map("eventId", e.id, "organizationId", e.orgId, "addressId", addressId(e), "dateCreated", e.start(), "dateStart", e.start(),
                "dateEnd", e.end(), "isActive", true, "isPrivate", false, "localizedEventText", eventText(e),
                "allowViewStaffList", e.allowViewStaffList, "allowSelfCheckin", e.allowSelfCheckin,
                "allowRemoveSelfFromSchedule", e.allowRemoveSelfFromSchedule, "enableICantMakeItButton", e.enableICantMakeIt,
                "allowInternalNotesForSupervisors", true, "allowSupervisorsViewOthersInternalNotes", true,
                "allowInternalNotesForCheckinAdmins", true, "allowCheckinAdminsViewOthersInternalNotes", true,
                "allowInternalNotesForRoleManagers", true, "allowRoleManagersViewOthersInternalNotes", true,
                "eventDayEpochTimes", s.eventDays(e), "organization_name", s.org(e.orgId).name,
                "organization_public_key", s.org(e.orgId).publicKey, "event_status", e.status,
                "enable_event_check_in", e.enableEventCheckIn, "enable_shift_check_in", e.enableShiftCheckIn,
                "enable_staff_shift_check_in", e.enableStaffShiftCheckIn, "is_ghost_event", false,
                "eventPlannerFirstname", planner == null ? null : planner.firstname,
                "eventPlannerLastname", planner == null ? null : planner.lastname,
                "eventPlannerUserAccountId", planner == null ? null : planner.id);
        m.put("event_user_id", eu.id);
        m.put("checked_in", eu.checkedIn);
        m.put("is_event_planner", eu.planner);
        m.put("is_primary_event_planner", eu.planner);
        m.put("checkin_permission", eu.checkinAdmin || eu.planner);
        m.put("supervisor_permission", eu.supervisor);
        m.put("isRoleManager", eu.roleManager);
        m.put("notifications", s.unseenMessages(eu.id));
        return dto(EventWithCheckInDto.class, m);
    }

    /** An event's address is its first venue's (GET /Addresses/selectLocalizedAddress/localized answers by venue id). */
    Integer addressId(Event e) { return s.venues.stream().filter(v -> v.eventId == e.id).map(v -> v.id).findFirst().orElse(null); }

    List<EventRelativeUtcOffsetDto> offsets(Event e) {
        List<EventRelativeUtcOffsetDto> list = new ArrayList<>();
        int i = 0;
        for (Long day : s.eventDays(e))
            list.add(dto(EventRelativeUtcOffsetDto.class, "eventId", e.id, "timezoneId", 1, "timezoneEnum", "UTC",
                    "eventDayId", e.id * 100 + i++, "eventDayEpochTime", day,
                    "relativeUtcOffsetMillisAtMidnight", 0, "relativeUtcOffsetMillisAtNoon", 0));
        return list;
    }

    com.syvilia.server.dto.gen.EventDto genEvent(Event e) {
        return dto(com.syvilia.server.dto.gen.EventDto.class, "eventId", e.id, "organizationId", e.orgId, "addressId", addressId(e),
                "dateStart", e.start(), "dateEnd", e.end(), "isActive", true, "isLive", "Live".equals(e.status),
                "localizedEventText", eventText(e), "enableSms", e.smsEnabled, "publicEventKey", e.publicKey,
                "allowViewStaffList", e.allowViewStaffList, "allowSelfCheckin", e.allowSelfCheckin,
                "allowRemoveSelfFromSchedule", e.allowRemoveSelfFromSchedule);
    }

    Map<String, Object> role(Role r) {
        Event e = s.event(r.eventId);
        return map("eventRoleId", r.id, "eventId", r.eventId, "organizationId", e.orgId, "eventRoleCode", r.code,
                "isActive", true, "isPublic", true, "isSupervisor", r.supervisorRole, "allowCheckin", true,
                "localizedEventRoleText", roleText(r));
    }

    Map<String, Object> roleText(Role r) {
        return map("eventRoleTextId", r.id, "languageCultureId", 1, "eventRoleId", r.id, "eventId", r.eventId,
                "organizationId", s.event(r.eventId).orgId, "eventRoleName", r.name, "eventRoleDetails", r.details,
                "eventRoleAdditionalDetails", "");
    }

    Map<String, Object> venueText(Venue v) {
        return map("eventVenueTextId", v.id, "languageCultureId", 1, "eventVenueId", v.id, "eventId", v.eventId,
                "organizationId", s.event(v.eventId).orgId, "eventVenueName", v.name, "eventVenueNickname", v.name,
                "eventVenueDetails", v.details);
    }

    Map<String, Object> locationText(Location l) {
        Venue v = s.venue(l.venueId);
        return map("eventLocationTextId", l.id, "languageCultureId", 1, "eventVenueId", v.id, "organizationId",
                s.event(v.eventId).orgId, "eventLocationId", l.id, "eventLocationName", l.name,
                "eventLocationNickname", l.name, "eventLocationDetails", l.details);
    }

    Map<String, Object> location(Location l) {
        Venue v = s.venue(l.venueId);
        int org = s.event(v.eventId).orgId;
        return map("eventLocationId", l.id, "eventVenueId", v.id, "organizationId", org, "isActive", true,
                "localizedEventLocationText", locationText(l),
                "eventVenueDto", map("eventVenueId", v.id, "eventId", v.eventId, "organizationId", org, "isActive", true,
                        "localizedEventVenueText", venueText(v)));
    }

    Map<String, Object> shiftMap(Shift sh) {
        return map("eventShiftId", sh.id, "organizationId", s.event(sh.eventId).orgId, "dateStart", sh.start(),
                "dateEnd", sh.end(), "isActive", true, "isPublished", true, "shiftTitle", sh.title);
    }

    EventShiftRoleDetailedDto shiftRole(ShiftRole sr) { return dto(EventShiftRoleDetailedDto.class, shiftRoleMap(sr)); }

    Map<String, Object> shiftRoleMap(ShiftRole sr) {
        Shift sh = s.shift(sr.shiftId);
        List<Schedule> scheduled = s.schedulesOf(sr);
        List<Map<String, Object>> withCheckIn = scheduled.stream()
                .map(x -> map("eventUserAccountId", x.eventUserId, "isClockedIn", x.clockedIn)).collect(Collectors.toList());
        int signedIntoEvent = (int) scheduled.stream().filter(x -> s.eventUser(x.eventUserId).checkedIn).count();
        return map("eventShiftRoleId", sr.id, "eventRole", role(s.role(sr.roleId)),
                "eventShift", shiftMap(sh), "eventShiftDescription", sr.description,
                "eventLocation", location(s.location(sh.locationId)), "organizationId", s.event(sh.eventId).orgId,
                "minShiftRoleResources", sr.min, "maxShiftRoleResources", sr.max, "isActive", true, "isPublic", true,
                "staff", scheduled.stream().map(x -> x.eventUserId).collect(Collectors.toList()),
                "staffWithCheckIn", withCheckIn, "countUsersSignedIntoEvent", signedIntoEvent,
                "countUsersRegisteredForShiftRole", scheduled.size(), "openSpot", Math.max(0, sr.max - scheduled.size()));
    }

    EventShiftRoleUserAccountDetailedDto schedule(Schedule x) {
        ShiftRole sr = s.shiftRole(x.shiftRoleId);
        return dto(EventShiftRoleUserAccountDetailedDto.class, "eventShiftRoleUserAccountId", x.id,
                "eventShiftRole", shiftRoleMap(sr), "eventUserAccountId", x.eventUserId,
                "organizationId", s.eventOf(sr).orgId, "isSignedIn", x.clockedIn);
    }

    EventUserAccountDetailsDto staff(EventUser eu, String base) { return staff(EventUserAccountDetailsDto.class, eu, base); }

    <T extends EventUserAccountDetailsDto> T staff(Class<T> type, EventUser eu, String base, Object... more) {
        User u = s.user(eu.userId);
        Map<String, Object> m = map("event_user_id", eu.id, "user_id", u.id, "full_name", u.fullName(),
                "is_checkedIn", eu.checkedIn, "event_id", eu.eventId, "image_path", eventUserPhotoUrl(base, eu),
                "phone_number", u.phone, "phone_number_country_id", u.phoneCountryId, "phone_number_prefix", u.phonePrefix, "email", u.username);
        m.putAll(map(more));
        return dto(type, m);
    }

    NodeStaffDto nodeStaff(EventUser eu, String base) {
        User u = s.user(eu.userId);
        return dto(NodeStaffDto.class, "lastName", u.lastname, "firstName", u.firstname, "fullName", u.fullName(),
                "eventRoleIds", eu.roleIds, "eventSkillIds", eu.skillIds, "phoneNumber", u.phone, "email", u.username,
                "eventUserAccountId", eu.id, "userAccountId", u.id, "isSignedIn", eu.checkedIn, "isActive", eu.active,
                "eventId", eu.eventId, "imagePath", eventUserPhotoUrl(base, eu), "preferredLanguageId", u.languageId);
    }

    /** The stored profile fields; what the app last uploaded is kept under them as it sent it. */
    UserProfileDto profile(User u, String base) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (u.profile != null) m.putAll(u.profile);
        m.putAll(map("userAccountId", u.id, "username", u.username, "personId", u.id, "firstname", u.firstname,
                "lastname", u.lastname, "gender", u.gender, "tshirtSize", u.tshirtSize, "personalProfileDetails", u.bio,
                "preferedLanguageCultureId", u.languageId, "countryId", u.countryId, "provinceId", u.provinceId,
                "cityName", u.cityName, "address1", u.address1, "postalCode", u.postalCode, "mobilePhone", u.phone,
                "emergencyContactName", u.emergencyContactName, "emergencyContactPhone", u.emergencyContactPhone,
                "profileImageUrl", userPhotoUrl(base, u)));
        return dto(UserProfileDto.class, m);
    }

    /** Takes what the app uploaded into the user's record. */
    void updateProfile(User u, UserProfileDto dto) {
        Map<String, Object> f = fields(dto);
        u.profile = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : f.entrySet()) if (e.getValue() != null) u.profile.put(e.getKey(), e.getValue());
        u.firstname = str(f.get("firstname"), u.firstname);
        u.lastname = str(f.get("lastname"), u.lastname);
        u.gender = str(f.get("gender"), null);
        u.tshirtSize = str(f.get("tshirtSize"), null);
        u.bio = str(f.get("personalProfileDetails"), null);
        u.cityName = str(f.get("cityName"), null);
        u.address1 = str(f.get("address1"), null);
        u.postalCode = str(f.get("postalCode"), null);
        u.phone = str(f.get("mobilePhone"), u.phone);
        u.emergencyContactName = str(f.get("emergencyContactName"), null);
        u.emergencyContactPhone = str(f.get("emergencyContactPhone"), null);
        u.countryId = num(f.get("countryId"));
        u.provinceId = num(f.get("provinceId"));
        Integer language = num(f.get("preferedLanguageCultureId"));
        if (language != null) u.languageId = language;
    }

    static String str(Object v, String otherwise) { return v == null ? otherwise : v.toString(); }
    static Integer num(Object v) { return v instanceof Number ? ((Number) v).intValue() : null; }

}
