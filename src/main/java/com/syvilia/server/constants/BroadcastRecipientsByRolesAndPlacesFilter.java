package com.syvilia.server.constants;

/**
 * Whether a broadcast's recipients are picked by their roles or by their places.
 */
public enum BroadcastRecipientsByRolesAndPlacesFilter {
	BYROLES, BYPLACES
}
