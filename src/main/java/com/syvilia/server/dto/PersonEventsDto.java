/*
 * Pairs a person with a list of event details for JSON output. Jackson uses the root name
 * CurrentUserDto when root-value wrapping is on.
 */
package com.syvilia.server.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.dto.gen.AddressDto;
import com.syvilia.server.dto.gen.LanguageCultureDto;
import com.syvilia.server.dto.gen.PersonDto;

import java.util.List;

import javax.validation.constraints.NotNull;

@JsonRootName("CurrentUserDto")
public class PersonEventsDto extends AbstractDto {
	
	@JsonProperty("person")
	@NotNull(message="person: must be provided")
	private PersonDto person;
	
	@JsonProperty("events")
	@NotNull(message="events: must be provided")
	private List<EventTextDetailsDto> events;
	
	public PersonEventsDto(){}

	public List<EventTextDetailsDto> getEvents() {
		return events;
	}

	public void setEvents(List<EventTextDetailsDto> events) {
		this.events = events;
	}

	public PersonDto getPerson() {
		return person;
	}

	public void setPerson(PersonDto person) {
		this.person = person;
	}
	
	/**
	 * Stores both references as given, without copying.
	 */
	public PersonEventsDto(PersonDto person, List<EventTextDetailsDto> events)
	{
		this.person = person;
		this.events = events;
	}
	
	/**
	 * Builds a PersonDto from the domain person. It attaches address and language-culture DTOs
	 * only when the person has them, so either can stay unset.
	 */
	public PersonEventsDto(Person person, List<EventTextDetailsDto> events)
	{
		this.person = new PersonDto(person);
		if (person.getAddress() != null)
		{
			this.person.setAddressDto(new AddressDto(person.getAddress()));
		}
		if (person.getLanguageCulture() != null)
		{
			this.person.setLanguageCultureDto(new LanguageCultureDto(person.getLanguageCulture(), person.getLanguageCulture().getLanguageCultureEnum(), true));
		}
		this.events = events;
	}
}
