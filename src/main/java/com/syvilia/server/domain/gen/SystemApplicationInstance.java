/*
 * Maps a row of system_application_instance to a JPA entity that records a tag, a type, the last
 * check-in value, CPU and worker-thread figures, and shutdown and active flags. The not-null
 * numeric columns use primitives. The optional figures and flags use wrapper types, so a missing
 * value maps to null. The entity is the inverse side of a lazy one-to-many with
 * SystemApplicationLog, whose rows each point back to it. As with the other entities here,
 * hashCode and equals use only the database-generated key.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "system_application_instance", schema = "public")
public class SystemApplicationInstance implements Serializable {

	/**
	 * Primitive key, so it stays 0 until the database assigns one on insert.
	 */
	private int systemApplicationInstanceId;
	/**
	 * Empty by default so a new instance never returns a null set; this side does not write the
	 * foreign key.
	 */
	private Set<SystemApplicationLog> systemApplicationLogs = new HashSet<SystemApplicationLog>(0);
	private Date dateCreated;
	private String applicationInstanceTag;
	private String initliveApplicationType;
	/**
	 * A primitive long, so it defaults to 0 rather than null and always has a value for its
	 * not-null column.
	 */
	private long epochLastCheckin;
	private Date dateModified;
	private Date dateExit;
	/**
	 * Wrapper types here let a row exist before any CPU or thread figures are known; unboxing a
	 * null from these getters into an int throws NullPointerException.
	 */
	private Integer cpuPercentLastFiveMinutes;
	private Integer cpuPercentAllTime;
	private Integer activeWorkerThreadCount;
	private Integer totalWorkerThreadCount;
	/**
	 * Boolean wrappers, so both flags can be null as well as true or false, and code that tests
	 * them directly must check for null first.
	 */
	private Boolean isShutdown;
	private Boolean isActive;
	
	public SystemApplicationInstance() {
		
	}
	
	/**
	 * Supplies the four not-null columns other than the key; every optional figure and flag starts
	 * null.
	 */
	public SystemApplicationInstance(Date dateCreated, String applicationInstanceTag, String initliveApplicationType,
			long epochLastCheckin) {
		this.dateCreated = dateCreated;
		this.applicationInstanceTag = applicationInstanceTag;
		this.initliveApplicationType = initliveApplicationType;
		this.epochLastCheckin = epochLastCheckin;
	}
	
	/**
	 * Stores the passed log set without copying it, and a null argument replaces the default empty
	 * set.
	 */
	public SystemApplicationInstance(Date dateCreated, Date dateModified, Date dateExit, String applicationInstanceTag,
			String initliveApplicationType, long epochLastCheckin, Integer cpuPercentLastFiveMinutes,
			Integer cpuPercentAllTime, Integer activeWorkerThreadCount, Integer totalWorkerThreadCount,
			Boolean isShutdown, Boolean isActive, Set<SystemApplicationLog> systemApplicationLogs) {
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.dateExit = dateExit;
		this.applicationInstanceTag = applicationInstanceTag;
		this.initliveApplicationType = initliveApplicationType;
		this.epochLastCheckin = epochLastCheckin;
		this.cpuPercentLastFiveMinutes = cpuPercentLastFiveMinutes;
		this.cpuPercentAllTime = cpuPercentAllTime;
		this.activeWorkerThreadCount = activeWorkerThreadCount;
		this.totalWorkerThreadCount = totalWorkerThreadCount;
		this.isShutdown = isShutdown;
		this.isActive = isActive;
		this.systemApplicationLogs = systemApplicationLogs;
	}
	
	@Column(name = "system_application_instance_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getSystemApplicationInstanceId() {
		return this.systemApplicationInstanceId;
	}
	
	public void setSystemApplicationInstanceId(int systemApplicationInstanceId) {
		this.systemApplicationInstanceId = systemApplicationInstanceId;
	}
	
	@Column(name = "date_created", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateCreated() {
		return this.dateCreated;
	}
	
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}
		
	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}
	
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
		
	@Column(name = "date_exit", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateExit() {
		return this.dateExit;
	}
	
	public void setDateExit(Date dateExit) {
		this.dateExit = dateExit;
	}
	
	@Column(name = "application_instance_tag", nullable = false, length = 100)
	public String getApplicationInstanceTag() {
		return this.applicationInstanceTag;
	}
	
	public void setApplicationInstanceTag(String applicationInstanceTag) {
		this.applicationInstanceTag = applicationInstanceTag;
	}
	
	@Column(name = "initlive_application_type", nullable = false, length = 100)
	public String getInitliveApplicationType() {
		return this.initliveApplicationType;
	}
	
	public void setInitliveApplicationType(String initliveApplicationType) {
		this.initliveApplicationType = initliveApplicationType;
	}
	
	@Column(name = "epoch_last_checkin", nullable = false)
	public long getEpochLastCheckin() {
		return this.epochLastCheckin;
	}
	
	public void setEpochLastCheckin(long epochLastCheckin) {
		this.epochLastCheckin = epochLastCheckin;
	}
	
	@Column(name = "cpu_percent_last_five_minutes")
	public Integer getCpuPercentLastFiveMinutes() {
		return this.cpuPercentLastFiveMinutes;
	}
	
	public void setCpuPercentLastFiveMinutes(Integer cpuPercentLastFiveMinutes) {
		this.cpuPercentLastFiveMinutes = cpuPercentLastFiveMinutes;
	}
	
	@Column(name = "cpu_percent_all_time")
	public Integer getCpuPercentAllTime() {
		return this.cpuPercentAllTime;
	}
	
	public void setCpuPercentAllTime(Integer cpuPercentAllTime) {
		this.cpuPercentAllTime = cpuPercentAllTime;
	}
	
	@Column(name = "active_worker_thread_count")
	public Integer getActiveWorkerThreadCount() {
		return this.activeWorkerThreadCount;
	}
	
	public void setActiveWorkerThreadCount(Integer activeWorkerThreadCount) {
		this.activeWorkerThreadCount = activeWorkerThreadCount;
	}
	
	@Column(name = "total_worker_thread_count")
	public Integer getTotalWorkerThreadCount() {
		return this.totalWorkerThreadCount;
	}
	
	public void setTotalWorkerThreadCount(Integer totalWorkerThreadCount) {
		this.totalWorkerThreadCount = totalWorkerThreadCount;
	}
	
	@Column(name = "is_shutdown")
	public Boolean getIsShutdown() {
		return this.isShutdown;
	}
	
	public void setIsShutdown(Boolean isShutdown) {
		this.isShutdown = isShutdown;
	}
	
	@Column(name = "is_active")
	public Boolean getIsActive() {
		return this.isActive;
	}
	
	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}
	
	/**
	 * Inverse side through mappedBy: each SystemApplicationLog must set its own
	 * systemApplicationInstance for the link to be saved. The set loads on first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "systemApplicationInstance")
	public Set<SystemApplicationLog> getSystemApplicationLogs() {
		return this.systemApplicationLogs;
	}
	
	public void setSystemApplicationLogs(Set<SystemApplicationLog> systemApplicationLogs) {
		this.systemApplicationLogs = systemApplicationLogs;
	}
	
	/**
	 * Transient alias for the key, excluded from the column mapping.
	 */
	@Transient
	public int getId() {
		return systemApplicationInstanceId;
	}
	
	@Transient
	public void setId(int id) {
		this.systemApplicationInstanceId = id;
	}
	
	/**
	 * The hash is the raw key, for example 0 before insert and the generated value after, so the
	 * hash of an unsaved instance held in a set changes once it is persisted.
	 */
	public int hashCode() {
		return systemApplicationInstanceId;
	}
	
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		
		if (this == object) {
			return true;
		}
		
		if (getClass() != object.getClass()) {
			return false;
		}
		
		final SystemApplicationInstance other = (SystemApplicationInstance) object;

		// Only the key decides equality; counters, flags and timestamps are ignored.
		if (this.systemApplicationInstanceId != other.systemApplicationInstanceId) {
			return false;
		}
				
		return true;
	}
	
}
