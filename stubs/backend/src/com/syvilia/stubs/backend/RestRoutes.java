/*
 * Registers the HTTP handlers of a stub backend, each reading and changing the shared BackendState
 * to answer the app's REST calls. The paths are regular expressions in which N captures a number,
 * and handlers read those captures with c.id(n). Lookups and permission checks throw Refused,
 * which wrap turns into a bare status such as 403, 404 or 409. Most handlers first resolve the
 * caller's own membership of the event through me(), then build replies with the Dtos helpers.
 */
package com.syvilia.stubs.backend;

import static com.syvilia.stubs.backend.Dtos.dto;
import static com.syvilia.stubs.backend.Dtos.map;

import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;
import com.syvilia.server.domain.custom.UserAccountEmail;
import com.syvilia.server.dto.AllEventShiftRoleSigninProblemsReportV2Dto;
import com.syvilia.server.dto.EventAdditionalDetailsDto;
import com.syvilia.server.dto.EventDocumentDto;
import com.syvilia.server.dto.EventNotificationsDto;
import com.syvilia.server.dto.EventQuestionnaireDto;
import com.syvilia.server.dto.EventRelativeUtcOffsetDto;
import com.syvilia.server.dto.EventRoleSkillIdDto;
import com.syvilia.server.dto.EventRoleSkillTextDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserAccountDetailedDto;
import com.syvilia.server.dto.EventShiftRoleUserDto;
import com.syvilia.server.dto.EventSupervisorDetailsDto;
import com.syvilia.server.dto.EventUserAccessRequirementsDto;
import com.syvilia.server.dto.EventUserAccountCountDto;
import com.syvilia.server.dto.EventUserAccountDetailsDto;
import com.syvilia.server.dto.EventUserAccountDetailsWithRoleDto;
import com.syvilia.server.dto.EventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.EventUserAccountSummaryDto;
import com.syvilia.server.dto.EventVenueLocationDto;
import com.syvilia.server.dto.EventWithCheckInDto;
import com.syvilia.server.dto.EventWithOffsetDto;
import com.syvilia.server.dto.LeanSimpleMessageDto;
import com.syvilia.server.dto.LocalizedAddressDto;
import com.syvilia.server.dto.ManagerDashboardStatsDto;
import com.syvilia.server.dto.NotificationsDto;
import com.syvilia.server.dto.OrgAndEventSkillSettingDto;
import com.syvilia.server.dto.OrganizationAverageRatingDto;
import com.syvilia.server.dto.OrganizationEventInternalNotesDto;
import com.syvilia.server.dto.PersonEventsDto;
import com.syvilia.server.dto.PersonUserAccountDto;
import com.syvilia.server.dto.ProfilePictureUploadDto;
import com.syvilia.server.dto.ShiftReminderSettingDto;
import com.syvilia.server.dto.ShiftSupervisorEventUserAccountPictureSummaryDto;
import com.syvilia.server.dto.SimpleMessageDto;
import com.syvilia.server.dto.SimpleMessageWithSubjectDto;
import com.syvilia.server.dto.UserProfileChangePasswordDto;
import com.syvilia.server.dto.UserProfileDto;
import com.syvilia.server.dto.UserSessionIDDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.EventRoleTextDto;
import com.syvilia.server.dto.gen.EventSkillTextDto;
import com.syvilia.server.dto.gen.EventWaiverUserAccountDto;
import com.syvilia.server.dto.gen.ProvinceDto;
import com.syvilia.stubs.backend.BackendState.Document;
import com.syvilia.stubs.backend.BackendState.Event;
import com.syvilia.stubs.backend.BackendState.EventUser;
import com.syvilia.stubs.backend.BackendState.Message;
import com.syvilia.stubs.backend.BackendState.Note;
import com.syvilia.stubs.backend.BackendState.Role;
import com.syvilia.stubs.backend.BackendState.Schedule;
import com.syvilia.stubs.backend.BackendState.Sent;
import com.syvilia.stubs.backend.BackendState.ShiftRole;
import com.syvilia.stubs.backend.BackendState.Skill;
import com.syvilia.stubs.backend.BackendState.User;
import com.syvilia.stubs.backend.BackendState.WaiverAcceptance;
import com.syvilia.stubs.backend.StubBackend.Call;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the stub backend, the stand-in for the app's servers: the REST server's calls
 * (InitLiveServiceChannel.baseURL), answered as the app's ServiceHelper expects them.
 */
final class RestRoutes {

    private final StubBackend b;
    private final BackendState s;
    private final Dtos d;

    RestRoutes(StubBackend backend, BackendState state) { b = backend; s = state; d = new Dtos(state); }

    /** The caller's own membership of an event; 403 when he has none. */
    private EventUser me(Call c, int eventId) throws Exception {
        EventUser eu = s.eventUser(eventId, c.user.id);
        if (eu == null) throw new Refused(403);
        return eu;
    }

    private EventUser eventUser(int id) {
        EventUser eu = s.eventUser(id);
        if (eu == null) throw new Refused(404);
        return eu;
    }

    private Event event(int id) {
        Event e = s.event(id);
        if (e == null) throw new Refused(404);
        return e;
    }

    private ShiftRole shiftRole(int id) {
        ShiftRole sr = s.shiftRole(id);
        if (sr == null) throw new Refused(404);
        return sr;
    }

    /** Ends a call with a status and no body. */
    static final class Refused extends RuntimeException {
        final int status;
        Refused(int status) { super(null, null, false, false); this.status = status; }
    }

    private void get(String path, StubBackend.Handler h) { b.route("GET", path, wrap(h)); }
    private void post(String path, StubBackend.Handler h) { b.route("POST", path, wrap(h)); }
    private void put(String path, StubBackend.Handler h) { b.route("PUT", path, wrap(h)); }
    private void delete(String path, StubBackend.Handler h) { b.route("DELETE", path, wrap(h)); }

