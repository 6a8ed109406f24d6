/*
 * Carries a subscription order log record between the JSON layer and the domain entity, in both
 * directions. The entity constructor reads the entity and its linked inventory order log,
 * organization and subscription, and keeps only their ids as flat fields.
 * asOrganizationSubscriptionOrderLog reverses this by building a fresh entity whose links are new
 * objects holding just those ids. The nested Dto fields are a separate slot for full related
 * records and take no part in either conversion. Validation annotations mark which values a caller
 * must supply.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationInventoryOrderLog;
import com.syvilia.server.domain.gen.OrganizationSubscription;
import com.syvilia.server.domain.gen.OrganizationSubscriptionOrderLog;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Name used as the wrapping key when Jackson root-value wrapping is turned on; otherwise the
 * fields serialize unwrapped.
 */
@JsonRootName(value = "OrganizationSubscriptionOrderLog")
public class OrganizationSubscriptionOrderLogDto extends InitLiveBaseDto {

	/**
	 * Optional full copy of the linked organization, filled only through its setter or JSON
	 * binding; asOrganizationSubscriptionOrderLog reads organizationId instead.
	 */
	@JsonProperty(value = "organizationDto")
	private OrganizationDto organizationDto;
	
	@JsonProperty(value = "organizationInventoryOrderLogDto")
	private OrganizationInventoryOrderLogDto organizationInventoryOrderLogDto;
	
	@JsonProperty(value = "organizationSubscriptionDto")
	private OrganizationSubscriptionDto organizationSubscriptionDto;
	
	/**
	 * Boxed so that null can mean the record has no id yet; asOrganizationSubscriptionOrderLog
	 * then leaves the entity's id at its default.
	 */
	@JsonProperty(value = "organizationSubscriptionOrderLogId")
	private Integer organizationSubscriptionOrderLogId;

	/**
	 * Primitive, as are the two ids below, so a request that omits it leaves 0, and 0 is then
	 * passed on as the link id.
	 */
	@JsonProperty(value = "organizationInventoryOrderLogId")
	@NotNull(message="organizationInventoryOrderLogId: must be provided")
	private int organizationInventoryOrderLogId;

	@JsonProperty(value = "organizationId")
	@NotNull(message="organizationId: must be provided")
	private int organizationId;

	@JsonProperty(value = "organizationSubscriptionId")
	@NotNull(message="organizationSubscriptionId: must be provided")
	private int organizationSubscriptionId;

