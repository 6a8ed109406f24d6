/*
 * Maps one row of public.ui_access_log, which records a user's interaction with the interface.
 * Each row holds its entry type and, optionally, the screen, menu item, control, device, operating
 * system, application and network addresses involved. Only the user account, the entry type and
 * the creation time are declared non-null; every other link and column may be left null. The
 * mapping sits on the getters, and getId/setId are transient aliases for the generated key, so
 * they add no column. Equality and hashing use only that key.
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

/**
 * The persistent class for the ui_access_log database table.
 * 
 */
@Entity
@Table(name="ui_access_log", schema="public")
public class UiAccessLog implements Serializable {
	/**
	 * A long key that stays 0 until the database assigns the identity value on insert.
	 */
	private long uiAccessLogId;
	private DeviceApplication deviceApplication;
	private DeviceOsType deviceOsType;
	private UserAccount userAccount;
	private UiControl uiControl;
	private DeviceType deviceType;
	private UiScreen uiScreen;
	private UiMenuItem uiMenuItem;
	private UiAccessLogEntryType uiAccessLogEntryType;
	private Date dateCreated;
	private Date dateModified;
	private String ipv4Address;
	private String ipv6Address;
	private String macAddress;


	public UiAccessLog() {
	}

	
	/**
	 * Takes exactly the three values declared non-null; every optional link, every address and
	 * dateModified stay null.
	 */
	public UiAccessLog(UserAccount userAccount, 
					   UiAccessLogEntryType uiAccessLogEntryType, 
					   Date dateCreated) 
	{
		this.userAccount = userAccount;
		this.uiAccessLogEntryType = uiAccessLogEntryType;
		this.dateCreated = dateCreated;
	}

	
	/**
	 * Sets every column except the key; any argument for a nullable column may be passed as null.
	 */
	public UiAccessLog(DeviceApplication deviceApplication, 
					   DeviceOsType deviceOsType, 
					   UserAccount userAccount, 
					   UiControl uiControl, 
					   DeviceType deviceType, 
					   UiScreen uiScreen, 
					   UiMenuItem uiMenuItem, 
					   UiAccessLogEntryType uiAccessLogEntryType, 
					   Date dateCreated, 
					   Date dateModified, 
					   String ipv4Address,
					   String ipv6Address, 
					   String macAddress) 
	{
		this.deviceApplication = deviceApplication;
		this.deviceOsType = deviceOsType;
		this.userAccount = userAccount;
		this.uiControl = uiControl;
		this.deviceType = deviceType;
		this.uiScreen = uiScreen;
		this.uiMenuItem = uiMenuItem;
		this.uiAccessLogEntryType = uiAccessLogEntryType;
		this.dateCreated = dateCreated;
		this.dateModified = dateModified;
		this.ipv4Address = ipv4Address;
		this.ipv6Address = ipv6Address;
		this.macAddress = macAddress;
	}

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="ui_access_log_id", unique=true, nullable=false )
	public long getUiAccessLogId() {
		return this.uiAccessLogId;
	}

	public void setUiAccessLogId(long uiAccessLogId) {
		this.uiAccessLogId = uiAccessLogId;
	}

	
	/**
	 * Each optional device and UI link is lazily loaded and has a nullable join column, so a null
	 * result means none was recorded for this row.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "device_application_id")
	public DeviceApplication getDeviceApplication() {
		return this.deviceApplication;
	}

	public void setDeviceApplication(DeviceApplication deviceApplication) {
		this.deviceApplication = deviceApplication;
	}

	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "device_os_type_id")
	public DeviceOsType getDeviceOsType() {
		return this.deviceOsType;
	}

	public void setDeviceOsType(DeviceOsType deviceOsType) {
		this.deviceOsType = deviceOsType;
	}

	
	/**
	 * Required link: the join column is declared non-null, so the user account must be set before
	 * insert.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "user_account_id", nullable = false )
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "ui_control_id")
	public UiControl getUiControl() {
		return this.uiControl;
	}

	public void setUiControl(UiControl uiControl) {
		this.uiControl = uiControl;
	}

	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "device_type_id")
	public DeviceType getDeviceType() {
		return this.deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "ui_screen_id")
	public UiScreen getUiScreen() {
		return this.uiScreen;
	}

	public void setUiScreen(UiScreen uiScreen) {
		this.uiScreen = uiScreen;
	}

	
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "ui_menu_item_id")
	public UiMenuItem getUiMenuItem() {
		return this.uiMenuItem;
	}

	public void setUiMenuItem(UiMenuItem uiMenuItem) {
		this.uiMenuItem = uiMenuItem;
	}

	
	/**
	 * The entry type is required as well; the same type row is shared by many log rows, and it
	 * lists them in its inverse uiAccessLogs set.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "ui_access_log_entry_type_id", nullable = false)
	public UiAccessLogEntryType getUiAccessLogEntryType() {
		return this.uiAccessLogEntryType;
	}

	public void setUiAccessLogEntryType(UiAccessLogEntryType uiAccessLogEntryType) {
		this.uiAccessLogEntryType = uiAccessLogEntryType;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_created", length=29, nullable=false)
	public Date getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", nullable = true, length=29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	
	/**
	 * The addresses are plain strings capped at 20, 30 and 32 characters by their column
	 * definitions; this class does not check their format.
	 */
	@Column(name="ipv4_address", nullable=true, length=20)
	public String getIpv4Address() {
		return this.ipv4Address;
	}

	public void setIpv4Address(String ipv4Address) {
		this.ipv4Address = ipv4Address;
	}

	
	@Column(name="ipv6_address", nullable=true, length=30)
	public String getIpv6Address() {
		return this.ipv6Address;
	}

	public void setIpv6Address(String ipv6Address) {
		this.ipv6Address = ipv6Address;
	}

	
	@Column(name="mac_address", nullable=true, length=32)
	public String getMacAddress() {
		return this.macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	
	/**
	 * Transient alias for the key, which reads and writes the same field as getUiAccessLogId.
	 */
	@Transient
	public long getId() {
		return this.uiAccessLogId;
	}
	
	@Transient
	public void setId(long id) {
		this.uiAccessLogId = id;
	}
	
	/**
	 * Narrows the long key to int, keeping its low 32 bits. For example, key 4294967297 hashes to
	 * 1, the same as key 1, while equals still tells the two apart by the full long value.
	 */
	@Override
    public int hashCode() {
    	return (int)this.uiAccessLogId;
    }

    @Override
    public boolean equals(Object obj) {
    	if(obj == null)
    	{
    		return false;
    	}
        if(this == obj)
        {
            return true;
        }

        if(this.getClass() != obj.getClass())
        {
            return false;
        }

        UiAccessLog other = (UiAccessLog) obj;

        // Compares the full long keys; two unsaved instances both hold 0 and so compare equal.
        return (this.uiAccessLogId == other.uiAccessLogId);
    }

}
