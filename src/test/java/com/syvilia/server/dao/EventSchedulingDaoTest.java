/*
 * Exercises the event and scheduling DAOs, one service and the custom query DAOs against the
 * database. Each test builds its scenario on a fresh DaoFixture.EventGraph and adds staff, roles,
 * shifts and links through the graph's helpers. Most tests place staff so that each filter, active
 * flag or time window in a query includes some rows and excludes others, then compare counts or id
 * sets. Time-based queries take the moment as a parameter, and the graph's shift runs from an hour
 * before setup to an hour after, so now falls inside it and two hours later falls outside. The
 * private helpers turn staff and account lists into sets of account ids for comparisons that
 * ignore order.
 */
package com.syvilia.server.dao;

import static com.syvilia.server.dao.DaoFixture.HOUR;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvilia.server.constants.BroadcastRecipientsByCheckinFilter;
import com.syvilia.server.constants.BroadcastRecipientsByRolesAndPlacesFilter;
import com.syvilia.server.constants.BroadcastRecipientsByScheduledFilter;
import com.syvilia.server.constants.BroadcastRecipientsByStaffFilter;
import com.syvilia.server.dao.DaoFixture.EventGraph;
import com.syvilia.server.dao.custom.DeleteEventDaoImpl;
import com.syvilia.server.dao.custom.EventLocationShiftScheduleSummaryDAOImpl;
import com.syvilia.server.dao.custom.EventShiftRoleSigninStatDAOImpl;
import com.syvilia.server.dao.impl.AccountLocationDAOImpl;
import com.syvilia.server.dao.impl.AccountVenueDAOImpl;
import com.syvilia.server.dao.impl.EventAdditionalDetailsDAOImpl;
import com.syvilia.server.dao.impl.EventDAOImpl;
import com.syvilia.server.dao.impl.EventDayDAOImpl;
import com.syvilia.server.dao.impl.EventLocationDAOImpl;
import com.syvilia.server.dao.impl.EventLocationShiftDAOImpl;
import com.syvilia.server.dao.impl.EventRoleDAOImpl;
import com.syvilia.server.dao.impl.EventShiftDAOImpl;
import com.syvilia.server.dao.impl.EventShiftRoleDAOImpl;
import com.syvilia.server.dao.impl.EventShiftRoleUserAccountDAOImpl;
import com.syvilia.server.dao.impl.EventSkillDAOImpl;
import com.syvilia.server.dao.impl.EventUserAccountDAOImpl;
import com.syvilia.server.dao.impl.EventUserAccountNameDAOImpl;
import com.syvilia.server.dao.impl.EventUserAccountSkillDAOImpl;
import com.syvilia.server.dao.impl.EventUserCheckinHistoryDAOImpl;
import com.syvilia.server.dao.impl.EventVenueDAOImpl;
import com.syvilia.server.dao.impl.OrganizationManagerDAOImpl;
import com.syvilia.server.dao.impl.UserAccountDAOImpl;
import com.syvilia.server.domain.custom.EventLocationShiftScheduleSummary;
import com.syvilia.server.domain.custom.EventShiftRoleSigninStat;
import com.syvilia.server.domain.custom.EventUserAccountName;
import com.syvilia.server.domain.custom.lean.EventUserAccountCountSummary;
import com.syvilia.server.domain.custom.lean.RoleManagerSummary;
import com.syvilia.server.domain.custom.lean.OrgSkillSettingSummary;
import com.syvilia.server.domain.gen.AccountLocation;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.EventAdditionalDetails;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventText;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventUserAccountSkill;
import com.syvilia.server.domain.gen.EventUserCheckinHistory;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.OrgAndEventSkillSettingDto;
import com.syvilia.server.service.impl.EventAdditionalDetailsServiceImpl;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.stat.Statistics;
import org.junit.Test;

/**
 * The DAO layer: events, venues and locations, shifts, roles, the staff roster,
 * check-in counts, supervisors/managers and broadcast recipients. Several of these run the SQL
 * that static_content.sql seeds.
 */
public class EventSchedulingDaoTest {

