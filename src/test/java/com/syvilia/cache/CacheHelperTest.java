/*
 * Checks that CacheHelper writes staff and shift-role data for one event and gives it back, both
 * through its query methods and through reload methods that fill the StaffItemList and
 * MasterScheduleItemList singletons. Each test gets a fresh Robolectric activity and CacheHelper
 * from setUp. Within a test, the reload call has to run before the singleton is read, since the
 * singleton is filled only by that call.
 */
package com.syvilia.cache;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.syvilia.cache.data.MasterScheduleItemList;
import com.syvilia.cache.data.StaffItemList;
import com.syvilia.custom.NodeStaffDto;
import com.syvilia.server.dto.EventShiftRoleDetailedDto;
import com.syvilia.server.dto.gen.EventLocationDto;
import com.syvilia.server.dto.gen.EventLocationTextDto;
import com.syvilia.server.dto.gen.EventRoleDto;
import com.syvilia.server.dto.gen.EventRoleTextDto;
import com.syvilia.server.dto.gen.EventShiftDto;
import com.syvilia.server.dto.gen.EventVenueDto;
import com.syvilia.server.dto.gen.EventVenueTextDto;
import com.syvilia.views.listview.EntryItem;
import com.syvilia.views.listview.Item;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheHelperTest {

    /**
     * Event id used on every DTO and every cache call, so all writes and reads in a test refer to
     * the same event.
     */
    private static final int EVENT = 5;
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private Activity activity;
    private CacheHelper cache;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so CacheHelper gets a
        // running activity as its context.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        cache = new CacheHelper(activity);
    }

    @Test
    public void staffListReadsBackByNameWithoutStaffTheServerRemoved() {
        // Three active staff go in, and a second update then marks Bob inactive. The expected ids
        // 12 then 11 put Ann before Zoe, which is first-name order; ordering by last name (Adams
        // before Brown) would give 11 then 12.
        cache.updateStaffItem(EVENT, Arrays.asList(staff(11, "Zoe", "Adams", true), staff(12, "Ann", "Brown", true),
                staff(13, "Bob", "Clark", true)));
        // This update holds only Bob. The assertion expects Zoe and Ann to stay and only Bob to
        // go, so a partial update does not drop the staff it leaves out.
        cache.updateStaffItem(EVENT, Arrays.asList(staff(13, "Bob", "Clark", false)));

        assertEquals(Arrays.asList(12, 11),
                cache.getFilteredStaffItemIds(EVENT, null, null, null, null, null, null, null, null));
        // The reload fills StaffItemList, and the assertion expects the full name to be the first
        // name, a space and the last name.
        cache.reloadStaffItem(EVENT);
        assertEquals("Ann Brown", StaffItemList.getInstance().getStaffMap().get(12).getFullName());
    }

    @Test
    public void scheduleReadsBackOneSectionPerDay() {
        Date day1 = new Date(1751364000000L); // 2025-07-01 10:00 UTC
        cache.updateScheduleItem(EVENT, Arrays.asList(shiftRole(21, day1), shiftRole(22, day1),
                shiftRole(23, new Date(day1.getTime() + DAY))), activity);

        // All three shift roles come back, across both days.
        assertEquals(3, cache.getSchedule(EVENT).size());
        cache.reloadScheduleWithDateText(EVENT);
        MasterScheduleItemList schedule = MasterScheduleItemList.getInstance();
        // Each day's ids are collected as a set inside a set, so neither the order of the day
        // headers nor the order of rows within a day affects the comparison.
        Set<Set<Integer>> days = new HashSet<>();
        for (String day : schedule.getHeadList()) {
            Set<Integer> ids = new HashSet<>();
            for (Item item : schedule.getHeadMap().get(day)) {
                // The cast relies on each row being an EntryItem whose object field holds the
                // shift-role id.
                ids.add((Integer) ((EntryItem) item).object);
            }
            days.add(ids);
        }
        // Expected: shift roles 21 and 22 share day1's section, and 23, one DAY later, gets a
        // section of its own.
        assertEquals(new HashSet<>(Arrays.asList(new HashSet<>(Arrays.asList(21, 22)), new HashSet<>(Arrays.asList(23)))), days);
    }

    private static NodeStaffDto staff(int eventUserAccountId, String firstName, String lastName, boolean active) {
        // The e-mail is built from the first name, and the second id is 100 plus the account id,
        // e.g. 111 for account 11.
        return new NodeStaffDto(lastName, firstName, null, null, null, null, firstName + "@example.org", eventUserAccountId,
                100L + eventUserAccountId, false, active, EVENT, null, 1);
    }

    private static EventShiftRoleDetailedDto shiftRole(int id, Date start) {
        // Builds the nested DTO graph that a shift role needs. The shift id equals the shift-role
        // id, the role is 7 ("Usher") in EVENT, and location 3 gets empty text and venue DTOs
        // rather than nulls.
        EventShiftRoleDetailedDto dto = new EventShiftRoleDetailedDto();
        dto.setEventShiftRoleId(id);
        dto.setIsActive(true);
        EventShiftDto shift = new EventShiftDto();
        shift.setEventShiftId(id);
        shift.setDateStart(start);
        // The shift ends four hours after it starts: 4 * 60 * 60 * 1000 = 14,400,000 ms.
        shift.setDateEnd(new Date(start.getTime() + 4 * 60 * 60 * 1000));
        dto.setEventShift(shift);
        EventRoleDto role = new EventRoleDto();
        role.setEventId(EVENT);
        role.setEventRoleId(7);
        role.setLocalizedEventRoleText(new EventRoleTextDto());
        role.getLocalizedEventRoleText().setEventRoleName("Usher");
        dto.setEventRole(role);
        EventLocationDto location = new EventLocationDto();
        location.setEventLocationId(3);
        location.setLocalizedEventLocationText(new EventLocationTextDto());
        location.setEventVenueDto(new EventVenueDto());
        location.getEventVenueDto().setLocalizedEventVenueText(new EventVenueTextDto());
        dto.setEventLocation(location);
        return dto;
    }
}
