/*
 * Builds one performance-monitor record from a row of a delimited flat file, reading each column
 * by name. A row missing appTag or callTag is marked invalid and every field is left null.
 * generateKey joins the time and both tags into one string key.
 */
package com.syvilia.server.domain.custom;

import com.syvilia.server.util.DelimitedFlatFile;

public class PerfmonLogEntry {
	
	/**
	 * False only when the source row lacked appTag or callTag; in that case every other field is
	 * null.
	 */
	public boolean isValid = true;
	public String appTag;
	public String callTag;
	public Long epochMillis;
	public String logEntryType;
	public String bucketName;
	public String logNotes;
	
	
	public PerfmonLogEntry(DelimitedFlatFile flatFilePerfmonLog, int rowIndex) {
		super();
		isValid = true; 
		
		String appTag = flatFilePerfmonLog.getStringAt("appTag",rowIndex);
		String callTag = flatFilePerfmonLog.getStringAt("callTag",rowIndex);
		if ( ( appTag == null) || ( callTag == null) ) {
			isValid = false;
			this.appTag = null;
			this.callTag = null;
			this.epochMillis = null;
			this.logEntryType = null;
			this.bucketName = null;
			this.logNotes = null;
		} else {
			this.appTag = flatFilePerfmonLog.getStringAt("appTag",rowIndex);
			this.callTag = flatFilePerfmonLog.getStringAt("callTag",rowIndex);
			this.epochMillis = flatFilePerfmonLog.getLongAt("epochMillis",rowIndex);
			this.logEntryType = flatFilePerfmonLog.getStringAt("logEntryType",rowIndex);
			this.bucketName = flatFilePerfmonLog.getStringAt("bucketName",rowIndex);
			this.logNotes = flatFilePerfmonLog.getStringAt("logNotes",rowIndex);
		}
		
	}
	
	
	/**
	 * Joins epochMillis, appTag and callTag with hyphens. For example, 12345, "web" and "login"
	 * give "12345-web-login". On an invalid entry it gives "null-null-null".
	 */
	public String generateKey() {
		StringBuilder sb = new StringBuilder();
		sb.append(this.epochMillis);
		sb.append("-");
		sb.append(this.appTag);
		sb.append("-");
		sb.append(this.callTag);
		
		return sb.toString();
	}
	
	
	public void dumpToConsole() {
	}
	
	
}
