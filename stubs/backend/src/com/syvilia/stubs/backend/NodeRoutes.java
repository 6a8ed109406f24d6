package com.syvilia.stubs.backend;

import static com.syvilia.stubs.backend.Dtos.dto;
import static com.syvilia.stubs.backend.Dtos.map;
import static com.syvilia.stubs.backend.RestRoutes.wrap;

import com.syvilia.custom.NodeStaffDto;
import com.syvilia.custom.NodeSupervisorStaffDto;
import com.syvilia.custom.ShiftCheckInDto;
import com.syvilia.custom.StaffCheckInDto;
import com.syvilia.stubs.backend.BackendState.Category;
import com.syvilia.stubs.backend.BackendState.Event;
import com.syvilia.stubs.backend.BackendState.EventUser;
import com.syvilia.stubs.backend.BackendState.Group;
import com.syvilia.stubs.backend.BackendState.Schedule;
import com.syvilia.stubs.backend.BackendState.ShiftRole;
import com.syvilia.stubs.backend.BackendState.Tag;
import com.syvilia.stubs.backend.BackendState.UserTag;
import com.syvilia.stubs.backend.RestRoutes.Refused;
import com.syvilia.stubs.backend.StubBackend.Call;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Part of the stub backend, the stand-in for the app's servers: the Node server's calls
 * (InitLiveServiceChannel.baseNodeURL), as JSON DTOs and as the raw JSON that the app reads with OkHttp.
 */
final class NodeRoutes {

    private static final String N = "(\\d+)", V = "/api/[^/]+", ORG_EVENT = "/organizations/" + N + "/events/" + N;

    private final StubBackend b;
    private final BackendState s;
    private final Dtos d;

    NodeRoutes(StubBackend backend, BackendState state) { b = backend; s = state; d = new Dtos(state); }

    private void get(String path, StubBackend.Handler h) { b.route("GET", path, wrap(h)); }
    private void post(String path, StubBackend.Handler h) { b.route("POST", path, wrap(h)); }

    private EventUser me(Call c, int eventId) {
        EventUser eu = s.eventUser(eventId, c.user.id);
        if (eu == null) throw new Refused(403);
        return eu;
    }

    private Event event(Call c, int orgId, int eventId) {
        Event e = s.event(eventId);
        if (e == null || e.orgId != orgId) throw new Refused(404);
        me(c, eventId);
        return e;
    }

    private EventUser eventUser(int id) {
        EventUser eu = s.eventUser(id);
        if (eu == null) throw new Refused(404);
        return eu;
    }

    private Group group(Call c, int orgId, int eventId, int groupId) {
        event(c, orgId, eventId);
        Group g = s.group(groupId);
        if (g == null || g.eventId != eventId) throw new Refused(404);
        return g;
    }

    void register() {
        post("/api/v1/user/upsertPrivacyPolicyAcceptance", c -> {
            // PreConditionDto has no default constructor, so its JSON is kept as sent.
            c.user.acceptedPrivacyPolicy = true;
            c.user.privacyPolicyAcceptance = new String(c.body(), java.nio.charset.StandardCharsets.UTF_8);
            c.reply("set");
        });
        get("/api/v4/organizations/all/events/all/users/" + N, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (EventUser eu : s.eventUsers)
                if (eu.userId == c.id(1) && eu.active)
                    list.add(map("id", eu.id, "event", map("id", eu.eventId, "publicEventKey", s.event(eu.eventId).publicKey)));
            c.reply(list);
        });
        get("/api/v1/universalhome/myshifts", c -> {
            int userId = Integer.parseInt(c.query("user_account_id"));
            SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            List<Map<String, Object>> list = new ArrayList<>();
            for (EventUser eu : s.eventUsers) {
                if (eu.userId != userId || !eu.active) continue;
                for (Schedule x : s.schedulesOfEventUser(eu.id)) {
                    ShiftRole sr = s.shiftRole(x.shiftRoleId);
                    BackendState.Shift sh = s.shift(sr.shiftId);
                    list.add(map("event_id", eu.eventId, "event_shift_role_id", sr.id, "shift_title", sh.title,
                            "role_name", s.role(sr.roleId).name, "date_start", local.format(sh.start()), "date_end", local.format(sh.end())));
                }
            }
            c.reply(list);
        });

