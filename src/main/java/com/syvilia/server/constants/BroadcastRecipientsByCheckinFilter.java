package com.syvilia.server.constants;

/**
 * Which staff a broadcast goes to by check-in state; null means either.
 */
public enum BroadcastRecipientsByCheckinFilter {
	CHECKEDIN, CHECKEDOUT
}
