package com.syvilia.server.dto.gen;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.SystemVersion;
import com.syvilia.server.domain.gen.SystemVersionText;
import com.syvilia.server.dto.InitLiveBaseDto;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * A version of the application.
 */
@JsonRootName(value = "SystemVersion")
public class SystemVersionDto extends InitLiveBaseDto {

	/**
	 * Localized {@link SystemVersionText} instance.
	 */
	@JsonProperty(value = "localizedSystemVersionText")
	private SystemVersionTextDto localizedSystemVersionText;
	
	/**
	 * The language culture requested from localization.
	 */
	@JsonProperty(value = "requestedLanguageCultureEnum")
	private String requestedLanguageCultureEnum;
	
	/**
	 * Whether a localized string could not be retrieved for the requested language culture.
	 */
	@JsonProperty(value = "useDefaultLanguageCulture")
	private Boolean useDefaultLanguageCulture;
	
	/**
	 * The ID for the System version.
	 */
	@JsonProperty(value = "systemVersionId")
	private Integer systemVersionId;
	
	/**
	 * Created date.
	 */
	@NotNull(message = "dateCreated: must be provided")
	@JsonProperty(value = "dateCreated")
	private Date dateCreated;	
	
	/**
	 * Modified date.
	 */
	@JsonProperty(value = "dateModified")
	private Date dateModified;	
	
	/**
	 * A System-detectable code for the version.
	 */
	@NotNull(message = "systemVersionCode: must be provided")
	@Size(max = 256, message = "systemVersionCode: maximum length is 256")
	@JsonProperty(value = "systemVersionCode")
	private String systemVersionCode;
	
	/**
	 * The major release version.
	 */
	@NotNull(message = "majorRelease: must be provided")
	@JsonProperty(value = "majorRelease")
	private int majorRelease;
	
	/**
	 * The minor release version.
	 */
	@NotNull(message = "minorRelease: must be provided")
	@JsonProperty(value = "minorRelease")
	private int minorRelease;
	
	/**
	 * The system revision.
	 */
	@NotNull(message = "revision: must be provided")
	@JsonProperty(value = "revision")
	private int revision;
	
	/**
	 * The date scheduled maintenance is expected to begin.
	 */
	@JsonProperty(value = "scheduledMaintenanceDate")
	private Date scheduledMaintenanceDate;	
	
	/**
	 * The number of minutes before maintenance begins that maintenance notifications begin.
	 */
	@JsonProperty(value = "minutesBeforeMaintenanceMessage")
	private Integer minutesBeforeMaintenanceMessage;
	
	/**
	 * The date the time zone data was last updated.
	 */
	@JsonProperty(value = "dateLastTimezoneUpdate")
	private Date dateLastTimezoneUpdate;	
	
	/**
	 * The number of minutes the scheduled maintenance is scheduled for.
	 */
	@JsonProperty(value = "scheduledMaintenanceMinutes")
	private Integer scheduledMaintenanceMinutes;
	
	/**
	 * Localized {@link SystemVersionText} instance.
	 */
	public SystemVersionTextDto getLocalizedSystemVersionText() {
		return this.localizedSystemVersionText;
	}
	
	/**
	 * Localized {@link SystemVersionText} instance.
	 */
	public void setLocalizedSystemVersionText(SystemVersionTextDto localizedSystemVersionText) {
		this.localizedSystemVersionText = localizedSystemVersionText;
	}
	
	/**
	 * The language culture requested from localization.
	 */
	public String getRequestedLanguageCultureEnum() {
		return this.requestedLanguageCultureEnum;
	}
	
	/**
	 * The language culture requested from localization.
	 */
	public void setRequestedLanguageCultureEnum(String requestedLanguageCultureEnum) {
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
	}
	
	/**
	 * Whether a localized string could not be retrieved for the requested language culture.
	 */
	public Boolean getuseDefaultLanguageCulture() {
		// The accessor names use a lowercase u. The JSON key comes from the field's @JsonProperty
		// and stays useDefaultLanguageCulture.
		return this.useDefaultLanguageCulture;
	}
	
	/**
	 * Whether a localized string could not be retrieved for the requested language culture.
	 */
	public void setuseDefaultLanguageCulture(Boolean useDefaultLanguageCulture) {
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
	}
	