	@Test
	public void eventIsFoundByItsKeyWithItsDaysAndDetails() {
		EventGraph g = new EventGraph();
		// The tagged public key finds the graph's event.
		assertEquals(g.event.getEventId(), new EventDAOImpl().selectEventByPublicEventKey(g.event.getPublicEventKey()).getEventId());
		// The graph inserts exactly one day for its event.
		assertEquals(1, new EventDayDAOImpl().listEventDays(g.event, false).size());

		EventAdditionalDetails details = new EventAdditionalDetails();
		details.setEvent(g.event);
		// The details get a new culture and are read back through the service rather than the DAO.
		details.setLanguageCulture(DaoFixture.languageCulture());
		details.setDateCreated(new Date());
		new EventAdditionalDetailsDAOImpl().insertEventAdditionalDetails(details);
		assertEquals(details.getEventAdditionalDetailsId(),
				new EventAdditionalDetailsServiceImpl().selectEventAdditionalDetails(g.event).getEventAdditionalDetailsId());

		// the name search leaves inactive texts out unless asked for them
		String name = "Event " + DaoFixture.tag();
		// The same name is stored twice; counts of 1 and 2 show that the search returns one entry
		// per matching text.
		for (boolean active : new boolean[] { true, false }) {
			EventText text = new EventText();
			text.setEvent(g.event);
			text.setOrganization(g.organization);
			text.setLanguageCulture(DaoFixture.languageCulture());
			text.setEventName(name);
			text.setIsActive(active);
			new EventDAOImpl().insertEventText(text);
		}
		assertEquals(1, new EventDAOImpl().listEventsMatching(name, false).size());
		assertEquals(2, new EventDAOImpl().listEventsMatching(name, true).size());
	}

	@Test
	public void aRescheduleBatchThatMovesSeveralShiftsIsStored() {
		EventGraph g = new EventGraph();
		// A second shift from now to two hours ahead gives the batch two shift ids to update.
		EventShift later = g.shift(new Date(), new Date(System.currentTimeMillis() + 2 * HOUR));
		String title = "moved " + DaoFixture.tag();
		// The batch is a list of raw SQL statements; this one sets the same tagged title on both
		// shifts by their ids.
		new EventDAOImpl().submitEventRescheduleBatchUpdates(Arrays.asList("update event_shift set shift_title = '" + title
				+ "' where event_shift_id in (" + g.shift.getEventShiftId() + ", " + later.getEventShiftId() + ");"));
		// Only the later shift is read back; its new title shows that the statement reached the
		// second id in the IN list.
		assertEquals(title, new EventShiftDAOImpl().selectEventShift(later.getEventShiftId()).getShiftTitle());
	}

	@Test
	public void venuesLocationsAndTheirShiftSchedulesAreListed() {
		EventGraph g = new EventGraph();
		// Two staff are assigned to the graph's shift role, and a second role gets a shift role on
		// the same shift with nobody assigned.
		g.assign(g.staff("Gus"), g.shiftRole);
		g.assign(g.staff("Hal"), g.shiftRole);
		EventRole idleRole = g.role("runner", false);
		EventShiftRole unstaffed = g.shiftRole(g.shift, idleRole);

		assertEquals(1, new EventVenueDAOImpl().listEventVenues(g.event).size());
		// a location made from the organization's template location is found by that template
		AccountVenue accountVenue = new AccountVenue();
		accountVenue.setOrganization(g.organization);
		accountVenue.setIsActive(true);
		accountVenue.setDateCreated(new Date());
		new AccountVenueDAOImpl().insertAccountVenue(accountVenue);
		AccountLocation accountLocation = new AccountLocation();
		accountLocation.setOrganization(g.organization);
		accountLocation.setAccountVenue(accountVenue);
		accountLocation.setIsActive(true);
		accountLocation.setDateCreated(new Date());
		new AccountLocationDAOImpl().insertAccountLocation(accountLocation);
		// Linking the graph's location to the template and saving it is what lets the
		// template-based listing find the location.
		g.location.setAccountLocation(accountLocation);
		new EventLocationDAOImpl().updateEventLocation(g.location);
		assertEquals(g.location.getEventLocationId(), new EventLocationDAOImpl().listEventLocations(accountLocation, g.event).get(0).getEventLocationId());
		// The location is tied to the shift through the EventLocationShift row made in the graph
		// constructor.
		assertEquals(g.location.getEventLocationId(), new EventLocationDAOImpl().listEventLocations(g.shift).get(0).getEventLocationId());
		assertEquals(g.locationShift.getEventLocationShiftId(),
				new EventLocationShiftDAOImpl().listLocationShiftByEventVenue(g.venue).get(0).getEventLocationShiftId());

		// staffed shift roles first with their count, then the unstaffed ones with zero
		List<EventLocationShiftScheduleSummary> summary = new EventLocationShiftScheduleSummaryDAOImpl().getEventLocationShiftScheduleSummary(g.location);
		// Two shift roles on the location's one shift: the staffed one comes first with 2 and
		// carries the location shift id, and the unstaffed one comes second with 0.
		assertEquals(2, summary.size());
		assertEquals(g.shiftRole.getEventShiftRoleId(), summary.get(0).getEventShiftRoleId());
		assertEquals(2, summary.get(0).getCountScheduledUsers());
		assertEquals(g.locationShift.getEventLocationShiftId(), summary.get(0).getEventLocationShiftId());
		assertEquals(unstaffed.getEventShiftRoleId(), summary.get(1).getEventShiftRoleId());
		assertEquals(0, summary.get(1).getCountScheduledUsers());
	}

