/*
 * Public-field pair that returns a created event's id together with the nonmembers strings.
 */
package com.syvilia.server.domain;

import java.util.List;

public class CreateEventResponse {

	public Long eventid;
	
	public List<String> nonmembers;
	
	public CreateEventResponse(Long eventid, List<String> nonmembers) {
		this.eventid = eventid;		
		this.nonmembers = nonmembers;
	}
}
