/*
 * Plain holder for one token session row: the token string, the owning organization, the user
 * account it acts as, the created, last-access and expiry times, and the active and system flags.
 * It has no behaviour; its fields are set one by one after the no-argument constructor.
 */
package com.syvilia.server.dto;

import java.util.Date;

/**
 * 
 * The TokenSession class represents a TokenSession database record for cleaner code 
 * 
 *
 */
public class TokenSession {
	
	private long tokenSessionId;
	private String token;
	/**
	 * The long ids and the booleans are primitives, so an unset session reads 0 and false rather
	 * than null.
	 */
	private long organizationId;
	private long asUserAccountId;
	private Date dateCreated;
	private Date lastAccess;
	private Date expires;
	private boolean isActive;
	private boolean isSystemToken;
	
	public TokenSession() {
		// Do Nothing
	}

	public long getTokenSessionId() {
		return tokenSessionId;
	}

	public void setTokenSessionId(long tokenSessionId) {
		this.tokenSessionId = tokenSessionId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public long getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(long organizationId) {
		this.organizationId = organizationId;
	}

	public long getAsUserAccountId() {
		return asUserAccountId;
	}

	public void setAsUserAccountId(long asUserAccountId) {
		this.asUserAccountId = asUserAccountId;
	}

	public Date getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Date dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	public Date getLastAccess() {
		return lastAccess;
	}
	
	public void setLastAccess(Date lastAccess) {
		this.lastAccess = lastAccess;
	}

	public Date getExpires() {
		return expires;
	}

	public void setExpires(Date expires) {
		this.expires = expires;
	}

	public boolean isActive() {
		return isActive;
	}

	/**
	 * Named without the is prefix, so under JavaBeans rules the properties are active and
	 * systemToken.
	 */
	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean isSystemToken() {
		return isSystemToken;
	}

	public void setSystemToken(boolean isSystemToken) {
		this.isSystemToken = isSystemToken;
	}
	

}