	@Test
	public void aShiftAndAVenueWithSeveralChildrenAreListedOnce() {
		EventGraph g = new EventGraph();
		// A second shift role on the same shift means a join over shift roles could match the
		// shift twice; the listing by id must still return 1.
		g.shiftRole(g.shift, g.role("runner", false));
		assertEquals(1, new EventShiftDAOImpl().listEventShiftsByEventShiftIds(Arrays.asList(g.shift.getEventShiftId())).size());

		AccountVenue accountVenue = new AccountVenue();
		accountVenue.setOrganization(g.organization);
		accountVenue.setIsActive(true);
		accountVenue.setDateCreated(new Date());
		new AccountVenueDAOImpl().insertAccountVenue(accountVenue);
		g.venue.setAccountVenue(accountVenue);
		new EventVenueDAOImpl().updateEventVenue(g.venue);
		// A second location under the same venue; both venue listings by template, with and
		// without the event, must still return one row.
		EventLocation second = new EventLocation();
		second.setEventVenue(g.venue);
		second.setOrganization(g.organization);
		second.setDateCreated(new Date());
		second.setIsActive(true);
		new EventLocationDAOImpl().insertEventLocation(second);
		assertEquals(1, new EventVenueDAOImpl().listEventVenues(accountVenue).size());
		assertEquals(1, new EventVenueDAOImpl().listEventVenues(accountVenue, g.event).size());
	}

	@Test
	public void aShiftRoleHeldOnlyByDeactivatedStaffIsSummarisedWithZero() {
		EventGraph g = new EventGraph();
		// The assignment stays active but the staff member is deactivated, so the count must drop
		// to zero while the shift role is still listed.
		EventUserAccount lou = g.staff("Lou");
		g.assign(lou, g.shiftRole);
		lou.setIsActive(false);
		new EventUserAccountDAOImpl().updateEventUserAccount(lou);

		EventLocationShiftScheduleSummaryDAOImpl dao = new EventLocationShiftScheduleSummaryDAOImpl();
		// The three summary variants, by event, by location and shift, and by location, must
		// agree.
		for (List<EventLocationShiftScheduleSummary> summary : Arrays.asList(dao.getEventLocationShiftScheduleSummary(g.event),
				dao.getEventLocationShiftScheduleSummary(g.location, g.shift), dao.getEventLocationShiftScheduleSummary(g.location))) {
			assertEquals(1, summary.size());
			assertEquals(g.shiftRole.getEventShiftRoleId(), summary.get(0).getEventShiftRoleId());
			assertEquals(0, summary.get(0).getCountScheduledUsers());
		}
	}

	@Test
	public void openSpotsOfNoShiftRolesLeaveNoSessionOpen() {
		// Hibernate statistics count sessions opened and closed; their difference is the number
		// still open.
		Statistics statistics = HibernateSessionWrapper.getSessionFactory().getStatistics();
		statistics.setStatisticsEnabled(true);
		try {
			// The baseline is taken first, since earlier work may already have left sessions open.
			long openBefore = statistics.getSessionOpenCount() - statistics.getSessionCloseCount();
			EventShiftRoleDAOImpl dao = new EventShiftRoleDAOImpl();
			// Null and empty id lists both return null, and the unchanged open-minus-closed count
			// shows that neither call left a session open.
			assertNull(dao.listEventShiftRoleOpenSpots(null));
			assertNull(dao.listEventShiftRoleOpenSpots(new ArrayList<Integer>()));
			assertEquals(openBefore, statistics.getSessionOpenCount() - statistics.getSessionCloseCount());
		} finally {
			// Statistics are switched off in finally so that later tests run without them, even
			// after a failed assertion.
			statistics.setStatisticsEnabled(false);
		}
	}

