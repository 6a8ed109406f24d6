/*
 * Carries one shift-role assignment as JSON. It combines ids and shift dates copied from an
 * EventUserShiftRolesDetailSummary with display text, an address and flags that callers fill in
 * through setters afterwards. The only constructor takes the summary, so every instance starts
 * from one and leaves all text fields, addressDto, isPublic and allowRemoveSelfFromSchedule at
 * their defaults until they are set. Each field carries its own @JsonProperty, so Jackson takes
 * the JSON key from the field, even where accessor names such as isIsPublic or setEventShifId
 * would suggest another property name.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserShiftRolesDetailSummary;
import com.syvilia.server.dto.gen.AddressDto;

import java.util.Date;

public class EventUserShiftRoleDetailsDto {

	  /**
	   * The ids here are primitive ints, so an id that is never set is serialized as 0, not null.
	   */
	  @JsonProperty("eventShiftRoleId")
	  private int eventShiftRoleId;
	      
	  @JsonProperty("organizationId")
	  private int organizationId;
	  
	  @JsonProperty("eventShiftId")
	  private int eventShiftId;          
	  
	  @JsonProperty("eventRoleId")
      private int eventRoleId;
 
	  /**
	   * eventRoleCode is the only text field the constructor fills; names and details for the
	   * role, location and venue arrive only through setters.
	   */
	  @JsonProperty("eventRoleCode")
      private String eventRoleCode;
      
      @JsonProperty("eventLocationId")
      private int eventLocationId;    
      
      @JsonProperty("eventVenueId")
      private int eventVenueId;   
      
      @JsonProperty("dateStart")
      private Date dateStart;
      
      @JsonProperty("dateEnd")
      private Date dateEnd;            
      
      @JsonProperty("eventShiftTitle")
      private String eventShiftTitle;
      
      @JsonProperty("eventShiftDescription")
      private String eventShiftDescription;      
      

      
	    /**
	     * The constructor never fills this, so it stays null, and is written as null, until
	     * setAddressDto is called.
	     */
	    @JsonProperty("addressDto")
	    private AddressDto addressDto;     
	    
	  /**
	   * Primitive, so it reads false until setIsPublic is called; the JSON key is isPublic as
	   * annotated, whatever Jackson would derive from the name isIsPublic.
	   */
	  @JsonProperty("isPublic")
	  private boolean isPublic;      
      

	  @JsonProperty("organizationName")
	  private String organizationName;
	  
	  @JsonProperty("eventRoleName")
	  private String eventRoleName;
	  

	  @JsonProperty("eventRoleDetail")
	  private String eventRoleDetail;

	  @JsonProperty("eventRoleAdditionalDetail")
	  private String eventRoleAdditionalDetail;
	  
	  /**
	   * Held apart from eventRoleDetail and eventRoleAdditionalDetail; nothing here derives one
	   * from the others, so each must be set on its own.
	   */
	  @JsonProperty("eventRoleDetails")
	  private String eventRoleDetails;
	  
      @JsonProperty("eventLocationName")
      private String eventLocationName;    
      
      @JsonProperty("eventLocationNickName")
      private String eventLocationNickName;
      
      @JsonProperty("eventLocationDetails")
      private String eventLocationDetails;
      
      @JsonProperty("eventVenueName")
      private String eventVenueName;
      
      @JsonProperty("eventVenueNickName")
      private String eventVenueNickName;
      
      @JsonProperty("eventVenueDetails")
      private String eventVenueDetails;
      

	/**
	 * A wrapper Boolean, so null means the flag was never set, which a client can tell apart from
	 * an explicit false.
	 */
	@JsonProperty("allowRemoveSelfFromSchedule")
	private Boolean allowRemoveSelfFromSchedule;
      
      /**
       * The accessors from here on hold no logic: each getter returns the field as stored and each
       * setter overwrites it.
       */
      public int getEventShiftRoleId() {
		return eventShiftRoleId;
	}
	public void setEventShiftRoleId(int eventShiftRoleId) {
		this.eventShiftRoleId = eventShiftRoleId;
	}
	
	//common
	public boolean isIsPublic() {
		return isPublic;
	}
	public void setIsPublic(boolean isPublic) {
		this.isPublic = isPublic;
	}	

	//user role
	public int getEventShiftId() {
		return eventShiftId;
	}
	/**
	 * Writes eventShiftId whatever the setter's name; the constructor sets the same field directly
	 * from the summary.
	 */
	public void setEventShifId(int shiftId) {
		this.eventShiftId = shiftId;
	}	  
	public int getEventRoleId() {
		return eventRoleId;
	}
	public void setEventRoleId(int eventRoleId) {
		this.eventRoleId = eventRoleId;
	}
	public int getOrganizationId() {
		return organizationId;
	}
	public void setOrganizationId(int organizationId) {
		this.organizationId = organizationId;
	}
	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public String getEventRoleCode() {
		return eventRoleCode;
	}
	public void setEventRoleCode(String eventRoleCode) {
		this.eventRoleCode = eventRoleCode;
	}
	public String getEventRoleName() {
		return eventRoleName;
	}
	public void setEventRoleName(String eventRoleName) {
		this.eventRoleName = eventRoleName;
	}
	public String getEventRoleDetail() {
		return eventRoleDetail;
	}
	public void setEventRoleDetail(String eventRoleDetail) {
		this.eventRoleDetail = eventRoleDetail;
	}
	public String getEventRoleAdditionalDetail() {
		return eventRoleAdditionalDetail;
	}
	public void setEventRoleAdditionalDetail(String eventRoleAdditionalDetail) {
		this.eventRoleAdditionalDetail = eventRoleAdditionalDetail;
	}

	public String getEventRoleDetails() {
		return eventRoleDetails;
	}
	public void setEventRoleDetails(String eventRoleDetails) {
		this.eventRoleDetails = eventRoleDetails;
	}
	public int getEventLocationId() {
		return eventLocationId;
	}
	public void setEventLocationId(int eventLocationId) {
		this.eventLocationId = eventLocationId;
	}
	public String getEventLocationName() {
		return eventLocationName;
	}
	public void setEventLocationName(String eventLocationName) {
		this.eventLocationName = eventLocationName;
	}
	public String getEventLocationNickName() {
		return eventLocationNickName;
	}
	public void setEventLocationNickName(String eventLocationNickName) {
		this.eventLocationNickName = eventLocationNickName;
	}
	public String getEventLocationDetails() {
		return eventLocationDetails;
	}
	public void setEventLocationDetails(String eventLocationDetails) {
		this.eventLocationDetails = eventLocationDetails;
	}
	public int getEventVenueId() {
		return eventVenueId;
	}
	public void setEventVenueId(int eventVenueId) {
		this.eventVenueId = eventVenueId;
	}
	public String getEventVenueName() {
		return eventVenueName;
	}
	public void setEventVenueName(String eventVenueName) {
		this.eventVenueName = eventVenueName;
	}
	public String getEventVenueNickName() {
		return eventVenueNickName;
	}
	public void setEventVenueNickName(String eventVenueNickName) {
		this.eventVenueNickName = eventVenueNickName;
	}
	public String getEventVenueDetails() {
		return eventVenueDetails;
	}
	public void setEventVenueDetails(String eventVenueDetails) {
		this.eventVenueDetails = eventVenueDetails;
	}
	public Date getDateStart() {
		return dateStart;
	}
	public void setDateStart(Date dateStart) {
		this.dateStart = dateStart;
	}
	public Date getDateEnd() {
		return dateEnd;
	}
	public void setDateEnd(Date dateEnd) {
		this.dateEnd = dateEnd;
	}
	public String getEventShiftTitle() {
		return eventShiftTitle;
	}
	public void setEventShiftTitle(String eventShiftTitle) {
		this.eventShiftTitle = eventShiftTitle;
	}
	public String getEventShiftDescription() {
		return eventShiftDescription;
	}
	public void setEventShiftDescription(String eventShiftDescription) {
		this.eventShiftDescription = eventShiftDescription;
	}
	public AddressDto getAddressDto() {
		return addressDto;
	}
	public void setAddressDto(AddressDto addressDto) {
		this.addressDto = addressDto;
	}	  
	
	
	/**
	 * Returns the wrapper as stored, so a caller that unboxes it must handle null when the setter
	 * was never called.
	 */
	public Boolean isAllowRemoveSelfFromSchedule() {
		return allowRemoveSelfFromSchedule;
	}
	public void setIsAllowRemoveSelfFromSchedule(Boolean allowRemoveSelfFromSchedule) {
		this.allowRemoveSelfFromSchedule = allowRemoveSelfFromSchedule;
	}
	/**
	 * Copies the ids, the role code and the start and end dates from the summary, and leaves every
	 * other field at its default. The Date references are stored as the summary's getters return
	 * them; no copy is made here. A null summary throws a NullPointerException at the first getter
	 * call.
	 */
	public EventUserShiftRoleDetailsDto(EventUserShiftRolesDetailSummary eventUserShiftRole)
	{
		
		eventShiftRoleId=eventUserShiftRole.getEventShiftRoleId();
		organizationId=eventUserShiftRole.getOrganizationId();
		eventShiftId=eventUserShiftRole.getEventShiftId();
		eventRoleId=eventUserShiftRole.getEventRoleId();
		eventRoleCode=eventUserShiftRole.getEventRoleCode();
		eventLocationId=eventUserShiftRole.getEventLocationId();
		eventVenueId=eventUserShiftRole.getEventVenueId();
		// The two dates are not checked against each other; whatever order the summary holds is
		// passed through.
		dateStart=eventUserShiftRole.getDateStart();
		dateEnd=eventUserShiftRole.getDateEnd();
		
	}
}
