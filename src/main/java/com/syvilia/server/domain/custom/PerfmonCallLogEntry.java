/*
 * Declares a class with no fields or methods, so it carries no state.
 */
package com.syvilia.server.domain.custom;

public class PerfmonCallLogEntry {
	
}
