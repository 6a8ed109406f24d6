/*
 * Sets up the three CSV files of an hours-worked report under one timestamp: a per-person summary,
 * a log by clock actions and a log by shifts. The constructor fixes each file's path and header.
 * Callers fetch the files through the getters to add rows, so the header column order is the row
 * contract.
 */
package com.syvilia.server.domain.custom;

import com.syvilia.server.util.DelimitedFlatFile;
import com.syvilia.server.util.Directory;

/**
 * This class is a model for the hours worked report: a summary csv, 
 * 	a log by clock csv and a log by shifts csv.
 *
 */
public class HoursWorkedReportPackage 
{
	private DelimitedFlatFile summaryCsv = null;
	private DelimitedFlatFile clockHoursCsv = null;
	private DelimitedFlatFile shiftHoursCsv = null;

	/**
	 * All three names embed formattedMoment, so "X" yields report-hours-worked-summary-(X).csv and
	 * its two siblings in the same home-relative reports directory.
	 */
	public HoursWorkedReportPackage(String formattedMoment)
	{
		String filePath = Directory.getHomePath() + "/git/devteam/reports/hours-worked/report-hours-worked-summary-(" + formattedMoment + ").csv";
		summaryCsv = new DelimitedFlatFile(filePath, "OrganizationName,EventName,FirstName,LastName,Email,ShiftHoursScheduled,ClockHoursScheduled,CheckedInHours,HoursWorked,HoursMissed,%ScheduleCheckin,%ScheduleMissed", ',');
		filePath = Directory.getHomePath() + "/git/devteam/reports/hours-worked/report-hours-worked-log-by-clock-(" + formattedMoment + ").csv";
		clockHoursCsv = new DelimitedFlatFile(filePath, "OrganizationName,EventName,FirstName,LastName,Email,Timestamp,Action,ActionBy,DateTime,CheckInStatus,Notes", ',');
		filePath = Directory.getHomePath() + "/git/devteam/reports/hours-worked/report-hours-worked-log-by-shifts-(" + formattedMoment + ").csv";
		// Same columns as the clock log with ShiftLoad inserted before Notes, so rows for the two
		// logs are not interchangeable.
		shiftHoursCsv = new DelimitedFlatFile(filePath, "OrganizationName,EventName,FirstName,LastName,Email,Timestamp,Action,ActionBy,DateTime,CheckInStatus,ShiftLoad,Notes", ',');
	}
	
	public DelimitedFlatFile getSummaryCsv() {
		return summaryCsv;
	}
	
	public DelimitedFlatFile getClockHoursCsv() {
		return clockHoursCsv;
	}
	public DelimitedFlatFile getShiftHoursCsv() {
		return shiftHoursCsv;
	}

	
	
	
}