	/**
	 * Only dateCreated is required; the modified, payment-due and paid dates have no constraint
	 * and are copied as they are, null included, in both directions.
	 */
	@JsonProperty(value = "dateCreated")
	@NotNull(message="dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty(value = "dateModified")
	private Date dateModified;

	@JsonProperty(value = "datePaymentDue")
	private Date datePaymentDue;

	@JsonProperty(value = "datePaid")
	private Date datePaid;

	public Integer getOrganizationSubscriptionOrderLogId() {
		return this.organizationSubscriptionOrderLogId;
	}
	public void setOrganizationSubscriptionOrderLogId(final Integer organizationSubscriptionOrderLogId) {
		this.organizationSubscriptionOrderLogId = organizationSubscriptionOrderLogId;
	}

	public OrganizationInventoryOrderLogDto getOrganizationInventoryOrderLogDto() {
		return this.organizationInventoryOrderLogDto;
	}
	public void setOrganizationInventoryOrderLogDto(final OrganizationInventoryOrderLogDto organizationInventoryOrderLogDto) {
		this.organizationInventoryOrderLogDto = organizationInventoryOrderLogDto;
	}

	public int getOrganizationInventoryOrderLogId() {
		return this.organizationInventoryOrderLogId;
	}
	public void setOrganizationInventoryOrderLogId(final int organizationInventoryOrderLogId) {
		this.organizationInventoryOrderLogId = organizationInventoryOrderLogId;
	}

	public OrganizationDto getOrganizationDto() {
		return this.organizationDto;
	}
	public void setOrganizationDto(final OrganizationDto organizationDto) {
		this.organizationDto = organizationDto;
	}

	public int getOrganizationId() {
		return this.organizationId;
	}
	public void setOrganizationId(final int organizationId) {
		this.organizationId = organizationId;
	}

	public OrganizationSubscriptionDto getOrganizationSubscriptionDto() {
		return this.organizationSubscriptionDto;
	}
	public void setOrganizationSubscriptionDto(final OrganizationSubscriptionDto organizationSubscriptionDto) {
		this.organizationSubscriptionDto = organizationSubscriptionDto;
	}

	public int getOrganizationSubscriptionId() {
		return this.organizationSubscriptionId;
	}
	public void setOrganizationSubscriptionId(final int organizationSubscriptionId) {
		this.organizationSubscriptionId = organizationSubscriptionId;
	}

	public Date getDateCreated() {
		return this.dateCreated;
	}
	public void setDateCreated(final Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return this.dateModified;
	}
	public void setDateModified(final Date dateModified) {
		this.dateModified = dateModified;
	}

	public Date getDatePaymentDue() {
		return this.datePaymentDue;
	}
	public void setDatePaymentDue(final Date datePaymentDue) {
		this.datePaymentDue = datePaymentDue;
	}

	public Date getDatePaid() {
		return this.datePaid;
	}
	public void setDatePaid(final Date datePaid) {
		this.datePaid = datePaid;
	}


	/**
	 * Flattens an entity into this DTO. Each linked entity must be present because its id is read
	 * through it, so a missing link throws NullPointerException and the fields after it stay
	 * unset.
	 */
	public OrganizationSubscriptionOrderLogDto(final OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog) {
		this.organizationSubscriptionOrderLogId = organizationSubscriptionOrderLog.getOrganizationSubscriptionOrderLogId();
		this.organizationInventoryOrderLogId = organizationSubscriptionOrderLog.getOrganizationInventoryOrderLog().getOrganizationInventoryOrderLogId();
		this.organizationId = organizationSubscriptionOrderLog.getOrganization().getOrganizationId();
		this.organizationSubscriptionId = organizationSubscriptionOrderLog.getOrganizationSubscription().getOrganizationSubscriptionId();
		this.dateCreated = organizationSubscriptionOrderLog.getDateCreated();
		this.dateModified = organizationSubscriptionOrderLog.getDateModified();
		this.datePaymentDue = organizationSubscriptionOrderLog.getDatePaymentDue();
		this.datePaid = organizationSubscriptionOrderLog.getDatePaid();
	}
	
	/**
	 * No-argument constructor Jackson needs to bind request bodies; fields start at null or 0
	 * until bound.
	 */
	public OrganizationSubscriptionOrderLogDto() {}
	
	/**
	 * Builds a new entity from the flat fields without looking anything up, so the linked objects
	 * are bare stubs carrying only an id; for example, organizationId 7 gives a new Organization
	 * whose only set value is 7.
	 */
	public OrganizationSubscriptionOrderLog asOrganizationSubscriptionOrderLog() {
		OrganizationSubscriptionOrderLog organizationSubscriptionOrderLog = new OrganizationSubscriptionOrderLog();

		// Copying the id only when present lets a DTO without one produce an entity with its
		// default id, while a DTO with one names a specific record.
		if (this.organizationSubscriptionOrderLogId != null) {
			organizationSubscriptionOrderLog.setOrganizationSubscriptionOrderLogId(this.organizationSubscriptionOrderLogId);
		}

		// Each of the three links is created even when its id is 0.
		OrganizationInventoryOrderLog organizationInventoryOrderLog = new OrganizationInventoryOrderLog();
		organizationInventoryOrderLog.setOrganizationInventoryOrderLogId(this.organizationInventoryOrderLogId);
		organizationSubscriptionOrderLog.setOrganizationInventoryOrderLog(organizationInventoryOrderLog);

		Organization organization = new Organization();
		organization.setOrganizationId(this.organizationId);
		organizationSubscriptionOrderLog.setOrganization(organization);

		OrganizationSubscription organizationSubscription = new OrganizationSubscription();
		organizationSubscription.setOrganizationSubscriptionId(this.organizationSubscriptionId);
		organizationSubscriptionOrderLog.setOrganizationSubscription(organizationSubscription);

		organizationSubscriptionOrderLog.setDateCreated(this.dateCreated);
		organizationSubscriptionOrderLog.setDateModified(this.dateModified);
		organizationSubscriptionOrderLog.setDatePaymentDue(this.datePaymentDue);
		organizationSubscriptionOrderLog.setDatePaid(this.datePaid);

		return organizationSubscriptionOrderLog;
	}

}