	@Test
	public void shiftsAreListedPerEventAndStaffMemberAndCheckedForOverlap() {
		EventGraph g = new EventGraph();
		long now = System.currentTimeMillis();
		// A shift from five to three hours ago, before the graph's shift, so it is the event's
		// first shift.
		EventShift earlier = g.shift(new Date(now - 5 * HOUR), new Date(now - 3 * HOUR));
		EventUserAccount staff = g.staff("Ida");
		g.assign(staff, g.shiftRole);
		EventShiftDAOImpl shiftDAO = new EventShiftDAOImpl();

		// The event now has two shifts, the graph's and this earlier one.
		assertEquals(2, shiftDAO.listEventShiftsByEvent(g.event.getEventId(), g.organization.getOrganizationId()).size());
		assertEquals(earlier.getEventShiftId(), shiftDAO.selectFirstEventShiftByEvent(g.event.getEventId(), g.organization.getOrganizationId()).getEventShiftId());

		// 30 min before the shift's end to an hour after it overlaps; the hour after its end does not
		assertEquals(1, shiftDAO.listEventShiftsOverlapping(staff, new Date(now + HOUR / 2), new Date(now + 2 * HOUR)).size());
		// A window starting exactly at the shift's end only touches it, and the test expects that
		// not to count as overlap.
		assertEquals(0, shiftDAO.listEventShiftsOverlapping(staff, new Date(now + HOUR), new Date(now + 2 * HOUR)).size());

		// With true the listing applies active filters, so deactivating the shift then hides it.
		assertEquals(1, shiftDAO.listEventShiftsByEventUserAccount(staff, true).size());
		g.shift.setIsActive(false);
		shiftDAO.updateEventShift(g.shift);
		assertEquals(0, shiftDAO.listEventShiftsByEventUserAccount(staff, true).size());
		// without the active filters the inactive shift is listed too
		assertEquals(1, shiftDAO.listEventShiftsByEventUserAccount(staff, false).size());
	}

	@Test
	public void rolesAreListedPerEventAndShift() {
		EventGraph g = new EventGraph();
		EventRole other = g.role("runner", false);
		EventRoleDAOImpl roleDAO = new EventRoleDAOImpl();
		// Both the graph's role and the new role belong to the event.
		assertEquals(2, roleDAO.listEventRoles(g.event).size());
		// Only the graph's role has a shift role on the graph's shift.
		List<EventRole> onShift = roleDAO.listEventRoles(g.shift);
		assertEquals(1, onShift.size());
		assertEquals(g.role.getEventRoleId(), onShift.get(0).getEventRoleId());
		assertTrue(other.getEventRoleId() != onShift.get(0).getEventRoleId());
	}

	@Test
	public void rosterListsCountsAndNamesTheActiveStaff() {
		EventGraph g = new EventGraph();
		// Two staff, with the second deactivated and only the first assigned to the shift role.
		EventUserAccount jan = g.staff("Jan");
		EventUserAccount kim = g.staff("Kim");
		kim.setIsActive(false);
		new EventUserAccountDAOImpl().updateEventUserAccount(kim);
		g.assign(jan, g.shiftRole);

		EventUserAccountDAOImpl dao = new EventUserAccountDAOImpl();
		// The listing returns only the active staff member.
		assertEquals(1, dao.listEventUserAccounts(g.event).size());
		// With false both staff are counted; with true only the active one.
		assertEquals(Long.valueOf(2), dao.countEventUserAccounts(g.event, false));
		assertEquals(Long.valueOf(1), dao.countEventUserAccounts(g.event, true));

		// The name listing keeps only active staff and takes the first name from each account's
		// Person row.
		List<EventUserAccountName> names = new EventUserAccountNameDAOImpl().getEventUserAccountNameByEvent(g.event);
		assertEquals(1, names.size());
		assertEquals("Jan", names.get(0).getFirstName());
		// The id comes back boxed here and is compared as a long.
		assertEquals(jan.getUserAccount().getUserAccountId(), names.get(0).getUserAccountId().longValue());

		// The delete DAO lists the single assignment made above.
		assertEquals(1, new DeleteEventDaoImpl().listAllEventShiftRoleUserAccounts(g.event.getEventId(), g.organization.getOrganizationId()).size());
	}