	/**
	 * The ID for the System version.
	 */
	public Integer getSystemVersionId() {
		return this.systemVersionId;
	}
	
	/**
	 * The ID for the System version.
	 */
	public void setSystemVersionId(Integer systemVersionId) {
		this.systemVersionId = systemVersionId;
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
	 * Modified date.
	 */
	public Date getDateModified() {
		return this.dateModified;
	}
	
	/**
	 * Modified date.
	 */
	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}
	
	/**
	 * A System-detectable code for the version.
	 */
	public String getSystemVersionCode() {
		return this.systemVersionCode;
	}
	
	/**
	 * A System-detectable code for the version.
	 */
	public void setSystemVersionCode(String systemVersionCode) {
		this.systemVersionCode = systemVersionCode;
	}
	
	/**
	 * The major release version.
	 */
	public int getMajorRelease() {
		// The major, minor and revision numbers are primitive ints, so an absent value reads as 0
		// rather than null.
		return this.majorRelease;
	}
	
	/**
	 * The major release version.
	 */
	public void setMajorRelease(int majorRelease) {
		this.majorRelease = majorRelease;
	}
	
	/**
	 * The minor release version.
	 */
	public int getMinorRelease() {
		return this.minorRelease;
	}
	
	/**
	 * The minor release version.
	 */
	public void setMinorRelease(int minorRelease) {
		this.minorRelease = minorRelease;
	}
	
	/**
	 * The system revision.
	 */
	public int getRevision() {
		return this.revision;
	}
	
	/**
	 * The system revision.
	 */
	public void setRevision(int revision) {
		this.revision = revision;
	}
	
	/**
	 * The date scheduled maintenance is expected to begin.
	 */
	public Date getScheduledMaintenanceDate() {
		return this.scheduledMaintenanceDate;
	}
	
	/**
	 * The date scheduled maintenance is expected to begin.
	 */
	public void setScheduledMaintenanceDate(Date scheduledMaintenanceDate) {
		this.scheduledMaintenanceDate = scheduledMaintenanceDate;
	}
	
	/**
	 * The number of minutes before maintenance begins that maintenance notifications begin.
	 */
	public Integer getMinutesBeforeMaintenanceMessage() {
		return this.minutesBeforeMaintenanceMessage;
	}
	
	/**
	 * The number of minutes before maintenance begins that maintenance notifications begin.
	 */
	public void setMinutesBeforeMaintenanceMessage(Integer minutesBeforeMaintenanceMessage) {
		this.minutesBeforeMaintenanceMessage = minutesBeforeMaintenanceMessage;
	}
	
	/**
	 * The date the time zone data was last updated.
	 */
	public Date getDateLastTimezoneUpdate() {
		return this.dateLastTimezoneUpdate;
	}
	
	/**
	 * The date the time zone data was last updated.
	 */
	public void setDateLastTimezoneUpdate(Date dateLastTimezoneUpdate) {
		this.dateLastTimezoneUpdate = dateLastTimezoneUpdate;
	}
	
	/**
	 * The number of minutes the scheduled maintenance is scheduled for.
	 */
	public Integer getScheduledMaintenanceMinutes() {
		return this.scheduledMaintenanceMinutes;
	}
	
	/**
	 * The number of minutes the scheduled maintenance is scheduled for.
	 */
	public void setScheduledMaintenanceMinutes(Integer scheduledMaintenanceMinutes) {
		this.scheduledMaintenanceMinutes = scheduledMaintenanceMinutes;
	}
	