        // delta sync of schedule and staff
        get("/api/v2" + ORG_EVENT + "/shifts", c -> {
            Event e = event(c, c.id(1), c.id(2));
            List<ShiftRole> roles = "true".equals(c.query("supervisor")) ? s.supervisedShiftRoles(me(c, e.id)) : s.shiftRolesOfEvent(e.id);
            c.reply(roles.stream().map(d::shiftRole).collect(Collectors.toList()));
        });
        get("/api/v2" + ORG_EVENT + "/users/?", c -> {
            Event e = event(c, c.id(1), c.id(2));
            c.reply(s.eventUsers.stream().filter(eu -> eu.eventId == e.id).map(eu -> d.nodeStaff(eu, c.baseUrl())).collect(Collectors.toList()));
        });
        get("/api/v2" + ORG_EVENT + "/supervisor/?", c -> {
            EventUser me = me(c, event(c, c.id(1), c.id(2)).id);
            List<EventUser> all = s.activeEventUsers(me.eventId);
            c.reply(dto(NodeSupervisorStaffDto.class, "staffs", staff(c, s.supervisedStaff(me)),
                    "supervisors", staff(c, all.stream().filter(x -> x.supervisor || x.roleManager).collect(Collectors.toList())),
                    "managers", staff(c, all.stream().filter(x -> x.planner).collect(Collectors.toList()))));
        });

        // check-in and clock-in
        get("/api/v1/shiftCheckin/eventShiftRole/" + N, c -> c.reply(s.schedulesOf(shiftRole(c.id(1))).stream()
                .map(x -> dto(StaffCheckInDto.class, "event_user_account_id", x.eventUserId, "is_signed_in", x.clockedIn))
                .collect(Collectors.toList())));
        post("/api/v1/shiftCheckin/eventShiftRole/" + N, c -> {
            ShiftRole sr = shiftRole(c.id(1));
            EventUser me = me(c, s.eventOf(sr).id);
            if (!s.supervisedShiftRoles(me).contains(sr) && !me.checkinAdmin) throw new Refused(403);
            Bulk body = bulk(c);
            for (Schedule x : s.schedulesOf(sr))
                if (body.ids == null || body.ids.contains(x.eventUserId)) x.clockedIn = body.checkedIn;
            c.reply(true);
        });
        get("/api/v1/shiftCheckin/eventUserAccount/" + N, c -> {
            EventUser eu = eventUser(c.id(1));
            Map<Integer, Boolean> byShift = new LinkedHashMap<>();
            for (Schedule x : s.schedulesOfEventUser(eu.id)) byShift.merge(s.shiftRole(x.shiftRoleId).shiftId, x.clockedIn, Boolean::logicalOr);
            c.reply(byShift.entrySet().stream().map(e -> dto(ShiftCheckInDto.class, "event_shift_id", e.getKey(), "is_signed_in", e.getValue()))
                    .collect(Collectors.toList()));
        });
        post("/api/v1/eventCheckin/event/" + N + "(/all)?", c -> {
            EventUser me = me(c, c.id(1));
            if (!(me.planner || me.checkinAdmin || me.supervisor || me.roleManager)) throw new Refused(403);
            Bulk body = bulk(c);
            List<EventUser> staff = c.group(2) != null ? (me.planner || me.checkinAdmin ? s.activeEventUsers(me.eventId) : s.supervisedStaff(me))
                    : s.activeEventUsers(me.eventId).stream().filter(x -> body.ids != null && body.ids.contains(x.id)).collect(Collectors.toList());
            for (EventUser x : staff) x.checkedIn = body.checkedIn;
            c.reply(true);
        });