	@Test
	public void signInCountsPerShiftRoleAndEventAreComputedAtAMoment() {
		EventGraph g = new EventGraph();
		// One signed-in staff member and one who is not, both on the graph's shift role, plus an
		// unstaffed shift role on the same shift.
		EventUserAccount signedIn = g.staff("Lou");
		signedIn.setIsSignedIn(true);
		new EventUserAccountDAOImpl().updateEventUserAccount(signedIn);
		g.assign(signedIn, g.shiftRole);
		g.assign(g.staff("Max"), g.shiftRole);
		EventShiftRole unstaffed = g.shiftRole(g.shift, g.role("runner", false));

		// Taken at now, which falls inside the graph's shift.
		List<EventShiftRoleSigninStat> stats = new EventShiftRoleSigninStatDAOImpl().getEventShiftRoleSigninStats(g.event, new Date());
		assertEquals(2, stats.size());
		// For the staffed role: 1 signed in, 2 scheduled, and the maximum of 3 that
		// EventGraph.shiftRole sets.
		assertEquals(g.shiftRole.getEventShiftRoleId(), stats.get(0).getEventShiftRoleId());
		assertEquals(1, stats.get(0).getSigninCount());
		assertEquals(2, stats.get(0).getScheduledCount());
		assertEquals(3, stats.get(0).getMaxSigninCount());
		assertEquals(unstaffed.getEventShiftRoleId(), stats.get(1).getEventShiftRoleId());
		assertEquals(0, stats.get(1).getScheduledCount());
		// after the shift has ended nothing is counted
		assertTrue(new EventShiftRoleSigninStatDAOImpl().getEventShiftRoleSigninStats(g.event, new Date(System.currentTimeMillis() + 2 * HOUR)).isEmpty());

		// Counts over the event at now: both assigned staff in the total and one checked in.
		EventUserAccountCountSummary counts = new EventShiftRoleUserAccountDAOImpl().getEventUserAccountCountSummary(g.event, new Date());
		assertEquals(2, counts.getTotal());
		assertEquals(1, counts.getCheckedinTotal());

		// the check-in histories list the event-level check-ins, not the shift ones
		EventUserCheckinHistoryDAOImpl historyDAO = new EventUserCheckinHistoryDAOImpl();
		// One history row without a shift and one with the graph's shift; each listing returns 1,
		// so both leave the shift-level row out.
		for (EventShift shift : new EventShift[] { null, g.shift }) {
			EventUserCheckinHistory history = new EventUserCheckinHistory(signedIn, g.event, new Date(), true, false);
			history.setEventShift(shift);
			historyDAO.insertEventUserCheckinHistory(history);
		}
		assertEquals(1, historyDAO.listEventUserCheckinHistories(g.event).size());
		assertEquals(1, historyDAO.listEventUserCheckinHistories(signedIn, false).size());
	}

	@Test
	public void supervisorCountsJoinTheShiftStaffTheRoleMembersAndFreeStaff() {
		EventGraph g = new EventGraph();
		// Four staff: one signed in on the shift, one member of the graph's role, one in no role,
		// and one member of a different role only.
		EventUserAccount onShift = g.staff("Ned");
		onShift.setIsSignedIn(true);
		new EventUserAccountDAOImpl().updateEventUserAccount(onShift);
		g.assign(onShift, g.shiftRole);
		g.member(g.staff("Oda"), g.role);
		g.staff("Fay");
		g.member(g.staff("Pia"), g.role("runner", false));
		// With allowAssignFreeStaff set, staff in no role are counted as well.
		RoleManagerSummary freeStaff = new RoleManagerSummary();
		freeStaff.setAllowAssignFreeStaff(true);

		// The supervisor scope is the graph's shift ids, the current moment, the free-staff
		// setting and the graph's role ids.
		EventUserAccountCountSummary counts = new EventShiftRoleUserAccountDAOImpl().findEventUserAccountCheckinCountSummaryAsSupervisor(g.event,
				Arrays.asList(g.shift.getEventShiftId()), new Date(), freeStaff, Arrays.asList(g.role.getEventRoleId()));
		// Ned on the shift, Oda in the role and Fay in no role; not Pia, who is in another role
		assertEquals(3, counts.getTotal());
		// Only the staff member on the shift is signed in.
		assertEquals(1, counts.getCheckedinTotal());
	}

