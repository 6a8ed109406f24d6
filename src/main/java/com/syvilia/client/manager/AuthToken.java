/*
 * Immutable holder of a username and a token, either possibly null.
 */
package com.syvilia.client.manager;

public class AuthToken
{
	
	public final String username;
	public final String token;
	
	public AuthToken(String user,String tok)
	{
		username = user;
		token = tok;
	}
}
