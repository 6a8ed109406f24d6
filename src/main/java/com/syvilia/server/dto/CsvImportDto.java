/*
 * Carries an event id together with raw delimited text for an import request, bound from JSON
 * through Jackson. The text is either supplied directly or rendered from a DelimitedFlatFile
 * through its toString. asDelimitedFlatFile parses the text back into a DelimitedFlatFile on
 * demand, and toJson writes the same two fields out by hand.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.util.DelimitedFlatFile;
import com.syvilia.server.util.ExceptionHandler;

import java.io.UnsupportedEncodingException;

import org.json.simple.JSONValue;

import javax.validation.constraints.NotNull;

public class CsvImportDto {
	
	public CsvImportDto() {}
	
	public CsvImportDto(int eventId, String csvContent) {
		this.eventId = eventId;
		this.csvContent = csvContent;
	}
	
	/**
	 * delimitedFlatFile must be non-null, and the stored text is only what its toString rendering
	 * contains.
	 */
	public CsvImportDto(int eventId, DelimitedFlatFile delimitedFlatFile) {
		this.eventId = eventId;
		this.csvContent = delimitedFlatFile.toString();
	}
	
	@JsonProperty("eventId")
	@NotNull(message="eventId: must be provided")
	private int eventId;
	
	@JsonProperty("csvContent")
	@NotNull(message="csvContent: must be provided")
	private String csvContent;

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public String getCsvContent() {
		return csvContent;
	}

	public void setCsvContent(String csvContent) {
		this.csvContent = csvContent;
	}
	
	/**
	 * Each call builds a new parser, so repeated calls parse csvContent again and share no state.
	 */
	public DelimitedFlatFile asDelimitedFlatFile() {
		DelimitedFlatFile delimitedFlatFile = new DelimitedFlatFile();
		delimitedFlatFile.parse(this.csvContent);
		return delimitedFlatFile;
	}

	public String toJson() {
		final StringBuilder result = new StringBuilder();
		try {
			// never taken; keeps the checked catch below legal
			if (false) {
				throw (UnsupportedEncodingException) null;
			}
			// The output is a header line followed by a one-element array; for example, eventId 7
			// and text a,b give the Content-Type line, then [{"eventId":7,"csvContent":"a,b"}].
			result.append("Content-Type: application/json" + "\n");
			result.append("[{");
			result.append("\"eventId\":" + eventId);
			result.append(",");
			result.append("\"csvContent\":\"" + JSONValue.escape(csvContent) + "\"");
			result.append("}]");
		} catch (UnsupportedEncodingException e) {
			ExceptionHandler.displayOnConsole(e);
		}
		return result.toString();
	}
	
}