	@Test
	public void holdersOfAPublicSkillAreListedWithTheInactiveRowsIncluded() {
		EventGraph g = new EventGraph();
		EventSkill skill = publicSkill(g);
		EventUserAccountSkill held = new EventUserAccountSkill();
		held.setEventUserAccount(g.staff("Rae"));
		held.setEventSkill(skill);
		held.setOrganization(g.organization);
		held.setEvent(g.event);
		held.setIsActive(true);
		held.setDateCreated(new Date());
		new EventUserAccountSkillDAOImpl().insertEventUserAccountSkill(held);
		// One active holder of the skill is stored, so exactly one row is expected with these
		// flags.
		assertEquals(1, new EventUserAccountSkillDAOImpl().listEventUserAccountSkills(skill, true, false, false, true).size());
	}

	@Test
	public void updatingOneOrganizationsSkillSettingLeavesTheOtherOrganizationsSetting() {
		EventGraph g = new EventGraph();
		EventSkill skill = publicSkill(g);
		EventSkillDAOImpl dao = new EventSkillDAOImpl();
		// A second organization gets a setting for the same skill, so the update has to be limited
		// to one organization.
		int other = DaoFixture.organization().getOrganizationId();
		OrgAndEventSkillSettingDto setting = new OrgAndEventSkillSettingDto();
		setting.setEventSkillId(skill.getEventSkillId());
		setting.setIsAllowedToView(true);
		setting.setIsAllowedToAdd(true);
		setting.setOrganizationId(other);
		dao.createOrgSkillSetting(other, setting);
		// The same DTO is reused with the graph's organization, and the update below takes its
		// organization from it.
		setting.setOrganizationId(g.organization.getOrganizationId());
		dao.createOrgSkillSetting(g.organization.getOrganizationId(), setting);

		// The update is made by skill id with the DTO's organization; only that organization's add
		// flag should turn false.
		setting.setIsAllowedToAdd(false);
		dao.updateOrgSkillSetting(skill.getEventSkillId(), setting);
		assertFalse(dao.getOrgSkillSetting(skill.getEventSkillId(), g.organization.getOrganizationId()).getIsAllowedToAdd());
		// The other organization's setting keeps its add flag true.
		assertTrue(dao.getOrgSkillSetting(skill.getEventSkillId(), other).getIsAllowedToAdd());
		List<OrgSkillSettingSummary> settings = dao.getOrgSkillSettings(Arrays.asList(skill.getEventSkillId()));
		assertEquals(2, settings.size());
		// Two settings for the one skill, one per organization.
		assertTrue(settings.get(0).getOrganizationId().intValue() != settings.get(1).getOrganizationId().intValue());
	}

