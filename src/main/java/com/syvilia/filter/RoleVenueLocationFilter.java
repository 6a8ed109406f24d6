/*
 * Holds shift filter criteria in two forms: string modes for roles, locations, tags, shift titles
 * and shift state, where ALL means unrestricted, and id lists that the add methods keep free of
 * duplicates. One shared instance comes from getInstance. The copy constructor gives an
 * independent snapshot whose lists can change without touching the source. isFiltered looks only
 * at the string modes and never at the id lists.
 */
package com.syvilia.filter;

import java.util.ArrayList;
import java.util.List;

public class RoleVenueLocationFilter {

    public final static String ROLES = "ROLES";
    public final static String LOCATIONS = "LOCATIONS";
    public final static String TAGS = "TAGS";
    public final static String SHIFT_TITLES = "SHIFT_TITLES";
    public final static String ALL = "ALL";

    /**
     * Same value as ALL, so either constant matches the default shift state.
     */
    public final static String SHIFT_STATES_ALL = "ALL";

    private static RoleVenueLocationFilter filter = null;

    /**
     * Mode strings; setDefault sets each to ALL, and isFiltered compares against that.
     */
    private String roles;
    private String locations;
    private String tags;
    private String shiftTitles;

    public final static String DRAFT = "DRAFT";
    public final static String PUBLISHED = "PUBLISHED";

    private String shiftState;

    /**
     * Id selections; these are null until setDefault or the copy constructor runs.
     */
    private List<String> rolesList;
    private List<String> locationsList;
    private List<String> shiftTitlesList;
    private List<String> tagsList;

    /**
     * Leaves every field null, so setDefault must run before isFiltered or the add and remove
     * methods are used.
     */
    protected RoleVenueLocationFilter(){}

    /**
     * Copies the strings and wraps each list in a new ArrayList, so later adds or removes on
     * either filter do not affect the other; a source whose lists are still null makes this throw.
     */
    public RoleVenueLocationFilter(RoleVenueLocationFilter filter){
        this.roles = filter.getRoles();
        this.locations = filter.getLocations();
        this.shiftTitles = filter.getShiftTitles();
        this.shiftState = filter.getShiftState();
        this.tags = filter.getTags();
        this.rolesList = new ArrayList<>(filter.getRolesList());
        this.locationsList = new ArrayList<>(filter.getLocationsList());
        this.shiftTitlesList = new ArrayList<>(filter.getShiftTitlesList());
        this.tagsList = new ArrayList<>(filter.getTagsList());
    }

    public static RoleVenueLocationFilter getInstance(){
        if (filter == null){
            filter = new RoleVenueLocationFilter();
            filter.setDefault();
        }
        return filter;
    }

    /**
     * Assigns new empty lists instead of clearing the old ones, so lists handed out earlier by the
     * getters keep their contents.
     */
    public void setDefault(){
        roles = ALL;
        locations = ALL;
        shiftTitles = ALL;
        tags = ALL;
        shiftState = SHIFT_STATES_ALL;
        rolesList = new ArrayList<String>();
        locationsList = new ArrayList<String>();
        shiftTitlesList = new ArrayList<String>();
        tagsList = new ArrayList<String>();
    }

    /**
     * Only the five strings are checked: roles set to ALL with three ids in rolesList still
     * returns false.
     */
    public boolean isFiltered(){
        return !locations.equals(ALL) ||
                !roles.equals(ALL) ||
                !tags.equals(ALL) ||
                !shiftTitles.equals(ALL) ||
                !shiftState.equals(SHIFT_STATES_ALL);
    }

    /**
     * Replaces the list rather than clearing it, as do the other clear methods, so a reference
     * obtained earlier from a getter is left unchanged.
     */
    public void clearRoles(){
        rolesList = new ArrayList<>();
    }

    public void clearLocations(){
        locationsList = new ArrayList<>();
    }

    public void clearTags(){
        tagsList = new ArrayList<>();
    }

    public void clearShiftTitles(){
        shiftTitlesList = new ArrayList<>();
    }

    public void setRoles(String roles){
        this.roles = roles;
    }

    public String getRoles() {
        return roles;
    }

    public void setLocations(String locations){
        this.locations = locations;
    }

    public String getLocations() {
        return locations;
    }

    public void setTags(String tags){
        this.tags = tags;
    }

    public String getTags() {
        return tags;
    }

    public void setShiftTitles(String shiftTitles) {
        this.shiftTitles = shiftTitles;
    }

    public String getShiftTitles() {
        return shiftTitles;
    }

    public void setShiftState(String state){
        shiftState = state;
    }

    public String getShiftState() {
        return shiftState;
    }

    /**
     * Appends each id not already present, so input ["a","a","b"] on an empty list yields
     * ["a","b"]; the contains check scans the whole list for every id.
     */
    public void addRoles(List<String> roleIds){
        for (int i=0; i< roleIds.size(); i++){
            String role = roleIds.get(i);
            if (!rolesList.contains(role)){
                rolesList.add(role);
            }
        }
    }

    /**
     * List.remove(Object) drops only the first equal entry; ids that are not present are ignored.
     */
    public void removeRoles(List<String> roleIds){
        for (int i=0; i< roleIds.size(); i++){
            String role = roleIds.get(i);
            rolesList.remove(role);
        }
    }

    /**
     * Returns the live list, so callers' changes alter this filter directly.
     */
    public List<String> getRolesList(){
        return rolesList;
    }

    public void addLocations(List<String> locationIds){
        for (int i=0; i< locationIds.size(); i++){
            String location = locationIds.get(i);
            if (!locationsList.contains(location)){
                locationsList.add(location);
            }
        }
    }

    public void removeLocations(List<String> locationIds){
        for (int i=0; i< locationIds.size(); i++){
            String location = locationIds.get(i);
            locationsList.remove(location);
        }
    }

    public void addTags(List<String> tagsId){
        for (int i=0; i< tagsId.size(); i++){
            String tag = tagsId.get(i);
            if (!tagsList.contains(tag)){
                tagsList.add(tag);
            }
        }
    }

    public void removeTags(List<String> tagsId){
        for (int i=0; i< tagsId.size(); i++){
            String tag = tagsId.get(i);
            tagsList.remove(tag);
        }
    }

    /**
     * Unlike the other add methods, this one skips null and empty titles.
     */
    public void addShiftTitles(List<String> shiftTitlesId){
        for (int i=0; i< shiftTitlesId.size(); i++){
            String shiftTitle = shiftTitlesId.get(i);
            if (shiftTitle != null && !shiftTitle.isEmpty() && !shiftTitlesList.contains(shiftTitle)){
                shiftTitlesList.add(shiftTitle);
            }
        }
    }

    public void removeShiftTitles(List<String> shiftTitlesId){
        for (int i=0; i< shiftTitlesId.size(); i++){
            String shiftTitle = shiftTitlesId.get(i);
            shiftTitlesList.remove(shiftTitle);
        }
    }

    /**
     * Stores the given list itself without copying or deduplicating it, so duplicates in it remain
     * until they are removed one at a time.
     */
    public void setLocationsList(List<String> locationsList) {
        this.locationsList = locationsList;
    }

    public List<String> getLocationsList() {
        return locationsList;
    }

    public void setTagsList(List<String> tagsList) {
        this.tagsList = tagsList;
    }

    public List<String> getTagsList() {
        return tagsList;
    }

    public void setShiftTitlesList(List<String> shiftTitlesList) {
        this.shiftTitlesList = shiftTitlesList;
    }

    public List<String> getShiftTitlesList() {
        return shiftTitlesList;
    }
}
