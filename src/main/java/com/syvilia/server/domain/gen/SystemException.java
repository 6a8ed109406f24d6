/*
 * Maps one row of public.system_exception to an object through JPA. The row holds an exception
 * record: when it was created, the deployment, URL, IP address and source it came from, class and
 * super-related text columns, the message with an outer and an inner stack trace, and three
 * independent status flags. Annotations on the getters put the provider on property access, so all
 * state moves through the accessor pairs. Identity, equality and hashing depend only on the
 * generated key.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@Table(name = "system_exception", schema = "public")
public class SystemException implements Serializable {

	// Fields

	private int systemExceptionId;
	/**
	 * Creation time is held twice, as a long and as a timestamp, and both columns are non-null.
	 * The constructors take the two values as separate arguments, and nothing here keeps them in
	 * step.
	 */
	private long epochCreated;
	private Date dateCreated;
	private String deployment;
	private String exceptionType;
	private String baseUrl;
	private String ipAddress;
	private String classCanonical;
	private String classPath;
	private String className;
	private String superCanonical;
	private String superPath;
	private String superName;
	private String source;
	private String exceptionMessage;
	private String stackTrace;
	private boolean isResolved;
	private boolean isIgnored;
	private boolean isOfInterest;
	/**
	 * dateModified and innerStackTrace are the only columns declared nullable, and they are
	 * exactly the two fields the minimal constructor omits.
	 */
	private Date dateModified;
	private String innerStackTrace;

	// Constructors

	/** default constructor */
	public SystemException() {
	}

	/** full constructor */
	public SystemException(long epochCreated, Date dateCreated, Date dateModified, String deployment,
			String exceptionType, String baseUrl, String ipAddress, String classCanonical, String classPath,
			String className, String superCanonical, String superPath, String superName, String source,
			String exceptionMessage, String stackTrace, String innerStackTrace, boolean isResolved, boolean isIgnored,
			boolean isOfInterest) {
		// Fills every mapped column except the generated key, which stays 0 until the provider
		// assigns it on insert.
		this.epochCreated = epochCreated;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.deployment = deployment;
		this.exceptionType = exceptionType;
		this.baseUrl = baseUrl;
		this.ipAddress = ipAddress;
		this.classCanonical = classCanonical;
		this.classPath = classPath;
		this.className = className;
		this.superCanonical = superCanonical;
		this.superPath = superPath;
		this.superName = superName;
		this.source = source;
		this.exceptionMessage = exceptionMessage;
		this.stackTrace = stackTrace;
		this.innerStackTrace = innerStackTrace;
		this.isResolved = isResolved;
		this.isIgnored = isIgnored;
		this.isOfInterest = isOfInterest;
	}

	/** minimal constructor */
	public SystemException(long epochCreated, Date dateCreated, String deployment, String exceptionType,
			String baseUrl, String ipAddress, String classCanonical, String classPath, String className,
			String superCanonical, String superPath, String superName, String source, String exceptionMessage,
			String stackTrace, boolean isResolved, boolean isIgnored, boolean isOfInterest) {
		// Leaves dateModified and innerStackTrace null. Every other argument fills a column
		// declared non-null.
		this.epochCreated = epochCreated;
		this.dateCreated = dateCreated;
		this.deployment = deployment;
		this.exceptionType = exceptionType;
		this.baseUrl = baseUrl;
		this.ipAddress = ipAddress;
		this.classCanonical = classCanonical;
		this.classPath = classPath;
		this.className = className;
		this.superCanonical = superCanonical;
		this.superPath = superPath;
		this.superName = superName;
		this.source = source;
		this.exceptionMessage = exceptionMessage;
		this.stackTrace = stackTrace;
		this.isResolved = isResolved;
		this.isIgnored = isIgnored;
		this.isOfInterest = isOfInterest;
	}

	// Property accessors
	@Id
	@Column(name = "system_exception_id", unique = true, nullable = false)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	public int getSystemExceptionId() {
		return this.systemExceptionId;
	}

	public void setSystemExceptionId(int systemExceptionId) {
		this.systemExceptionId = systemExceptionId;
	}

	/**
	 * The caller sets the unit of this value; nothing here converts it or derives it from
	 * dateCreated.
	 */
	@Column(name = "epoch_created", nullable = false)
	public long getEpochCreated() {
		return this.epochCreated;
	}

	public void setEpochCreated(long epochCreated) {
		this.epochCreated = epochCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", nullable = false, length = 29)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * deployment and exceptionType are declared at 30 characters, well below the 256 used for the
	 * URL, address, class, super and source columns. None of the setters truncates or checks
	 * length.
	 */
	@Column(name = "deployment", nullable = false, length = 30)
	public String getDeployment() {
		return this.deployment;
	}

	public void setDeployment(String deployment) {
		this.deployment = deployment;
	}

	@Column(name = "exception_type", nullable = false, length = 30)
	public String getExceptionType() {
		return this.exceptionType;
	}

	public void setExceptionType(String exceptionType) {
		this.exceptionType = exceptionType;
	}

	@Column(name = "base_url", nullable = false, length = 256)
	public String getBaseUrl() {
		return this.baseUrl;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	@Column(name = "ip_address", nullable = false, length = 256)
	public String getIpAddress() {
		return this.ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	@Column(name = "class_canonical", nullable = false, length = 256)
	public String getClassCanonical() {
		return this.classCanonical;
	}

	public void setClassCanonical(String classCanonical) {
		this.classCanonical = classCanonical;
	}

	@Column(name = "class_path", nullable = false, length = 256)
	public String getClassPath() {
		return this.classPath;
	}

	public void setClassPath(String classPath) {
		this.classPath = classPath;
	}

	@Column(name = "class_name", nullable = false, length = 256)
	public String getClassName() {
		return this.className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	@Column(name = "super_canonical", nullable = false, length = 256)
	public String getSuperCanonical() {
		return this.superCanonical;
	}

	public void setSuperCanonical(String superCanonical) {
		this.superCanonical = superCanonical;
	}

	@Column(name = "super_path", nullable = false, length = 256)
	public String getSuperPath() {
		return this.superPath;
	}

	public void setSuperPath(String superPath) {
		this.superPath = superPath;
	}

	@Column(name = "super_name", nullable = false, length = 256)
	public String getSuperName() {
		return this.superName;
	}

	public void setSuperName(String superName) {
		this.superName = superName;
	}

	@Column(name = "source", nullable = false, length = 256)
	public String getSource() {
		return this.source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * The message is declared at 4000 characters and each stack trace at 25000. No accessor
	 * shortens a longer value.
	 */
	@Column(name = "exception_message", nullable = false, length = 4000)
	public String getExceptionMessage() {
		return this.exceptionMessage;
	}

	public void setExceptionMessage(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}

	@Column(name = "stack_trace", nullable = false, length = 25000)
	public String getStackTrace() {
		return this.stackTrace;
	}

	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}

	/**
	 * Unlike stackTrace, this column is nullable, so a record without an inner trace can leave it
	 * null.
	 */
	@Column(name = "inner_stack_trace", length = 25000)
	public String getInnerStackTrace() {
		return this.innerStackTrace;
	}

	public void setInnerStackTrace(String innerStackTrace) {
		this.innerStackTrace = innerStackTrace;
	}

	/**
	 * The three flags are separate non-null booleans. Nothing here makes them mutually exclusive,
	 * so a record can be marked both resolved and ignored.
	 */
	@Column(name = "is_resolved", nullable = false)
	public boolean isIsResolved() {
		return this.isResolved;
	}

	public void setIsResolved(boolean isResolved) {
		this.isResolved = isResolved;
	}

	@Column(name = "is_ignored", nullable = false)
	public boolean isIsIgnored() {
		return this.isIgnored;
	}

	public void setIsIgnored(boolean isIgnored) {
		this.isIgnored = isIgnored;
	}

	@Column(name = "is_of_interest", nullable = false)
	public boolean isIsOfInterest() {
		return this.isOfInterest;
	}

	public void setIsOfInterest(boolean isOfInterest) {
		this.isOfInterest = isOfInterest;
	}

	@Transient
	public int getId() {
		return systemExceptionId;
	}

	@Transient
	public void setId(int systemExceptionId) {
		this.systemExceptionId = systemExceptionId;
	}

	/**
	 * Hashes by key only. Unsaved instances share hash 0, and the hash changes once the key is
	 * generated.
	 */
	@Override
	public int hashCode() {
		return systemExceptionId;
	}

	@Override
	public boolean equals(Object object) {

		// Matches only the same exact class with the same key. Two unsaved records, both with key
		// 0, compare equal.
		if (object == null) {
			return false;
		} else if (this == object) {
			return true;
		} else if (getClass() != object.getClass()) {
			return false;
		} else {
			SystemException other = (SystemException) object;
			return this.systemExceptionId == other.systemExceptionId;
		}
	}

}