        // groups
        get("/api/v1" + ORG_EVENT + "/groups/?", c -> {
            Event e = event(c, c.id(1), c.id(2));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Group g : s.groups) {
                if (g.eventId != e.id) continue;
                Map<String, Object> users = new LinkedHashMap<>();
                for (Integer id : g.members) {
                    EventUser eu = s.eventUser(id);
                    users.put(String.valueOf(id), map("event_user_id", id, "is_leader", id == g.leaderId,
                            "is_anonymous", eu.anonymous, "is_in_group", true, "is_active", eu.active));
                }
                list.add(map("group_id", g.id, "is_private", g.privateGroup, "group_name", map("eng_can", map("group_name", g.name)),
                        "users", users));
            }
            c.reply(list);
        });
        get("/api/v1" + ORG_EVENT + "/groups/getAllGroupClockinStatus", c -> {
            Event e = event(c, c.id(1), c.id(2));
            Map<String, Object> all = new LinkedHashMap<>();
            for (Group g : s.groups) {
                if (g.eventId != e.id) continue;
                Map<String, Object> byShift = new LinkedHashMap<>();
                for (BackendState.Shift sh : s.shifts) {
                    if (sh.eventId != e.id) continue;
                    List<Map<String, Object>> status = clockIns(g, sh.id);
                    if (!status.isEmpty()) byShift.put(String.valueOf(sh.id), status);
                }
                all.put(String.valueOf(g.id), byShift);
            }
            c.reply(all);
        });
        get("/api/v1" + ORG_EVENT + "/groups/" + N + "/getEventCheckInStatus", c -> c.reply(checkIns(group(c, c.id(1), c.id(2), c.id(3)))));
        post("/api/v1" + ORG_EVENT + "/groups/" + N + "/checkInGroup", c -> {
            Group g = group(c, c.id(1), c.id(2), c.id(3));
            int n = Integer.parseInt(c.form().get("number"));
            List<Integer> members = leaderFirst(g, g.members);
            for (int i = 0; i < members.size(); i++) s.eventUser(members.get(i)).checkedIn = i < n;
            c.reply(checkIns(g));
        });
        post("/api/v1" + ORG_EVENT + "/groups/" + N + "/getClockinStatus", c ->
                c.reply(clockIns(group(c, c.id(1), c.id(2), c.id(3)), Integer.parseInt(c.form().get("shift_id")))));
        post("/api/v1" + ORG_EVENT + "/groups/" + N + "/clockInGroup", c -> {
            Group g = group(c, c.id(1), c.id(2), c.id(3));
            Map<String, String> form = c.form();
            int n = Integer.parseInt(form.get("number")), shiftId = Integer.parseInt(form.get("event_shift_id"));
            List<Integer> scheduled = leaderFirst(g, s.eventUserIdsOfShift(shiftId).stream().filter(g.members::contains).collect(Collectors.toList()));
            for (int i = 0; i < scheduled.size(); i++)
                for (Schedule x : s.schedulesOfEventUser(scheduled.get(i)))
                    if (s.shiftRole(x.shiftRoleId).shiftId == shiftId) x.clockedIn = i < n;
            c.reply(clockIns(g, shiftId));
        });
        get("/api/v1" + ORG_EVENT + "/groups/" + N + "/getGroupScheduledCounts", c -> {
            Group g = group(c, c.id(1), c.id(2), c.id(3));
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            Map<String, List<Map<String, Object>>> counts = new LinkedHashMap<>();
            for (ShiftRole sr : s.shiftRolesOfEvent(g.eventId)) {
                long n = s.schedulesOf(sr).stream().filter(x -> g.members.contains(x.eventUserId)).count();
                if (n == 0) continue;
                counts.computeIfAbsent(day.format(s.shift(sr.shiftId).start()), k -> new ArrayList<>())
                        .add(map("count", n, "event_shift_id", sr.shiftId, "event_shift_role_id", sr.id));
            }
            c.reply(counts);
        });
        post("/api/v1" + ORG_EVENT + "/groups/" + N + "/updateShiftCount", c -> {
            Group g = group(c, c.id(1), c.id(2), c.id(3));
            Map<String, String> form = c.form();
            ShiftRole sr = shiftRole(Integer.parseInt(form.get("shift_role_id")));
            int keep = Integer.parseInt(form.get("number"));
            List<Integer> scheduled = leaderFirst(g, s.schedulesOf(sr).stream().map(x -> x.eventUserId).filter(g.members::contains).collect(Collectors.toList()));
            for (int i = keep; i < scheduled.size(); i++) s.schedules.remove(s.schedule(sr.id, scheduled.get(i)));
            c.reply(true);
        });
        post("/api/v1" + ORG_EVENT + "/shiftRoles", c -> {
            Event e = event(c, c.id(1), c.id(2));
            for (Integer srId : c.formList("eventShiftRoleIds")) {
                ShiftRole sr = shiftRole(srId);
                if (s.eventOf(sr).id != e.id) throw new Refused(404);
                for (Integer euId : c.formList("eventUserAccountIds")) {
                    EventUser eu = eventUser(euId);
                    if (eu.eventId == e.id && eu.active) s.schedule(sr, eu);
                }
            }
            c.reply(true);
        });

        // tags
        get(V + "/organization/" + N + "/categories", c -> c.reply(categories(c, c.id(1), 0)));
        get(V + "/organization/" + N + "/event/" + N + "/categories", c -> c.reply(categories(c, c.id(1), event(c, c.id(1), c.id(2)).id)));
        get(V + "/organization/" + N + "/event/" + N + "/assignedtags/usertags", c -> {
            Event e = event(c, c.id(1), c.id(2));
            List<Integer> users = s.activeEventUsers(e.id).stream().map(x -> x.userId).collect(Collectors.toList());
            c.reply(s.userTags.stream().filter(t -> users.contains(t.userId) && (t.eventId == 0 || t.eventId == e.id))
                    .map(this::userTag).collect(Collectors.toList()));
        });
        get(V + "/organization/" + N + "/event/" + N + "/assignedtags/usertags/" + N, c -> {
            Event e = event(c, c.id(1), c.id(2));
            int userId = userOf(c.id(3));
            c.reply(s.userTags.stream().filter(t -> t.userId == userId && (t.eventId == 0 || t.eventId == e.id))
                    .map(this::userTag).collect(Collectors.toList()));
        });
        get(V + "/organization/" + N + "/assignedtags/usertags/" + N, c -> {
            int userId = userOf(c.id(2));
            c.reply(s.userTags.stream().filter(t -> t.userId == userId && t.eventId == 0).map(this::userTag).collect(Collectors.toList()));
        });
        get(V + "/organization/" + N + "/assignedtags/eventshifttags", c ->
                c.reply(s.shiftTags.stream().filter(t -> t.eventId == 0).map(this::shiftTag).collect(Collectors.toList())));
        get(V + "/organization/" + N + "/event/" + N + "/assignedtags/eventshifttags", c -> {
            Event e = event(c, c.id(1), c.id(2));
            c.reply(s.shiftTags.stream().filter(t -> t.eventId == e.id).map(this::shiftTag).collect(Collectors.toList()));
        });
        post("/api/v4/organization/" + N + "/event/" + N + "/usertags/(assign|unassign)", c -> {
            Event e = event(c, c.id(1), c.id(2));
            EventUser me = me(c, e.id);
            if (!(me.planner || me.roleManager || me.supervisor || me.checkinAdmin)) throw new Refused(403);
            boolean assign = "assign".equals(c.group(3));
            for (Integer u : c.formList("user_account_ids")) {
                int userId = userOf(u);
                for (Integer tagId : c.formList("tag_ids")) {
                    Tag tag = s.tags.stream().filter(t -> t.id == tagId).findFirst().orElseThrow(() -> new Refused(404));
                    int tagEvent = category(tag).eventId;
                    s.userTags.removeIf(t -> t.userId == userId && t.tagId == tagId && t.eventId == tagEvent);
                    if (assign) {
                        UserTag t = new UserTag();
                        t.id = s.nextId(); t.tagId = tagId; t.userId = userId; t.eventId = tagEvent;
                        s.userTags.add(t);
                    }
                }
            }
            c.reply(true);
        });
    }

    /** A BulkStaffCheckInDto body; the class has no default constructor, so it is read by its JSON names. */
    private static final class Bulk { List<Integer> ids; boolean checkedIn; }

    private static Bulk bulk(Call c) throws java.io.IOException {
        com.fasterxml.jackson.databind.JsonNode node = StubBackend.JSON.readTree(c.body());
        Bulk b = new Bulk();
        b.checkedIn = node.path("checked_in").asBoolean(false);
        if (node.path("event_user_account_ids").isArray()) {
            b.ids = new ArrayList<>();
            for (com.fasterxml.jackson.databind.JsonNode id : node.get("event_user_account_ids")) b.ids.add(id.asInt());
        }
        return b;
    }

    private ShiftRole shiftRole(int id) {
        ShiftRole sr = s.shiftRole(id);
        if (sr == null) throw new Refused(404);
        return sr;
    }

    /** A user account id, or the user behind an event user id. */
    private int userOf(int id) {
        if (s.user(id) != null) return id;
        return eventUser(id).userId;
    }

    private List<NodeStaffDto> staff(Call c, List<EventUser> list) {
        return list.stream().map(eu -> d.nodeStaff(eu, c.baseUrl())).collect(Collectors.toList());
    }

    private List<Integer> leaderFirst(Group g, List<Integer> ids) {
        List<Integer> sorted = new ArrayList<>(ids);
        sorted.sort((a, x) -> a == g.leaderId ? -1 : x == g.leaderId ? 1 : Integer.compare(a, x));
        return sorted;
    }

    private List<Map<String, Object>> checkIns(Group g) {
        return g.members.stream().map(id -> map("event_user_account_id", id, "is_signed_in", s.eventUser(id).checkedIn))
                .collect(Collectors.toList());
    }

    private List<Map<String, Object>> clockIns(Group g, int shiftId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Integer id : s.eventUserIdsOfShift(shiftId)) {
            if (!g.members.contains(id)) continue;
            boolean in = s.schedulesOfEventUser(id).stream().anyMatch(x -> s.shiftRole(x.shiftRoleId).shiftId == shiftId && x.clockedIn);
            list.add(map("event_user_account_id", id, "is_signed_in", in));
        }
        return list;
    }

    private Category category(Tag t) { return s.categories.stream().filter(k -> k.id == t.categoryId).findFirst().orElseThrow(); }

    private List<Map<String, Object>> categories(Call c, int orgId, int eventId) {
        boolean visibleOnly = "visible".equals(c.query("visibility"));
        boolean withTags = !"false".equals(c.query("includeTags"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Category k : s.categories) {
            if (k.orgId != orgId || k.eventId != eventId || (visibleOnly && !"visible".equals(k.visibility))) continue;
            List<Map<String, Object>> tags = s.tags.stream().filter(t -> t.categoryId == k.id)
                    .map(t -> map("tag_id", t.id, "tag_name", t.name)).collect(Collectors.toList());
            list.add(map("tag_category_id", k.id, "event_id", k.eventId, "category_type", k.type, "category_name", k.name,
                    "category_nickname", k.nickname, "category_visibility", k.visibility, "tags", withTags ? tags : List.of()));
        }
        return list;
    }

    private Map<String, Object> userTag(UserTag t) {
        return map("user_account_tag_id", t.id, "tag_id", t.tagId, "user_account_id", t.userId, "tag_event_id", t.eventId,
                "is_org", t.eventId == 0);
    }

    private Map<String, Object> shiftTag(BackendState.ShiftTag t) {
        return map("event_shift_tag_id", t.id, "tag_id", t.tagId, "event_shift_id", t.shiftId, "tag_event_id", t.eventId,
                "is_org", t.eventId == 0);
    }
}
