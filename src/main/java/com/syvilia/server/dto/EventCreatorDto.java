/*
 * Carries the input for creating an event: name, description, start and end values, address parts,
 * location objects, currency, creating account, organization name and requested language culture.
 * Jackson binds it from JSON using the annotated property names, and Bean Validation checks the
 * @NotNull constraints. The long constructor fills every field except directions, which is set
 * only through setDirections or JSON.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.syvilia.server.dto.gen.CityTextDto;
import com.syvilia.server.dto.gen.CountryTextDto;
import com.syvilia.server.dto.gen.ProvinceTextDto;

import javax.validation.constraints.NotNull;

public class EventCreatorDto extends AbstractDto {

	public EventCreatorDto() {
		super();
	}

	/**
	 * Assigns each parameter to its field as given. directions stays null, so a validator rejects
	 * an object built this way until directions is set.
	 */
	public EventCreatorDto(String eventName, String eventDescription, long startDate,
			long endDate, String streetAddress1, String streetAddress2,
			String postalCode, CountryTextDetailsDto country, ProvinceTextDto province,
			CityTextDto city, String currency, long userAccountId,
			String organizationName, int requestedLanguageCultureId) {
		super();
		this.eventName = eventName;
		this.eventDescription = eventDescription;
		this.startDate = startDate;
		this.endDate = endDate;
		this.streetAddress1 = streetAddress1;
		this.streetAddress2 = streetAddress2;
		this.postalCode = postalCode;
		this.country = country;
		this.province = province;
		this.city = city;
		this.currency = currency;
		this.userAccountId = userAccountId;
		this.organizationName = organizationName;
		this.requestedLanguageCultureId = requestedLanguageCultureId;
	}

	@JsonProperty("directions")
	@NotNull(message="directions: must be provided")
	private String directions;
	
	@JsonProperty("eventName")
	@NotNull(message="eventName: must be provided")
	private String eventName;
	
	@JsonProperty("eventDescription")
	@NotNull(message="eventDescription: must be provided")
	private String eventDescription;
	
	/**
	 * A missing JSON value arrives as 0 because this is a primitive long. The same applies to
	 * endDate, userAccountId and requestedLanguageCultureId.
	 */
	@JsonProperty("startDate")
	@NotNull(message="startDate: must be provided")
	private long startDate;
	
	@JsonProperty("endDate")
	@NotNull(message="endDate: must be provided")
	private long endDate;
	
	@JsonProperty("streetAddress1")
	@NotNull(message="streetAddress1: must be provided")
	private String streetAddress1;
	
	@JsonProperty("streetAddress2")
	@NotNull(message="streetAddress2: must be provided")
	private String streetAddress2;
	
	@JsonProperty("postalCode")
	@NotNull(message="postalCode: must be provided")
	private String postalCode;
	
	/**
	 * country, province and city are deserialized from nested JSON objects, not from plain ids.
	 */
	@JsonProperty("country")
	@NotNull(message="country: must be provided")
	private CountryTextDto country;
	
	@JsonProperty("province")
	@NotNull(message="province: must be provided")
	private ProvinceTextDto province;
	
	@JsonProperty("city")
	@NotNull(message="city: must be provided")
	private CityTextDto city;
	
	/**
	 * Validation checks only that currency is non-null; it checks no format.
	 */
	@JsonProperty("currency")
	@NotNull(message="currency: must be provided")
	private String currency;
	
	@JsonProperty("userAccountId")
	@NotNull(message="userAccountId: must be provided")
	private long userAccountId;
	
	/**
	 * The JSON key is orgName while the field and accessors use organizationName, so request
	 * bodies must use orgName.
	 */
	@JsonProperty("orgName")
	@NotNull(message="orgName: must be provided")
	private String organizationName;
	
	@JsonProperty("requestedLanguageCultureId")
	@NotNull(message="requestedLanguageCultureId: must be provided")
	private int requestedLanguageCultureId;
	
	public String getEventName() {
		return eventName;
	}
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}
	public long getStartDate() {
		return startDate;
	}
	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}
	public long getEndDate() {
		return endDate;
	}
	public void setEndDate(long endDate) {
		this.endDate = endDate;
	}
	/**
	 * Reads and writes streetAddress1; the second address line has its own accessors below.
	 */
	public String getStreetAddress() {
		return streetAddress1;
	}
	public void setStreetAddress(String streetAddress) {
		this.streetAddress1 = streetAddress;
	}
	public String getPostalCode() {
		return postalCode;
	}
	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	public CountryTextDto getCountry() {
		return country;
	}
	public void setCountry(CountryTextDto country) {
		this.country = country;
	}
	public ProvinceTextDto getProvince() {
		return province;
	}
	public void setProvince(ProvinceTextDto province) {
		this.province = province;
	}
	public CityTextDto getCity() {
		return city;
	}
	public void setCity(CityTextDto city) {
		this.city = city;
	}
	public String getCurrency() {
		return currency;
	}
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public long getUserAccountId() {
		return userAccountId;
	}
	public void setUserAccountId(long userAccountId) {
		this.userAccountId = userAccountId;
	}
	public String getOrganizationName() {
		return organizationName;
	}
	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}
	public int getRequestedLanguageCultureId() {
		return requestedLanguageCultureId;
	}
	public void setRequestedLanguageCultureId(int requestedLanguageCultureId) {
		this.requestedLanguageCultureId = requestedLanguageCultureId;
	}
	public String getStreetAddress2() {
		return streetAddress2;
	}
	public void setStreetAddress2(String streetAddress2) {
		this.streetAddress2 = streetAddress2;
	}
	
	public String getDirections() {
		return directions;
	}
	
	public void setDirections(String directions) {
		this.directions = directions;
	}
	
	public String getEventDescription() {
		return eventDescription;
	}
	
	public void setEventDescription(String eventDescription) {
		this.eventDescription = eventDescription;
	}
	
	
}
