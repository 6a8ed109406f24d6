/*
 * Carries a system key record between JSON and the SystemKey entity, with a required key value of
 * at most 16 characters and a required long start value. The copy constructor reads the entity's
 * five fields, and asSystemKey writes them into a new entity, leaving the id unset when it is
 * null. The validation limits apply only when a validator is run on the instance.
 */
package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemKey;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@JsonRootName("SystemKey")
public class SystemKeyDto extends InitLiveBaseDto 
{

	/**
	 * Null means the record has no identifier, and in that case asSystemKey skips setSystemKeyId.
	 */
	@JsonProperty("systemKeyId")
	private Integer systemKeyId;
	
	@JsonProperty("dateCreated")
    @NotNull(message = "dateCreated: must be provided")
	private Date dateCreated;
	
	@JsonProperty("dateModified")
	private Date dateModified;
	
	@JsonProperty("systemKeyValue")
    @NotNull(message = "systemKeyValue: must be provided")
	@Size(max = 16, message = "systemKeyValue: maximum length is 16")
	private String systemKeyValue;
	
	@JsonProperty("bigintAutoIncrementStartValue")
    @NotNull(message = "bigintAutoIncrementStartValue: must be provided")
	private long bigintAutoIncrementStartValue;

	public SystemKeyDto() {
	}

	public Integer getSystemKeyId() {
		return this.systemKeyId;
	}

	public void setSystemKeyId(final Integer systemKeyId) {
		this.systemKeyId = systemKeyId;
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
	
	public String getSystemKeyValue() {
		return this.systemKeyValue;
	}

	public void setSystemKeyValue(final String systemKeyValue) {
		this.systemKeyValue = systemKeyValue;
	}
	
	public long getBigintAutoIncrementStartValue() {
		return this.bigintAutoIncrementStartValue;
	}

	public void setBigintAutoIncrementStartValue(final long bigintAutoIncrementStartValue) {
		this.bigintAutoIncrementStartValue = bigintAutoIncrementStartValue;
	}
	
	/**
	 * A null entity throws NullPointerException on the first getter call; the values are stored
	 * exactly as the getters return them, with no conversion.
	 */
	public SystemKeyDto(final SystemKey systemKey) {
		this.systemKeyId = systemKey.getSystemKeyId();
		this.dateCreated = systemKey.getDateCreated();
		this.dateModified = systemKey.getDateModified();
		this.systemKeyValue = systemKey.getSystemKeyValue();
		this.bigintAutoIncrementStartValue = systemKey.getBigintAutoIncrementStartValue();
	}

	/**
	 * Each call returns a new entity. The dates and the key value are copied even when they are
	 * null, and nothing is validated here.
	 */
	public SystemKey asSystemKey() {
		final SystemKey systemKey = new SystemKey();
		if (this.systemKeyId != null)
		{
			systemKey.setSystemKeyId(this.systemKeyId);
		}
		systemKey.setDateCreated(this.dateCreated);
		systemKey.setDateModified(this.dateModified);
		systemKey.setSystemKeyValue(this.systemKeyValue);
		systemKey.setBigintAutoIncrementStartValue(this.bigintAutoIncrementStartValue);
		return systemKey;
	}

}
