package com.syvilia.server.constants;

/**
 * Which staff a broadcast goes to by schedule: any time, scheduled now, or not scheduled now.
 */
public enum BroadcastRecipientsByScheduledFilter {
	ANYTIME, NOW, NOTNOW
}
