/*
 * Holds an event user-account id, the account id as a BigInteger and the person's first and last
 * name. The data is passed through constructor or setters with no checks.
 */
package com.syvilia.server.domain.custom;

import java.math.BigInteger;

/**
 * This object is an utility packet used by 
 * 	other classes to pass around a generic 
 * 	bit of information assembled during the 
 * 	server transactions.
 */
public class EventUserAccountName
{
	/**
	 * Kept apart from userAccountId: this is an int and defaults to 0, while the account id is a
	 * BigInteger and defaults to null.
	 */
	private int eventUserAccountId = 0;
	private BigInteger userAccountId = null;
	private String firstName = null;
	private String lastName = null;
	
	public EventUserAccountName() {}
	public EventUserAccountName(int eventUserAccountId, BigInteger userAccountId, String firstName, String lastName)
	{
		this.eventUserAccountId = eventUserAccountId;
		this.userAccountId = userAccountId;
		this.firstName = firstName;
		this.lastName = lastName;
	}
	
	public int getEventUserAccountId() {
		return eventUserAccountId;
	}
	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}
	
	public BigInteger getUserAccountId() {
		return userAccountId;
	}
	public void setUserAccountId(BigInteger userAccountId) {
		this.userAccountId = userAccountId;
	}
	
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

}
