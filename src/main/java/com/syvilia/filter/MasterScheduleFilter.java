/*
 * Holds one master schedule filter for the whole process. getInstance makes it and resets it to
 * its defaults on the first call, then returns that same object on later calls. The choices
 * therefore persist between screens until setDefault runs.
 */
package com.syvilia.filter;

import java.util.ArrayList;
import java.util.List;

/**
 * The master schedule filter: RoleVenueLocationFilter's sections plus days (ALL / CURRENT /
 * DAYS) with the list of chosen day texts.
 */
public class MasterScheduleFilter extends RoleVenueLocationFilter {

    private static MasterScheduleFilter filter = null;

    private String days;
    private List<String> daysList;

    private MasterScheduleFilter(){
    }

    public static MasterScheduleFilter getInstance(){
        if (filter == null){
            filter = new MasterScheduleFilter();
            filter.setDefault();
        }
        return filter;
    }

    @Override
    public void setDefault(){
        super.setDefault();
        days = ALL;
        daysList = new ArrayList<>();
    }

    @Override
    public boolean isFiltered() {
        // Only the modes count: days set to CURRENT with an empty daysList still reads as
        // filtered.
        return !days.equals(ALL) || super.isFiltered();
    }

    public void setDays(String days){
        this.days = days;
    }

    public String getDays() {
        return days;
    }

    public List<String> getDaysList() {
        return daysList;
    }

    public void addDays(List<String> dayTexts){
        for (String day : dayTexts){
            // Skips texts already held, so the list has no duplicates; a text repeated in dayTexts
            // is added once.
            if (!daysList.contains(day)){
                daysList.add(day);
            }
        }
    }

    public void removeDays(List<String> dayTexts){
        daysList.removeAll(dayTexts);
    }

    public void clearDays(){
        // Replaces the list rather than emptying it, so a list taken earlier from getDaysList
        // keeps its entries.
        daysList = new ArrayList<>();
    }
}
