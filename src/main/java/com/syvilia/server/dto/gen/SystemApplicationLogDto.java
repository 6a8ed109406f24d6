/*
 * Carries one application log sample between JSON and the SystemApplicationLog entity, reducing
 * the entity's link to its application instance to a plain integer id. The copy constructor pulls
 * that id out of the linked instance. asSystemApplicationLog rebuilds the link as a new
 * SystemApplicationInstance that holds only the id. The other fields pass across unchanged, and
 * the validation annotations mark the instance id, creation date and both timing values as
 * required.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemApplicationInstance;
import com.syvilia.server.domain.gen.SystemApplicationLog;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName(value = "SystemApplicationLog")
/**
 * Data transfer class.
 * 
 * @see SystemApplicationLog
 */
public class SystemApplicationLogDto extends InitLiveBaseDto {

	@JsonProperty(value = "systemApplicationInstanceDto")
	private SystemApplicationInstanceDto systemApplicationInstanceDto;

	@JsonProperty(value = "systemApplicationLogId")
	private Integer systemApplicationLogId;

	/**
	 * A primitive int, so it is never null and reads 0 when JSON omits it; asSystemApplicationLog
	 * then sets 0 as the linked instance's id.
	 */
	@JsonProperty(value = "systemApplicationInstanceId")
	@NotNull(message = "systemApplicationInstanceId: must be provided")
	private int systemApplicationInstanceId;

	@JsonProperty(value = "dateCreated")
	@NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;

	@JsonProperty(value = "dateModified")
	private Date dateModified;

	/**
	 * Together with epochSpanMillis this gives the sampled window; for example a start of 1000 and
	 * a span of 300000 add up to 301000 as its end, both being primitives that default to 0.
	 */
	@JsonProperty(value = "epochStartMillis")
	@NotNull(message = "epochStartMillis: must be provided")
	private long epochStartMillis;

	@JsonProperty(value = "epochSpanMillis")
	@NotNull(message = "epochSpanMillis: must be provided")
	private long epochSpanMillis;

	/**
	 * These boxed metric and status fields may be null and are copied as null in both directions.
	 */
	@JsonProperty(value = "averageCpuOverSpan")
	private Integer averageCpuOverSpan;

	@JsonProperty(value = "activeWorkerThreadCount")
	private Integer activeWorkerThreadCount;

	@JsonProperty(value = "totalWorkerThreadCount")
	private Integer totalWorkerThreadCount;
	
	@JsonProperty(value = "isShutdown")
	private Boolean isShutdown;

	@JsonProperty(value = "isActive")
	private Boolean isActive;

	public Integer getSystemApplicationLogId() {
		return this.systemApplicationLogId;
	}

	public void setSystemApplicationLogId(Integer systemApplicationLogId) {
		this.systemApplicationLogId = systemApplicationLogId;
	}

	public SystemApplicationInstanceDto getSystemApplicationInstanceDto() {
		return this.systemApplicationInstanceDto;
	}

	public void setSystemApplicationInstanceDto(SystemApplicationInstanceDto systemApplicationInstanceDto) {
		this.systemApplicationInstanceDto = systemApplicationInstanceDto;
	}

	public int getSystemApplicationInstanceId() {
		return this.systemApplicationInstanceId;
	}

	public void setSystemApplicationInstanceId(int systemApplicationInstanceId) {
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

	public long getEpochStartMillis() {
		return this.epochStartMillis;
	}

	public void setEpochStartMillis(long epochStartMillis) {
		this.epochStartMillis = epochStartMillis;
	}

	public long getEpochSpanMillis() {
		return this.epochSpanMillis;
	}

	public void setEpochSpanMillis(long epochSpanMillis) {
		this.epochSpanMillis = epochSpanMillis;
	}

	public Integer getAverageCpuOverSpan() {
		return this.averageCpuOverSpan;
	}

	public void setAverageCpuOverSpan(Integer averageCpuOverSpan) {
		this.averageCpuOverSpan = averageCpuOverSpan;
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
	 * Copies the log's own fields and only the id of its linked instance, so
	 * systemApplicationInstanceDto stays null on a DTO built here.
	 */
	public SystemApplicationLogDto(SystemApplicationLog log) {
		super();
		this.systemApplicationLogId = log.getSystemApplicationLogId();
		// Walks the entity's link, so a log with no linked instance throws NullPointerException
		// here, as does a null log one line earlier.
		this.systemApplicationInstanceId = log.getSystemApplicationInstance().getSystemApplicationInstanceId();
		this.dateCreated = log.getDateCreated();
		this.dateModified = log.getDateModified();
		this.epochStartMillis = log.getEpochStartMillis();
		this.epochSpanMillis = log.getEpochSpanMillis();
		this.averageCpuOverSpan = log.getAverageCpuOverSpan();
		this.activeWorkerThreadCount = log.getActiveWorkerThreadCount();
		this.totalWorkerThreadCount = log.getTotalWorkerThreadCount();
		this.isShutdown = log.getIsShutdown();
		this.isActive = log.getIsActive();
	}

	/**
	 * Jackson creates the DTO through this constructor before filling it, leaving
	 * systemApplicationInstanceId at 0 and boxed fields at null.
	 */
	public SystemApplicationLogDto() {

	}

	public SystemApplicationLog asSystemApplicationLog() {

		SystemApplicationLog log = new SystemApplicationLog();
		// The log id is set only when present, so a DTO without one leaves the new entity's
		// default id in place.
		if (this.systemApplicationLogId != null) {
			log.setSystemApplicationLogId(this.systemApplicationLogId);
		}

		// The relation is rebuilt as a new instance object carrying only the id; its other fields
		// keep the defaults of a fresh SystemApplicationInstance, so this object holds no instance
		// details.
		SystemApplicationInstance instance = new SystemApplicationInstance();
		instance.setSystemApplicationInstanceId(this.systemApplicationInstanceId);
		log.setSystemApplicationInstance(instance);

		// The remaining fields are copied as held, nulls included.
		log.setDateCreated(this.dateCreated);
		log.setDateModified(this.dateModified);
		log.setEpochStartMillis(this.epochStartMillis);
		log.setEpochSpanMillis(this.epochSpanMillis);
		log.setAverageCpuOverSpan(this.averageCpuOverSpan);
		log.setActiveWorkerThreadCount(this.activeWorkerThreadCount);
		log.setTotalWorkerThreadCount(this.totalWorkerThreadCount);
		log.setIsShutdown(this.isShutdown);
		log.setIsActive(this.isActive);

		return log;

	}

}
