/*
 * Carries one recorded exception between JSON and the SystemException entity, with Bean Validation
 * limits on each field. Jackson creates an instance through the no-argument constructor and fills
 * the annotated fields. The copy constructor fills an instance from a stored entity, and
 * asSystemException turns the values back into a fresh entity. The constraint annotations only
 * take effect when a validator is run on the instance, because neither conversion checks them.
 * Passing an entity through the copy constructor and then asSystemException gives a new entity
 * holding the same field values.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemException;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The root name "SystemException" only appears in JSON when Jackson is set to wrap root values;
 * otherwise the object is written without a wrapper.
 */
@JsonRootName("SystemException")
public class SystemExceptionDto extends InitLiveBaseDto 
{

	/**
	 * Boxed so that null can mean the record has no identifier yet, which asSystemException relies
	 * on when deciding whether to set the entity's id.
	 */
	@JsonProperty("systemExceptionId")
	private Integer systemExceptionId;
	
	@JsonProperty("epochCreated")
    @NotNull(message = "epochCreated: must be provided")
	private long epochCreated;
	
	/**
	 * Required on input, unlike dateModified below, which may be null.
	 */
	@JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;
	
	@JsonProperty("dateModified")
	private Date dateModified;
	
	@JsonProperty("deployment")
    @NotNull(message = "deployment: must be provided")
	@Size(max = 30, message = "deployment: maximum length is 30")
	private String deployment;
	
	@JsonProperty("exceptionType")
    @NotNull(message = "exceptionType: must be provided")
	@Size(max = 30, message = "exceptionType: maximum length is 30")
	private String exceptionType;
	
	@JsonProperty("baseUrl")
    @NotNull(message = "baseUrl: must be provided")
	@Size(max = 256, message = "baseUrl: maximum length is 256")
	private String baseUrl;
	
	@JsonProperty("ipAddress")
    @NotNull(message = "ipAddress: must be provided")
	@Size(max = 256, message = "ipAddress: maximum length is 256")
	private String ipAddress;
	
	@JsonProperty("classCanonical")
    @NotNull(message = "classCanonical: must be provided")
	@Size(max = 256, message = "classCanonical: maximum length is 256")
	private String classCanonical;
	
	@JsonProperty("classPath")
    @NotNull(message = "classPath: must be provided")
	@Size(max = 256, message = "classPath: maximum length is 256")
	private String classPath;
	
	@JsonProperty("className")
    @NotNull(message = "className: must be provided")
	@Size(max = 256, message = "className: maximum length is 256")
	private String className;
	
	@JsonProperty("superCanonical")
    @NotNull(message = "superCanonical: must be provided")
	@Size(max = 256, message = "superCanonical: maximum length is 256")
	private String superCanonical;
	
	@JsonProperty("superPath")
    @NotNull(message = "superPath: must be provided")
	@Size(max = 256, message = "superPath: maximum length is 256")
	private String superPath;
	
	@JsonProperty("superName")
    @NotNull(message = "superName: must be provided")
	@Size(max = 256, message = "superName: maximum length is 256")
	private String superName;
	
	@JsonProperty("source")
    @NotNull(message = "source: must be provided")
	@Size(max = 256, message = "source: maximum length is 256")
	private String source;
	
	@JsonProperty("exceptionMessage")
    @NotNull(message = "exceptionMessage: must be provided")
	@Size(max = 4000, message = "exceptionMessage: maximum length is 4000")
	private String exceptionMessage;
	
	/**
	 * The two stack trace fields allow up to 25000 characters, far above the 256 allowed for the
	 * URL, address, class and source names and the 4000 for the message.
	 */
	@JsonProperty("stackTrace")
    @NotNull(message = "stackTrace: must be provided")
	@Size(max = 25000, message = "stackTrace: maximum length is 25000")
	private String stackTrace;
	
	@JsonProperty("innerStackTrace")
	@Size(max = 25000, message = "innerStackTrace: maximum length is 25000")
	private String innerStackTrace;
	
	/**
	 * The explicit name keeps the JSON key as "isResolved", whatever name Jackson would derive
	 * from the getIsResolved and setIsResolved accessors; the two flags below follow the same
	 * pattern.
	 */
	@JsonProperty("isResolved")
    @NotNull(message = "isResolved: must be provided")
	private boolean isResolved;
	
	@JsonProperty("isIgnored")
    @NotNull(message = "isIgnored: must be provided")
	private boolean isIgnored;
	
	@JsonProperty("isOfInterest")
    @NotNull(message = "isOfInterest: must be provided")
	private boolean isOfInterest;

	/**
	 * Lets Jackson create the instance before filling it; until then every field holds its Java
	 * default of null, 0 or false.
	 */
	public SystemExceptionDto() {
	}

	public Integer getSystemExceptionId() {
		return this.systemExceptionId;
	}

	public void setSystemExceptionId(final Integer systemExceptionId) {
		this.systemExceptionId = systemExceptionId;
	}
	
	public long getEpochCreated() {
		return this.epochCreated;
	}

