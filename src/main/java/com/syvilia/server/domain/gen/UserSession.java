/*
 * Maps one row of public.user_session: the user account, device application, OS type and device
 * type a session belongs to, a session identifier and device address, optional client details, and
 * its opened, last-access, modified and closed times. The mapping is read from the getter
 * annotations, as @Id sits on getUserSessionId, and the key is generated by the database on
 * insert. All five references load lazily, and the closure type is the only optional one.
 * EventUserStatusHistory rows point back through their userSession property, which owns that link,
 * and equality and hashing use only the key.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * UserSession entity.
 */
@Entity
@Table(name = "user_session", schema = "public")
public class UserSession implements Serializable {

	// Fields

	private long userSessionId;
	/**
	 * Starts as an empty set, so a new instance returns an empty set rather than null; the full
	 * constructor and the setter replace it with whatever set they get, null included.
	 */
	private Set<EventUserStatusHistory> eventUserStatusHistories = new HashSet<EventUserStatusHistory>(
			0);
	private DeviceApplication deviceApplication;
	private DeviceOsType deviceOsType;
	private UserAccount userAccount;
	private DeviceType deviceType;
	private String sessionIdentifier;
	private String deviceAddress;
	private Date dateOpened;
	private Date dateLastAccess;
	/**
	 * Nullable foreign key; the minimal constructor leaves it null, along with dateClosed and
	 * dateModified.
	 */
	private UserSessionClosureType userSessionClosureType;
	private String deviceApplicationToken;
	private String deviceApplicationVersion;
	private String hardwareRevision;
	private String softwareRevision;
	private Integer screenWidth;
	private Integer screenHeight;
	private Date dateModified;
	private Date dateClosed;

	// Constructors

	/** default constructor */
	public UserSession() {
	}

	/** minimal constructor */
	public UserSession(DeviceApplication deviceApplication,
			DeviceOsType deviceOsType, UserAccount userAccount,
			DeviceType deviceType, String sessionIdentifier,
			String deviceAddress, Date dateOpened, Date dateLastAccess) {
		// Sets exactly the eight non-null columns other than the generated key: four references,
		// the session identifier, the device address, and the opened and last-access times.
		this.deviceApplication = deviceApplication;
		this.deviceOsType = deviceOsType;
		this.userAccount = userAccount;
		this.deviceType = deviceType;
		this.sessionIdentifier = sessionIdentifier;
		this.deviceAddress = deviceAddress;
		this.dateOpened = dateOpened;
		this.dateLastAccess = dateLastAccess;
	}

	/** full constructor */
	public UserSession(UserSessionClosureType userSessionClosureType,
			DeviceApplication deviceApplication, DeviceOsType deviceOsType,
			UserAccount userAccount, DeviceType deviceType,
			String sessionIdentifier, String deviceAddress,
			String deviceApplicationToken, String deviceApplicationVersion,
			String hardwareRevision, String softwareRevision,
			Integer screenWidth, Integer screenHeight, Date dateModified,
			Date dateOpened, Date dateLastAccess, Date dateClosed,
			Set<EventUserStatusHistory> eventUserStatusHistories) {
		// The given history set replaces the empty default, so passing null leaves the field null.
		this.userSessionClosureType = userSessionClosureType;
		this.deviceApplication = deviceApplication;
		this.deviceOsType = deviceOsType;
		this.userAccount = userAccount;
		this.deviceType = deviceType;
		this.sessionIdentifier = sessionIdentifier;
		this.deviceAddress = deviceAddress;
		this.deviceApplicationToken = deviceApplicationToken;
		this.deviceApplicationVersion = deviceApplicationVersion;
		this.hardwareRevision = hardwareRevision;
		this.softwareRevision = softwareRevision;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.dateModified = dateModified;
		this.dateOpened = dateOpened;
		this.dateLastAccess = dateLastAccess;
		this.dateClosed = dateClosed;
		this.eventUserStatusHistories = eventUserStatusHistories;
	}

	// Property accessors
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	@Column(name = "user_session_id", unique = true, nullable = false)
	public long getUserSessionId() {
		return this.userSessionId;
	}

	public void setUserSessionId(long userSessionId) {
		this.userSessionId = userSessionId;
	}

