/*
 * Builds one snapshot of a monitored server's configuration from a text log file. The constructor
 * reads every line through FileIO, picks out lines by their "> key-" prefix and copies the
 * bracketed values into public fields, converting numbers as each field needs. A key the file
 * never contains leaves its field at the Java default (0, 0.0 or null). generateKey then joins the
 * creation epoch, the instance tag and a number from Random128 into a string key, so a file
 * without its epochNow or APPLICATION_INSTANCE_TAG line gives a key starting with 0 or holding
 * null.
 */
package com.syvilia.server.domain.custom;

import com.syvilia.server.util.FileIO;
import com.syvilia.server.util.Random128;

import java.util.ArrayList;

public class SysmonConfigLogEntry {

	public long instanceId;
	public String webAppVersion;
	public String applicationInstanceTag;
	public String systemArchitecture;

	public int availableProcessors;
	/**
	 * Filled together with swLogicTicksTestElapsedMillis from one log line: the first bracket
	 * gives this rate and the second the elapsed test time, and the swMath pair is read the same
	 * way.
	 */
	public double swLogicTicksPerMilli;
	public long swLogicTicksTestElapsedMillis;
	public double swMathTicksPerMilli;
	public long swMathTicksTestElapsedMillis;

	public String osName;
	public String osVersion;

	public String dateCreated;
	public String timezoneEnum;
	public long epochCreated;

	/**
	 * Joins epochCreated, applicationInstanceTag and the Random128 value with hyphens; for
	 * epochCreated 5000 and tag "A" the key begins "5000-A-".
	 */
	public String generateKey() {
		StringBuilder key = new StringBuilder("");

		key.append(this.epochCreated);
		key.append("-");
		key.append(this.applicationInstanceTag);
		key.append("-");
		key.append(Random128.r128.nextRandomInt(999999999));

		return key.toString();
	};

	/**
	 * Each value is the text between the first '[' and the first ']' of its line. A matched line
	 * without brackets makes substring throw StringIndexOutOfBoundsException, and non-numeric text
	 * for a numeric field throws NumberFormatException, so no object is built from such a file.
	 * Unmatched lines are skipped, and when a key appears twice the later line wins.
	 */
	public SysmonConfigLogEntry(String filepath) {
		ArrayList<String> lines = (ArrayList<String>) FileIO.readFileLines(filepath);

		// Lines look like "> key-[value]", some carry a second "[value]" after the first
		for (String line : lines) {
			if (line.startsWith("> SystemMonitorUtility.instanceId-")) {
				// Parsed as a long, matching the field.
				this.instanceId = Long.parseLong(line.substring(line.indexOf("[") + 1, line.indexOf("]")));
			} else if (line.startsWith("> WEB_APP_VERSION-")) {
				this.webAppVersion = line.substring(line.indexOf("[") + 1, line.indexOf("]"));
			} else if (line.startsWith("> APPLICATION_INSTANCE_TAG-")) {
				this.applicationInstanceTag = line.substring(line.indexOf("[") + 1, line.indexOf("]"));
			} else if (line.startsWith("> systemArchitecture-")) {
				this.systemArchitecture = line.substring(line.indexOf("[") + 1, line.indexOf("]"));
			} else if (line.startsWith("> availableProcessors-")) {
				this.availableProcessors = Integer.parseInt(line.substring(line.indexOf("[") + 1, line.indexOf("]")));
			} else if (line.startsWith("> swLogicTicksPerMilli-")) {
				int valueStart = line.indexOf("[") + 1;
				int valueEnd = line.indexOf("]");
				this.swLogicTicksPerMilli = Double.parseDouble(line.substring(valueStart, valueEnd));

				// The second value is searched for from the first ']' onward, so a line holding
				// [2.5] and later [40] gives 2.5 for the rate and 40 here.
				int startAt = line.indexOf("[", valueEnd) + 1;
				this.swLogicTicksTestElapsedMillis = Long.parseLong(line.substring(startAt, line.indexOf("]", startAt)));

			} else if (line.startsWith("> swMathTicksPerMilli-")) {
				int valueStart = line.indexOf("[") + 1;
				int valueEnd = line.indexOf("]");
				this.swMathTicksPerMilli = Double.parseDouble(line.substring(valueStart, valueEnd));

				int startAt = line.indexOf("[", valueEnd) + 1;
				this.swMathTicksTestElapsedMillis = Long.parseLong(line.substring(startAt, line.indexOf("]", startAt)));

			} else if (line.startsWith("> osName-")) {
				this.osName = line.substring(line.indexOf("[") + 1, line.indexOf("]"));
			} else if (line.startsWith("> osVersion-")) {
				this.osVersion = line.substring(line.indexOf("[") + 1, line.indexOf("]"));
			} else if (line.startsWith("> dateNow-")) {
				// The first bracket holds the date text and the second the timezone enum, located
				// the same way as the second value of the tick lines.
				int valueStart = line.indexOf("[") + 1;
				int valueEnd = line.indexOf("]");
				this.dateCreated = line.substring(valueStart, valueEnd);

				int startAt = line.indexOf("[", valueEnd) + 1;
				this.timezoneEnum = line.substring(startAt, line.indexOf("]", startAt));
			} else if (line.startsWith("> epochNow-")) {
				this.epochCreated = Long.parseLong(line.substring(line.indexOf("[") + 1, line.indexOf("]")));
			}
		}
		return;
	}

	public void dumpToConsole() {
	}

};
