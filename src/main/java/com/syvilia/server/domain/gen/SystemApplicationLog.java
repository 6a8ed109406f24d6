/*
 * Maps a row of system_application_log to a JPA entity recording, for one
 * SystemApplicationInstance, a period given by its start and span in milliseconds. It also records
 * the average CPU, the worker-thread counts and the flags for that period. The entity owns the
 * foreign key to its instance through a lazy many-to-one, and the instance's log set is the
 * inverse view of these rows. Hash code and equality depend only on the database-generated key.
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
import javax.persistence.Transient;

@Entity
@Table(name = "system_application_log", schema = "public")
public class SystemApplicationLog implements Serializable {

	/**
	 * Stays 0 until the insert assigns the generated key.
	 */
	private int systemApplicationLogId;
	/**
	 * Owning reference; this field is what fills system_application_instance_id on insert.
	 */
	private SystemApplicationInstance systemApplicationInstance;
	private Date dateCreated;
	// Start of the logging period, in epoch milliseconds.
	private long epochStartMillis;
	// The span of time encompassed by the logging period.
	private long epochSpanMillis;
	private Date dateModified;
	/**
	 * Nullable wrapper types, so a period can be stored before its figures are known; unboxing a
	 * null into an int throws NullPointerException.
	 */
	private Integer averageCpuOverSpan;
	private Integer activeWorkerThreadCount;
	private Integer totalWorkerThreadCount;
	/**
	 * Boolean wrappers allow null as well as true or false.
	 */
	private Boolean isShutdown;
	private Boolean isActive;
	
	public SystemApplicationLog() {
		
	}
	
	/**
	 * Fills exactly the not-null columns besides the key. For example, a five-minute period has
	 * epochSpanMillis 300000 (5 × 60 × 1000).
	 */
	public SystemApplicationLog(SystemApplicationInstance systemApplicationInstance, Date dateCreated, long epochStartMillis,
			long epochSpanMillis) {
		this.systemApplicationInstance = systemApplicationInstance;
		this.dateCreated = dateCreated;
		this.epochStartMillis = epochStartMillis;
		this.epochSpanMillis = epochSpanMillis;
	}

	/**
	 * Full constructor; none of the arguments is checked here.
	 */
	public SystemApplicationLog(SystemApplicationInstance systemApplicationInstance, Date dateCreated, Date dateModified,
			long epochStartMillis, long epochSpanMillis, Integer averageCpuOverSpan, Integer activeWorkerThreadCount,
			Integer totalWorkerThreadCount, Boolean isShutdown, Boolean isActive) {
		this.systemApplicationInstance = systemApplicationInstance;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.epochStartMillis = epochStartMillis;
		this.epochSpanMillis = epochSpanMillis;
		this.averageCpuOverSpan = averageCpuOverSpan;
		this.activeWorkerThreadCount = activeWorkerThreadCount;
		this.totalWorkerThreadCount = totalWorkerThreadCount;
		this.isShutdown = isShutdown;
		this.isActive = isActive;
	}
	
	@Column(name = "system_application_log_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public int getSystemApplicationLogId() {
		return this.systemApplicationLogId;
	}
	
	public void setSystemApplicationLogId(int systemApplicationLogId) {
		this.systemApplicationLogId = systemApplicationLogId;
	}
	
	/**
	 * Lazy, so the instance is loaded only when first used; the join column is declared not null.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "system_application_instance_id", nullable = false)
	public SystemApplicationInstance getSystemApplicationInstance() {
		return this.systemApplicationInstance;
	}
	
	public void setSystemApplicationInstance(SystemApplicationInstance systemApplicationInstance) {
		this.systemApplicationInstance = systemApplicationInstance;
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
	
	@Column(name = "epoch_start_millis", nullable = false)
	public long getEpochStartMillis() {
		return this.epochStartMillis;
	}
	
	public void setEpochStartMillis(long epochStartMillis) {
		this.epochStartMillis = epochStartMillis;
	}
	
	/**
	 * Both epoch columns are primitive longs, so values that are never set are 0 rather than null.
	 */
	@Column(name = "epoch_span_millis", nullable = false)
	public long getEpochSpanMillis() {
		return this.epochSpanMillis;
	}
	
	public void setEpochSpanMillis(long epochSpanMillis) {
		this.epochSpanMillis = epochSpanMillis;
	}
	
	@Column(name = "average_cpu_over_span")
	public Integer getAverageCpuOverSpan() {
		return this.averageCpuOverSpan;
	}
	
	public void setAverageCpuOverSpan(Integer averageCpuOverSpan) {
		this.averageCpuOverSpan = averageCpuOverSpan;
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
	
	@Transient
	public int getId() {
		return systemApplicationLogId;
	}
	
	@Transient
	public void setId(int id) {
		this.systemApplicationLogId = id;
	}
	
	/**
	 * Returns the raw key, for example 0 before insert and the generated value after.
	 */
	public int hashCode() {
		return systemApplicationLogId;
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
		
		final SystemApplicationLog other = (SystemApplicationLog) object;

		// Only the key decides equality, so two logs with the same span and figures but different
		// keys are unequal.
		if (this.systemApplicationLogId != other.systemApplicationLogId) {
			return false;
		}
				
		return true;
	}

}
