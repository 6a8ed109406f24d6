/*
 * Carries one application instance record between JSON and the SystemApplicationInstance domain
 * entity. Jackson fills and writes the fields under their @JsonProperty names. The validation
 * annotations mark the creation date, the two strings and the check-in time as required, and cap
 * both strings at 100 characters. The copy constructor reads all thirteen fields from an entity.
 * asSystemApplicationInstance writes them into a new entity, skipping the id when it is null, so a
 * round trip carries every value across.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemApplicationInstance;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Names the root element SystemApplicationInstance, which Jackson uses when root-value wrapping is
 * turned on in the mapper.
 */
@JsonRootName(value = "SystemApplicationInstance")
/**
 * Data transfer class.
 * 
 * @see SystemApplicationInstance
 */
public class SystemApplicationInstanceDto extends InitLiveBaseDto {

	/**
	 * Boxed so that null can mean no id has been given; asSystemApplicationInstance copies it only
	 * when it is non-null.
	 */
	@JsonProperty(value = "systemApplicationInstanceId")
	private Integer systemApplicationInstanceId;

	/**
	 * Required by the NotNull check, while dateModified and dateExit carry no constraint and may
	 * stay null.
	 */
	@JsonProperty(value = "dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty(value = "dateModified")
	private Date dateModified;

	@JsonProperty(value = "dateExit")
	private Date dateExit;

	/**
	 * Both constraints are needed: Size treats a null string as valid, so only NotNull rejects a
	 * missing tag, and Size rejects a 101-character one.
	 */
	@JsonProperty(value = "applicationInstanceTag")
	@NotNull(message = "applicationInstanceTag: must be provided")
	@Size(max = 100, message = "applicationInstanceTag: maximum length is 100")
	private String applicationInstanceTag;

	@JsonProperty(value = "initliveApplicationType")
	@NotNull(message = "initliveApplicationType: must be provided")
	@Size(max = 100, message = "initliveApplicationType: maximum length is 100")
	private String initliveApplicationType;

	/**
	 * A primitive long, so a JSON body without this key leaves the value at 0 instead of null, and
	 * that 0 is passed on to the entity.
	 */
	@JsonProperty(value = "epochLastCheckin")
	@NotNull(message = "epochLastCheckin: must be provided")
	private long epochLastCheckin;

	/**
	 * This and the following metric and status fields are boxed, so each may be null, and both
	 * conversions copy a null through unchanged.
	 */
	@JsonProperty(value = "cpuPercentLastFiveMinutes")
	private Integer cpuPercentLastFiveMinutes;

	@JsonProperty(value = "cpuPercentAllTime")
	private Integer cpuPercentAllTime;

	@JsonProperty(value = "activeWorkerThreadCount")
	private Integer activeWorkerThreadCount;

	@JsonProperty(value = "totalWorkerThreadCount")
	private Integer totalWorkerThreadCount;

	/** True if the application is shutdown. */
	@JsonProperty(value = "isShutdown")
	private Boolean isShutdown;

	/** True if the application is considered active. */
	@JsonProperty(value = "isActive")
	private Boolean isActive;

	public Integer getSystemApplicationInstanceId() {
		return this.systemApplicationInstanceId;
	}

	public void setSystemApplicationInstanceId(Integer systemApplicationInstanceId) {
		this.systemApplicationInstanceId = systemApplicationInstanceId;
	}

	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	public Date getDateExit() {
		return this.dateExit;
	}

	public void setDateExit(Date dateExit) {
		this.dateExit = dateExit;
	}

	public String getApplicationInstanceTag() {
		return this.applicationInstanceTag;
	}

	public void setApplicationInstanceTag(String applicationInstanceTag) {
		this.applicationInstanceTag = applicationInstanceTag;
	}

	public String getInitliveApplicationType() {
		return this.initliveApplicationType;
	}

	public void setInitliveApplicationType(String initliveApplicationType) {
		this.initliveApplicationType = initliveApplicationType;
	}

	public long getEpochLastCheckin() {
		return this.epochLastCheckin;
	}

	public void setEpochLastCheckin(long epochLastCheckin) {
		this.epochLastCheckin = epochLastCheckin;
	}

	public Integer getCpuPercentLastFiveMinutes() {
		return this.cpuPercentLastFiveMinutes;
	}

	public void setCpuPercentLastFiveMinutes(Integer cpuPercentLastFiveMinutes) {
		this.cpuPercentLastFiveMinutes = cpuPercentLastFiveMinutes;
	}

	public Integer getCpuPercentAllTime() {
		return this.cpuPercentAllTime;
	}

	public void setCpuPercentAllTime(Integer cpuPercentAllTime) {
		this.cpuPercentAllTime = cpuPercentAllTime;
	}

	public Integer getActiveWorkerThreadCount() {
		return this.activeWorkerThreadCount;
	}

	public void setActiveWorkerThreadCount(Integer activeWorkerThreadCount) {
		this.activeWorkerThreadCount = activeWorkerThreadCount;
	}

	public Integer getTotalWorkerThreadCount() {
		return this.totalWorkerThreadCount;
	}

	public void setTotalWorkerThreadCount(Integer totalWorkerThreadCount) {
		this.totalWorkerThreadCount = totalWorkerThreadCount;
	}

	public Boolean getIsShutdown() {
		return this.isShutdown;
	}

	public void setIsShutdown(Boolean isShutdown) {
		this.isShutdown = isShutdown;
	}

	public Boolean getIsActive() {
		return this.isActive;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Copies every field from the given entity with a direct assignment; a null entity throws
	 * NullPointerException at the first getter call.
	 */
	public SystemApplicationInstanceDto(SystemApplicationInstance instance) {
		super();
		this.systemApplicationInstanceId = instance.getSystemApplicationInstanceId();
		this.dateCreated = instance.getDateCreated();
		this.dateModified = instance.getDateModified();
		this.dateExit = instance.getDateExit();
		this.applicationInstanceTag = instance.getApplicationInstanceTag();
		this.initliveApplicationType = instance.getInitliveApplicationType();
		this.epochLastCheckin = instance.getEpochLastCheckin();
		this.cpuPercentLastFiveMinutes = instance.getCpuPercentLastFiveMinutes();
		this.cpuPercentAllTime = instance.getCpuPercentAllTime();
		this.activeWorkerThreadCount = instance.getActiveWorkerThreadCount();
		this.totalWorkerThreadCount = instance.getTotalWorkerThreadCount();
		this.isShutdown = instance.getIsShutdown();
		this.isActive = instance.getIsActive();
	}

	/**
	 * Jackson builds an empty DTO through this constructor before setting fields from JSON, so
	 * boxed fields start as null and epochLastCheckin as 0.
	 */
	public SystemApplicationInstanceDto() {

	}

	/**
	 * Builds a new entity on each call rather than updating an existing one, so changes to the
	 * result do not reach this DTO's fields.
	 */
	public SystemApplicationInstance asSystemApplicationInstance() {

		SystemApplicationInstance instance = new SystemApplicationInstance();
		// A null id is skipped, leaving whatever id a new SystemApplicationInstance starts with,
		// so a DTO without an id never overwrites it with null.
		if (this.systemApplicationInstanceId != null) {
			instance.setSystemApplicationInstanceId(this.systemApplicationInstanceId);
		}

		// The remaining twelve fields are set exactly as held, nulls included, so the new entity
		// mirrors the DTO apart from a missing id.
		instance.setDateCreated(this.dateCreated);
		instance.setDateModified(this.dateModified);
		instance.setDateExit(this.dateExit);
		instance.setApplicationInstanceTag(this.applicationInstanceTag);
		instance.setInitliveApplicationType(this.initliveApplicationType);
		instance.setEpochLastCheckin(this.epochLastCheckin);
		instance.setCpuPercentLastFiveMinutes(this.cpuPercentLastFiveMinutes);
		instance.setCpuPercentAllTime(this.cpuPercentAllTime);
		instance.setActiveWorkerThreadCount(this.activeWorkerThreadCount);
		instance.setTotalWorkerThreadCount(this.totalWorkerThreadCount);
		instance.setIsShutdown(this.isShutdown);
		instance.setIsActive(this.isActive);

		return instance;

	}

}
