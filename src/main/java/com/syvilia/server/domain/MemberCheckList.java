package com.syvilia.server.domain;

import java.util.ArrayList;
import java.util.List;

// Result of a membership check: the members found, the non-members and the members' devices

public class MemberCheckList {
	/**
	 * The lists start empty rather than null, but the fields are public and can be replaced.
	 */
	public List<Long> members = new ArrayList<Long>();
	public List<String> nonmembers = new ArrayList<String>();
	public List<Device> memberDevice = new ArrayList<Device>();	
}
