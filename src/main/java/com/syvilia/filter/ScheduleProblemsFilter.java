/*
 * Extends the base filter with a problem type and a time window, kept in one lazily created shared
 * instance. The defaults are all problems and the CURRENT window, so a fresh filter reports
 * nothing filtered.
 */
package com.syvilia.filter;

public class ScheduleProblemsFilter extends RoleVenueLocationFilter {

    private static ScheduleProblemsFilter filter = null;
    
    public final static String CURRENT = "CURRENT";
    public final static String UPCOMING = "UPCOMING";
    public final static String FUTURE = "FUTURE";

    private String problems;
    private String time;

    public final static String UNDER_SCHEDULED = "UNDER_SCHEDULED";
    public final static String UNDER_STAFFED = "UNDER_STAFFED";

    private ScheduleProblemsFilter(){
    }

    public static ScheduleProblemsFilter getInstance(){
        if (filter == null){
            filter = new ScheduleProblemsFilter();
            filter.setDefault();
        }
        return filter;
    }

    /**
     * Resets the inherited criteria too, before setting problems to ALL and time to CURRENT.
     */
    @Override
    public void setDefault(){
        super.setDefault();
        problems = ALL;
        time = CURRENT;
    }

    /**
     * Choosing UPCOMING alone makes this true, because the default time is CURRENT, not ALL.
     */
    @Override
    public boolean isFiltered() {
        return !problems.equals(ALL) || !time.equals(CURRENT) ||
                 super.isFiltered();
    }

    public void setProblems(String problems){
        this.problems = problems;
    }

    public String getProblems() {
        return problems;
    }

    public void setTime(String time){
        this.time = time;
    }

    public String getTime() {
        return time;
    }
}
