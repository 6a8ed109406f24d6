/*
 * Exercises the account and organization DAOs against the database, building its rows through
 * DaoFixture helpers so that each test starts from rows of its own. Each test inserts rows through
 * one DAO and reads them back through a lookup or listing method. The checks cover the case of
 * usernames, open versus closed sessions, active versus inactive managers and texts, rating
 * averages, duplicate bans and replaced approvals. The private helpers deviceSession and manager
 * build the session and manager rows that several tests need. deviceSession inserts its three
 * lookup rows before the session that refers to them.
 */
package com.syvilia.server.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.syvilia.server.dao.DaoFixture.EventGraph;
import com.syvilia.server.dao.custom.PrivacyPolicyDAO;
import com.syvilia.server.dao.gen.impl.UserWebSessionDAOImpl;
import com.syvilia.server.dao.impl.AccountRoleDAOImpl;
import com.syvilia.server.dao.impl.AccountVenueDAOImpl;
import com.syvilia.server.dao.impl.DeviceApplicationDAOImpl;
import com.syvilia.server.dao.impl.DeviceOsTypeDAOImpl;
import com.syvilia.server.dao.impl.DeviceTypeDAOImpl;
import com.syvilia.server.dao.impl.OrganizationApprovalEventDAOImpl;
import com.syvilia.server.dao.impl.OrganizationBannedUserDAOImpl;
import com.syvilia.server.dao.impl.OrganizationDAOImpl;
import com.syvilia.server.dao.impl.OrganizationInternalNotesDAOImpl;
import com.syvilia.server.dao.impl.OrganizationManagerDAOImpl;
import com.syvilia.server.dao.impl.PersonDAOImpl;
import com.syvilia.server.dao.impl.UserAccountDAOImpl;
import com.syvilia.server.dao.impl.UserContactDAOImpl;
import com.syvilia.server.dao.impl.UserContactTypeDAOImpl;
import com.syvilia.server.dao.impl.UserSessionDAOImpl;
import com.syvilia.server.domain.OrganizationApprovalEvent;
import com.syvilia.server.domain.gen.AccountRole;
import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.DeviceApplication;
import com.syvilia.server.domain.gen.DeviceOsType;
import com.syvilia.server.domain.gen.DeviceType;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationBannedUser;
import com.syvilia.server.domain.gen.OrganizationInternalNotes;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.domain.gen.OrganizationText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.domain.gen.UserContactType;
import com.syvilia.server.domain.gen.UserSession;
import com.syvilia.server.domain.gen.UserWebSession;
import com.syvilia.server.dto.TokenSession;

import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The DAO layer: accounts and sessions, profiles and contacts, organizations and
 * their managers, staff vetting, organization account templates.
 */
public class AccountsOrganizationsDaoTest {

	@Test
	public void accountIsFoundByUsernameWithItsOpenSessionsTokensAndConsent() {
		UserAccount userAccount = DaoFixture.userAccount("Ann");
		// usernames are stored and looked up in upper case
		UserAccount found = new UserAccountDAOImpl().selectUserAccountByUsername(" " + userAccount.getUsername().toLowerCase() + " ");
		// Matching the id, not just getting a non-null result, shows that the padded lower-case
		// input reached this exact account's upper-case username.
		assertEquals(userAccount.getUserAccountId(), found.getUserAccountId());

		// One session is left open with a null dateClosed and one is closed now, so only one
		// should count as open.
		deviceSession(userAccount, "127.0.0.1", null);
		deviceSession(userAccount, "127.0.0.1", new Date());
		assertEquals(1, new UserSessionDAOImpl().listOpenUserSessions(userAccount).size());

		// token_session and privacy_policy_acceptance have no entity: schema.sql makes them
		com.syvilia.server.dao.gen.impl.UserAccountDAOImpl tokenDAO = new com.syvilia.server.dao.gen.impl.UserAccountDAOImpl();
		// The tagged token value is what getTokenSessionByToken looks up, so it must not match a
		// token from an earlier run.
		TokenSession token = new TokenSession();
		token.setToken("token-" + DaoFixture.tag());
		token.setAsUserAccountId(userAccount.getUserAccountId());
		token.setDateCreated(new Date());
		token.setActive(true);
		tokenDAO.insertTokenSession(token);
		assertEquals(userAccount.getUserAccountId(), tokenDAO.getTokenSessionByToken(token.getToken()).getAsUserAccountId());
		// Disabling is done by account id; the null lookup that follows expects the token lookup
		// to skip disabled tokens.
		tokenDAO.disableTokenSessions(userAccount.getUserAccountId());
		assertNull(tokenDAO.getTokenSessionByToken(token.getToken()));

		PrivacyPolicyDAO privacyPolicyDAO = new PrivacyPolicyDAO();
		// A new account has no acceptance yet, so the first read is null; after
		// setLatestUserAcceptanceDate the same read must return a date.
		assertNull(privacyPolicyDAO.getLatestUserAcceptanceDate(userAccount.getUserAccountId()));
		privacyPolicyDAO.setLatestUserAcceptanceDate(userAccount.getUserAccountId());
		assertNotNull(privacyPolicyDAO.getLatestUserAcceptanceDate(userAccount.getUserAccountId()));
	}

