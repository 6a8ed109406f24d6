/*
 * Holds a shift reminder setting, made of an on/off flag and a reminder time, and can be created
 * with the built-in defaults.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;

@JsonRootName("ShiftReminderSettingDto")
public class ShiftReminderSettingDto {
	
	/**
	 * Default lead time of 30; the constant's name gives the unit as minutes.
	 */
	public static final int defaultSchedleReminderMinutes = 30;
	public static final boolean defaultScheduleReminderOnOff = true;
	
	@JsonProperty("onOff")
	private boolean onOff;
	
	@JsonProperty("reminderTime")
	private int reminderTime;
	
	public boolean getOnOff(){
		return this.onOff;
	}
	
	public void setOnOff(boolean onOff){
		this.onOff = onOff;
	}
	
	public int getReminderTime(){
		return this.reminderTime;
	}
	
	
	public void setReminderTime(int reminderTime){
		this.reminderTime = reminderTime;
	}

	public ShiftReminderSettingDto(){}
	
	/**
	 * With useDefaults true, the reminder is on at 30. With false, both fields keep the Java
	 * defaults of off and 0, just as the no-arg constructor leaves them.
	 */
	public ShiftReminderSettingDto(boolean useDefaults){
		if( true == useDefaults ){
			this.onOff = defaultScheduleReminderOnOff;
			this.reminderTime = defaultSchedleReminderMinutes;
		}
	}

	public ShiftReminderSettingDto(boolean onOff, int reminderTime){
		this.onOff = onOff;
		this.reminderTime = reminderTime;
	}
}
