/*
 * Carries a customer report between the domain entity and JSON, flattening each linked
 * organization, user account, report type and event to its id. The entity constructor reads ids
 * off the linked objects. Organization and event are optional there, user account and report type
 * are required, and the scalar fields are copied as they are. asCustomerReport goes the other way:
 * it builds a fresh entity whose links are new objects holding only the id. The nested dto fields
 * are carried only through their setters and JSON and play no part in either conversion.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.CustomerReport;
import com.syvilia.server.domain.gen.CustomerReportType;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

// CustomerReport
@JsonRootName(value = "CustomerReport")
public class CustomerReportDto extends InitLiveBaseDto {

    /**
     * Like the three nested dtos below, this is filled only through its setter or JSON. Neither
     * conversion reads or writes it, so the type link that reaches the entity comes from
     * customerReportTypeId alone.
     */
    @JsonProperty(value = "customerReportTypeDto")
    private CustomerReportTypeDto customerReportTypeDto;

    @JsonProperty(value = "eventDto")
    private EventDto eventDto;

    @JsonProperty(value = "organizationDto")
    private OrganizationDto organizationDto;

    @JsonProperty(value = "userAccountDto")
    private UserAccountDto userAccountDto;

    /**
     * Null for a report not yet stored; asCustomerReport then leaves the entity's id unset.
     */
    @JsonProperty(value = "customerReportId")
    private Integer customerReportId;

    /**
     * Null when the report has no organization. The entity constructor sets null before checking
     * the link, and asCustomerReport builds no organization link in that case.
     */
    @JsonProperty(value = "organizationId")
    private Integer organizationId;

    /**
     * This is a primitive, so an absent JSON value leaves it at 0, and asCustomerReport still
     * builds a user account skeleton carrying id 0.
     */
    @NotNull(message = "userAccountId: must be provided")
    @JsonProperty(value = "userAccountId")
    private long userAccountId;

    /**
     * Also primitive. Unlike organizationId and eventId, the report type link is always built, and
     * its id defaults to 0 when never set.
     */
    @NotNull(message = "customerReportTypeId: must be provided")
    @JsonProperty(value = "customerReportTypeId")
    private int customerReportTypeId;

    /**
     * Optional like organizationId: null means no event link on either side of the conversion.
     */
    @JsonProperty(value = "eventId")
    private Integer eventId;

    @NotNull(message = "dateCreated: must be provided")
    @JsonProperty(value = "dateCreated")
    private Date dateCreated;

    @JsonProperty(value = "dateModified")
    private Date dateModified;

    /**
     * A wrapper Boolean, so null stays distinct from false through both conversions; the same
     * holds for isActive.
     */
    @JsonProperty(value = "isExpiredOnNextRun")
    private Boolean isExpiredOnNextRun;

    /**
     * A status longer than 100 characters is rejected only when a Bean Validation validator runs
     * on this dto; the setter accepts any length, and the same holds for appTag and threadTag.
     */
    @Size(max = 100, message = "reportStatus: maximum length is 100")
    @JsonProperty(value = "reportStatus")
    private String reportStatus;

    /**
     * Nothing ties dateStart to dateEnd; either may be null, and each is copied on its own.
     */
    @JsonProperty(value = "dateStart")
    private Date dateStart;

    @JsonProperty(value = "dateEnd")
    private Date dateEnd;

    @JsonProperty(value = "dateLastStatusUpdate")
    private Date dateLastStatusUpdate;

    @JsonProperty(value = "isActive")
    private Boolean isActive;

    @Size(max = 100, message = "appTag: maximum length is 100")
    @JsonProperty(value = "appTag")
    private String appTag;

    @Size(max = 100, message = "threadTag: maximum length is 100")
    @JsonProperty(value = "threadTag")
    private String threadTag;

    public Integer getCustomerReportId() {
        return customerReportId;
    }

    public void setCustomerReportId( Integer customerReportId ) {
        this.customerReportId = customerReportId;
    }

    public OrganizationDto getOrganizationDto() {
        return organizationDto;
    }

    public void setOrganizationDto(OrganizationDto organizationDto) {
        this.organizationDto = organizationDto;
    }

    public Integer getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId( Integer organizationId) {
        this.organizationId = organizationId;
    }

    public UserAccountDto getUserAccountDto() {
        return userAccountDto;
    }

    public void setUserAccountDto(UserAccountDto userAccountDto) {
        this.userAccountDto = userAccountDto;
    }

    public long getUserAccountId() {
        return userAccountId;
    }

    public void setUserAccountId( long userAccountId ) {
        this.userAccountId = userAccountId;
    }

    public CustomerReportTypeDto getCustomerReportTypeDto() {
        return customerReportTypeDto;
    }

    public void setCustomerReportTypeDto(CustomerReportTypeDto customerReportTypeDto) {
        this.customerReportTypeDto = customerReportTypeDto;
    }

    public int getCustomerReportTypeId() {
        return customerReportTypeId;
    }

    public void setCustomerReportTypeId( int customerReportTypeId ) {
        this.customerReportTypeId = customerReportTypeId;
    }

    public EventDto getEventDto() {
        return eventDto;
    }

    public void setEventDto(EventDto eventDto) {
        this.eventDto = eventDto;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId( Integer eventId) {
        this.eventId = eventId;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated( Date dateCreated ) {
        this.dateCreated = dateCreated;
    }

    public Date getDateModified() {
        return dateModified;
    }

    public void setDateModified( Date dateModified ) {
        this.dateModified = dateModified;
    }

    public Boolean getIsExpiredOnNextRun() {
        return isExpiredOnNextRun;
    }

    public void setIsExpiredOnNextRun( Boolean isExpiredOnNextRun) {
        this.isExpiredOnNextRun = isExpiredOnNextRun;
    }

    public String getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus( String reportStatus ) {
        this.reportStatus = reportStatus;
    }

    public Date getDateStart() {
        return dateStart;
    }

    public void setDateStart( Date dateStart) {
        this.dateStart = dateStart;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd( Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    public Date getDateLastStatusUpdate() {
        return dateLastStatusUpdate;
    }

    public void setDateLastStatusUpdate( Date dateLastStatusUpdate) {
        this.dateLastStatusUpdate = dateLastStatusUpdate;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive( Boolean isActive) {
        this.isActive = isActive;
    }

    public String getAppTag() {
        return appTag;
    }

    public void setAppTag( String appTag ) {
        this.appTag = appTag;
    }

    public String getThreadTag() {
        return threadTag;
    }

    public void setThreadTag( String threadTag ) {
        this.threadTag = threadTag;
    }

    /**
     * Reads the id from each linked entity rather than keeping the link. getUserAccount() and
     * getCustomerReportType() are dereferenced without a check, so a report lacking either throws
     * NullPointerException, while organization and event are null-checked.
     */
    public CustomerReportDto(CustomerReport customerReport ) {

        this.customerReportId = customerReport.getCustomerReportId();
        this.organizationId = null;
        if ( customerReport.getOrganization() != null)
        {
            this.organizationId = customerReport.getOrganization().getOrganizationId();
        } //if
        this.userAccountId = customerReport.getUserAccount().getUserAccountId();
        this.customerReportTypeId = customerReport.getCustomerReportType().getCustomerReportTypeId();
        this.eventId = null;
        if ( customerReport.getEvent() != null)
        {
            this.eventId = customerReport.getEvent().getEventId();
        } //if
        this.dateCreated = customerReport.getDateCreated();
        this.dateModified = customerReport.getDateModified();
        this.isExpiredOnNextRun = customerReport.getIsExpiredOnNextRun();
        this.reportStatus = customerReport.getReportStatus();
        this.dateStart = customerReport.getDateStart();
        this.dateEnd = customerReport.getDateEnd();
        this.dateLastStatusUpdate = customerReport.getDateLastStatusUpdate();
        this.isActive = customerReport.getIsActive();
        this.appTag = customerReport.getAppTag();
        this.threadTag = customerReport.getThreadTag();
    } //constructor

    /**
     * Used when deserializing JSON, which needs a no-argument constructor; object fields start
     * null and the primitive ids 0.
     */
    public CustomerReportDto() {

    } //constructor

    /**
     * Builds a fresh entity on each call. The user account and report type links are always
     * created, and organization and event only when their id is non-null. For example,
     * organizationId 7 with eventId null gives an organization link with id 7 and no event.
     */
    public CustomerReport asCustomerReport() {

        CustomerReport customerReport = new CustomerReport();
        // For a null id the setter is skipped, which leaves whatever the entity's own constructor
        // set.
        if ( this.customerReportId != null) {

            customerReport.setCustomerReportId( this.customerReportId );
        } //if
        // populate Organization navigation property skeleton with PK id
        if ( this.organizationId != null) {

            Organization organization = new Organization();
            organization.setOrganizationId( this.organizationId );
            customerReport.setOrganization( organization );
        } //if
        // populate UserAccount navigation property skeleton with PK id
        UserAccount userAccount = new UserAccount();
        userAccount.setUserAccountId( this.userAccountId );
        customerReport.setUserAccount( userAccount );
        // populate CustomerReportType navigation property skeleton with PK id
        CustomerReportType customerReportType = new CustomerReportType();
        customerReportType.setCustomerReportTypeId( this.customerReportTypeId );
        customerReport.setCustomerReportType( customerReportType );
        // populate Event navigation property skeleton with PK id
        if ( this.eventId != null) {

            Event event = new Event();
            event.setEventId( this.eventId );
            customerReport.setEvent( event );
        } //if
        // Scalar fields pass through as they are, nulls included, so a null dateModified or
        // isActive becomes null on the entity.
        customerReport.setDateCreated( this.dateCreated );
        customerReport.setDateModified( this.dateModified );
        customerReport.setIsExpiredOnNextRun( this.isExpiredOnNextRun );
        customerReport.setReportStatus( this.reportStatus );
        customerReport.setDateStart( this.dateStart );
        customerReport.setDateEnd( this.dateEnd );
        customerReport.setDateLastStatusUpdate( this.dateLastStatusUpdate );
        customerReport.setIsActive( this.isActive );
        customerReport.setAppTag( this.appTag );
        customerReport.setThreadTag( this.threadTag );
        return customerReport;

    } //asCustomerReport


} //class
