package com.syvilia.server.domain.custom;

/**
 * Disclaimer: AutomaticCheckoutPackage is purely a utility 
 * class used to return values from other subroutines.
 *
 */
public class AutomaticCheckoutPackage
{
	private Long checkoutEpochMillis = null;
	private String message = null;
	
	/**
	 * The primitive long parameter means this constructor never stores a null time.
	 */
	public AutomaticCheckoutPackage(long checkoutEpochMillis, String message)
	{
		this.checkoutEpochMillis = checkoutEpochMillis;
		this.message = message;
	}

	/**
	 * Returns 0 for a missing time and an empty string for a missing message, never null.
	 */
	public Long getCheckoutEpochMillis() {
		if (checkoutEpochMillis == null)
			checkoutEpochMillis = 0L;
		return checkoutEpochMillis;
	}

	public String getMessage() {
		if (message == null)
			message = "";
		return message;
	}
	
}