	@Test
	public void broadcastRecipientsAreFilteredBySchedulePlaceCheckInAndRank() {
		EventGraph g = new EventGraph();
		// Four staff: one signed in on the shift, one role member, one member of a supervisor
		// role, and an organization manager who works the shift but is not signed in.
		EventUserAccount onShift = g.staff("Ned");
		onShift.setIsSignedIn(true);
		new EventUserAccountDAOImpl().updateEventUserAccount(onShift);
		g.assign(onShift, g.shiftRole);
		EventUserAccount roleMember = g.staff("Oda");
		g.member(roleMember, g.role);
		EventUserAccount supervisor = g.staff("Pia");
		g.member(supervisor, g.role("shift_supervisor", true));
		// an organization manager who also works the shift, not signed in
		EventUserAccount manager = g.staff("Quin");
		g.assign(manager, g.shiftRole);
		OrganizationManager organizationManager = new OrganizationManager();
		organizationManager.setOrganization(g.organization);
		organizationManager.setUserAccount(manager.getUserAccount());
		organizationManager.setIsActive(true);
		organizationManager.setDateCreated(new Date());
		new OrganizationManagerDAOImpl().insertOrganizationManager(organizationManager);
		int eventId = g.event.getEventId();
		Date now = new Date();
		UserAccountDAOImpl dao = new UserAccountDAOImpl();

		// NOW selects the two staff scheduled on the current shift.
		assertEquals(ids(onShift, manager), set(dao.listFilteredBroadcastRecipientIds(eventId, now, BroadcastRecipientsByStaffFilter.EVERYONE,
				BroadcastRecipientsByScheduledFilter.NOW, null, null, null, null)));
		// NOTNOW with CHECKEDOUT selects the staff who are neither on a current shift nor checked
		// in: the role member and the supervisor.
		assertEquals(ids(roleMember, supervisor), set(dao.listFilteredBroadcastRecipientIds(eventId, now, BroadcastRecipientsByStaffFilter.EVERYONE,
				BroadcastRecipientsByScheduledFilter.NOTNOW, BroadcastRecipientsByCheckinFilter.CHECKEDOUT, null, null, null)));
		// any time, a role means membership in it; now, a shift in it
		assertEquals(ids(roleMember), set(dao.listFilteredBroadcastRecipientIds(eventId, now, BroadcastRecipientsByStaffFilter.EVERYONE,
				BroadcastRecipientsByScheduledFilter.ANYTIME, null, BroadcastRecipientsByRolesAndPlacesFilter.BYROLES,
				Arrays.asList(g.role.getEventRoleId()), null)));
		// NOW with CHECKEDIN and the graph's role leaves only the signed-in staff member of the
		// two on the shift.
		assertEquals(ids(onShift), set(dao.listFilteredBroadcastRecipientIds(eventId, now, BroadcastRecipientsByStaffFilter.EVERYONE,
				BroadcastRecipientsByScheduledFilter.NOW, BroadcastRecipientsByCheckinFilter.CHECKEDIN, null,
				Arrays.asList(g.role.getEventRoleId()), null)));
		// Filtering by the graph's location gives both staff on its shift.
		assertEquals(ids(onShift, manager), set(dao.listFilteredBroadcastRecipientIds(eventId, now, BroadcastRecipientsByStaffFilter.EVERYONE,
				BroadcastRecipientsByScheduledFilter.NOW, null, null, null, Arrays.asList(g.location.getEventLocationId()))));

		// The event's managers are the organization manager and the event's planner, who was never
		// added as staff.
		Set<Long> managers = ids(manager);
		managers.add(g.planner.getUserAccountId());
		assertEquals(managers, accountIds(dao.listEventManagers(eventId)));
		// Of the two managers only the one working the current shift is listed, with ids returned
		// as BigInteger.
		assertEquals(Arrays.asList(BigInteger.valueOf(manager.getUserAccount().getUserAccountId())), dao.listEventPlannersOnShift(g.event, now));
		// the stored supervisor list counts managers as supervisors; the filtered one does not
		Set<Long> supervisorsAndManagers = new HashSet<Long>(managers);
		supervisorsAndManagers.add(supervisor.getUserAccount().getUserAccountId());
		assertEquals(supervisorsAndManagers, accountIds(dao.listEventSupervisors(eventId)));
		// The SUPERVISORS filter keeps only the supervisor-role member.
		assertEquals(ids(supervisor), set(dao.listFilteredBroadcastRecipientIds(eventId, now, BroadcastRecipientsByStaffFilter.SUPERVISORS,
				BroadcastRecipientsByScheduledFilter.ANYTIME, null, null, null, null)));
	}

	/** An active public skill of the graph's organization at its event. */
	private static EventSkill publicSkill(EventGraph g) {
		EventSkill skill = new EventSkill();
		skill.setOrganization(g.organization);
		skill.setEvent(g.event);
		skill.setIsPublic(true);
		skill.setIsActive(true);
		skill.setDateCreated(new Date());
		new EventSkillDAOImpl().insertEventSkill(skill);
		return skill;
	}

	/**
	 * Collects each staff member's account id into a set, so comparisons ignore order.
	 */
	private static Set<Long> ids(EventUserAccount... staff) {
		Set<Long> ids = new HashSet<Long>();
		for (EventUserAccount eua : staff) {
			ids.add(eua.getUserAccount().getUserAccountId());
		}
		return ids;
	}

	/**
	 * Set form of a returned id list; any repeats in the list collapse into one entry.
	 */
	private static Set<Long> set(List<Long> ids) {
		return new HashSet<Long>(ids);
	}

	/**
	 * Collects account ids so that the manager and supervisor listings compare as sets, regardless
	 * of order.
	 */
	private static Set<Long> accountIds(List<UserAccount> userAccounts) {
		Set<Long> ids = new HashSet<Long>();
		for (UserAccount userAccount : userAccounts) {
			ids.add(userAccount.getUserAccountId());
		}
		return ids;
	}
}