    static StubBackend.Handler wrap(StubBackend.Handler h) {
        return c -> {
            try {
                h.handle(c);
            } catch (Refused r) {
                c.status(r.status);
            }
        };
    }

    private static final String N = "(\\d+)";

    void register() {
        // auth and session
        b.open("POST", "/authenticate", wrap(this::authenticate));
        get("/authenticate/logout", c -> { s.sessions.remove(c.query("session_id")); c.status(200); });
        get("/authenticate_session", c -> c.reply(s.sessions.containsKey(c.query("session_id"))));
        b.open("GET", "/maintenance/check", c -> {
            if (b.maintenanceAt != null) c.header("x-maintenance", b.maintenanceAt);
            c.status(200);
        });
        b.open("POST", "/forgot/password/v2", wrap(c -> {
            String email = c.json(UserAccountEmail.class).getEmail();
            if (email == null || s.userByName(email.trim()) == null) throw new Refused(404);
            s.passwordResets.add(email.trim());
            c.reply(true);
        }));
        b.open("POST", "/registration", wrap(this::register));
        put("/UserProfiles/changePassword", c -> {
            UserProfileChangePasswordDto body = c.json(UserProfileChangePasswordDto.class);
            if (body.getOldPassword() == null || !body.getOldPassword().equals(c.user.password)) throw new Refused(400);
            if (body.getNewPassword() == null || body.getNewPassword().isEmpty()) throw new Refused(400);
            c.user.password = body.getNewPassword();
            c.reply(true);
        });

        // events
        get("/Events/listNotEndedEvent/withEventDayOffsets/localized", c -> {
            List<EventWithCheckInDto> events = new ArrayList<>();
            List<EventRelativeUtcOffsetDto> offsets = new ArrayList<>();
            for (EventUser eu : myEventUsers(c)) {
                Event e = s.event(eu.eventId);
                if (e.end().getTime() < System.currentTimeMillis()) continue;
                events.add(d.event(e, eu));
                offsets.addAll(d.offsets(e));
            }
            c.reply(new EventWithOffsetDto(events, offsets));
        });
        get("/Events/search/event/localized", c -> { Event e = event(c.queryInt("eventId")); c.reply(d.event(e, me(c, e.id))); });
        get("/Events/getNotEndedEventNotifications/localized", c -> {
            List<EventNotificationsDto> list = new ArrayList<>();
            for (EventUser eu : myEventUsers(c))
                list.add(dto(EventNotificationsDto.class, "eventId", eu.eventId, "notifications", s.unseenMessages(eu.id)));
            c.reply(list);
        });
        get("/Events/timezone/offsets", c -> {
            List<EventRelativeUtcOffsetDto> offsets = new ArrayList<>();
            for (String id : c.query("eventIds").split(",")) if (!id.isBlank()) offsets.addAll(d.offsets(event(Integer.parseInt(id.trim()))));
            c.reply(offsets);
        });
        get("/Events/" + N, c -> c.reply(d.genEvent(event(c.id(1)))));
        get("/Events/" + N + "/sms/([01])", c -> {
            Event e = event(c.id(1));
            if (!me(c, e.id).planner) throw new Refused(403);
            e.smsEnabled = c.id(2) == 1;
            c.reply(d.genEvent(e));
        });
        get("/Events/" + N + "/eventAdditionalDetails", c -> {
            Event e = event(c.id(1));
            c.reply(dto(EventAdditionalDetailsDto.class, "additional_information", e.description,
                    "enable_event_check_in", e.enableEventCheckIn, "enable_shift_check_in", e.enableShiftCheckIn,
                    "enable_staff_shift_check_in", e.enableStaffShiftCheckIn));
        });
        get("/Addresses/selectLocalizedAddress/localized", c -> {
            int id = c.queryInt("addressId");
            BackendState.Venue v = s.venue(id);
            if (v == null) throw new Refused(404);
            c.reply(dto(LocalizedAddressDto.class, "addressId", v.id, "address1", v.name, "directions", v.details,
                    "cityName", v.cityName, "countryId", v.countryId, "countryText", map("countryId", v.countryId, "countryName", s.country(v.countryId).name),
                    "provinceId", v.provinceId, "provinceText", map("provinceId", v.provinceId, "provinceName", s.province(v.provinceId).name)));
        });
        get("/Events/" + N + "/userAccessRequirement", c -> accessRequirement(c, event(c.id(1))));
        put("/Events/" + N + "/userAccount/" + N + "/eventWaiver/" + N, this::waiver);
        post("/Events/" + N + "/userAccount/" + N + "/eventWaiver/" + N, this::waiver);
        delete("/EventUserAccounts/removeOnDecline/" + N, c -> {
            EventUser eu = eventUser(c.id(1));
            if (eu.userId != c.user.id) throw new Refused(403);
            WaiverAcceptance w = s.waiverAcceptance(eu.id);
            if (w != null) { w.agreed = false; w.declined = true; }
            s.removeEventUser(eu);
            c.status(200);
        });
        get("/Events/" + N + "/dashboardstats/v3", c -> {
            Event e = event(c.id(1));
            EventUser eu = me(c, e.id);
            c.reply(stats(eu, s.activeEventUsers(e.id), s.shiftRolesOfEvent(e.id)));
        });
        get("/Events/" + N + "/shiftSupervisorDashboardStats/v3", c -> {
            EventUser eu = me(c, event(c.id(1)).id);
            c.reply(stats(eu, s.supervisedStaff(eu), s.supervisedShiftRoles(eu)));
        });
        get("/EventVenues/listEventVenuesAndLocations/localized", c -> {
            int eventId = c.queryInt("eventId");
            List<EventVenueLocationDto> list = new ArrayList<>();
            for (BackendState.Venue v : s.venues) {
                if (v.eventId != eventId) continue;
                list.add(dto(EventVenueLocationDto.class, "eventVenue", d.venueText(v), "eventVenueId", v.id,
                        "eventLocations", s.locations.stream().filter(l -> l.venueId == v.id).map(d::locationText).collect(Collectors.toList())));
            }
            c.reply(list);
        });

        // schedules
        get("/EventShiftRoles/list/details/localized", c -> {
            List<EventShiftRoleDetailedDto> list = new ArrayList<>();
            for (String id : c.query("id").split(",")) {
                ShiftRole sr = id.isBlank() ? null : s.shiftRole(Integer.parseInt(id.trim()));
                if (sr != null) list.add(d.shiftRole(sr));
            }
            c.reply(list);
        });
        get("/EventShiftRoles/problems/all/events/" + N + "/v4", c -> {
            me(c, event(c.id(1)).id);
            c.reply(problems(s.shiftRolesOfEvent(c.id(1))));
        });
        get("/EventShiftRoles/problems/all/event/" + N + "/shiftSupervisor/v4", c ->
                c.reply(problems(s.supervisedShiftRoles(me(c, event(c.id(1)).id)))));
        get("/EventShiftRoleUserAccounts/eventUserAccount/" + N, c -> {
            List<EventShiftRoleUserAccountDetailedDto> list = new ArrayList<>();
            for (Schedule x : s.schedulesOfEventUser(eventUser(c.id(1)).id)) list.add(d.schedule(x));
            c.reply(list);
        });
        get("/EventShiftRoleUserAccounts/searchForShiftSupervisor/" + N, c -> {
            EventUser staff = eventUser(c.id(1));
            List<ShiftRole> mine = s.supervisedShiftRoles(me(c, staff.eventId));
            List<EventShiftRoleUserAccountDetailedDto> list = new ArrayList<>();
            for (Schedule x : s.schedulesOfEventUser(staff.id))
                if (mine.contains(s.shiftRole(x.shiftRoleId))) list.add(d.schedule(x));
            c.reply(list);
        });
        post("/EventShiftRoleUserAccounts", c -> schedule(c, false));
        post("/EventShiftRoleUserAccounts/addToShiftByShiftSupervisor", c -> schedule(c, true));
        post("/EventShiftRoleUserAccounts/delete", c -> {
            EventShiftRoleUserDto body = c.json(EventShiftRoleUserDto.class);
            ShiftRole sr = shiftRole(body.getEventShiftRoleId());
            EventUser staff = eventUser(body.getEventUserId());
            EventUser me = me(c, staff.eventId);
            boolean self = me.id == staff.id;
            if (self ? !s.event(me.eventId).allowRemoveSelfFromSchedule && !me.planner : !s.supervisedShiftRoles(me).contains(sr))
                throw new Refused(403);
            Schedule x = s.schedule(sr.id, staff.id);
            if (x == null) throw new Refused(404);
            s.schedules.remove(x);
            c.reply("unscheduled");
        });

        // staff
        get("/EventUserAccounts/search/eventshiftroles/" + N + "/v2", c -> {
            List<EventUserAccountDetailsDto> list = new ArrayList<>();
            for (Schedule x : s.schedulesOf(shiftRole(c.id(1)))) list.add(d.staff(s.eventUser(x.eventUserId), c.baseUrl()));
            c.reply(list);
        });
        get("/EventUserAccounts/search/ids/eventshiftroles/" + N, c ->
                c.reply(s.schedulesOf(shiftRole(c.id(1))).stream().map(x -> x.eventUserId).collect(Collectors.toList())));
        get("/EventUserAccounts/list/EventShift/" + N, c -> {
            List<EventUserAccountDetailsWithRoleDto> list = new ArrayList<>();
            for (Integer id : s.eventUserIdsOfShift(c.id(1))) {
                String roles = s.schedulesOfEventUser(id).stream().map(x -> s.shiftRole(x.shiftRoleId))
                        .filter(sr -> sr.shiftId == c.id(1)).map(sr -> s.role(sr.roleId).name).collect(Collectors.joining(", "));
                list.add(d.staff(EventUserAccountDetailsWithRoleDto.class, s.eventUser(id), c.baseUrl(), "roles", roles));
            }
            c.reply(list);
        });
        get("/EventUserAccounts/listEventUserAccountPictureSummaryByEvent/" + N, c ->
                c.reply(pictures(c, s.activeEventUsers(event(c.id(1)).id))));
        get("/EventUserAccounts/listEventUserAccountPictureSummaryByShiftSupervisor/" + N + "/withAllSupervisorsManagers", c -> {
            EventUser me = me(c, event(c.id(1)).id);
            List<EventUser> leads = s.activeEventUsers(me.eventId).stream().filter(x -> x.planner || x.supervisor || x.roleManager).collect(Collectors.toList());
            c.reply(dto(ShiftSupervisorEventUserAccountPictureSummaryDto.class, "staffs", pictures(c, s.supervisedStaff(me)),
                    "supervisorManagers", pictures(c, leads)));
        });
        get("/EventUserAccounts/events/" + N + "/shiftsupervisors/v4", c -> {
            EventUser me = me(c, event(c.id(1)).id);
            List<EventSupervisorDetailsDto> list = new ArrayList<>();
            for (EventUser eu : s.activeEventUsers(me.eventId)) {
                if (eu.id == me.id || !(eu.planner || eu.supervisor || eu.roleManager)) continue;
                User u = s.user(eu.userId);
                list.add(dto(EventSupervisorDetailsDto.class, "event_user_id", eu.id, "user_id", u.id, "event_id", eu.eventId,
                        "full_name", u.fullName(), "email", u.username, "phone_number", u.phone, "phone_number_prefix", u.phonePrefix,
                        "phone_number_country_id", u.phoneCountryId, "profileImageUrl", d.eventUserPhotoUrl(c.baseUrl(), eu),
                        "is_checkedIn", eu.checkedIn, "displaySequence", list.size(),
                        "supervisorRoleName", eu.planner ? "Event planner" : eu.supervisor ? "Shift supervisor" : "Role manager",
                        "supervisorRoleCode", eu.planner ? "event_planner" : eu.supervisor ? "shift_supervisor" : "role_manager"));
            }
            c.reply(list);
        });
        get("/Events/" + N + "/eventManagers", c -> c.reply(s.activeEventUsers(event(c.id(1)).id).stream()
                .filter(eu -> eu.planner).map(eu -> d.staff(eu, c.baseUrl())).collect(Collectors.toList())));
        get("/EventUserAccounts/checkin", c -> {
            EventUser eu = eventUser(c.queryInt("eventUserAccountId"));
            EventUser me = me(c, eu.eventId);
            if (me.id != eu.id && !(me.planner || me.checkinAdmin || me.supervisor || me.roleManager || s.supervisedStaff(me).contains(eu))) throw new Refused(403);
            if (me.id == eu.id && !s.event(eu.eventId).allowSelfCheckin && !me.planner) throw new Refused(403);
            eu.checkedIn = Boolean.parseBoolean(c.query("checkedIn"));
            eu.latitude = parseDouble(c.query("latitude"));
            eu.longitude = parseDouble(c.query("longitude"));
            c.reply(eu.checkedIn ? "checked in" : "checked out");
        });
        post("/EventUserAccounts/checkinShift/eventUserAccount/" + N + "/eventShiftRole/" + N + "/(true|false)", c -> {
            EventUser eu = eventUser(c.id(1));
            ShiftRole sr = shiftRole(c.id(2));
            if (s.schedule(sr.id, eu.id) == null) throw new Refused(404);
            me(c, eu.eventId);
            boolean in = Boolean.parseBoolean(c.group(3));
            for (Schedule x : s.schedulesOfEventUser(eu.id)) if (s.shiftRole(x.shiftRoleId).shiftId == sr.shiftId) x.clockedIn = in;
            c.reply(in ? "clocked in" : "clocked out");
        });
        post("/EventUserAccounts/events/" + N, this::addStaff);
        get("/EventUserAccounts/" + N, c -> c.reply(d.staff(eventUser(c.id(1)), c.baseUrl())));
        delete("/EventUserAccounts/" + N, c -> {
            EventUser eu = eventUser(c.id(1));
            EventUser me = me(c, eu.eventId);
            if (me.id != eu.id && !me.planner) throw new Refused(403);
            if (!s.removeEventUser(eu)) throw new Refused(404);
            c.reply("removed");
        });
        post("/EventUserAccounts/" + N + "/photo/" + N, c -> {
            // The app sends (staffId, eventId) into (eventId, eventUserId): take whichever is a staff member.
            EventUser eu = s.eventUser(c.id(1)) != null ? s.eventUser(c.id(1)) : eventUser(c.id(2));
            eu.photo = photo(c);
            c.reply(Dtos.photoUrl(c.baseUrl(), "staff", eu.id));
        });
        get("/CustomQuestions/eventUserAccount/" + N + "/answered/lean", c -> {
            EventUser eu = eventUser(c.id(1));
            List<Map<String, Object>> questions = new ArrayList<>();
            for (BackendState.Answer a : s.answers) {
                if (a.eventUserId != eu.id) continue;
                questions.add(map("question_id", a.id, "questionnaire_id", eu.eventId, "question_type", a.type,
                        "question_string", a.question, "question_nick_name", a.question, "display_sequence", questions.size(), "subject_of_question_id", 0,
                        "answer_generals", List.of(map("question_id", a.id, "user_account_id", eu.userId,
                                "answer_general_answer_dtos", List.of(map("answer_general_id", a.id, "answer_string", a.answer))))));
            }
            c.reply(questions.isEmpty() ? List.of() : List.of(dto(EventQuestionnaireDto.class, "event_id", eu.eventId,
                    "questionnaire_id", eu.eventId, "question_dtos", questions)));
        });
        get("/EventRoles/listEventRoles/localized/", c -> c.reply(roles(s.roles.stream().filter(r -> r.eventId == c.queryInt("eventId")))));
        get("/EventRoles/listEventRolesForShiftSupervisor/" + N, c -> {
            EventUser me = me(c, event(c.id(1)).id);
            c.reply(roles(s.supervisedShiftRoles(me).stream().map(sr -> s.role(sr.roleId)).distinct()));
        });
        get("/EventRoles/listEventRoleSkillIdSummary", c -> c.reply(s.roles.stream().filter(r -> r.eventId == c.queryInt("eventId"))
                .map(r -> dto(EventRoleSkillIdDto.class, "eventRoleId", r.id, "eventSkillIds", List.of())).collect(Collectors.toList())));
        get("/EventRoles/listEventRolesByEventUserAccountId/" + N, c -> c.reply(eventUser(c.id(1)).roleIds.stream()
                .map(id -> dto(EventRoleTextDto.class, d.roleText(s.role(id)))).collect(Collectors.toList())));
        get("/EventSkills/listOrgAndEventSkillTextsByEventUserAccount/localized/", c -> c.reply(skillsOf(eventUser(c.queryInt("eventUserAccountId")))));
        get("/Qualifications/eventUserAccount/" + N + "/publicPrivateQualifications", c -> c.reply(skillsOf(eventUser(c.id(1)))));
        get("/EventSkills/listEventAndOrgSkillTextsByEvent/localized/", c -> {
            Event e = event(c.queryInt("eventId"));
            c.reply(s.skills.stream().filter(k -> k.orgId == e.orgId && (k.eventId == 0 || k.eventId == e.id))
                    .map(k -> dto(OrgAndEventSkillSettingDto.class, "eventSkillTextId", k.id, "eventSkillId", k.id,
                            "eventSkillName", k.name, "eventSkillDetails", k.name, "organizationId", k.orgId, "languageCultureId", 1,
                            "eventId", e.id, "isSelectedinEvent", true, "isOrgQual", k.eventId == 0, "isAllowedToView", true,
                            "isAllowedToAdd", true)).collect(Collectors.toList()));
        });

        // messages
        get("/broadcasts/events/" + N + "/messages", c -> {
            EventUser me = me(c, event(c.id(1)).id);
            List<SimpleMessageDto> list = new ArrayList<>();
            for (Message m : s.inbox(me.id)) list.add(message(m));
            c.reply(list);
        });
        post("/broadcasts/events/" + N + "/messages", c -> {
            EventUser me = me(c, event(c.id(1)).id);
            for (Integer id : Arrays.asList(c.json(Integer[].class))) {
                Message m = s.message(id);
                if (m != null && m.toEventUserId == me.id) m.seen = true;
            }
            c.reply("read");
        });
        post("/broadcasts/events/" + N + "/messages/delete", c -> {
            EventUser me = me(c, event(c.id(1)).id);
            for (Integer id : Arrays.asList(c.json(Integer[].class))) {
                Message m = s.message(id);
                if (m != null && m.toEventUserId == me.id) m.deleted = true;
            }
            c.reply("deleted");
        });
        delete("/broadcasts/events/" + N + "/messages", c -> {
            EventUser me = me(c, event(c.id(1)).id);
            for (Message m : s.inbox(me.id)) m.deleted = true;
            c.reply("deleted");
        });
        get("/broadcasts/events/" + N + "/new/count", c -> {
            EventUser me = me(c, event(c.id(1)).id);
            c.reply(dto(NotificationsDto.class, "notifications", s.unseenMessages(me.id)));
        });
        post("/broadcasts/events/" + N + "/broadcastUsers", c -> {
            LeanSimpleMessageDto body = c.json(LeanSimpleMessageDto.class);
            send(c, c.id(1), "broadcastUsers", "users", body.getMessageBody(), body.getEventUserAccountIds());
        });
        post("/broadcasts/events/" + N + "/broadcastSupervisors", c -> {
            LeanSimpleMessageDto body = c.json(LeanSimpleMessageDto.class);
            send(c, c.id(1), "broadcastSupervisors", "supervisors", body.getMessageBody(), body.getEventUserAccountIds());
        });
        post("/broadcasts/event/" + N + "/eventShiftRole/" + N, c -> {
            ShiftRole sr = shiftRole(c.id(2));
            send(c, c.id(1), "eventShiftRole", "shiftRole:" + sr.id, c.json(LeanSimpleMessageDto.class).getMessageBody(),
                    s.schedulesOf(sr).stream().map(x -> x.eventUserId).collect(Collectors.toList()));
        });
        post("/broadcasts/event/" + N + "/eventShift/" + N, c -> send(c, c.id(1), "eventShift", "shift:" + c.id(2),
                c.json(LeanSimpleMessageDto.class).getMessageBody(), s.eventUserIdsOfShift(c.id(2))));
        post("/issues/events/" + N + "/eventuser/" + N, c -> send(c, c.id(1), "issue", "eventUser:" + c.id(2),
                c.json(SimpleMessageDto.class).getMessage(), List.of(c.id(2))));
        post("/broadcasts/sendMessageToEventStaff/" + N + "/eventuser/" + N + "/v2", c -> {
            EventUser me = me(c, event(c.id(1)).id);
            Map<String, Object> body = Dtos.fields(c.json(SimpleMessageWithSubjectDto.class));
            EventUser to = s.member(me.eventId, c.id(2));
            if (to == null) throw new Refused(404);
            Sent sent = new Sent();
            sent.kind = "email"; sent.eventId = me.eventId; sent.fromEventUserId = me.id;
            sent.target = "email:" + s.user(to.userId).username + " subject:" + body.get("messageSubject");
            sent.body = Dtos.str(body.get("message"), null);
            sent.recipients.add(to.id);
            s.sent.add(sent);
            c.reply("sent");
        });

        // profile
        get("/UserProfiles/session/localized/eng_can", c -> c.reply(d.profile(c.user, c.baseUrl())));
        get("/UserProfiles/eventStaffProfile/" + N + "/event/" + N + "/localized/eng_can", c -> {
            User u = s.user(c.id(1));
            if (u == null) u = s.user(eventUser(c.id(1)).userId);
            c.reply(d.profile(u, c.baseUrl()));
        });
        put("/UserProfiles/update", c -> {
            d.updateProfile(c.user, c.json(UserProfileDto.class));
            c.reply(d.profile(c.user, c.baseUrl()));
        });
        post("/UserProfiles/" + N + "/photo", c -> {
            User u = s.user(c.id(1)) != null ? s.user(c.id(1)) : s.user(eventUser(c.id(1)).userId);
            if (u.id != c.user.id) throw new Refused(403);
            u.photo = photo(c);
            c.reply(Dtos.photoUrl(c.baseUrl(), "user", u.id));
        });
        get("/UserProfiles/tShirtSize/listByLanguageCultureEnum", c -> c.reply(s.tshirtSizes));
        get("/UserProfiles/shiftReminder", c -> c.reply(dto(ShiftReminderSettingDto.class, "onOff", c.user.shiftReminderOn,
                "reminderTime", c.user.shiftReminderMinutes)));
        put("/UserProfiles/shiftReminder/(true|false)/" + N, c -> {
            c.user.shiftReminderOn = Boolean.parseBoolean(c.group(1));
            c.user.shiftReminderMinutes = c.id(2);
            c.reply(true);
        });
        get("/Countries", c -> c.reply(s.countries.stream().map(k -> dto(CountryTextDto.class, "countryTextId", k.id,
                "languageCultureId", 1, "countryId", k.id, "countryName", k.name, "countryDto", map("countryId", k.id,
                        "isoAlpha2CountryCode", k.code, "useProvinces", s.provinces.stream().anyMatch(p -> p.countryId == k.id))))
                .collect(Collectors.toList())));
        get("/Provinces", c -> c.reply(s.provinces.stream().map(p -> dto(ProvinceDto.class, "provinceId", p.id, "countryId",
                p.countryId, "provinceCode", p.code, "localizedProvinceText", map("provinceTextId", p.id, "languageCultureId", 1,
                        "provinceId", p.id, "provinceName", p.name))).collect(Collectors.toList())));

        // documents, notes
        get("/Events/" + N + "/documents", c -> {
            me(c, event(c.id(1)).id);
            c.reply(s.documents.stream().filter(x -> x.eventId == c.id(1)).map(x -> dto(EventDocumentDto.class,
                    "eventDocumentId", x.id, "eventId", x.eventId, "organizationId", s.event(x.eventId).orgId,
                    "originalFilename", x.fileName, "displayFilename", x.name, "description", x.name, "isActive", true,
                    "fileSizeBytes", (long) x.content.getBytes(StandardCharsets.UTF_8).length, "eventDocumentType", x.contentType,
                    "dateCreated", s.event(x.eventId).start(), "dateModified", s.event(x.eventId).start(),
                    "url", documentUrl(c, x))).collect(Collectors.toList()));
        });
        get("/Events/" + N + "/documents/" + N + "/url", c -> {
            me(c, event(c.id(1)).id);
            Document x = s.document(c.id(2));
            if (x == null || x.eventId != c.id(1)) throw new Refused(404);
            c.reply(documentUrl(c, x));
        });
        get("/OrganizationInternalNotes/listOrganizationEventInternalNotes/" + N, c -> {
            EventUser staff = eventUser(c.id(1));
            me(c, staff.eventId);
            c.reply(s.notes.stream().filter(n -> n.staffEventUserId == staff.id).map(this::note).collect(Collectors.toList()));
        });
        post("/OrganizationInternalNotes/createOrganizationEventInternalNotes", c -> {
            OrganizationEventInternalNotesDto body = c.json(OrganizationEventInternalNotesDto.class);
            Map<String, Object> f = Dtos.fields(body);
            EventUser staff = eventUser(Dtos.num(f.get("staffEventUserAccountId")));
            EventUser me = me(c, staff.eventId);
            Note n = new Note();
            n.id = s.nextId(); n.eventId = staff.eventId; n.staffEventUserId = staff.id; n.authorEventUserId = me.id;
            n.text = Dtos.str(f.get("notes"), ""); n.date = new Date();
            n.rating = f.get("starRating") instanceof Number ? ((Number) f.get("starRating")).doubleValue() : null;
            s.notes.add(n);
            c.reply(note(n));
        });
        get("/OrganizationInternalNotes/getOrganizationEventInternalNotesAverageRating/" + N, c -> {
            EventUser staff = eventUser(c.id(1));
            double avg = s.notes.stream().filter(n -> n.staffEventUserId == staff.id && n.rating != null && n.rating > 0)
                    .mapToDouble(n -> n.rating).average().orElse(0);
            c.reply(dto(OrganizationAverageRatingDto.class, "averageStarRating", (float) avg));
        });

        // files the app downloads without credentials, and the web pages its WebViews open
        b.open("GET", "/files/photos/(user|staff)-" + N + "\\.png", wrap(c -> {
            byte[] bytes;
            synchronized (s) {
                bytes = "user".equals(c.group(1)) ? (s.user(c.id(2)) == null ? null : s.user(c.id(2)).photo)
                        : (s.eventUser(c.id(2)) == null ? null : s.eventUser(c.id(2)).photo);
            }
            if (bytes == null) throw new Refused(404);
            c.send(200, "image/png", bytes);
        }));
        b.open("GET", "/files/documents/" + N + "/.*", wrap(c -> {
            Document x = s.document(c.id(1));
            if (x == null) throw new Refused(404);
            c.send(200, x.contentType, x.content.getBytes(StandardCharsets.UTF_8));
        }));
        b.open("GET", "/api/v1/autologin", c -> page(c, "Signed in: " + c.query("url")));
        b.open("GET", "/web-admin/app/.*", c -> page(c, "EventDesk web app"));
    }

