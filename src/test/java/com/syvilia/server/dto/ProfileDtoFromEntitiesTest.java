/*
 * Builds the server's UserProfileExtraDto from entity objects made in memory, with no database
 * involved. It writes the DTO to JSON with Jackson and reads that JSON back as the app's
 * UserProfileDto. Each field is then compared with the value set on the entities, which proves the
 * JSON property names line up. Two further tests check that the resume URL is copied from the
 * person, and that UserAccountDto's JSON carries the username but no password hash or salt
 * property.
 */
package com.syvilia.server.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.PersonalProfile;
import com.syvilia.server.domain.gen.PersonalProfileText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.domain.gen.UserContactType;
import com.syvilia.server.dto.gen.UserAccountDto;

/**
 * The profile the app shows and edits is built from the entities on the server and read back by
 * the app from JSON; the field names have to survive the trip.
 */
public class ProfileDtoFromEntitiesTest {

	@Test
	public void profileBuiltFromEntitiesReachesTheAppUnderItsFieldNames() throws Exception {
		UserAccount account = new UserAccount();
		account.setUserAccountId(42L);
		account.setUsername("ann@example.org");
		LanguageCulture french = new LanguageCulture();
		french.setLanguageCultureId(3);
		Person person = new Person();
		person.setPersonId(7L);
		person.setFirstname("Ann");
		person.setLastname("Lee");
		person.setLanguageCulture(french);
		person.setIsAnonymous(true);
		person.setTshirtSize("M");
		PersonalProfile profile = new PersonalProfile();
		profile.setPersonalProfileId(11L);
		profile.setIsNationalityDeclined(Boolean.TRUE);
		PersonalProfileText bio = new PersonalProfileText();
		bio.setLanguageCulture(french);
		bio.setPersonalProfileDetails("Bonjour");
		Country canada = new Country();
		canada.setCountryId(38);
		Address address = new Address();
		address.setAddressId(5L);
		address.setCountry(canada);
		address.setCityName("Ottawa");
		address.setPhone("613-555-0100");
		UserContactType phoneType = new UserContactType();
		phoneType.setUserContactTypeId(1);
		UserContact mobile = new UserContact();
		mobile.setUserContactType(phoneType);
		mobile.setDestinationAddress("613-555-0199");
		mobile.setIsPrimaryContact(true);

		// The arguments are the account, person, profile, bio, address and contact list, then five
		// values of which only "Canada" is given. The assertions show which entity field lands in
		// which DTO field.
		UserProfileExtraDto built = new UserProfileExtraDto(account, person, profile, bio, address,
				Arrays.asList(mobile), null, null, "Canada", null, null);
		String json = new ObjectMapper().writeValueAsString(built);
		// Unknown properties are switched off so that any property the built DTO writes and
		// UserProfileDto does not declare is skipped instead of making readValue throw.
		UserProfileDto read = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
				.readValue(json, UserProfileDto.class);

		assertEquals(42L, read.getUserAccountId());
		assertEquals("ann@example.org", read.getUsername());
		assertEquals(Long.valueOf(7L), read.getPersonId());
		// The preferred culture id comes from the person's culture, id 3, not from the bio's
		// culture.
		assertEquals(Integer.valueOf(3), read.getPreferedLanguageCultureId());
		assertTrue(read.getIsPersonAnonymous());
		// The person's private flag was never set and must come back false.
		assertFalse(read.getIsPersonPrivate());
		assertEquals("M", read.getTshirtSize());
		assertEquals(Boolean.TRUE, read.getIsNationalityDeclined());
		assertEquals("Bonjour", read.getPersonalProfileDetails());
		// The contact's destination address arrives as the mobile phone, while the address's own
		// phone arrives as the home phone.
		assertEquals("613-555-0199", read.getMobilePhone());
		// a contact without a country clears the country id and prefix
		assertNull(read.getMobileContactCountryId());
		assertEquals(Long.valueOf(5L), read.getAddressId());
		assertEquals(Integer.valueOf(38), read.getCountryId());
		// no province or city row on the address: the ids stay absent, the typed city name stays
		assertNull(read.getProvinceId());
		assertNull(read.getCityId());
		assertEquals("Ottawa", read.getCityName());
		assertEquals("613-555-0100", read.getHomePhone());
		assertNull(read.getEmergencyContactName());
	}

	@Test
	public void profileCarriesThePersonsResumeUrl() {
		LanguageCulture english = new LanguageCulture();
		english.setLanguageCultureId(1);
		Person person = new Person();
		person.setLanguageCulture(english);
		person.setResumeUrl("https://example.org/cv/ann.pdf");

		// Every argument but the person is null, and the constructor must still build the DTO.
		UserProfileExtraDto built = new UserProfileExtraDto(null, person, null, null, null, null, null, null, null, null, null);

		assertEquals("https://example.org/cv/ann.pdf", built.getResumeUrl());
	}

	@Test
	public void anAccountGoesOutWithoutItsPasswordHashOrSalt() throws Exception {
		UserAccount account = new UserAccount();
		account.setUsername("ann@example.org");
		// Any non-null bytes put the hash and salt on the entity, so their absence in the JSON
		// comes from the DTO.
		account.setPasswordHash(new byte[] { 1 });
		account.setPasswordSalt(new byte[] { 2 });

		String json = new ObjectMapper().writeValueAsString(new UserAccountDto(account));

		assertTrue(json.contains("ann@example.org"));
		// The JSON is the failure message so a leak shows what was written; the check is by
		// property name, not by value.
		assertFalse(json, json.contains("passwordHash") || json.contains("passwordSalt"));
	}

}
