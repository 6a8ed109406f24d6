/*
 * Holds a request for sending a message to a filtered set of recipients: flags for checked-in and
 * currently scheduled people, location and role id lists, and staff and delivery strings. Each
 * JSON key is declared on its getter, in snake_case, while the Java names are camelCase.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SimpleMessageRecipientWebDto {
    // Bean Fields
    private String message;
    /**
     * Boolean wrappers let each flag be null when the key is absent, which is distinct from false.
     */
    private Boolean checkedIn;
    private Boolean scheduledNow;
    /**
     * Jackson matches the field through getLocationIds and setLocationIds, so the JSON key comes
     * from the getter annotation and not from the field name.
     */
    private List<Integer> location_ids;
    private List<Integer> role_ids;
    private String staff;
    private String deliver;

    // Getters and Setters

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("checked_in")
    public Boolean getCheckedIn() {
        return checkedIn;
    }

    public void setCheckedIn(Boolean checkedIn) {
        this.checkedIn = checkedIn;
    }

    @JsonProperty("scheduled_now")
    public Boolean getScheduledNow() {
        return scheduledNow;
    }

    public void setScheduledNow(Boolean scheduledNow) {
        this.scheduledNow = scheduledNow;
    }

    @JsonProperty("location_ids")
    public List<Integer> getLocationIds() {
        return location_ids;
    }

    /**
     * Jackson pairs this setter with the annotated getter, so incoming "location_ids" values
     * arrive here.
     */
    public void setLocationIds(List<Integer> location_ids) {
        this.location_ids = location_ids;
    }

    @JsonProperty("role_ids")
    public List<Integer> getRoleIds() {
        return role_ids;
    }

    public void setRoleIds(List<Integer> role_ids) {
        this.role_ids = role_ids;
    }

    @JsonProperty("staff")
    public String getStaff() {
        return staff;
    }

    public void setStaff(String staff) {
        this.staff = staff;
    }

    @JsonProperty("deliver")
    public String getDeliver() {
        return deliver;
    }

    public void setDeliver(String deliver) {
        this.deliver = deliver;
    }

}