	/**
	 * No nullable = false here, so a session row may have no closure type.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_session_closure_type_id")
	public UserSessionClosureType getUserSessionClosureType() {
		return this.userSessionClosureType;
	}

	public void setUserSessionClosureType(
			UserSessionClosureType userSessionClosureType) {
		this.userSessionClosureType = userSessionClosureType;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "device_application_id", nullable = false)
	public DeviceApplication getDeviceApplication() {
		return this.deviceApplication;
	}

	public void setDeviceApplication(DeviceApplication deviceApplication) {
		this.deviceApplication = deviceApplication;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "device_os_type_id", nullable = false)
	public DeviceOsType getDeviceOsType() {
		return this.deviceOsType;
	}

	public void setDeviceOsType(DeviceOsType deviceOsType) {
		this.deviceOsType = deviceOsType;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user_account_id", nullable = false)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "device_type_id", nullable = false)
	public DeviceType getDeviceType() {
		return this.deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	/**
	 * Only the column definition limits this to 64 characters; nothing in this class checks or
	 * trims length, and the same holds for the other length-bounded strings below.
	 */
	@Column(name = "session_identifier", nullable = false, length = 64)
	public String getSessionIdentifier() {
		return this.sessionIdentifier;
	}

	public void setSessionIdentifier(String sessionIdentifier) {
		this.sessionIdentifier = sessionIdentifier;
	}

	@Column(name = "device_address", nullable = false, length = 45)
	public String getDeviceAddress() {
		return this.deviceAddress;
	}

	public void setDeviceAddress(String deviceAddress) {
		this.deviceAddress = deviceAddress;
	}

	/**
	 * Up to 4000 characters, far wider than the other text columns here, and nullable, so a
	 * session may carry no token.
	 */
	@Column(name = "device_application_token", length = 4000)
	public String getDeviceApplicationToken() {
		return this.deviceApplicationToken;
	}

	public void setDeviceApplicationToken(String deviceApplicationToken) {
		this.deviceApplicationToken = deviceApplicationToken;
	}

	@Column(name = "device_application_version", length = 200)
	public String getDeviceApplicationVersion() {
		return this.deviceApplicationVersion;
	}

	public void setDeviceApplicationVersion(String deviceApplicationVersion) {
		this.deviceApplicationVersion = deviceApplicationVersion;
	}

	@Column(name = "hardware_revision", length = 100)
	public String getHardwareRevision() {
		return this.hardwareRevision;
	}

	public void setHardwareRevision(String hardwareRevision) {
		this.hardwareRevision = hardwareRevision;
	}

	@Column(name = "software_revision", length = 100)
	public String getSoftwareRevision() {
		return this.softwareRevision;
	}

	public void setSoftwareRevision(String softwareRevision) {
		this.softwareRevision = softwareRevision;
	}

	/**
	 * Integer, so an unset width or height is stored as NULL rather than 0.
	 */
	@Column(name = "screen_width")
	public Integer getScreenWidth() {
		return this.screenWidth;
	}

	public void setScreenWidth(Integer screenWidth) {
		this.screenWidth = screenWidth;
	}

	@Column(name = "screen_height")
	public Integer getScreenHeight() {
		return this.screenHeight;
	}

	public void setScreenHeight(Integer screenHeight) {
		this.screenHeight = screenHeight;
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
	 * date_opened and date_last_access are both non-null; nothing here keeps them in order, so a
	 * last access earlier than the opening time is not rejected.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_opened", nullable = false, length = 29)
	public Date getDateOpened() {
		return this.dateOpened;
	}

	public void setDateOpened(Date dateOpened) {
		this.dateOpened = dateOpened;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_last_access", nullable = false, length = 29)
	public Date getDateLastAccess() {
		return this.dateLastAccess;
	}

	public void setDateLastAccess(Date dateLastAccess) {
		this.dateLastAccess = dateLastAccess;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_closed", length = 29)
	public Date getDateClosed() {
		return this.dateClosed;
	}

	public void setDateClosed(Date dateClosed) {
		this.dateClosed = dateClosed;
	}

	/**
	 * Inverse side: EventUserStatusHistory.userSession holds the foreign key, so adding to this
	 * set alone writes no link, and each history's own userSession must be set; the set loads on
	 * first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userSession")
	public Set<EventUserStatusHistory> getEventUserStatusHistories() {
		return this.eventUserStatusHistories;
	}

	public void setEventUserStatusHistories(
			Set<EventUserStatusHistory> eventUserStatusHistories) {
		this.eventUserStatusHistories = eventUserStatusHistories;
	}

	@Transient
	public long getId() {
		return userSessionId;
	}

	@Transient
	public void setId(long id) {
		userSessionId = id;
	}

	@Override
    public int hashCode() {
        // Keeps only the low 32 bits of the key, so id 4294967296 (2^32) hashes to 0, the same as
        // an unsaved session.
        return (int)this.userSessionId;
    }
 
    @Override
    public boolean equals(Object obj) {
    	if (obj == null) { return false; }
        if (this == obj) { return true; }
        // Requires the exact runtime class, so a subclass instance never equals a UserSession.
        if (getClass() != obj.getClass()) { return false; }
 
        final UserSession other = (UserSession)obj;
        // Only keys are compared, so two unsaved sessions, both with id 0, are equal.
        return this.userSessionId == other.userSessionId;
    }
}
