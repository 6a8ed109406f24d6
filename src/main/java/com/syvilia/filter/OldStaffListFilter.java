/*
 * Adds four string criteria to the role, location, tag and shift-title filter: staff group,
 * scheduled time, check-in status and clock-in status. getInstance lazily creates one instance in
 * this class's own static field, so every caller shares and changes the same criteria. setDefault
 * resets these fields along with the inherited ones, and isFiltered reports whether any criterion
 * differs from its default.
 */
package com.syvilia.filter;

public class OldStaffListFilter extends RoleVenueLocationFilter{

    private static OldStaffListFilter filter = null;

    public final static String CHECKED_IN = "CHECKED_IN";
    public final static String CHECKED_OUT = "CHECKED_OUT";

    public final static String CLOCKED_IN = "CHECKED_IN";
    public final static String CLOCKED_OUT = "CHECKED_OUT";

    public final static String NOW = "NOW";
    public final static String NOT_NOW = "NOT_NOW";
    public final static String ANYTIME = "ANYTIME";
    public final static String BOTH = "BOTH";
    public final static String BOTH_CLOCK = "BOTH_CLOCK";
    public final static String MANAGERS = "MANAGERS";
    public final static String SUPERVISORS = "SUPERVISORS";
    public final static String EVERYONE = "EVERYONE";

    private String staff;
    private String scheduled;
    private String checkInStatus;
    private String clockInStatus;

    /**
     * Protected rather than private, so subclasses can call it; a fresh instance has null criteria
     * until setDefault runs.
     */
    protected OldStaffListFilter(){
    }

    public static OldStaffListFilter getInstance(){
        if (filter == null){
            filter = new OldStaffListFilter();
            filter.setDefault();
        }
        return filter;
    }

    /**
     * Resets the inherited criteria as well, so one call restores the whole filter.
     */
    @Override
    public void setDefault(){
        super.setDefault();
        staff = EVERYONE;
        scheduled = ANYTIME;
        checkInStatus = BOTH;
        clockInStatus = BOTH_CLOCK;
    }

    /**
     * True when any of the four criteria differs from its default or the parent reports a filter;
     * for example, scheduled set to NOW alone makes it true. The comparison uses equals on the
     * fields, so a null criterion throws.
     */
    @Override
    public boolean isFiltered() {
        return !staff.equals(EVERYONE) || !scheduled.equals(ANYTIME) ||
                !checkInStatus.equals(BOTH) || !clockInStatus.equals(BOTH_CLOCK) || super.isFiltered();
    }

    public void setStaff(String staff){
        this.staff = staff;
    }

    public String getStaff() {
        return staff;
    }

    public void setScheduled(String scheduled){
        this.scheduled = scheduled;
    }

    public String getScheduled() {
        return scheduled;
    }

    public void setCheckInStatus(String checkInStatus){
        this.checkInStatus = checkInStatus;
    }

    public String getCheckInStatus() {
        return checkInStatus;
    }

    public String getClockInStatus() {
        return clockInStatus;
    }

    public void setClockInStatus(String clockInStatus) {
        this.clockInStatus = clockInStatus;
    }
}
