package com.syvilia.server.constants;

/**
 * Which staff a broadcast goes to: everyone, supervisors only, or managers only.
 */
public enum BroadcastRecipientsByStaffFilter {
	EVERYONE, SUPERVISORS, MANAGERS
}
