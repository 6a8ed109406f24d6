/*
 * Turns one row of a delimited system-monitor log into an object. The constructor takes the
 * application instance tag from the log file's path and reads every other field from the named
 * columns of the given row through DelimitedFlatFile. generateKey joins the row's epoch, tag,
 * monitor id and a Random128 number into a string key.
 */
package com.syvilia.server.domain.custom;

import com.syvilia.server.util.DelimitedFlatFile;
import com.syvilia.server.util.Random128;

public class SysmonLogEntry {

	public String applicationInstanceTag;

	public long sysMonId;
	public long epochMillis;
	public String epochDate;

	public long scanDeltaMillis;
	public long avgDeltaMillis;

	public Long avgCommittedVirtualMemorySize;
	public Long avgFreePhysicalMemorySize;
	public Long avgFreeSwapSpaceSize;
	public Long avgMaxFileDescriptorCount;
	public Long avgOpenFileDescriptorCount;
	public Double avgProcessCpuLoad;
	public Long avgProcessCpuTime;
	public Double avgSystemCpuLoad;
	public Long avgTotalPhysicalMemorySize;
	public Long avgTotalSwapSpaceSize;

	/**
	 * Hyphen-joined epochMillis, tag, sysMonId and the Random128 value; epochMillis 5000, tag "A"
	 * and sysMonId 7 give a key beginning "5000-A-7-".
	 */
	public String generateKey() {
		StringBuilder key = new StringBuilder("");

		key.append(this.epochMillis);
		key.append("-");
		key.append(this.applicationInstanceTag);
		key.append("-");
		key.append(this.sysMonId);
		key.append("-");
		key.append(Random128.r128.nextRandomInt(999999999));

		return key.toString();
	};

	public SysmonLogEntry(DelimitedFlatFile logFile, int rowNo) {
		// The instance tag is the bracketed part of the log file path
		int start = logFile.getFilepath().indexOf("[") + 1;
		int end = logFile.getFilepath().indexOf("]");
		this.applicationInstanceTag = logFile.getFilepath().substring(start, end);

		// Columns are looked up by header name, so renaming a column in the log format means
		// changing the matching string here.
		this.sysMonId = logFile.getLongAt("sysMonId", rowNo);
		this.epochMillis = logFile.getLongAt("epochMillis", rowNo);
		this.epochDate = logFile.getStringAt("epochDate", rowNo);

		this.scanDeltaMillis = logFile.getLongAt("scanDeltaMillis", rowNo);
		this.avgDeltaMillis = logFile.getLongAt("avgDeltaMillis", rowNo);

		this.avgCommittedVirtualMemorySize = logFile.getLongAt("avgCommittedVirtualMemorySize", rowNo);
		this.avgFreePhysicalMemorySize = logFile.getLongAt("avgFreePhysicalMemorySize", rowNo);
		this.avgFreeSwapSpaceSize = logFile.getLongAt("avgFreeSwapSpaceSize", rowNo);
		this.avgMaxFileDescriptorCount = logFile.getLongAt("avgMaxFileDescriptorCount", rowNo);
		this.avgOpenFileDescriptorCount = logFile.getLongAt("avgOpenFileDescriptorCount", rowNo);
		this.avgProcessCpuLoad = logFile.getDoubleAt("avgProcessCpuLoad", rowNo);
		this.avgProcessCpuTime = logFile.getLongAt("avgProcessCpuTime", rowNo);
		this.avgSystemCpuLoad = logFile.getDoubleAt("avgSystemCpuLoad", rowNo);
		this.avgTotalPhysicalMemorySize = logFile.getLongAt("avgTotalPhysicalMemorySize", rowNo);
		this.avgTotalSwapSpaceSize = logFile.getLongAt("avgTotalSwapSpaceSize", rowNo);
		return;
	}

	public void dumpToConsole() {
	}

};