	@Test
	public void webAndDeviceSessionsKeepTheFullIpv6AddressOfTheirClient() {
		// This is the full, uncompressed form of 39 characters, so the equality checks fail if the
		// stored address is shortened or rewritten.
		String ipv6 = "2001:0db8:85a3:0000:0000:8a2e:0370:7334";
		UserAccount userAccount = DaoFixture.userAccount("Eve");
		UserWebSession webSession = new UserWebSession(userAccount, "web-" + DaoFixture.tag(), ipv6, new Date(), new Date());
		UserWebSessionDAOImpl webSessionDAO = new UserWebSessionDAOImpl();
		webSessionDAO.insertUserWebSession(webSession);
		assertEquals(ipv6, webSessionDAO.selectUserWebSession(webSession.getUserWebSessionId()).getIpAddress());

		// A null dateClosed keeps this device session open; its address is read back by the
		// session identifier the helper generated.
		UserSession session = deviceSession(userAccount, ipv6, null);
		assertEquals(ipv6, new UserSessionDAOImpl().selectUserSessionBySessionIdentifier(session.getSessionIdentifier()).getDeviceAddress());
	}

	@Test
	public void personAndContactsOfAnAccountAreSelected() {
		UserAccount userAccount = DaoFixture.userAccount("Bea");
		// DaoFixture.userAccount also inserts a Person with the given firstname, which is what
		// selectPerson returns here.
		assertEquals("Bea", new PersonDAOImpl().selectPerson(userAccount).getFirstname());

		UserContactType phone = new UserContactType();
		// The contact type enum is tagged per run, and the listing is filtered by this type, so
		// exactly one contact matches.
		phone.setUserContactTypeEnum("phone_" + DaoFixture.tag());
		new UserContactTypeDAOImpl().insertUserContactType(phone);
		UserContact contact = new UserContact();
		contact.setUserAccount(userAccount);
		contact.setUserContactType(phone);
		contact.setDestinationName("mobile");
		contact.setDestinationAddress("+1 555 0100");
		contact.setIsPrimaryContact(true);
		contact.setDateCreated(new Date());
		UserContactDAOImpl contactDAO = new UserContactDAOImpl();
		contactDAO.insertUserContact(contact);
		List<UserContact> contacts = contactDAO.listUserContacts(userAccount, phone);
		assertEquals(1, contacts.size());
		assertEquals("+1 555 0100", contacts.get(0).getDestinationAddress());
	}

