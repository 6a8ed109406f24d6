/*
 * Builds and inserts the rows that the DAO tests share, each through its own DAO, so the tests run
 * on what those DAOs store. tag() yields strings that keep the codes, usernames and keys of one
 * run apart from those of earlier runs. letters() draws random codes for the country and culture
 * helpers, which redraw until no stored row has the code. EventGraph assembles a full event in
 * constructor order, since each row refers to rows made before it. Its helper methods add shifts,
 * roles, staff and their links to that same event and organization.
 */
package com.syvilia.server.dao;

import com.syvilia.server.dao.impl.CountryDAOImpl;
import com.syvilia.server.dao.impl.EventDAOImpl;
import com.syvilia.server.dao.impl.EventDayDAOImpl;
import com.syvilia.server.dao.impl.EventDayShiftDAOImpl;
import com.syvilia.server.dao.impl.EventLocationDAOImpl;
import com.syvilia.server.dao.impl.EventLocationShiftDAOImpl;
import com.syvilia.server.dao.impl.EventRoleDAOImpl;
import com.syvilia.server.dao.impl.EventRoleUserAccountDAOImpl;
import com.syvilia.server.dao.impl.EventShiftDAOImpl;
import com.syvilia.server.dao.impl.EventShiftRoleDAOImpl;
import com.syvilia.server.dao.impl.EventShiftRoleUserAccountDAOImpl;
import com.syvilia.server.dao.impl.EventUserAccountDAOImpl;
import com.syvilia.server.dao.impl.EventVenueDAOImpl;
import com.syvilia.server.dao.impl.LanguageCultureDAOImpl;
import com.syvilia.server.dao.impl.LanguageDAOImpl;
import com.syvilia.server.dao.impl.OrganizationDAOImpl;
import com.syvilia.server.dao.impl.PersonDAOImpl;
import com.syvilia.server.dao.impl.UserAccountDAOImpl;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventDay;
import com.syvilia.server.domain.gen.EventDayShift;
import com.syvilia.server.domain.gen.EventLocation;
import com.syvilia.server.domain.gen.EventLocationShift;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleUserAccount;
import com.syvilia.server.domain.gen.EventShift;
import com.syvilia.server.domain.gen.EventShiftRole;
import com.syvilia.server.domain.gen.EventShiftRoleUserAccount;
import com.syvilia.server.domain.gen.EventUserAccount;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.Language;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Date;
import java.util.Random;

/**
 * Rows for the DAO tests, inserted through the DAOs into the PostgreSQL database of
 * hibernate.properties. Every run makes new rows with its own names and codes, so the tests don't
 * depend on what earlier runs left behind.
 */
final class DaoFixture {

	/**
	 * Milliseconds in an hour; as a long, products such as 24 * HOUR (86,400,000) stay in long
	 * arithmetic.
	 */
	static final long HOUR = 3600 * 1000L;
	/**
	 * One unseeded generator shared by tag and letters, so values differ from run to run.
	 */
	private static final Random random = new Random();

	private DaoFixture() {
	}

	/**
	 * Joins the nanosecond clock written in base 36 to a random suffix from 0 to 999; for example,
	 * a clock of 1295 and a suffix of 7 give "zz7".
	 */
	static String tag() {
		return Long.toString(System.nanoTime(), 36) + random.nextInt(1000);
	}

