/*
 * Plain JUnit tests of the StaffListFilter, BroadcastFilter and MasterScheduleFilter singletons:
 * when each one reports isFiltered, how the id, language and day lists add, remove and drop
 * duplicates, and what setDefault resets. Each getInstance returns the same object across tests,
 * so reset() calls setDefault on all three before every test to drop what the previous test set.
 */
package com.syvilia.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class FiltersTest {

    private StaffListFilter staffFilter;
    private MasterScheduleFilter scheduleFilter;

    @Before
    public void reset() {
        staffFilter = StaffListFilter.getInstance();
        staffFilter.setDefault();
        BroadcastFilter.getInstance().setDefault();
        scheduleFilter = MasterScheduleFilter.getInstance();
        scheduleFilter.setDefault();
    }

    @Test
    public void staffListFilterCountsGroupsLanguagesAndTheInheritedSections() {
        // A filter fresh from setDefault reports nothing filtered.
        assertFalse(staffFilter.isFiltered());

        staffFilter.setGroup("GROUP");
        assertTrue(staffFilter.isFiltered());
        // Each setting goes back to "ALL" before the next is tried, so each assertTrue checks one
        // setting alone.
        staffFilter.setGroup("ALL");
        staffFilter.setLanguage("LANGUAGE");
        assertTrue(staffFilter.isFiltered());
        staffFilter.setLanguage("ALL");
        // The check-in status alone makes the filter count as filtered.
        staffFilter.setCheckInStatus("CHECKED_IN");
        assertTrue(staffFilter.isFiltered());

        staffFilter.setDefault();
        assertFalse(staffFilter.isFiltered());
    }

    @Test
    public void staffListFilterListsKeepEachIdOnceAndSetDefaultEmptiesThem() {
        // Adding [4, 7] and then [7, 9] keeps 7 once; removing 4 leaves [7, 9] in insertion order.
        staffFilter.addGroupList(Arrays.asList(4, 7));
        staffFilter.addGroupList(Arrays.asList(7, 9));
        staffFilter.removeGroupList(Collections.singletonList(4));
        assertEquals(Arrays.asList(7, 9), staffFilter.getGroupList());

        // The duplicate "en" within a single call is dropped as well.
        staffFilter.addLanguageList(Arrays.asList("en", "fr", "en"));
        assertEquals(Arrays.asList("en", "fr"), staffFilter.getLanguageList());
        staffFilter.addGroupTypeList(Collections.singletonList(GroupType.INDIVIDUALS));

        staffFilter.setDefault();
        assertTrue(staffFilter.getGroupList().isEmpty());
        assertTrue(staffFilter.getLanguageList().isEmpty());
        assertTrue(staffFilter.getGroupTypeList().isEmpty());
    }

    @Test
    public void groupTypesComeInDisplayOrderAsANewListEachTime() {
        // getGroupTypes must hand out a new list each time: the null put in front of this copy
        // must not show up in the next call.
        List<Integer> first = staffFilter.getGroupTypes();
        // the filter screen puts its "select all" row in front of the list it gets
        first.add(0, null);
        assertEquals(Arrays.asList(GroupType.INDIVIDUALS, GroupType.ACCOUNT_BASED_GROUPS_MEMBERS,
                GroupType.ACCOUNT_BASED_GROUPS_LEADERS, GroupType.NUMBER_BASED_GROUPS), staffFilter.getGroupTypes());
    }

    @Test
    public void broadcastFilterIsASeparateStaffListFilter() {
        BroadcastFilter broadcast = BroadcastFilter.getInstance();
        // The broadcast filter is a different object with its own state; changing its group leaves
        // the staff filter unfiltered.
        assertNotSame(staffFilter, broadcast);
        broadcast.setGroup("GROUP_TYPE");
        assertTrue(broadcast.isFiltered());
        assertFalse(staffFilter.isFiltered());
    }

    @Test
    public void masterScheduleFilterDays() {
        // Days default to "ALL", which does not count as filtered.
        assertEquals("ALL", scheduleFilter.getDays());
        assertFalse(scheduleFilter.isFiltered());

        scheduleFilter.setDays("DAYS");
        // "Mon, Jun 1" is added twice but kept once, and removing "Tue, Jun 2" leaves only Monday.
        scheduleFilter.addDays(Arrays.asList("Mon, Jun 1", "Tue, Jun 2"));
        scheduleFilter.addDays(Collections.singletonList("Mon, Jun 1"));
        scheduleFilter.removeDays(Collections.singletonList("Tue, Jun 2"));
        assertEquals(Collections.singletonList("Mon, Jun 1"), scheduleFilter.getDaysList());
        assertTrue(scheduleFilter.isFiltered());

        scheduleFilter.setDays("ALL");
        // With days back on "ALL", the DRAFT shift state alone still makes the filter count as
        // filtered.
        scheduleFilter.setShiftState(RoleVenueLocationFilter.DRAFT);
        assertTrue(scheduleFilter.isFiltered());

        scheduleFilter.setDefault();
        assertFalse(scheduleFilter.isFiltered());
        // setDefault also empties the days list, not just the mode.
        assertTrue(scheduleFilter.getDaysList().isEmpty());
    }
}