	@Test
	public void organizationsAreListedByTheirActiveManagers() {
		// A new organization gets one active and one inactive manager row, one for each of two new
		// accounts.
		Organization organization = DaoFixture.organization();
		UserAccount manager = DaoFixture.userAccount("Cal");
		UserAccount formerManager = DaoFixture.userAccount("Dee");
		OrganizationManagerDAOImpl managerDAO = new OrganizationManagerDAOImpl();
		managerDAO.insertOrganizationManager(manager(organization, manager, true));
		managerDAO.insertOrganizationManager(manager(organization, formerManager, false));

		List<Organization> managed = new OrganizationDAOImpl().listOrganizationsManagedBy(manager);
		assertEquals(1, managed.size());
		assertEquals(organization.getAccountNumber(), managed.get(0).getAccountNumber());
		// An account whose only manager row is inactive gets null, not an empty list, from this
		// listing.
		assertNull(new OrganizationDAOImpl().listOrganizationsManagedBy(formerManager));
		// The manager listing also leaves out the inactive row, so only the active manager
		// remains.
		List<OrganizationManager> managers = managerDAO.listOrganizationManagers(organization);
		assertEquals(1, managers.size());
		assertEquals(manager.getUserAccountId(), managers.get(0).getUserAccount().getUserAccountId());

		// the name search leaves inactive texts out unless asked for them
		String name = "Org " + DaoFixture.tag();
		// Two texts with the same name in one organization, one active and one inactive; counts of
		// 1 and 2 show that the search returns one entry per matching text.
		for (boolean active : new boolean[] { true, false }) {
			// Each text gets a new language culture of its own from DaoFixture.
			OrganizationText text = new OrganizationText(organization, DaoFixture.languageCulture(), name);
			text.setIsActive(active);
			new OrganizationDAOImpl().insertOrganizationText(text);
		}
		assertEquals(1, new OrganizationDAOImpl().listOrganizationsMatching(name, false).size());
		assertEquals(2, new OrganizationDAOImpl().listOrganizationsMatching(name, true).size());
	}

	/** A device session of the account, inserted with an application, OS type and device type of its own. */
	private static UserSession deviceSession(UserAccount userAccount, String deviceAddress, Date dateClosed) {
		// Codes are tagged on each call, so every session gets lookup rows that no other session
		// shares.
		DeviceApplication application = new DeviceApplication();
		application.setDeviceApplicationCode("app_" + DaoFixture.tag());
		new DeviceApplicationDAOImpl().insertDeviceApplication(application);
		DeviceOsType osType = new DeviceOsType();
		osType.setDeviceOsTypeCode("os_" + DaoFixture.tag());
		new DeviceOsTypeDAOImpl().insertDeviceOsType(osType);
		DeviceType deviceType = new DeviceType();
		deviceType.setDeviceCode("device_" + DaoFixture.tag());
		new DeviceTypeDAOImpl().insertDeviceType(deviceType);
		// The session refers to the application, OS type and device type rows, which is why they
		// are inserted before it.
		UserSession session = new UserSession();
		session.setUserAccount(userAccount);
		session.setDeviceApplication(application);
		session.setDeviceOsType(osType);
		session.setDeviceType(deviceType);
		session.setSessionIdentifier("session-" + DaoFixture.tag());
		session.setDeviceAddress(deviceAddress);
		session.setDateOpened(new Date());
		session.setDateLastAccess(new Date());
		// Null leaves the session open and a date closes it, which the open-session count in the
		// first test relies on.
		session.setDateClosed(dateClosed);
		new UserSessionDAOImpl().insertUserSession(session);
		return session;
	}

	/**
	 * Builds an OrganizationManager without inserting it; the callers insert it, and one test
	 * keeps the returned row so that its bans can refer to it.
	 */
	private static OrganizationManager manager(Organization organization, UserAccount userAccount, boolean active) {
		OrganizationManager manager = new OrganizationManager();
		manager.setOrganization(organization);
		manager.setUserAccount(userAccount);
		manager.setDateCreated(new Date());
		manager.setIsActive(active);
		return manager;
	}

	@Test
	public void averageRatingOfAStaffMemberSkipsUnratedNotes() {
		Organization organization = DaoFixture.organization();
		UserAccount staff = DaoFixture.userAccount("Eve");
		UserAccount author = DaoFixture.userAccount("Fay");
		OrganizationInternalNotesDAOImpl notesDAO = new OrganizationInternalNotesDAOImpl();
		// Ratings of 4, 2 and 0 are stored; the expected 3.0 is (4 + 2) / 2, so the zero counts as
		// unrated and is skipped, while including it would give 2.0.
		for (double stars : new double[] { 4, 2, 0 }) {
			OrganizationInternalNotes note = new OrganizationInternalNotes();
			note.setOrganization(organization);
			note.setUserAccountByUserAccountId(staff);
			note.setUserAccountBySubmittedByUserAccountId(author);
			note.setStarRating(stars);
			note.setNotes("note");
			note.setIsActive(true);
			note.setDateCreated(new Date());
			notesDAO.insertOrganizationInternalNotes(note);
		}
		assertEquals(3.0, notesDAO.getOrganizationInternalNotesAverageRating(staff, organization), 0.0001);
		// No notes are about the author, so the average is null rather than zero.
		assertNull(notesDAO.getOrganizationInternalNotesAverageRating(author, organization));
	}

