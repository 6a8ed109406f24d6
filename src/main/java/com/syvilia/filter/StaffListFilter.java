/*
 * Holds one staff list filter for the process, made and reset on the first getInstance call and
 * reused afterwards. Each dimension has a mode string and a separate list of chosen ids.
 * setDefault returns both modes to ALL and gives every list a new, empty instance, while
 * isFiltered looks at the modes only.
 */
package com.syvilia.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The staff list filter: OldStaffListFilter's staff, schedule, check-in and clock-in modes plus
 * groups (ALL / GROUP / GROUP_TYPE) and languages (ALL / LANGUAGE), each with its list of
 * selected ids.
 */
public class StaffListFilter extends OldStaffListFilter {

    private static StaffListFilter filter = null;

    private String group;
    private String language;

    private List<Integer> groupList;
    private List<Integer> groupTypeList;
    private List<String> languageList;

    /**
     * Protected, so subclasses can be made; getInstance still makes only this class.
     */
    protected StaffListFilter(){
    }

    public static StaffListFilter getInstance(){
        if (filter == null){
            filter = new StaffListFilter();
            filter.setDefault();
        }
        return filter;
    }

    @Override
    public void setDefault(){
        // The parent's defaults are reset first, then this class's own fields.
        super.setDefault();
        group = ALL;
        language = ALL;
        groupList = new ArrayList<>();
        groupTypeList = new ArrayList<>();
        languageList = new ArrayList<>();
    }

    @Override
    public boolean isFiltered() {
        // The selected lists are ignored: group set to GROUP with an empty groupList still counts
        // as filtered.
        return !group.equals(ALL) || !language.equals(ALL) || super.isFiltered();
    }

    public void setGroup(String group){
        this.group = group;
    }

    public String getGroup() {
        return group;
    }

    public void setLanguage(String language){
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Every group type, in display order; a new list on each call.
     */
    public List<Integer> getGroupTypes() {
        // Callers may change the returned list freely, since no field holds it.
        return new ArrayList<>(Arrays.asList(GroupType.INDIVIDUALS, GroupType.ACCOUNT_BASED_GROUPS_MEMBERS,
                GroupType.ACCOUNT_BASED_GROUPS_LEADERS, GroupType.NUMBER_BASED_GROUPS));
    }

    public List<Integer> getGroupList() {
        return groupList;
    }

    public void addGroupList(List<Integer> groupIds){
        for (Integer groupId : groupIds){
            // For example, groupList [2] and groupIds [2, 5, 5] leave [2, 5], because contains
            // sees the 5 added just before.
            if (!groupList.contains(groupId)){
                groupList.add(groupId);
            }
        }
    }

    public void removeGroupList(List<Integer> groupIds){
        // removeAll drops every occurrence of each given id; ids not present are ignored.
        groupList.removeAll(groupIds);
    }

    public void clearGroups(){
        // A new list, so one fetched earlier from getGroupList keeps its entries; clearGroupTypes
        // and clearLanguages work the same way.
        groupList = new ArrayList<>();
    }

    public List<Integer> getGroupTypeList() {
        return groupTypeList;
    }

    public void addGroupTypeList(List<Integer> groupTypes){
        for (Integer groupType : groupTypes){
            if (!groupTypeList.contains(groupType)){
                groupTypeList.add(groupType);
            }
        }
    }

    public void removeGroupTypeList(List<Integer> groupTypes){
        groupTypeList.removeAll(groupTypes);
    }

    public void clearGroupTypes(){
        groupTypeList = new ArrayList<>();
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public void addLanguageList(List<String> languageIds){
        for (String languageId : languageIds){
            if (!languageList.contains(languageId)){
                languageList.add(languageId);
            }
        }
    }

    public void removeLanguageList(List<String> languageIds){
        languageList.removeAll(languageIds);
    }

    public void clearLanguages(){
        languageList = new ArrayList<>();
    }
}
