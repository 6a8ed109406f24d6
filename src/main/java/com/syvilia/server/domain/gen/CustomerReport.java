/*
 * Maps a row of customer_report for JPA. Each row is tied to a required UserAccount and
 * CustomerReportType, and optionally to an Organization and an Event, all through lazy many-to-one
 * links. It also carries a creation time that must be set, start and end times, a free-text status
 * with the time of its last update, Boolean flags, and app and thread tag strings of up to 100
 * characters. Every value is reached through its getter and setter pair, because the mapping
 * annotations sit on the getters.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Entity class to model the 'CustomerReport' DB table.
 */
@Entity
@Table(name = "customer_report", schema = "public")
public class CustomerReport implements Serializable {

    /**
     * Holds 0 until the database assigns the identity value at insert.
     */
    private int customerReportId;
    private Organization organization;
    private UserAccount userAccount;
    private CustomerReportType customerReportType;
    private Event event;
    private Date dateCreated;
    private Date dateModified;
    /**
     * A Boolean wrapper with three states: true, false, and null for a column with no value.
     * Unboxing a null into boolean throws NullPointerException.
     */
    private Boolean isExpiredOnNextRun;
    private String reportStatus;
    private Date dateStart;
    private Date dateEnd;
    private Date dateLastStatusUpdate;
    private Boolean isActive;
    private String appTag;
    private String threadTag;

    public CustomerReport() {
    }

    @Column(name = "customer_report_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getCustomerReportId() {
        return this.customerReportId;
    }

    public void setCustomerReportId(final int customerReportId) {
        this.customerReportId = customerReportId;
    }

    /**
     * organization_id carries no nullable = false, so a report may have no Organization;
     * userAccount and customerReportType below are declared required.
     */
    @JoinColumn(name = "organization_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @JoinColumn(name = "customer_report_type_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public CustomerReportType getCustomerReportType() {
        return this.customerReportType;
    }

    public void setCustomerReportType(final CustomerReportType customerReportType) {
        this.customerReportType = customerReportType;
    }

    @JoinColumn(name = "event_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }

    public void setEvent(final Event event) {
        this.event = event;
    }

    /**
     * Declared nullable = false, yet neither the constructor nor any default sets it, so a caller
     * must set it before the row is written.
     */
    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(final Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    @Column(name = "is_expired_on_next_run")
    public Boolean getIsExpiredOnNextRun() {
        return this.isExpiredOnNextRun;
    }

    public void setIsExpiredOnNextRun(final Boolean isExpiredOnNextRun) {
        this.isExpiredOnNextRun = isExpiredOnNextRun;
    }

    /**
     * Status is free text of up to 100 characters, and no set of allowed values is enforced here.
     * Setting it does not change dateLastStatusUpdate, since each value is written only by its own
     * setter.
     */
    @Column(name = "report_status", length = 100)
    public String getReportStatus() {
        return this.reportStatus;
    }

    public void setReportStatus(final String reportStatus) {
        this.reportStatus = reportStatus;
    }

    /**
     * Start and end are separate nullable timestamps, and nothing here requires dateStart to come
     * before dateEnd.
     */
    @Column(name = "date_start", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateStart() {
        return this.dateStart;
    }

    public void setDateStart(final Date dateStart) {
        this.dateStart = dateStart;
    }

    @Column(name = "date_end", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateEnd() {
        return this.dateEnd;
    }

    public void setDateEnd(final Date dateEnd) {
        this.dateEnd = dateEnd;
    }

    @Column(name = "date_last_status_update", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateLastStatusUpdate() {
        return this.dateLastStatusUpdate;
    }

    public void setDateLastStatusUpdate(final Date dateLastStatusUpdate) {
        this.dateLastStatusUpdate = dateLastStatusUpdate;
    }

    /**
     * A Boolean property takes the get prefix because the JavaBeans is prefix applies only to
     * primitive boolean; that is why EventText uses isIsActive while this class uses getIsActive.
     */
    @Column(name = "is_active")
    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(final Boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Tags are plain strings of up to 100 characters, and the setters do not check them.
     */
    @Column(name = "app_tag", length = 100)
    public String getAppTag() {
        return this.appTag;
    }

    public void setAppTag(final String appTag) {
        this.appTag = appTag;
    }

    @Column(name = "thread_tag", length = 100)
    public String getThreadTag() {
        return this.threadTag;
    }

    public void setThreadTag(final String threadTag) {
        this.threadTag = threadTag;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        // customerReportId 1234 hashes to 1234, and a report not yet inserted hashes to 0.
        return this.customerReportId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.customerReportId == ((CustomerReport) o).customerReportId;
    }

}
