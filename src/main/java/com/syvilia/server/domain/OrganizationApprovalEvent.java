/*
 * Maps one row of public.organization_approval_events, linking a user account and an organization
 * to an optional event with an active flag; the associations load lazily through the annotated
 * getters.
 */
package com.syvilia.server.domain;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;

/**
 * Entity class to model the 'OrganizationApprovalEvent' DB table.
 */
@Entity
@Table(name = "organization_approval_events", schema = "public")
public class OrganizationApprovalEvent implements Serializable {

    private int organizationApprovalEventId;
    private UserAccount userAccount;
    private Organization organization;
    /**
     * Unlike the account and organization, the event join column has no nullable=false, so a row
     * may carry no event, and this field then stays null.
     */
    private Event event;
    /**
     * Boolean wrapper: a null in is_active stays null rather than becoming false.
     */
    private Boolean isActive;

    public OrganizationApprovalEvent() {
    }

    @Column(name = "id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getOrganizationApprovalEventId() {
        return this.organizationApprovalEventId;
    }

    public void setOrganizationApprovalEventId(final int organizationApprovalEventId) {
        this.organizationApprovalEventId = organizationApprovalEventId;
    }

    /**
     * Lazy: the UserAccount is read from the database only when first used.
     */
    @JoinColumn(name = "user_account_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public UserAccount getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(final UserAccount userAccount) {
        this.userAccount = userAccount;
    }

    @JoinColumn(name = "organization_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(final Organization organization) {
        this.organization = organization;
    }

    /**
     * Lazy as well; the Event type here is the one imported from domain.gen, not the empty Event
     * class of this package.
     */
    @JoinColumn(name = "event_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public Event getEvent() {
        return this.event;
    }

    public void setEvent(final Event event) {
        this.event = event;
    }

    @Column(name = "is_active")
    public Boolean getIsActive() {
        return this.isActive;
    }

    public void setIsActive(final Boolean isActive) {
        this.isActive = isActive;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return this.organizationApprovalEventId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime class check, so a subclass instance never equals one of this class.
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.organizationApprovalEventId == ((OrganizationApprovalEvent) o).organizationApprovalEventId;
    }

}