	/** Random letters A to Y; codes with Z are left to the shared rows below. */
	static String letters(int n) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < n; i++) {
			// nextInt(25) yields 0 to 24, so letters run from A to Y and Z never appears, which
			// keeps drawn codes off the shared ZZ/ZZZ and zz/zzz rows.
			s.append((char) ('A' + random.nextInt(25)));
		}
		return s.toString();
	}

	/** A new country with ISO codes that no other country has. */
	static Country country() {
		CountryDAOImpl dao = new CountryDAOImpl();
		String alpha2;
		String alpha3;
		// Both codes are redrawn until neither is in use; with 25 letters there are only 625
		// two-letter codes, so the loop takes longer as runs fill the table.
		do {
			alpha2 = letters(2);
			alpha3 = letters(3);
		} while (dao.selectCountryByIsoAlpha2CountryCode(alpha2) != null || dao.selectCountryByIsoAlpha3CountryCode(alpha3) != null);
		Country country = new Country();
		country.setIsoAlpha2CountryCode(alpha2);
		country.setIsoAlpha3CountryCode(alpha3);
		country.setUseProvinces(true);
		return dao.insertCountry(country);
	}

	/**
	 * A new language culture with an unused enum like "abc_xyz", of a language and country that
	 * all test cultures share (ISO codes of two- and three-letter spaces run out, enums don't).
	 */
	static LanguageCulture languageCulture() {
		LanguageCultureDAOImpl dao = new LanguageCultureDAOImpl();
		String languageCultureEnum;
		do {
			// Two groups of three letters give 25^6 = 244,140,625 possible enums such as
			// "abc_xyz", lowercased before the lookup.
			languageCultureEnum = (letters(3) + "_" + letters(3)).toLowerCase();
		} while (dao.selectLanguageCulture(languageCultureEnum) != null);
		LanguageDAOImpl languageDAO = new LanguageDAOImpl();
		// The shared language and country use Z codes that letters() cannot produce, so they are
		// looked up first and inserted only when missing.
		Language language = languageDAO.selectLanguageByIsoAlpha2LanguageCode("zz");
		if (language == null) {
			language = new Language();
			language.setIsoAlpha2LanguageCode("zz");
			language.setIsoAlpha3LanguageCode("zzz");
			language.setDateCreated(new Date());
			languageDAO.insertLanguage(language);
		}
		CountryDAOImpl countryDAO = new CountryDAOImpl();
		Country country = countryDAO.selectCountryByIsoAlpha2CountryCode("ZZ");
		if (country == null) {
			country = new Country();
			country.setIsoAlpha2CountryCode("ZZ");
			country.setIsoAlpha3CountryCode("ZZZ");
			countryDAO.insertCountry(country);
		}
		LanguageCulture languageCulture = new LanguageCulture();
		languageCulture.setCountry(country);
		languageCulture.setLanguage(language);
		languageCulture.setLanguageCultureEnum(languageCultureEnum);
		return dao.insertLanguageCulture(languageCulture);
	}

	/**
	 * The tagged account number keeps organizations of different runs apart, and the
	 * organization-listing test compares it.
	 */
	static Organization organization() {
		Organization organization = new Organization();
		organization.setDateCreated(new Date());
		organization.setIsActive(true);
		organization.setAccountNumber("ACC-" + tag());
		return new OrganizationDAOImpl().insertOrganization(organization);
	}

	/** An active account with a person named firstname Test. */
	static UserAccount userAccount(String firstname) {
		UserAccount userAccount = new UserAccount();
		// Upper-cased before insert to match the upper-case storage of usernames; the tag makes
		// each username new.
		userAccount.setUsername(("dao-" + firstname + "-" + tag() + "@example.com").toUpperCase());
		// A one-byte hash and salt; no test shown here reads them.
		userAccount.setPasswordHash(new byte[] { 1 });
		userAccount.setPasswordSalt(new byte[] { 2 });
		userAccount.setDateCreated(new Date());
		userAccount.setIsActive(true);
		// The account is inserted first because the Person row refers to it.
		new UserAccountDAOImpl().insertUserAccount(userAccount);
		Person person = new Person();
		person.setUserAccount(userAccount);
		person.setFirstname(firstname);
		person.setLastname("Test");
		person.setDateCreated(new Date());
		new PersonDAOImpl().insertPerson(person);
		return userAccount;
	}

	/**
	 * An active event of a new organization, with a planner, one day, one venue with one location,
	 * and one shift (from an hour ago to an hour from now) at that location with one role.
	 */
	static class EventGraph {
		/**
		 * Field initializers run before the constructor body, so the organization and planner
		 * already exist when the event is built.
		 */
		final Organization organization = organization();
		final UserAccount planner = userAccount("Planner");
		final Event event;
		final EventDay day;
		final EventShift shift;
		final EventRole role;
		final EventShiftRole shiftRole;
		final EventVenue venue;
		final EventLocation location;
		final EventLocationShift locationShift;

		EventGraph() {
			Date now = new Date();
			Event e = new Event();
			e.setOrganization(organization);
			e.setUserAccount(planner);
			e.setDateCreated(now);
			// The event spans a day on either side of now, so the current moment falls inside it
			// for queries taken at a moment.
			e.setDateStart(new Date(now.getTime() - 24 * HOUR));
			e.setDateEnd(new Date(now.getTime() + 24 * HOUR));
			e.setIsActive(true);
			e.setPublicEventKey("key-" + tag());
			// The stored event is kept because every later row in the graph refers to it.
			event = new EventDAOImpl().insertEvent(e);

			EventDay d = new EventDay();
			d.setEvent(event);
			d.setOrganization(organization);
			d.setDayDate(now);
			d.setDateCreated(now);
			d.setIsActive(true);
			day = new EventDayDAOImpl().insertEventDay(d);

			// The day must exist before shift() runs, since shift() links each new shift to it; an
			// hour on either side of now makes this shift current.
			shift = shift(new Date(now.getTime() - HOUR), new Date(now.getTime() + HOUR));
			role = role("staff", false);
			shiftRole = shiftRole(shift, role);

			EventVenue v = new EventVenue();
			v.setEvent(event);
			v.setOrganization(organization);
			v.setDateCreated(now);
			v.setIsActive(true);
			venue = new EventVenueDAOImpl().insertEventVenue(v);

			EventLocation l = new EventLocation();
			l.setEventVenue(venue);
			l.setOrganization(organization);
			l.setDateCreated(now);
			l.setIsActive(true);
			location = new EventLocationDAOImpl().insertEventLocation(l);

			// Built last because it needs both the location and the shift.
			locationShift = locationShift(location, shift);
		}

		/** An active shift on the event's day. */
		EventShift shift(Date start, Date end) {
			EventShift s = new EventShift();
			s.setOrganization(organization);
			s.setDateCreated(new Date());
			s.setDateStart(start);
			s.setDateEnd(end);
			s.setIsActive(true);
			s.setShiftTitle("shift " + tag());
			new EventShiftDAOImpl().insertEventShift(s);
			// This link row ties the shift to the graph's day.
			EventDayShift link = new EventDayShift();
			link.setEventDay(day);
			link.setEventShift(s);
			link.setOrganization(organization);
			link.setDateCreated(new Date());
			new EventDayShiftDAOImpl().insertEventDayShift(link);
			return s;
		}

		EventRole role(String code, boolean isSupervisor) {
			EventRole r = new EventRole();
			r.setEvent(event);
			r.setOrganization(organization);
			r.setEventRoleCode(code);
			r.setDateCreated(new Date());
			r.setIsActive(true);
			r.setIsSupervisor(isSupervisor);
			return new EventRoleDAOImpl().insertEventRole(r);
		}

		EventShiftRole shiftRole(EventShift s, EventRole r) {
			EventShiftRole sr = new EventShiftRole();
			sr.setEventShift(s);
			sr.setEventRole(r);
			sr.setOrganization(organization);
			sr.setDateCreated(new Date());
			// A minimum of 1 and a maximum of 3 resources; the sign-in stats test expects 3 as the
			// maximum sign-in count.
			sr.setMinShiftRoleResources(1);
			sr.setMaxShiftRoleResources(3);
			sr.setIsActive(true);
			return new EventShiftRoleDAOImpl().insertEventShiftRole(sr);
		}

		EventLocationShift locationShift(EventLocation l, EventShift s) {
			EventLocationShift ls = new EventLocationShift();
			ls.setEventLocation(l);
			ls.setEventShift(s);
			ls.setOrganization(organization);
			ls.setDateCreated(new Date());
			ls.setIsActive(true);
			return new EventLocationShiftDAOImpl().insertEventLocationShift(ls);
		}

		/** A new account on the event's staff, active and not signed in. */
		EventUserAccount staff(String firstname) {
			return staff(userAccount(firstname));
		}

		/**
		 * Adds an existing account to the event's staff as active; tests that need a signed-in
		 * member set that flag and update the row afterwards.
		 */
		EventUserAccount staff(UserAccount userAccount) {
			EventUserAccount eua = new EventUserAccount();
			eua.setEvent(event);
			eua.setUserAccount(userAccount);
			eua.setOrganization(organization);
			eua.setDateCreated(new Date());
			eua.setIsActive(true);
			return new EventUserAccountDAOImpl().insertEventUserAccount(eua);
		}

		/** An active assignment of the staff member to the shift role. */
		EventShiftRoleUserAccount assign(EventUserAccount eua, EventShiftRole sr) {
			EventShiftRoleUserAccount a = new EventShiftRoleUserAccount();
			a.setEventShiftRole(sr);
			a.setEventUserAccount(eua);
			a.setOrganization(organization);
			a.setDateCreated(new Date());
			a.setIsActive(true);
			return new EventShiftRoleUserAccountDAOImpl().insertEventShiftRoleUserAccount(a);
		}

		/** An active membership of the staff member in the role. */
		EventRoleUserAccount member(EventUserAccount eua, EventRole r) {
			EventRoleUserAccount m = new EventRoleUserAccount();
			m.setEventRole(r);
			m.setEventUserAccount(eua);
			m.setOrganization(organization);
			m.setDateCreated(new Date());
			m.setIsActive(true);
			return new EventRoleUserAccountDAOImpl().insertEventRoleUserAccount(m);
		}
	}
}