    private static void page(Call c, String text) throws java.io.IOException {
        c.send(200, "text/html;charset=UTF-8", ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static Double parseDouble(String v) {
        try { return v == null ? null : Double.valueOf(v); } catch (NumberFormatException e) { return null; }
    }

    private List<EventUser> myEventUsers(Call c) {
        return s.eventUsers.stream().filter(eu -> eu.userId == c.user.id && eu.active).collect(Collectors.toList());
    }

    private void authenticate(Call c) throws Exception {
        User u = b.authenticate(c.basic());
        if (u == null) throw new Refused(401);
        if (!u.acceptedPrivacyPolicy) throw new Refused(403);
        if (c.body().length > 0) u.pushToken = c.json(com.syvilia.server.dto.SimpleUserSessionDto.class).getPushToken();
        String password = c.basic()[1];
        String token = password.equals(u.password) ? b.issueToken(u) : password;
        c.header("Authorization", "Basic " + Base64.getEncoder().encodeToString((u.username + ":" + token).getBytes(StandardCharsets.UTF_8)));
        c.reply(new UserSessionIDDto((long) u.id, b.issueSession(u), null));
    }

    private void register(Call c) throws Exception {
        PersonUserAccountDto body = c.json(PersonUserAccountDto.class);
        String username = body.getUserAccountDto() == null ? null : body.getUserAccountDto().getUsername();
        if (username == null || username.isBlank() || body.getPassword() == null) throw new Refused(400);
        if (s.userByName(username.trim()) != null) throw new Refused(422);
        User u = new User();
        u.id = s.nextId(); u.username = username.trim(); u.password = body.getPassword();
        u.firstname = body.getFirstname(); u.lastname = body.getLastname(); u.phone = body.getPrimaryPhoneNumer();
        u.acceptedPrivacyPolicy = false;
        s.users.add(u);
        c.reply(dto(PersonEventsDto.class, "person", map("personId", u.id, "userAccountId", u.id, "firstname", u.firstname,
                "lastname", u.lastname, "userAccountDto", map("userAccountId", u.id, "username", u.username, "isActive", true)),
                "events", List.of()));
    }

    private void accessRequirement(Call c, Event e) throws Exception {
        EventUser eu = me(c, e.id);
        Map<String, Object> m = map("userProfile", d.profile(c.user, c.baseUrl()),
                "eventUserAccount", map("eventUserAccountId", eu.id, "userAccountId", eu.userId, "organizationId", e.orgId,
                        "eventId", e.id, "isActive", eu.active, "isSignedIn", eu.checkedIn, "isInterestedInEvent", false,
                        "isApprovedForEvent", true));
        BackendState.Waiver w = s.waiver(e.id);
        if (w != null) {
            m.put("eventWaiver", map("eventWaiverId", w.id, "eventId", e.id, "organizationId", e.orgId, "eventWaiverName", w.name,
                    "eventWaiverDescription", w.name, "eventWaiverDetails", w.details, "isActive", true));
            WaiverAcceptance a = s.waiverAcceptance(eu.id);
            if (a != null) m.put("eventUserWaiver", map("eventWaiverUserAccountId", eu.id, "eventUserAccountId", eu.id,
                    "eventWaiverId", w.id, "isAgreed", a.agreed, "isDeclined", a.declined, "isActive", true));
        }
        BackendState.ProfileRequirement p = s.profileRequirement(e.id);
        if (p != null)
            m.put("eventProfileRequirement", map("eventProfileRequirementId", p.id, "eventId", e.id, "organizationId", e.orgId,
                    "isActive", true, "requestFullName", p.requestFullName, "requestTshirtSize", p.requestTshirtSize,
                    "requestBio", p.requestBio, "requestGender", p.requestGender, "requestAddress", p.requestAddress,
                    "requestEmergencyContactName", p.requestEmergencyContactName));
        c.reply(dto(EventUserAccessRequirementsDto.class, m));
    }

    /** PUT or POST of the user's answer to the event's waiver; the path names the user account. */
    private void waiver(Call c) throws Exception {
        Event e = event(c.id(1));
        EventUser eu = s.member(e.id, c.id(2));
        if (eu == null || eu.userId != c.user.id) throw new Refused(403);
        BackendState.Waiver w = s.waiver(e.id);
        if (w == null || w.id != c.id(3)) throw new Refused(404);
        Map<String, Object> f = Dtos.fields(c.json(EventWaiverUserAccountDto.class));
        WaiverAcceptance a = s.waiverAcceptance(eu.id);
        if (a == null) {
            a = new WaiverAcceptance();
            a.eventUserId = eu.id; a.waiverId = w.id;
            s.waiverAcceptances.add(a);
        }
        a.agreed = Boolean.TRUE.equals(f.get("isAgreed"));
        a.declined = Boolean.TRUE.equals(f.get("isDeclined"));
        c.reply(dto(EventWaiverUserAccountDto.class, "eventWaiverUserAccountId", eu.id, "eventUserAccountId", eu.id,
                "eventWaiverId", w.id, "isAgreed", a.agreed, "isDeclined", a.declined, "isActive", true,
                "dateModified", new Date()));
    }

    private ManagerDashboardStatsDto stats(EventUser me, List<EventUser> staff, List<ShiftRole> shiftRoles) {
        List<ShiftRole> active = shiftRoles.stream().filter(s::isActive).collect(Collectors.toList());
        List<Schedule> activeSchedules = active.stream().flatMap(sr -> s.schedulesOf(sr).stream()).collect(Collectors.toList());
        ManagerDashboardStatsDto stats = new ManagerDashboardStatsDto();
        stats.setUnseenMessageCount(dto(NotificationsDto.class, "notifications", s.unseenMessages(me.id)));
        stats.setCurrentCheckinCount(count(staff.stream().filter(x -> x.checkedIn).count(), staff.size()));
        stats.setCurrentClockinCount(count(activeSchedules.stream().filter(x -> x.clockedIn).count(), activeSchedules.size()));
        stats.setProblemsCount(count(active.stream().filter(s::hasProblem).count(), active.size()));
        return stats;
    }

    private static EventUserAccountCountDto count(long done, long total) {
        EventUserAccountCountDto count = new EventUserAccountCountDto();
        count.setCheckedin(done);
        count.setTotal(total);
        return count;
    }

    private AllEventShiftRoleSigninProblemsReportV2Dto problems(List<ShiftRole> shiftRoles) {
        List<EventShiftRoleSigninStat> active = new ArrayList<>(), upcoming = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (ShiftRole sr : shiftRoles) {
            BackendState.Shift sh = s.shift(sr.shiftId);
            List<Schedule> scheduled = s.schedulesOf(sr);
            boolean running = s.isActive(sr);
            if (running ? !s.hasProblem(sr) : (sh.start().getTime() < now || scheduled.size() >= sr.min)) continue;
            EventShiftRoleSigninStat stat = new EventShiftRoleSigninStat();
            stat.setEventShiftRoleId(sr.id);
            stat.setSigninCount(BigInteger.valueOf(scheduled.stream().filter(x -> x.clockedIn).count()));
            stat.setScheduledCount(BigInteger.valueOf(scheduled.size()));
            stat.setMinSigninCount(sr.min);
            stat.setMaxSigninCount(sr.max);
            stat.setDateStart(sh.start());
            stat.setDateEnd(sh.end());
            (running ? active : upcoming).add(stat);
        }
        AllEventShiftRoleSigninProblemsReportV2Dto report = new AllEventShiftRoleSigninProblemsReportV2Dto();
        report.setActive(active);
        report.setUpcoming(upcoming);
        return report;
    }

    private void schedule(Call c, boolean bySupervisor) throws Exception {
        EventShiftRoleUserDto body = c.json(EventShiftRoleUserDto.class);
        ShiftRole sr = shiftRole(body.getEventShiftRoleId());
        EventUser staff = eventUser(body.getEventUserId());
        if (!staff.active || s.eventOf(sr).id != staff.eventId) throw new Refused(404);
        EventUser me = me(c, staff.eventId);
        if (bySupervisor ? !s.supervisedShiftRoles(me).contains(sr) : !(me.planner || me.roleManager)) throw new Refused(403);
        if (!s.schedule(sr, staff)) throw new Refused(409);
        c.reply("scheduled");
    }

    private void addStaff(Call c) throws Exception {
        Event e = event(c.id(1));
        if (!me(c, e.id).planner) throw new Refused(403);
        EventUserAccountSummaryDto body = c.json(EventUserAccountSummaryDto.class);
        Map<String, Object> f = Dtos.fields(body);
        String email = Dtos.str(f.get("email"), "").trim();
        if (email.isEmpty()) throw new Refused(400);
        User u = s.userByName(email);
        if (u != null && s.eventUser(e.id, u.id) != null) {
            EventUserAccountDetailsDto exists = d.staff(s.eventUser(e.id, u.id), c.baseUrl());
            exists.setResponseCode(-1);
            c.reply(exists);
            return;
        }
        if (u == null) {
            u = new User();
            u.id = s.nextId(); u.username = email; u.password = java.util.UUID.randomUUID().toString();
            u.firstname = Dtos.str(f.get("firstName"), "").trim(); u.lastname = Dtos.str(f.get("lastName"), "").trim();
            u.phone = Dtos.str(f.get("phoneNumber"), null);
            u.acceptedPrivacyPolicy = false;
            s.users.add(u);
        }
        EventUser eu = new EventUser();
        eu.id = s.nextId(); eu.eventId = e.id; eu.userId = u.id;
        Object roleIds = f.get("eventRoleIds");
        if (roleIds instanceof List) for (Object r : (List<?>) roleIds) eu.roleIds.add(((Number) r).intValue());
        s.eventUsers.add(eu);
        c.reply(d.staff(eu, c.baseUrl()));
    }

    private List<EventUserAccountPictureSummaryDto> pictures(Call c, List<EventUser> staff) {
        return staff.stream().map(eu -> dto(EventUserAccountPictureSummaryDto.class, "eventUserAccountId", eu.id,
                "pictureUrl", d.eventUserPhotoUrl(c.baseUrl(), eu))).collect(Collectors.toList());
    }

    private List<EventRoleSkillTextDto> roles(java.util.stream.Stream<Role> roles) {
        return roles.map(r -> {
            Map<String, Object> m = d.roleText(r);
            m.put("eventRoleSkills", List.of());
            m.put("eventRoleDto", d.role(r));
            return dto(EventRoleSkillTextDto.class, m);
        }).collect(Collectors.toList());
    }

    private List<EventSkillTextDto> skillsOf(EventUser eu) {
        List<EventSkillTextDto> list = new ArrayList<>();
        for (Integer id : eu.skillIds)
            for (Skill k : s.skills)
                if (k.id == id) list.add(dto(EventSkillTextDto.class, "eventSkillTextId", k.id, "languageCultureId", 1,
                        "eventSkillId", k.id, "organizationId", k.orgId, "eventId", eu.eventId, "eventSkillName", k.name,
                        "eventSkillDetails", k.name, "eventSkillDto", map("eventSkillId", k.id, "organizationId", k.orgId,
                                "eventId", k.eventId, "isActive", true, "isHidden", k.hidden)));
        return list;
    }

    private SimpleMessageDto message(Message m) {
        EventUser from = s.eventUser(m.fromEventUserId);
        User sender = s.user(from.userId);
        SimpleMessageDto dto = new SimpleMessageDto();
        dto.setMessageId(m.id);
        dto.setMessage(m.body);
        dto.setDate(m.date);
        dto.setSender(from.id);
        dto.setSenderName(sender.fullName());
        dto.setSenderUserAccountId((long) sender.id);
        dto.setSeen(m.seen);
        return dto;
    }

    /** Stores a message to each recipient and notes what was sent, then answers as the server does. */
    private void send(Call c, int eventId, String kind, String target, String body, List<Integer> recipients) throws Exception {
        EventUser me = me(c, event(eventId).id);
        if (body == null || body.isBlank()) throw new Refused(400);
        if ("supervisors".equals(target) && (recipients == null || recipients.isEmpty()))
            recipients = s.activeEventUsers(eventId).stream().filter(x -> x.supervisor || x.roleManager || x.planner).map(x -> x.id).collect(Collectors.toList());
        if (recipients == null || recipients.isEmpty()) throw new Refused(400);
        for (Integer id : recipients) if (s.member(eventId, id) == null) throw new Refused(404);
        Sent sent = new Sent();
        sent.kind = kind; sent.eventId = eventId; sent.fromEventUserId = me.id; sent.target = target; sent.body = body;
        sent.recipients.addAll(recipients);
        s.sent.add(sent);
        s.send(eventId, me.id, body, recipients);
        c.reply("sent");
    }

    private OrganizationEventInternalNotesDto note(Note n) {
        EventUser staff = s.eventUser(n.staffEventUserId), author = s.eventUser(n.authorEventUserId);
        User a = s.user(author.userId);
        return dto(OrganizationEventInternalNotesDto.class, "organizationInternalNotesId", n.id, "organizationId",
                s.event(n.eventId).orgId, "eventId", n.eventId, "eventName", s.event(n.eventId).name,
                "adminEventUserAccountId", author.id, "adminUserAccountId", a.id, "firstName", a.firstname, "lastName", a.lastname,
                "isRoleManager", author.roleManager, "staffEventUserAccountId", staff.id, "staffUserAccountId", staff.userId,
                "dateCreated", n.date, "dateModified", n.date, "notes", n.text, "starRating", n.rating,
                "recommendUserBeBanned", false);
    }

    private static String documentUrl(Call c, Document x) { return c.baseUrl() + "/files/documents/" + x.id + "/" + x.fileName; }

    private static byte[] photo(Call c) throws Exception {
        Map<String, Object> f = Dtos.fields(c.json(ProfilePictureUploadDto.class));
        Object data = f.get("data");
        if (data == null) throw new Refused(400);
        return Base64.getMimeDecoder().decode(data.toString());
    }
}
