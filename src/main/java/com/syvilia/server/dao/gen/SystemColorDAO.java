/*
 * Declares storage operations for system colors, found by int id, by a String code, or by color
 * channels.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SystemColor;

import java.util.Set;

public interface SystemColorDAO {
	SystemColor insertSystemColor(SystemColor value);
	
	void deleteSystemColor(SystemColor value);
	
	void deleteSystemColor(int id);
	
	void updateSystemColor(SystemColor value);
	
	SystemColor selectSystemColor(int id);
	
	/**
	 * Matches on all four channels at once, with alpha given as a float rather than an int.
	 */
	SystemColor selectSystemColor(int red, int green, int blue, float alpha);
	
	SystemColor selectSystemColor(String code);
	
	Set<SystemColor> selectSystemColorList();
	
}
