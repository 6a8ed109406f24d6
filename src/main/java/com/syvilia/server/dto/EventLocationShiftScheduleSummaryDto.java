/*
 * Holds one schedule summary entry for a location shift and role. It links the location shift,
 * shift, shift role and event role by id, and carries min and max resource counts plus the
 * scheduled users and their count. It is a plain holder with accessors, and Jackson property names
 * come from the field annotations. The validation annotations mark which fields are meant to be
 * provided.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

public class EventLocationShiftScheduleSummaryDto extends AbstractDto {

	/**
	 * The count is a long, unlike the int ids, and is set separately from scheduledUsers. Nothing
	 * here keeps it equal to that list's size.
	 */
	@JsonProperty("countScheduledUsers")
	@NotNull(message = "countScheduledUsers: must be provided")	
	private long countScheduledUsers;
	@JsonProperty("eventLocationShiftId")
	@NotNull(message = "eventLocationShiftId: must be provided")
	private int eventLocationShiftId;
	@JsonProperty("eventRoleId")
	private int eventRoleId;
	@JsonProperty("eventRoleName")
	private String eventRoleName;
	@JsonProperty("eventShiftId")
	@NotNull(message = "eventShiftId: must be provided")
	private int eventShiftId;
	@JsonProperty("eventShiftRoleId")
	@NotNull(message = "eventShiftRoleId: must be provided")
	private int eventShiftRoleId;
	/**
	 * This is a boxed Boolean, so it reads back as null when the JSON omits it. The primitive int
	 * fields instead stay at 0 when omitted.
	 */
	@JsonProperty("isPublic")
	private Boolean isPublic;
	/**
	 * The role-level min, max and scheduled resource values are Strings, while the shift-role min
	 * and max are ints. No conversion between them happens in this class.
	 */
	@JsonProperty("maxRoleResources")
	private String maxRoleResources;
	@JsonProperty("maxShiftRoleResources")
	@NotNull(message = "maxShiftRoleResources: must be provided")
	private int maxShiftRoleResources;
	@JsonProperty("minRoleResources")
	private String minRoleResources;
	@JsonProperty("minShiftRoleResources")
	@NotNull(message = "minShiftRoleResources: must be provided")
	private int minShiftRoleResources;
	@JsonProperty("scheduledResources")
	private String scheduledResources;
	/**
	 * The elements are typed as Object, so on deserialization Jackson fills them with whatever
	 * structure the JSON holds, such as maps, lists or scalars.
	 */
	@JsonProperty("scheduledUsers")
	private List<Object> scheduledUsers;
	@JsonProperty("shiftRoleName")
	private String shiftRoleName;
	
	public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}
	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}
	public int getEventShiftId() {
		return eventShiftId;
	}
	public void setEventShiftId(int eventShiftId) {
		this.eventShiftId = eventShiftId;
	}
	public int getEventLocationShiftId() {
		return eventLocationShiftId;
	}
	public void setEventLocationShiftId(int eventLocationShiftId) {
		this.eventLocationShiftId = eventLocationShiftId;
	}
	public long getCountScheduledUsers() {
		return countScheduledUsers;
	}
	public void setCountScheduledUsers(long countScheduledUsers) {
		this.countScheduledUsers = countScheduledUsers;
	}
	public int getMinShiftRoleResources() {
		return minShiftRoleResources;
	}
	public void setMinShiftRoleResources(int minShiftRoleResources) {
		this.minShiftRoleResources = minShiftRoleResources;
	}
	public int getMaxShiftRoleResources() {
		return maxShiftRoleResources;
	}
	public void setMaxShiftRoleResources(int maxShiftRoleResources) {
		this.maxShiftRoleResources = maxShiftRoleResources;
	}
	public int getEventRoleId() {
		return eventRoleId;
	}
	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}
	public Boolean getIsPublic() {
		return isPublic;
	}
	public void setIsPublic(Boolean isPublic) {
		this.isPublic = isPublic;
	}
	public String getEventRoleName() {
		return eventRoleName;
	}
	public void setEventRoleName(String eventRoleName) {
		this.eventRoleName = eventRoleName;
	}
	public String getScheduledResources() {
		return scheduledResources;
	}
	@JsonIgnore
	public String getScheduledResourcese() {
		return scheduledResources;
	}
	public void setScheduledResources(String scheduledResources) {
		this.scheduledResources = scheduledResources;
	}
	public String getMinRoleResources() {
		return minRoleResources;
	}
	public void setMinRoleResources(String minRoleResources) {
		this.minRoleResources = minRoleResources;
	}
	public String getMaxRoleResources() {
		return maxRoleResources;
	}
	public void setMaxRoleResources(String maxRoleResources) {
		this.maxRoleResources = maxRoleResources;
	}
	public List<Object> getScheduledUsers() {
		return scheduledUsers;
	}
	public void setScheduledUsers(List<Object> scheduledUsers) {
		this.scheduledUsers = scheduledUsers;
	}
	public String getShiftRoleName() {
		return shiftRoleName;
	}
	public void setShiftRoleName(String shiftRoleName) {
		this.shiftRoleName = shiftRoleName;
	}

	

}