	@Test
	public void aStaffMemberBannedTwiceStillCountsAsBanned() {
		Organization organization = DaoFixture.organization();
		UserAccount author = DaoFixture.userAccount("Gil");
		// The inserted manager is kept because each ban below refers to it.
		OrganizationManager manager = new OrganizationManagerDAOImpl().insertOrganizationManager(manager(organization, author, true));
		OrganizationInternalNotes note = new OrganizationInternalNotes();
		note.setOrganization(organization);
		note.setUserAccountByUserAccountId(author);
		note.setUserAccountBySubmittedByUserAccountId(author);
		note.setNotes("no show");
		note.setIsActive(true);
		note.setDateCreated(new Date());
		new OrganizationInternalNotesDAOImpl().insertOrganizationInternalNotes(note);
		OrganizationBannedUserDAOImpl banDAO = new OrganizationBannedUserDAOImpl();
		// Two active bans of the same username in one organization; the test expects the select to
		// still return a row for that username.
		for (int i = 0; i < 2; i++) {
			OrganizationBannedUser ban = new OrganizationBannedUser();
			ban.setOrganization(organization);
			ban.setOrganizationManager(manager);
			ban.setOrganizationInternalNotes(note);
			// Stored in upper case like the fixture usernames, and looked up with the identical
			// string.
			ban.setUsername("BANNED@EXAMPLE.COM");
			ban.setIsBanned(true);
			ban.setDateCreated(new Date());
			banDAO.insertOrganizationBannedUser(ban);
		}
		assertNotNull(banDAO.selectOrganizationBannedUser(organization, "BANNED@EXAMPLE.COM"));
	}

	@Test
	public void theNewApprovalOfAStaffMemberIsFoundBesideADeactivatedOne() {
		// The graph supplies the organization and event that both approvals belong to.
		EventGraph g = new EventGraph();
		UserAccount staff = DaoFixture.userAccount("Hal");
		OrganizationApprovalEventDAOImpl approvalDAO = new OrganizationApprovalEventDAOImpl();
		OrganizationApprovalEvent current = null;
		for (int i = 0; i < 2; i++) {
			// the old approval is deactivated before the new one is stored
			approvalDAO.inActiveOrganizationApprovalEvents(g.organization, staff);
			current = new OrganizationApprovalEvent();
			current.setUserAccount(staff);
			current.setOrganization(g.organization);
			current.setEvent(g.event);
			current.setIsActive(true);
			approvalDAO.insertOrganizationApprovalEvent(current);
		}
		// After two rounds only the second approval is active, and the select by staff,
		// organization and event must return it rather than the deactivated first one.
		assertEquals(current.getOrganizationApprovalEventId(),
				approvalDAO.selectOrganizationApprovalEvent(staff, g.organization, g.event).getOrganizationApprovalEventId());
	}

	@Test
	public void accountRolesAndVenuesOfAnOrganizationAreFound() {
		Organization organization = DaoFixture.organization();
		AccountRole role = new AccountRole();
		role.setOrganization(organization);
		// selectAccountRole finds the role by this code alone, so the tag keeps it unique across
		// runs.
		role.setAccountRoleCode("role_" + DaoFixture.tag());
		role.setIsActive(true);
		role.setDateCreated(new Date());
		AccountRoleDAOImpl roleDAO = new AccountRoleDAOImpl();
		roleDAO.insertAccountRole(role);
		assertEquals(role.getAccountRoleId(), roleDAO.selectAccountRole(role.getAccountRoleCode()).getAccountRoleId());

		AccountVenue venue = new AccountVenue();
		venue.setOrganization(organization);
		// The organization is new, so this is its only venue and the listing must hold exactly
		// this URL.
		venue.setAccountVenueUrl("https://venue.example.com/" + DaoFixture.tag());
		venue.setIsActive(true);
		venue.setDateCreated(new Date());
		AccountVenueDAOImpl venueDAO = new AccountVenueDAOImpl();
		venueDAO.insertAccountVenue(venue);
		List<AccountVenue> venues = venueDAO.listAccountVenuesByOrganization(organization);
		assertEquals(1, venues.size());
		assertEquals(venue.getAccountVenueUrl(), venues.get(0).getAccountVenueUrl());
	}
}