	public void setEpochCreated(final long epochCreated) {
		this.epochCreated = epochCreated;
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
	
	public String getDeployment() {
		return this.deployment;
	}

	public void setDeployment(final String deployment) {
		this.deployment = deployment;
	}
	
	public String getExceptionType() {
		return this.exceptionType;
	}

	public void setExceptionType(final String exceptionType) {
		this.exceptionType = exceptionType;
	}
	
	public String getBaseUrl() {
		return this.baseUrl;
	}

	public void setBaseUrl(final String baseUrl) {
		this.baseUrl = baseUrl;
	}
	
	public String getIpAddress() {
		return this.ipAddress;
	}

	public void setIpAddress(final String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	public String getClassCanonical() {
		return this.classCanonical;
	}

	public void setClassCanonical(final String classCanonical) {
		this.classCanonical = classCanonical;
	}
	
	public String getClassPath() {
		return this.classPath;
	}

	public void setClassPath(final String classPath) {
		this.classPath = classPath;
	}
	
	public String getClassName() {
		return this.className;
	}

	public void setClassName(final String className) {
		this.className = className;
	}
	
	public String getSuperCanonical() {
		return this.superCanonical;
	}

	public void setSuperCanonical(final String superCanonical) {
		this.superCanonical = superCanonical;
	}
	
	public String getSuperPath() {
		return this.superPath;
	}

	public void setSuperPath(final String superPath) {
		this.superPath = superPath;
	}
	
	public String getSuperName() {
		return this.superName;
	}

	public void setSuperName(final String superName) {
		this.superName = superName;
	}
	
	public String getSource() {
		return this.source;
	}

	public void setSource(final String source) {
		this.source = source;
	}
	
	public String getExceptionMessage() {
		return this.exceptionMessage;
	}

	public void setExceptionMessage(final String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}
	
	public String getStackTrace() {
		return this.stackTrace;
	}

	public void setStackTrace(final String stackTrace) {
		this.stackTrace = stackTrace;
	}
	
	public String getInnerStackTrace() {
		return this.innerStackTrace;
	}

	public void setInnerStackTrace(final String innerStackTrace) {
		this.innerStackTrace = innerStackTrace;
	}
	
	public boolean getIsResolved() {
		return this.isResolved;
	}

	public void setIsResolved(final boolean isResolved) {
		this.isResolved = isResolved;
	}
	
	public boolean getIsIgnored() {
		return this.isIgnored;
	}

	public void setIsIgnored(final boolean isIgnored) {
		this.isIgnored = isIgnored;
	}
	
	public boolean getIsOfInterest() {
		return this.isOfInterest;
	}

	public void setIsOfInterest(final boolean isOfInterest) {
		this.isOfInterest = isOfInterest;
	}
	
	/**
	 * Copies every field from the entity, reading the three flags through its isIs... accessors. A
	 * null entity throws NullPointerException on the first getter call. The Date fields hold
	 * whatever objects the entity's getters return, because no copy is made here.
	 */
	public SystemExceptionDto(final SystemException systemException) {
		this.systemExceptionId = systemException.getSystemExceptionId();
		this.epochCreated = systemException.getEpochCreated();
		this.dateCreated = systemException.getDateCreated();
		this.dateModified = systemException.getDateModified();
		this.deployment = systemException.getDeployment();
		this.exceptionType = systemException.getExceptionType();
		this.baseUrl = systemException.getBaseUrl();
		this.ipAddress = systemException.getIpAddress();
		this.classCanonical = systemException.getClassCanonical();
		this.classPath = systemException.getClassPath();
		this.className = systemException.getClassName();
		this.superCanonical = systemException.getSuperCanonical();
		this.superPath = systemException.getSuperPath();
		this.superName = systemException.getSuperName();
		this.source = systemException.getSource();
		this.exceptionMessage = systemException.getExceptionMessage();
		this.stackTrace = systemException.getStackTrace();
		this.innerStackTrace = systemException.getInnerStackTrace();
		this.isResolved = systemException.isIsResolved();
		this.isIgnored = systemException.isIsIgnored();
		this.isOfInterest = systemException.isIsOfInterest();
	}

	/**
	 * Builds a new entity on every call and copies each value across unconditionally, nulls
	 * included, except the identifier. No validation happens here, so a caller that needs the size
	 * and presence limits must validate the DTO first.
	 */
	public SystemException asSystemException() {
		final SystemException systemException = new SystemException();
		// A null id leaves the entity's identifier as its own constructor set it. For example, a
		// DTO read from JSON without systemExceptionId yields an entity that has had no id copied
		// into it.
		if (this.systemExceptionId != null)
		{
			systemException.setSystemExceptionId(this.systemExceptionId);
		}
		systemException.setEpochCreated(this.epochCreated);
		systemException.setDateCreated(this.dateCreated);
		systemException.setDateModified(this.dateModified);
		systemException.setDeployment(this.deployment);
		systemException.setExceptionType(this.exceptionType);
		systemException.setBaseUrl(this.baseUrl);
		systemException.setIpAddress(this.ipAddress);
		systemException.setClassCanonical(this.classCanonical);
		systemException.setClassPath(this.classPath);
		systemException.setClassName(this.className);
		systemException.setSuperCanonical(this.superCanonical);
		systemException.setSuperPath(this.superPath);
		systemException.setSuperName(this.superName);
		systemException.setSource(this.source);
		systemException.setExceptionMessage(this.exceptionMessage);
		systemException.setStackTrace(this.stackTrace);
		systemException.setInnerStackTrace(this.innerStackTrace);
		// The three flags go back through the setIs... setters, which pair with the isIs...
		// getters read in the copy constructor.
		systemException.setIsResolved(this.isResolved);
		systemException.setIsIgnored(this.isIgnored);
		systemException.setIsOfInterest(this.isOfInterest);
		return systemException;
	}

}
