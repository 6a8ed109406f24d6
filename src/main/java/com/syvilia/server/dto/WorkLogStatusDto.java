package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.util.GlobalDateTimeUtility;

import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/***********************************************************
 * A class to manage return status / logging and diagnostics
 * for work functions.
 * 
 ***********************************************************/
@JsonRootName("WorkLogStatusDto")
public class WorkLogStatusDto {

	/*
	 * error codes for the "work completed" logic 
	 */
	public final static int ERROR_CODE_NONE=0; 
	
	/**
	 * Success Flag for the work completed
	 */
	private boolean isSuccess = false; 
	
	/**
	 * Error Code for the work completed, 0=no error
	 */
	private int errorCode = ERROR_CODE_NONE;
	
	/**
	 * Logs/Audit Trail, not formatted
	 */
	private ArrayList<String> logs = null;
	
	
	/**
	 * TimezoneEnum for timestamps, added to each
	 * log entry's timestamp when it is logged.
	 */
	private String timezoneEnum = null;
	
	/**
	 * Constructor
	 */
	public WorkLogStatusDto() {
		isSuccess = false;
		// Every log method appends to this list, so replacing it with null through setLogs makes
		// them throw.
		logs = new ArrayList<String>();
		errorCode = ERROR_CODE_NONE;
		// Timestamps use this zone ID until setTimezoneEnum changes it. An unknown ID makes
		// TimeZone fall back to GMT while the given name is still printed after the time. A null
		// ID throws when the next entry is logged.
		timezoneEnum = "Canada/Eastern";
		
	}

	@JsonProperty("isSuccess")
	public boolean getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	@JsonProperty("errorCode")
	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	@JsonProperty("logs")
	public ArrayList<String> getLogs() {
		return logs;
	}

	public void setLogs(ArrayList<String> logs) {
		this.logs = logs;
	}

	@JsonProperty("timezoneEnum")
	public String getTimezoneEnum() {
		return timezoneEnum;
	}

	public void setTimezoneEnum(String timezoneEnum) {
		this.timezoneEnum = timezoneEnum;
	}
	
	/**
	 * Get current time as a string so that we can
	 * log a sequence of events for debugging.
	 * @return current time formatted in timezoneEnum
	 */
	private String getNowText()
	{
		Date currentDate = new java.util.Date();
		TimeZone timezone = TimeZone.getTimeZone(this.timezoneEnum);
		return GlobalDateTimeUtility.formatDateTime(currentDate,timezone);
	}
	
	/**
	 * Get current time as a string so that we can
	 * log a sequence of events for debugging.
	 * Timestamps are added to log events in the
	 * calling functions
	 * @return current time formatted in timezoneEnum, followed by timezoneEnum
	 */
	private String getNowTextWithTimezone()
	{
		Date currentDate = new java.util.Date();
		TimeZone timezone = TimeZone.getTimeZone(this.timezoneEnum);
		return GlobalDateTimeUtility.formatDateTime(currentDate,timezone) +" "+ this.timezoneEnum;
	}
	
	
	/**
	 * Logs a messages
	 */
	public void logDiagnostic(String msg)
	{
		logs.add("> [" +  getNowTextWithTimezone() + "] Note : " + msg);
	}
	
	/**
	 * Log Error - This method will log an error message
	 * together with the error code and a timestamp.
	 * Additionally clears the success flag and stores the
	 * error code.
	 * @param errorCode
	 * @param errorMessage
	 */
	public void logError( int errorCode, String errorMessage )
	{
		// An error always clears success, even after an earlier logSuccess. Passing 0 equals
		// ERROR_CODE_NONE, so logError(0, ...) leaves hasErrors() false while isSuccess is also
		// false.
		this.isSuccess = false;		
		this.errorCode = errorCode;
		
		logs.add("> [" +  getNowTextWithTimezone() + "] Error(" + errorCode + ") " + errorMessage);
	}
	
	/**
	 * Log Outcome - This method will log an non-error outcome
	 * of processing and set the success flag.
	 * @param message
	 */
	public void logSuccess( String message )
	{
		// The error code is not reset: after logError(5, ...) and then logSuccess, isSuccess is
		// true and hasErrors() is still true.
		this.isSuccess = true;		
		logs.add("> [" + getNowTextWithTimezone() + "] Note : " + message);
	}
	
	/**
	 * LogText Getter - Convert the list of String to a formatted
	 * string, use line delimiters as indicated by caller.
	 * 
	 * @return formatted log text
	 */
	public String getLogText(boolean isHtml)
	{
		// Output always starts and ends with one delimiter, even with no entries. With isHtml
		// false, entries A and B give "\nA\nB\n\n", and an empty list gives "\n\n".
		StringBuilder formattedLogs = new StringBuilder();
		
		if( isHtml )
		{
			formattedLogs.append("<br/>");
		}
		else
		{
			formattedLogs.append("\n");
		}
		if( logs.size() > 0)
		{
			//Add each log entry on its own line
			for(int i=0;i<logs.size();i++)
			{
				formattedLogs.append(logs.get(i) );
				if( isHtml )
				{
					formattedLogs.append("<br/>");
				}
				else
				{
					formattedLogs.append("\n");
				}
			}
		}
		if( isHtml )
		{
			formattedLogs.append("<br/>");
		}
		else
		{
			formattedLogs.append("\n");
		}
		return formattedLogs.toString();
	}
	
	/**
	 * Check Error Status - Returns true if errorCode is not ERROR_CODE_NONE
	 * 
	 * @return true if an error code has been set
	 */
	public boolean hasErrors()
	{
		// Depends only on errorCode, never on isSuccess.
		return errorCode!=ERROR_CODE_NONE;
	}
}