	/**
	 * Initializes an instance of the {@link SystemVersionDto} class.
	 *
	 * @param systemVersion 	   The SystemVersion instance to create a DTO instance from.
	 * @param systemVersionText    An instance of the {@link SystemVersionText} containing the localized text.
	 * @param requestedLanguageCultureEnum The language culture requested from localization.
	 * @param useDefaultLanguageCulture    Whether a localized string could not be retrieved for the requested language culture.
	 */
	public SystemVersionDto(SystemVersion systemVersion, SystemVersionText systemVersionText, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		// The given text is always wrapped in a new DTO. Callers without localized text use the
		// three-argument constructor, which leaves it null.
		this.localizedSystemVersionText = new SystemVersionTextDto(systemVersionText);
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		// The flag is stored exactly as the caller passed it, and this class does not work out
		// whether the fallback culture was used.
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		// This block is repeated in the three-argument constructor. A field added to or renamed in
		// one mapping must be changed in the other as well.
		this.systemVersionId = systemVersion.getSystemVersionId();
		this.dateCreated = systemVersion.getDateCreated();
		this.dateModified = systemVersion.getDateModified();
		this.systemVersionCode = systemVersion.getSystemVersionCode();
		this.majorRelease = systemVersion.getMajorRelease();
		this.minorRelease = systemVersion.getMinorRelease();
		this.revision = systemVersion.getRevision();
		this.scheduledMaintenanceDate = systemVersion.getScheduledMaintenanceDate();
		// Both minute counts are Integer, so null is copied through and stays distinct from 0.
		this.minutesBeforeMaintenanceMessage = systemVersion.getMinutesBeforeMaintenanceMessage();
		this.dateLastTimezoneUpdate = systemVersion.getDateLastTimezoneUpdate();
		this.scheduledMaintenanceMinutes = systemVersion.getScheduledMaintenanceMinutes();
	}
	
	/**
	 * Initializes an instance of the {@link SystemVersionDto} class.
	 *
	 * @param systemVersion 	   			The SystemVersion instance to create a DTO instance from.
	 * @param requestedLanguageCultureEnum 	The language culture requested from localization.
	 * @param useDefaultLanguageCulture    	Whether a localized string could not be retrieved for the requested language culture.
	 */
	public SystemVersionDto(SystemVersion systemVersion, String requestedLanguageCultureEnum, Boolean useDefaultLanguageCulture) {
		// This form carries no localized text, but the requested culture and the fallback flag are
		// still kept as passed.
		this.localizedSystemVersionText = null;
		this.requestedLanguageCultureEnum = requestedLanguageCultureEnum;
		this.useDefaultLanguageCulture = useDefaultLanguageCulture;
		this.systemVersionId = systemVersion.getSystemVersionId();
		this.dateCreated = systemVersion.getDateCreated();
		this.dateModified = systemVersion.getDateModified();
		this.systemVersionCode = systemVersion.getSystemVersionCode();
		this.majorRelease = systemVersion.getMajorRelease();
		this.minorRelease = systemVersion.getMinorRelease();
		this.revision = systemVersion.getRevision();
		this.scheduledMaintenanceDate = systemVersion.getScheduledMaintenanceDate();
		this.minutesBeforeMaintenanceMessage = systemVersion.getMinutesBeforeMaintenanceMessage();
		this.dateLastTimezoneUpdate = systemVersion.getDateLastTimezoneUpdate();
		this.scheduledMaintenanceMinutes = systemVersion.getScheduledMaintenanceMinutes();
	}

	/**
	 * Initializes an instance of the {@link SystemVersionDto} class.
	 */
	public SystemVersionDto() {
	}
	
	/**
	 * Returns an instance of the {@link SystemVersion} class representing the current DTO.
	 *
	 * @return {@link SystemVersion}
	 */	
	public SystemVersion asSystemVersion() {
		// Only the stored fields are mapped back. The localized text, requested culture and
		// fallback flag exist only on the DTO and are dropped here.
		SystemVersion instance = new SystemVersion();
		// A null ID leaves the entity ID unset.
		if (this.systemVersionId != null) {			
			instance.setSystemVersionId(this.systemVersionId);
		}
		// dateCreated is copied even when null, because @NotNull takes effect only when the DTO is
		// validated.
		instance.setDateCreated(this.dateCreated);
		instance.setDateModified(this.dateModified);
		instance.setSystemVersionCode(this.systemVersionCode);
		// The release numbers are always set on the entity, as 0 when they were never given.
		instance.setMajorRelease(this.majorRelease);
		instance.setMinorRelease(this.minorRelease);
		instance.setRevision(this.revision);
		instance.setScheduledMaintenanceDate(this.scheduledMaintenanceDate);
		instance.setMinutesBeforeMaintenanceMessage(this.minutesBeforeMaintenanceMessage);
		instance.setDateLastTimezoneUpdate(this.dateLastTimezoneUpdate);
		instance.setScheduledMaintenanceMinutes(this.scheduledMaintenanceMinutes);
		return instance;
	}

}
