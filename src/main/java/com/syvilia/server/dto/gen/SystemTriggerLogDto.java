package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemTable;
import com.syvilia.server.domain.gen.SystemTriggerLog;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * A trigger log entry for a record of a System table.
 */
@JsonRootName(value = "SystemTriggerLog")
public class SystemTriggerLogDto extends InitLiveBaseDto {

	/**
	 * The ID for the trigger log.
	 */
	@JsonProperty(value = "systemTriggerLogId")
	private Long systemTriggerLogId;
	
	/**
	 * The ID for an existing System table instance.
	 */
	@NotNull(message = "systemTableId: must be provided")
	@JsonProperty(value = "systemTableId")
	private int systemTableId;
	
	/**
	 * The related System table.
	 */
	@JsonProperty(value = "systemTableDto")
	private SystemTableDto systemTableDto;
	
	/**
	 * The type of trigger.
	 */
	@NotNull(message = "triggerTypeEnum: must be provided")
	@Size(max = 1, message = "triggerTypeEnum: maximum length is 1")
	@JsonProperty(value = "triggerTypeEnum")
	private String triggerTypeEnum;
	
	/**
	 * Created date.
	 */
	@JsonProperty(value = "dateCreated")
	private Date dateCreated;	
	
	/**
	 * The ID of the related record.
	 */
	@JsonProperty(value = "recordId")
	private Long recordId;
	
	/**
	 * The ID for the trigger log.
	 */
	public Long getSystemTriggerLogId() {
		return this.systemTriggerLogId;
	}
	
	/**
	 * The ID for the trigger log.
	 */
	public void setSystemTriggerLogId(Long systemTriggerLogId) {
		this.systemTriggerLogId = systemTriggerLogId;
	}
	
	/**
	 * The related System table.
	 */
	public SystemTableDto getSystemTableDto() {
		return this.systemTableDto;
	}
	
	/**
	 * The related System table.
	 */
	public void setSystemTableDto(SystemTableDto systemTableDto) {
		this.systemTableDto = systemTableDto;
	}
	
	/**
	 * The ID for an existing System table instance.
	 */
	public int getSystemTableId() {
		// This is a primitive int, so a table ID that was never given reads as 0.
		return this.systemTableId;
	}
	
	/**
	 * The ID for an existing System table instance.
	 */
	public void setSystemTableId(int systemTableId) {
		this.systemTableId = systemTableId;
	}
	
	/**
	 * The type of trigger.
	 */
	public String getTriggerTypeEnum() {
		return this.triggerTypeEnum;
	}
	
	/**
	 * The type of trigger.
	 */
	public void setTriggerTypeEnum(String triggerTypeEnum) {
		this.triggerTypeEnum = triggerTypeEnum;
	}
	
	/**
	 * Created date.
	 */
	public Date getDateCreated() {
		return this.dateCreated;
	}
	
	/**
	 * Created date.
	 */
	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	/**
	 * The ID of the related record.
	 */
	public Long getRecordId() {
		return this.recordId;
	}
	
	/**
	 * The ID of the related record.
	 */
	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}
	
	/**
	 * Initializes an instance of the {@link SystemTriggerLogDto} class.
	 *
	 * @param systemTriggerLog The SystemTriggerLog instance to create a DTO instance from.
	 */
	public SystemTriggerLogDto(SystemTriggerLog systemTriggerLog) {
		this.systemTriggerLogId = systemTriggerLog.getSystemTriggerLogId();
		// The table is read without a null check, so the log entry must carry one. If it is
		// missing, this line throws a NullPointerException.
		this.systemTableId = systemTriggerLog.getSystemTable().getSystemTableId();
		this.triggerTypeEnum = systemTriggerLog.getTriggerTypeEnum();
		this.dateCreated = systemTriggerLog.getDateCreated();
		// recordId is a Long and may be null, and it is copied as it is.
		this.recordId = systemTriggerLog.getRecordId();
	}

	/**
	 * Initializes an instance of the {@link SystemTriggerLogDto} class.
	 */
	public SystemTriggerLogDto() {
	}
	
	/**
	 * Returns an instance of the {@link SystemTriggerLog} class representing the current DTO.
	 *
	 * @return {@link SystemTriggerLog}
	 */	
	public SystemTriggerLog asSystemTriggerLog() {
		// The related table becomes a stub holding only its ID, and systemTableDto is never read.
		SystemTriggerLog instance = new SystemTriggerLog();
		// A null log ID leaves the entity ID unset.
		if (this.systemTriggerLogId != null) {			
			instance.setSystemTriggerLogId(this.systemTriggerLogId);
		}
		// The table stub is always attached, with ID 0 if none was set.
		SystemTable v_systemTable = new SystemTable();
		v_systemTable.setSystemTableId(this.systemTableId);
		instance.setSystemTable(v_systemTable);
		// The trigger type is passed through unchecked. The one-character limit and @NotNull take
		// effect only when the DTO is validated.
		instance.setTriggerTypeEnum(this.triggerTypeEnum);
		instance.setDateCreated(this.dateCreated);
		instance.setRecordId(this.recordId);
		return instance;
	}

}
