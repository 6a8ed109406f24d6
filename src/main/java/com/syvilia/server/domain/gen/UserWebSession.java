/*
 * Maps one row of user_web_session, recording a single login of a UserAccount. Each row holds the
 * session identifier, the client IP address, optional browser, operating system and screen size
 * details, and the login, modification, last-access and logout timestamps. Mapping annotations are
 * on the getters, so the provider accesses state through them. The generated long key is the only
 * basis of equals and hashCode. The shorter constructor fills exactly the columns declared
 * non-nullable, and the longer one fills every column except the key.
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
 * 使用者網路會話
 */
@Entity
@Table(name = "user_web_session", schema = "public")
public class UserWebSession implements Serializable {

	/**
	 * This is a primitive long, so it reads 0 until the insert yields the database identity value.
	 */
	private long userWebSessionId;
	private UserAccount userAccount;
	private String sessionIdentifier;
	private String ipAddress;
	private String userAgent;
	private String userOs;
	private Integer screenWidth;
	private Integer screenHeight;
	private Date dateLogin;
	private Date dateModified;
	private Date dateLastAccess;
	private Date dateLogout;

	public UserWebSession() {
	}

	/**
	 * The five arguments match the five nullable = false columns. An instance built here therefore
	 * satisfies every NOT NULL column apart from the generated key; userAgent, userOs, the screen
	 * size, dateModified and dateLogout stay null.
	 */
	public UserWebSession(UserAccount userAccount, String sessionIdentifier,
			String ipAddress, Date dateLogin, Date dateLastAccess) {
		this.userAccount = userAccount;
		this.sessionIdentifier = sessionIdentifier;
		this.ipAddress = ipAddress;
		this.dateLogin = dateLogin;
		this.dateLastAccess = dateLastAccess;
	}

	public UserWebSession(UserAccount userAccount, String sessionIdentifier,
			String ipAddress, String userAgent, String userOs,
			Integer screenWidth, Integer screenHeight, Date dateLogin,
			Date dateModified, Date dateLastAccess, Date dateLogout) {
		this.userAccount = userAccount;
		this.sessionIdentifier = sessionIdentifier;
		this.ipAddress = ipAddress;
		this.userAgent = userAgent;
		this.userOs = userOs;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.dateLogin = dateLogin;
		this.dateModified = dateModified;
		this.dateLastAccess = dateLastAccess;
		this.dateLogout = dateLogout;
	}

	@Column(name = "user_web_session_id", nullable = false, unique = true)
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	public long getUserWebSessionId() {
		return this.userWebSessionId;
	}

	public void setUserWebSessionId(long userWebSessionId) {
		this.userWebSessionId = userWebSessionId;
	}

	/**
	 * Required and lazily loaded; fields of the returned account load from the database on first
	 * use, which needs an open persistence session.
	 */
	@JoinColumn(name = "user_account_id", nullable = false)
	@ManyToOne(fetch = FetchType.LAZY)
	public UserAccount getUserAccount() {
		return this.userAccount;
	}

	public void setUserAccount(UserAccount userAccount) {
		this.userAccount = userAccount;
	}

	/**
	 * The column holds at most 64 characters, and ipAddress at most 45, so longer values do not
	 * fit.
	 */
	@Column(name = "session_identifier", nullable = false, length = 64)
	public String getSessionIdentifier() {
		return this.sessionIdentifier;
	}

	public void setSessionIdentifier(String sessionIdentifier) {
		this.sessionIdentifier = sessionIdentifier;
	}

	@Column(name = "ip_address", nullable = false, length = 45)
	public String getIpAddress() {
		return this.ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	@Column(name = "user_agent", length = 200)
	public String getUserAgent() {
		return this.userAgent;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}

	@Column(name = "user_os", length = 200)
	public String getUserOs() {
		return this.userOs;
	}

	public void setUserOs(String userOs) {
		this.userOs = userOs;
	}

	/**
	 * Uses a boxed Integer so that an absent width is stored as SQL NULL rather than 0; the same
	 * holds for screenHeight.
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

	@Column(name = "date_login", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateLogin() {
		return this.dateLogin;
	}

	public void setDateLogin(Date dateLogin) {
		this.dateLogin = dateLogin;
	}

	@Column(name = "date_modified", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * Unlike dateModified and dateLogout, this column is non-nullable, so it must be set before
	 * insert; the short constructor takes it together with dateLogin.
	 */
	@Column(name = "date_last_access", nullable = false, length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateLastAccess() {
		return this.dateLastAccess;
	}

	public void setDateLastAccess(Date dateLastAccess) {
		this.dateLastAccess = dateLastAccess;
	}

	@Column(name = "date_logout", length = 29)
	@Temporal(TemporalType.TIMESTAMP)
	public Date getDateLogout() {
		return this.dateLogout;
	}

	public void setDateLogout(Date dateLogout) {
		this.dateLogout = dateLogout;
	}

	/**
	 * Marked transient so the getter-based mapping does not treat id as an extra column; it only
	 * aliases the generated key.
	 */
	@Transient
	public long getId() {
		return this.userWebSessionId;
	}

	@Transient
	public void setId(long id) {
		this.userWebSessionId = id;
	}

	/**
	 * The cast keeps only the low 32 bits, so key 4294967297 (2^32 + 1) hashes to 1, the same as
	 * key 1. This stays consistent with equals, which compares the full long, because equal keys
	 * still give equal hashes.
	 */
	@Override
	public int hashCode() {
		return (int) this.userWebSessionId;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		if (this == o) {
			return true;
		}

		// Only the exact same runtime class can be equal; a subclass instance with the same key is
		// not.
		if (getClass() != o.getClass()) {
			return false;
		}

		boolean equal = false;
		UserWebSession other = (UserWebSession) o;

		equal = this.userWebSessionId == other.userWebSessionId;

		return equal;
	}
}
