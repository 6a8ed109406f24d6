/*
 * Pairs an event account id with a picture URL generated through AmazonS3Utility, choosing the
 * storage key by whether the account is away. The mapping constructor picks the key and generates
 * the URL once, at construction; the setters allow both values to be set directly.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.domain.custom.lean.EventUserAccountPictureSummary;
import com.syvilia.server.util.amazonServices.AmazonS3Utility;

public class EventUserAccountPictureSummaryDto {

	@JsonProperty("eventUserAccountId")
	private int eventUserAccountId;

	@JsonProperty("pictureUrl")
	private String pictureUrl;

	public EventUserAccountPictureSummaryDto() {

	}

	public int getEventUserAccountId() {
		return eventUserAccountId;
	}

	public void setEventUserAccountId(int eventUserAccountId) {
		this.eventUserAccountId = eventUserAccountId;
	}

	public String getPictureUrl() {
		return pictureUrl;
	}

	public void setPictureUrl(String pictureUrl) {
		this.pictureUrl = pictureUrl;
	}

	@Override
	public String toString() {
		// Prints a fixed marker instead of "null" so that a missing URL is easy to spot in logs.
		return "EventUserAccountPictureSummaryDto(" + (pictureUrl == null ? "[pictureUrlISnull]" : pictureUrl) + ")";
	}

	public EventUserAccountPictureSummaryDto(EventUserAccountPictureSummary eventUserAccountPictureSummary, int eventId) {
		this.eventUserAccountId = eventUserAccountPictureSummary.getEventUserAccountId();

		// An away account's key is built from the event and user ids, not from the stored path.
		// For example, event 12 and user account 345 give "12/345.png". Otherwise the summary's
		// own picture path is passed through unchanged.
		if (eventUserAccountPictureSummary.getIsAway()) {
			this.pictureUrl = AmazonS3Utility.generateTokenAccessImage(eventId + "/" + eventUserAccountPictureSummary.getUserAccountId() + ".png");
		} else {
			this.pictureUrl = AmazonS3Utility.generateTokenAccessImage(eventUserAccountPictureSummary.getPicturePath());
		}
	}
}
