/*
 * Integration tests that write rows through the DAO implementations into a Hibernate-backed
 * database and read them back through the DAOs' query methods, checking counts, filters and
 * ordering. Each test builds its own chain of rows, often starting from DaoFixture.EventGraph, and
 * inserts parents before the children that reference them. Values come from DaoFixture.tag(),
 * letters() or fresh helper rows, so a run does not pick up rows left by earlier runs. Assertions
 * either use exact counts scoped by freshly made parents or scan a shared list for the ids just
 * created. The private helpers messageType, contact, currency, regionalPrice and execute build
 * prerequisite rows that several tests share.
 */
package com.syvilia.server.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syvilia.server.dao.DaoFixture.EventGraph;
import com.syvilia.server.dao.custom.StartupDAOImpl;
import com.syvilia.server.dao.impl.AddressDAOImpl;
import com.syvilia.server.dao.impl.CurrencyDAOImpl;
import com.syvilia.server.dao.impl.CustomerReportDAOImpl;
import com.syvilia.server.dao.impl.CustomerReportTypeDAOImpl;
import com.syvilia.server.dao.impl.EventInventoryRequiredDAOImpl;
import com.syvilia.server.dao.impl.MerchantCardInfoDAOImpl;
import com.syvilia.server.dao.impl.MessageBatchDAOImpl;
import com.syvilia.server.dao.impl.MessageDAOImpl;
import com.syvilia.server.dao.impl.MessageDataContentDAOImpl;
import com.syvilia.server.dao.impl.MessageDataFormatDAOImpl;
import com.syvilia.server.dao.impl.MessagePriorityDAOImpl;
import com.syvilia.server.dao.impl.MessageRecipientDAOImpl;
import com.syvilia.server.dao.impl.MessageSenderDAOImpl;
import com.syvilia.server.dao.impl.MessageStatusTypeDAOImpl;
import com.syvilia.server.dao.impl.MessageTypeDAOImpl;
import com.syvilia.server.dao.impl.OrganizationBillingInfoDAOImpl;
import com.syvilia.server.dao.impl.OrganizationInventoryDAOImpl;
import com.syvilia.server.dao.impl.OrganizationInventoryItemDAOImpl;
import com.syvilia.server.dao.impl.OrganizationSubscriptionDAOImpl;
import com.syvilia.server.dao.impl.QuestionDAOImpl;
import com.syvilia.server.dao.impl.StoreOfferDAOImpl;
import com.syvilia.server.dao.impl.StoreOfferPriceDAOImpl;
import com.syvilia.server.dao.impl.StorePartDAOImpl;
import com.syvilia.server.dao.impl.StorePartSubtypeDAOImpl;
import com.syvilia.server.dao.impl.StorePartTypeDAOImpl;
import com.syvilia.server.dao.impl.StoreRegionalOfferDAOImpl;
import com.syvilia.server.dao.impl.StoreRegionalOfferRegionDAOImpl;
import com.syvilia.server.dao.impl.SurveyAnswerDAOImpl;
import com.syvilia.server.dao.impl.SurveyQuestionDAOImpl;
import com.syvilia.server.dao.impl.SystemKeyDAOImpl;
import com.syvilia.server.dao.impl.SystemTableDAOImpl;
import com.syvilia.server.dao.impl.SystemTriggerLogDAOImpl;
import com.syvilia.server.dao.impl.UserContactDAOImpl;
import com.syvilia.server.dao.impl.UserContactTypeDAOImpl;
import com.syvilia.server.domain.Question;
import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.CustomerReport;
import com.syvilia.server.domain.gen.CustomerReportType;
import com.syvilia.server.domain.gen.CustomerReportTypeText;
import com.syvilia.server.domain.gen.EventInventoryRequired;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.MerchantCardInfo;
import com.syvilia.server.domain.gen.Message;
import com.syvilia.server.domain.gen.MessageBatch;
import com.syvilia.server.domain.gen.MessageDataContent;
import com.syvilia.server.domain.gen.MessageDataFormat;
import com.syvilia.server.domain.gen.MessagePriority;
import com.syvilia.server.domain.gen.MessageRecipient;
import com.syvilia.server.domain.gen.MessageSender;
import com.syvilia.server.domain.gen.MessageStatusType;
import com.syvilia.server.domain.gen.MessageType;
import com.syvilia.server.domain.gen.MessageTypeText;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationBillingInfo;
import com.syvilia.server.domain.gen.OrganizationInventory;
import com.syvilia.server.domain.gen.OrganizationInventoryItem;
import com.syvilia.server.domain.gen.OrganizationSubscription;
import com.syvilia.server.domain.gen.StoreOffer;
import com.syvilia.server.domain.gen.StoreOfferPrice;
import com.syvilia.server.domain.gen.StoreOfferText;
import com.syvilia.server.domain.gen.StorePart;
import com.syvilia.server.domain.gen.StorePartSubtype;
import com.syvilia.server.domain.gen.StorePartType;
import com.syvilia.server.domain.gen.StoreRegionalOffer;
import com.syvilia.server.domain.gen.StoreRegionalOfferRegion;
import com.syvilia.server.domain.gen.SurveyAnswer;
import com.syvilia.server.domain.gen.SurveyQuestion;
import com.syvilia.server.domain.gen.SystemKey;
import com.syvilia.server.domain.gen.SystemTable;
import com.syvilia.server.domain.gen.SystemTriggerLog;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.domain.gen.UserContactType;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.junit.Test;

/**
 * The DAO layer: messages, custom questions, the store, orders and
 * subscriptions, inventory, reports, surveys, system records.
 */
public class OperationsDaoTest {

	/**
	 * Three recipient rows go to one reader, and only the unreviewed ones should count; the
	 * planner sends but receives nothing, so the planner's count must be zero.
	 */
	@Test
	public void unreadMessagesOfAStaffMemberAreCountedPerEvent() {
		// The graph supplies the event, its organization and the planner used as sender here.
		EventGraph g = new EventGraph();
		UserAccount reader = DaoFixture.userAccount("Rex");
		// One contact serves all three recipient rows, so all three belong to the reader's
		// account.
		UserContact contact = contact(reader);
		MessageSender sender = new MessageSender();
		// The sender gets its own contact for the planner, so no recipient row points at the
		// planner's account.
		sender.setUserContact(contact(g.planner));
		sender.setEvent(g.event);
		new MessageSenderDAOImpl().insertMessageSender(sender);
		MessagePriority priority = new MessagePriority();
		// The tag suffix gives each run a new priority value instead of reusing one from an
		// earlier run.
		priority.setMessagePriorityEnum("normal_" + DaoFixture.tag());
		new MessagePriorityDAOImpl().insertMessagePriority(priority);
		MessageType type = messageType();
		MessageStatusType status = new MessageStatusType();
		status.setMessageStatusTypeEnum("sent_" + DaoFixture.tag());
		new MessageStatusTypeDAOImpl().insertMessageStatusType(status);
		MessageRecipientDAOImpl recipientDAO = new MessageRecipientDAOImpl();
		// Flags false, false, true give two unreviewed recipients and one reviewed one, which is
		// where the expected count of 2 comes from.
		for (boolean reviewed : new boolean[] { false, false, true }) {
			Message message = new Message();
			message.setMessageSender(sender);
			message.setMessagePriority(priority);
			message.setMessageType(type);
			message.setIsActive(true);
			message.setDateCreated(new Date());
			new MessageDAOImpl().insertMessage(message);
			// Each message gets its own batch on the same event, so all three messages are tied to
			// g.event through a batch as well as through the sender.
			MessageBatch batch = new MessageBatch();
			batch.setMessage(message);
			batch.setEvent(g.event);
			batch.setMessageBatchName("batch " + DaoFixture.tag());
			new MessageBatchDAOImpl().insertMessageBatch(batch);
			MessageRecipient recipient = new MessageRecipient();
			recipient.setMessage(message);
			recipient.setUserContact(contact);
			recipient.setMessageStatusType(status);
			// The tag bytes make each recipient's url key differ from the others.
			recipient.setMessageUrlKey(DaoFixture.tag().getBytes());
			recipient.setIsActive(true);
			recipient.setIsReviewed(reviewed);
			recipient.setDateCreated(new Date());
			recipientDAO.insertMessageRecipient(recipient);
		}
		// Two of the three rows have isReviewed false, so 2; the planner has no recipient row at
		// all, so 0.
		assertEquals(Long.valueOf(2), recipientDAO.countNewMessagesForEventandUserAccount(g.event, reader));
		assertEquals(Long.valueOf(0), recipientDAO.countNewMessagesForEventandUserAccount(g.event, g.planner));
	}

	/**
	 * One message with two batches on one event and two contents checks that the joins do not
	 * multiply rows: two contents must come back as two, not four.
	 */
	@Test
	public void aMessageWithTwoBatchesAndTwoContentsGivesItsRecipientAndEachContentOnce() {
		EventGraph g = new EventGraph();
		MessageSender sender = new MessageSender();
		sender.setUserContact(contact(g.planner));
		sender.setEvent(g.event);
		new MessageSenderDAOImpl().insertMessageSender(sender);
		MessagePriority priority = new MessagePriority();
		priority.setMessagePriorityEnum("normal_" + DaoFixture.tag());
		new MessagePriorityDAOImpl().insertMessagePriority(priority);
		MessageType type = messageType();
		MessageStatusType status = new MessageStatusType();
		status.setMessageStatusTypeEnum("sent_" + DaoFixture.tag());
		new MessageStatusTypeDAOImpl().insertMessageStatusType(status);
		// A single message is shared by both batches and both contents, so any join from message
		// to batch and content can fan out.
		Message message = new Message();
		message.setMessageSender(sender);
		message.setMessagePriority(priority);
		message.setMessageType(type);
		message.setIsActive(true);
		message.setDateCreated(new Date());
		new MessageDAOImpl().insertMessage(message);
		MessageDataContentDAOImpl contentDAO = new MessageDataContentDAOImpl();
		// Each pass adds one batch and one content body, "part 0" then "part 1".
		for (int i = 0; i < 2; i++) {
			MessageBatch batch = new MessageBatch();
			batch.setMessage(message);
			batch.setEvent(g.event);
			batch.setMessageBatchName("batch " + DaoFixture.tag());
			new MessageBatchDAOImpl().insertMessageBatch(batch);
			MessageDataContent content = new MessageDataContent();
			content.setOrganization(g.organization);
			content.setMessage(message);
			content.setMessageBody("part " + i);
			content.setDateCreated(new Date());
			contentDAO.insertMessageDataContent(content);
		}
		MessageRecipient recipient = new MessageRecipient();
		recipient.setMessage(message);
		// The recipient is a fresh account with its own contact, so it is the only recipient of
		// this message.
		recipient.setUserContact(contact(DaoFixture.userAccount("Sue")));
		recipient.setMessageStatusType(status);
		recipient.setMessageUrlKey(DaoFixture.tag().getBytes());
		recipient.setIsActive(true);
		recipient.setDateCreated(new Date());
		new MessageRecipientDAOImpl().insertMessageRecipient(recipient);

		// Per the assertions, the ByMessage query yields a single row while the plain query yields
		// both contents, and the event query yields each content once although the event has two
		// batches for the message.
		assertEquals(1, contentDAO.selectMessageDataContentByMessage(message).size());
		assertEquals(2, contentDAO.selectMessageDataContent(message).size());
		assertEquals(2, contentDAO.selectMessageDataContentByEvent(g.event).size());
	}

	/**
	 * Two texts for the same type are added to its set before any insert, then one is inserted and
	 * must still be found in that set.
	 */
	@Test
	public void twoNewTextsOfAMessageTypeBothStayInItsSetAndAreFoundThereAfterInsert() {
		MessageType type = messageType();
		MessageTypeDAOImpl typeDAO = new MessageTypeDAOImpl();
		// Each text gets the result of its own languageCulture() call and a different name.
		MessageTypeText english = new MessageTypeText(type, DaoFixture.languageCulture(), "Broadcast");
		MessageTypeText french = new MessageTypeText(type, DaoFixture.languageCulture(), "Diffusion");
		type.getMessageTypeTexts().add(english);
		type.getMessageTypeTexts().add(french);
		// A size of 2 shows the set holds the two texts as separate elements before either is
		// inserted.
		assertEquals(2, type.getMessageTypeTexts().size());
		// Only the English text is inserted; the contains check then shows that inserting it does
		// not lose it from the set it was already in.
		typeDAO.insertMessageTypeText(english);
		assertTrue(type.getMessageTypeTexts().contains(english));
	}

	/**
	 * Inserts a new data format first, because the type refers to it, then a new type whose enum
	 * carries a fresh tag.
	 */
	private static MessageType messageType() {
		MessageDataFormat format = new MessageDataFormat();
		format.setMessageDataFormatEnum("text_" + DaoFixture.tag());
		new MessageDataFormatDAOImpl().insertMessageDataFormat(format);
		MessageType type = new MessageType();
		type.setMessageDataFormat(format);
		type.setMessageTypeEnum("broadcast_" + DaoFixture.tag());
		new MessageTypeDAOImpl().insertMessageType(type);
		return type;
	}

	/**
	 * Each call inserts a new contact type as well, so every contact made here has a type of its
	 * own; the account's username is used as the destination address.
	 */
	private static UserContact contact(UserAccount userAccount) {
		UserContactType email = new UserContactType();
		email.setUserContactTypeEnum("email_" + DaoFixture.tag());
		new UserContactTypeDAOImpl().insertUserContactType(email);
		UserContact contact = new UserContact();
		contact.setUserAccount(userAccount);
		contact.setUserContactType(email);
		contact.setDestinationName("email");
		contact.setDestinationAddress(userAccount.getUsername());
		contact.setDateCreated(new Date());
		// The returned contact is whatever insertUserContact gives back, which is what callers
		// attach to senders and recipients.
		return new UserContactDAOImpl().insertUserContact(contact);
	}

	/**
	 * Two active questions and one inactive one share a questionnaire id, and only the active two
	 * should be listed.
	 */
	@Test
	public void activeQuestionsOfQuestionnairesAreListed() {
		// nextInt(900000000) yields 0 to 899999999, so the id falls in 100000 to 900099999, a wide
		// range that makes clashes with earlier runs' questionnaires unlikely.
		int questionnaireId = 100000 + new Random().nextInt(900000000);
		QuestionDAOImpl questionDAO = new QuestionDAOImpl();
		for (boolean active : new boolean[] { true, true, false }) {
			Question question = new Question();
			question.setQuestionnaireId(questionnaireId);
			question.setIsActive(active);
			question.setQuestionType("text");
			question.setDateCreated(new Date());
			questionDAO.insertQuestion(question);
		}
		assertEquals(2, questionDAO.listQuestionsByQuestionnaireIds(Arrays.asList(questionnaireId)).size());
	}

	/**
	 * Question 5 is required through the event's organization and question 3 is enabled on the
	 * event itself; the listing must return both, as 3 then 5.
	 */
	@Test
	public void questionIdsRequiredByTheEventsOrganizationAndEnabledAtTheEventAreListed() {
		EventGraph graph = new EventGraph();
		// Both rows are bound to the new graph's ids, so no earlier run's rows can match this
		// event or organization.
		execute("insert into org_event_requirement (organization_id, question_id, is_required_at_event) values (:id, 5, true)", graph.organization.getOrganizationId());
		execute("insert into event_question_requirement (event_id, question_id, is_enabled) values (:id, 3, true)", graph.event.getEventId());
		// List equality checks order as well as content, so 3 must come before 5.
		assertEquals(Arrays.asList(3, 5), new QuestionDAOImpl().listEventOrgQuestionIds(graph.event));
	}

	/** Runs an insert into a table that only native SQL uses, with :id bound to id. */
	private static void execute(String sql, int id) {
		// Opens a session with a transaction for this single statement.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			wrapper.getSession().createSQLQuery(sql).setParameter("id", id).executeUpdate();
			// Success is flagged only after executeUpdate returns, so an update that throws leaves
			// the transaction unflagged.
			wrapper.flagTransactionSuccessful();
		} finally {
			// The finally block closes the session whether or not the update succeeded.
			wrapper.closeTransactionSession();
		}
	}

	/**
	 * One active offer with one text is listed by language, then two prices in a fresh currency
	 * show that only the non-exclusive price counts as unrestricted.
	 */
	@Test
	public void storeOffersAndTheirUnrestrictedPricesAreListed() {
		LanguageCulture languageCulture = DaoFixture.languageCulture();
		UserAccount creator = DaoFixture.userAccount("Sam");
		StoreOffer offer = new StoreOffer();
		offer.setUserAccount(creator);
		// Random letters give the offer a code and short name that earlier runs did not use.
		offer.setStoreOfferCode(DaoFixture.letters(12));
		offer.setStoreOfferShortName(DaoFixture.letters(12));
		offer.setIsActive(true);
		offer.setDateCreated(new Date());
		StoreOfferDAOImpl offerDAO = new StoreOfferDAOImpl();
		offerDAO.insertStoreOffer(offer);
		StoreOfferText text = new StoreOfferText();
		text.setStoreOffer(offer);
		text.setLanguageCulture(languageCulture);
		text.setStoreOfferName("Season pass");
		text.setStoreOfferDetails("All events");
		text.setIsActive(true);
		text.setDateCreated(new Date());
		offerDAO.insertStoreOfferText(text);

		// each offer comes with the text it was found by, readable after the session is closed
		List<StoreOffer> offers = offerDAO.listAllActive(languageCulture);
		// Exactly one offer is expected for this language culture, so the count relies on it
		// having no other active offer texts.
		assertEquals(1, offers.size());
		assertEquals("Season pass", offers.get(0).getStoreOfferTexts().iterator().next().getStoreOfferName());

		Currency currency = currency();
		StoreOfferPriceDAOImpl priceDAO = new StoreOfferPriceDAOImpl();
		// The loop inserts a non-exclusive price of 1000 and an exclusive price of 500 for the
		// same offer and currency.
		for (boolean exclusive : new boolean[] { false, true }) {
			StoreOfferPrice price = new StoreOfferPrice();
			price.setStoreOffer(offer);
			price.setCurrency(currency);
			price.setUserAccountByCreatedByUserAccountId(creator);
			price.setOfferPrice(exclusive ? 500 : 1000);
			price.setIsExclusive(exclusive);
			price.setIsActive(true);
			price.setDateCreated(new Date());
			priceDAO.insertStoreOfferPrice(price);
		}
		// The currency is new to this test, so only these two prices can match; the expected
		// result is the single non-exclusive one, priced 1000.
		List<StoreOfferPrice> prices = priceDAO.listAllUnrestricted(currency);
		assertEquals(1, prices.size());
		assertEquals(1000, prices.get(0).getOfferPrice());
	}

	/**
	 * Draws three letters until selectCurrency finds no row with that code, then inserts a
	 * currency with it, so each call returns a currency no other row uses.
	 */
	private static Currency currency() {
		CurrencyDAOImpl currencyDAO = new CurrencyDAOImpl();
		String code;
		do {
			code = DaoFixture.letters(3);
		} while (currencyDAO.selectCurrency(code) != null);
		Currency currency = new Currency();
		currency.setIsoAlpha3CurrencyCode(code);
		return currencyDAO.insertCurrency(currency);
	}

	/**
	 * Two identical exclusive public prices on a fixed offer code differ only in currency, and the
	 * listing must return just the one in the asked currency.
	 */
	@Test
	public void commonSubscriptionPricesAreListedInTheAskedCurrencyOnly() {
		UserAccount creator = DaoFixture.userAccount("Val");
		StoreOfferDAOImpl offerDAO = new StoreOfferDAOImpl();
		// one of the offers that the 2016 listing is made of
		StoreOffer offer = offerDAO.selectStoreOfferByOfferCode("ST-PKG-42.2");
		if (offer == null) {
			offer = new StoreOffer();
			offer.setUserAccount(creator);
			offer.setStoreOfferCode("ST-PKG-42.2");
			offer.setStoreOfferShortName(DaoFixture.letters(12));
			offer.setIsActive(true);
			offer.setDateCreated(new Date());
			offerDAO.insertStoreOffer(offer);
		}
		// Both currencies are fresh, so earlier runs' prices on the shared offer cannot match the
		// asked currency.
		Currency asked = currency();
		int askedPriceId = 0;
		// The first pass prices in the asked currency and the second in another new currency; all
		// other settings are the same for both.
		for (Currency currency : new Currency[] { asked, currency() }) {
			StoreOfferPrice price = new StoreOfferPrice();
			price.setStoreOffer(offer);
			price.setCurrency(currency);
			price.setUserAccountByCreatedByUserAccountId(creator);
			price.setOfferPrice(1200);
			price.setIsExclusive(true);
			price.setIsPublic(true);
			price.setIsOneTimeUse(false);
			price.setIsNewCustomerOnly(false);
			price.setIsActive(true);
			price.setDateCreated(new Date());
			new StoreOfferPriceDAOImpl().insertStoreOfferPrice(price);
			// Identity comparison picks out the asked currency's pass, whose generated price id is
			// kept for the final check.
			if (currency == asked) {
				askedPriceId = price.getStoreOfferPriceId();
			}
		}
		List<StoreOfferPrice> prices = new StoreOfferPriceDAOImpl().listAllCommon2016SubscriptionPrices(asked);
		assertEquals(1, prices.size());
		// The single listed price must be the one created in the asked currency, not merely one
		// with the same amount.
		assertEquals(askedPriceId, prices.get(0).getStoreOfferPriceId());
	}

	/**
	 * Six regional prices on one offer differ in their inside/outside countries and currency;
	 * exactly three should apply to an organization whose card address is in the home country.
	 */
	@Test
	public void regionalPricesFollowTheOrganizationsCountryAndCurrency() {
		Organization organization = DaoFixture.organization();
		UserAccount creator = DaoFixture.userAccount("Wes");
		Country home = DaoFixture.country();
		Country abroad = DaoFixture.country();
		// the organization is where the address of its active card is
		Address address = new Address();
		address.setCountry(home);
		new AddressDAOImpl().insertAddress(address);
		// The billing info is inserted before the card, because the card refers to it as well as
		// to the address in the home country.
		OrganizationBillingInfo billing = new OrganizationBillingInfo();
		billing.setOrganization(organization);
		billing.setMerchantCustomerToken("cus_" + DaoFixture.tag());
		billing.setIsActive(true);
		billing.setDateCreated(new Date());
		new OrganizationBillingInfoDAOImpl().insertOrganizationBillingInfo(billing);
		MerchantCardInfo card = new MerchantCardInfo();
		card.setOrganization(organization);
		card.setOrganizationBillingInfo(billing);
		card.setAddress(address);
		card.setIsActive(true);
		card.setDateCreated(new Date());
		new MerchantCardInfoDAOImpl().insertMerchantCardInfo(card);
		StoreOffer offer = new StoreOffer();
		offer.setUserAccount(creator);
		offer.setStoreOfferCode(DaoFixture.letters(12));
		offer.setStoreOfferShortName(DaoFixture.letters(12));
		offer.setIsActive(true);
		offer.setDateCreated(new Date());
		new StoreOfferDAOImpl().insertStoreOffer(offer);

		Currency currency = currency();
		// The ids of the three prices expected to be listed are collected here; the others are
		// created but not recorded.
		Set<Integer> offered = new HashSet<Integer>();
		// inside the home country; outside another one; inside another one or outside a third
		offered.add(regionalPrice(offer, currency, creator, home, null));
		// The region only excludes another country, which leaves home free, so this price applies.
		offered.add(regionalPrice(offer, currency, creator, null, abroad));
		// The region includes another country and excludes a third new one, and per the expected
		// set this price applies too.
		offered.add(regionalPrice(offer, currency, creator, abroad, DaoFixture.country()));
		// inside another country only; outside the home country; in another currency
		regionalPrice(offer, currency, creator, abroad, null);
		// Home is explicitly outside this region, so it is left out.
		regionalPrice(offer, currency, creator, null, home);
		// This one includes home but uses yet another new currency, so the currency filter drops
		// it.
		regionalPrice(offer, currency(), creator, home, null);

		// Comparing sets of ids makes the check independent of the listing's order.
		Set<Integer> listed = new HashSet<Integer>();
		for (StoreOfferPrice price : new StoreOfferPriceDAOImpl().listAllRegional(organization, currency)) {
			listed.add(price.getStoreOfferPriceId());
		}
		assertEquals(offered, listed);
	}

	/** An active regional price with its regional offer, inside and/or outside the given countries. */
	private static int regionalPrice(StoreOffer offer, Currency currency, UserAccount creator, Country inside, Country outside) {
		// The price is flagged regional, then a regional offer and its region rows are inserted,
		// each referring to the row before it.
		StoreOfferPrice price = new StoreOfferPrice();
		price.setStoreOffer(offer);
		price.setCurrency(currency);
		price.setUserAccountByCreatedByUserAccountId(creator);
		price.setOfferPrice(900);
		price.setIsRegional(true);
		price.setIsActive(true);
		price.setDateCreated(new Date());
		new StoreOfferPriceDAOImpl().insertStoreOfferPrice(price);
		StoreRegionalOffer regionalOffer = new StoreRegionalOffer();
		regionalOffer.setUserAccount(creator);
		regionalOffer.setStoreOfferPrice(price);
		regionalOffer.setIsActive(true);
		regionalOffer.setDateCreated(new Date());
		new StoreRegionalOfferDAOImpl().insertStoreRegionalOffer(regionalOffer);
		// One region row is written per non-null country; passing null for inside or outside skips
		// that row.
		for (Country country : new Country[] { inside, outside }) {
			if (country != null) {
				StoreRegionalOfferRegion region = new StoreRegionalOfferRegion();
				region.setUserAccount(creator);
				region.setStoreRegionalOffer(regionalOffer);
				region.setCountry(country);
				// The inside flag is chosen by identity with the inside argument, so if the same
				// country were passed as both, both rows would be marked inside.
				region.setIsInsideRegion(country == inside);
				region.setIsActive(true);
				region.setDateCreated(new Date());
				new StoreRegionalOfferRegionDAOImpl().insertStoreRegionalOfferRegion(region);
			}
		}
		// Returns the generated id so the caller can compare it with the listing's ids.
		return price.getStoreOfferPriceId();
	}

	/**
	 * An inactive card then an active one check which card counts as current; then one active and
	 * one inactive subscription check the listing's flag.
	 */
	@Test
	public void currentCardAndActiveSubscriptionsOfAnOrganizationAreFound() {
		Organization organization = DaoFixture.organization();
		MerchantCardInfoDAOImpl cardDAO = new MerchantCardInfoDAOImpl();
		// The inactive card ends in 0000 and the active one in 4242, so the asserted digits show
		// which card was chosen.
		for (boolean active : new boolean[] { false, true }) {
			MerchantCardInfo card = new MerchantCardInfo();
			card.setOrganization(organization);
			card.setLastFourDigits(active ? "4242" : "0000");
			card.setIsActive(active);
			card.setDateCreated(new Date());
			cardDAO.insertMerchantCardInfo(card);
		}
		// The active card is expected even though both cards belong to the same organization.
		assertEquals("4242", cardDAO.selectCurrent(organization).getLastFourDigits());

		UserAccount buyer = DaoFixture.userAccount("Tia");
		StoreOffer offer = new StoreOffer();
		offer.setUserAccount(buyer);
		offer.setStoreOfferCode(DaoFixture.letters(12));
		offer.setStoreOfferShortName(DaoFixture.letters(12));
		offer.setDateCreated(new Date());
		new StoreOfferDAOImpl().insertStoreOffer(offer);
		StoreOfferPrice price = new StoreOfferPrice();
		price.setStoreOffer(offer);
		price.setCurrency(currency());
		price.setUserAccountByCreatedByUserAccountId(buyer);
		price.setOfferPrice(2500);
		price.setDateCreated(new Date());
		new StoreOfferPriceDAOImpl().insertStoreOfferPrice(price);
		OrganizationSubscriptionDAOImpl subscriptionDAO = new OrganizationSubscriptionDAOImpl();
		// The first subscription is active and the second is not, both on the same price.
		for (boolean active : new boolean[] { true, false }) {
			OrganizationSubscription subscription = new OrganizationSubscription();
			subscription.setOrganization(organization);
			subscription.setUserAccount(buyer);
			subscription.setStoreOfferPrice(price);
			subscription.setIsActive(active);
			subscription.setDateCreated(new Date());
			subscriptionDAO.insertOrganizationSubscription(subscription);
		}
		// Per the assertions, passing true returns only the active subscription (1) and passing
		// false returns both (2).
		assertEquals(1, subscriptionDAO.listOrganizationSubscriptions(organization, true).size());
		assertEquals(2, subscriptionDAO.listOrganizationSubscriptions(organization, false).size());
	}

	/**
	 * Builds type, subtype, part, inventory and two items, checks the items' order, then checks an
	 * event's active requirement for the part type.
	 */
	@Test
	public void inventoryItemsAndEventRequirementsAreListed() {
		EventGraph g = new EventGraph();
		UserAccount creator = DaoFixture.userAccount("Uma");
		StorePartType type = new StorePartType();
		type.setUserAccount(creator);
		type.setStorePartTypeCode(DaoFixture.letters(12));
		type.setStorePartTypeShortName(DaoFixture.letters(12));
		type.setIsActive(true);
		type.setDateCreated(new Date());
		// Type and subtype go in before the part, which refers to both.
		new StorePartTypeDAOImpl().insertStorePartType(type);
		StorePartSubtype subtype = new StorePartSubtype();
		subtype.setUserAccount(creator);
		subtype.setStorePartSubtypeCode(DaoFixture.letters(12));
		subtype.setStorePartSubtypeShortName(DaoFixture.letters(12));
		subtype.setIsActive(true);
		subtype.setDateCreated(new Date());
		new StorePartSubtypeDAOImpl().insertStorePartSubtype(subtype);
		StorePart part = new StorePart();
		part.setStorePartType(type);
		part.setStorePartSubtype(subtype);
		part.setUserAccount(creator);
		part.setStorePartCode(DaoFixture.letters(12));
		part.setStorePartShortName(DaoFixture.letters(12));
		part.setIsActive(true);
		part.setDateCreated(new Date());
		new StorePartDAOImpl().insertStorePart(part);
		OrganizationInventory inventory = new OrganizationInventory();
		inventory.setOrganization(g.organization);
		inventory.setStorePart(part);
		inventory.setTotalUnusedParts(2);
		inventory.setDateCreated(new Date());
		new OrganizationInventoryDAOImpl().insertOrganizationInventory(inventory);
		OrganizationInventoryItemDAOImpl itemDAO = new OrganizationInventoryItemDAOImpl();
		for (int i = 0; i < 2; i++) {
			OrganizationInventoryItem item = new OrganizationInventoryItem();
			item.setOrganizationInventory(inventory);
			item.setOrganization(g.organization);
			item.setStorePart(part);
			// Item 0 is ordered now and item 1 one hour earlier, so the second item inserted is
			// the older one.
			item.setDateOrdered(new Date(System.currentTimeMillis() - i * DaoFixture.HOUR));
			item.setDateModified(new Date());
			item.setDateExpiry(new Date(System.currentTimeMillis() + 365 * 24 * DaoFixture.HOUR));
			itemDAO.insertOrganizationInventoryItem(item);
		}
		List<OrganizationInventoryItem> items = itemDAO.listOrganizationInventoryItem(inventory);
		// The assertion below expects the older item first, i.e. ordering by order date rather
		// than insertion order.
		assertEquals(2, items.size());
		// oldest order first
		assertTrue(items.get(0).getDateOrdered().before(items.get(1).getDateOrdered()));

		EventInventoryRequired required = new EventInventoryRequired();
		required.setEvent(g.event);
		required.setOrganization(g.organization);
		required.setStorePartType(type);
		required.setTotalPartsRequired(5);
		required.setIsActive(true);
		required.setDateCreated(new Date());
		// The requirement asks for 5 parts of this type at the graph's event.
		new EventInventoryRequiredDAOImpl().insertEventInventoryRequired(required);
		// The event and type are both new, so the only active match is the requirement just
		// inserted.
		List<EventInventoryRequired> requirements = new EventInventoryRequiredDAOImpl().listAllActive(g.event, type);
		assertEquals(1, requirements.size());
		assertEquals(5, requirements.get(0).getTotalPartsRequired());
	}

	/**
	 * A new report type's text must appear among all types' texts, and of two reports only the one
	 * with status Pending must be listed as pending.
	 */
	@Test
	public void reportTypesAndPendingReportsAreListed() {
		EventGraph g = new EventGraph();
		CustomerReportType type = new CustomerReportType();
		type.setCustomerReportTypeEnum("hours_" + DaoFixture.tag());
		type.setDateCreated(new Date());
		CustomerReportTypeDAOImpl typeDAO = new CustomerReportTypeDAOImpl();
		typeDAO.insertCustomerReportType(type);
		CustomerReportTypeText text = new CustomerReportTypeText();
		text.setCustomerReportType(type);
		text.setLanguageCulture(DaoFixture.languageCulture());
		// Putting the unique enum into the name lets the loop below find this exact text among
		// texts left by other runs.
		text.setCustomerReportTypeName("Hours worked " + type.getCustomerReportTypeEnum());
		text.setCustomerReportTypeDetails("Hours per staff member");
		text.setDateCreated(new Date());
		typeDAO.insertCustomerReportTypeText(text);
		boolean listed = false;
		// The listing is shared with other rows, so it is scanned for a match instead of counted.
		for (CustomerReportTypeText t : typeDAO.listCustomerReportTypeTexts()) {
			listed |= t.getCustomerReportTypeName().equals(text.getCustomerReportTypeName());
		}
		assertTrue(listed);

		CustomerReportDAOImpl reportDAO = new CustomerReportDAOImpl();
		int[] ids = new int[2];
		for (int i = 0; i < 2; i++) {
			CustomerReport report = new CustomerReport();
			report.setCustomerReportType(type);
			report.setOrganization(g.organization);
			report.setEvent(g.event);
			report.setUserAccount(g.planner);
			// The first report is Pending and the second is Done; their ids are kept for the
			// checks below.
			report.setReportStatus(i == 0 ? "Pending" : "Done");
			report.setIsActive(true);
			report.setDateCreated(new Date());
			reportDAO.insertCustomerReport(report);
			ids[i] = report.getCustomerReportId();
		}
		boolean pendingListed = false;
		// Every listed report is checked: the pending one must appear and the done one must never
		// appear.
		for (CustomerReport report : reportDAO.listPendingCustomerReports()) {
			pendingListed |= report.getCustomerReportId() == ids[0];
			assertFalse(report.getCustomerReportId() == ids[1]);
		}
		assertTrue(pendingListed);
	}

	/**
	 * Questions are inserted with sequence 2 before sequence 1, and the listing must return
	 * sequence 1 first; of two answers only the active one must be listed.
	 */
	@Test
	public void surveyQuestionsOfASetAndTheirAnswersAreListedInSequence() {
		// A tagged set code keeps both questions apart from any other run's survey.
		String set = "survey_" + DaoFixture.tag();
		SurveyQuestionDAOImpl questionDAO = new SurveyQuestionDAOImpl();
		for (int sequence : new int[] { 2, 1 }) {
			SurveyQuestion question = new SurveyQuestion();
			question.setSurveyQuestionSetCode(set);
			question.setSurveyQuestionCode(set + "_q" + sequence);
			question.setSequence(sequence);
			question.setIsActive(true);
			question.setDateCreated(new Date());
			questionDAO.insertSurveyQuestion(question);
		}
		// The listing returns two questions with q1 first, so it follows the sequence field and
		// not insertion order.
		List<SurveyQuestion> questions = questionDAO.listSurveyQuestions(set);
		assertEquals(2, questions.size());
		assertEquals(set + "_q1", questions.get(0).getSurveyQuestionCode());

		SurveyAnswerDAOImpl answerDAO = new SurveyAnswerDAOImpl();
		// The active answer has sequence 1 and the inactive one sequence 2, both on the first
		// listed question.
		for (boolean active : new boolean[] { true, false }) {
			SurveyAnswer answer = new SurveyAnswer();
			answer.setSurveyQuestion(questions.get(0));
			answer.setSequence(active ? 1 : 2);
			answer.setIsActive(active);
			answer.setDateCreated(new Date());
			answerDAO.insertSurveyAnswer(answer);
		}
		assertEquals(1, answerDAO.listSurveyAnswers(questions.get(0)).size());
	}

	/**
	 * Calls establishConnection first, then checks that a key is read back with its value and that
	 * a missing key gives null, then that the newest trigger log id is reported as the maximum.
	 */
	@Test
	public void systemKeysAndTriggerLogsAreReadBack() {
		new StartupDAOImpl().establishConnection();
		SystemKey key = new SystemKey();
		key.setSystemKeyValue(DaoFixture.letters(16));
		key.setBigintAutoIncrementStartValue(1000L);
		key.setDateCreated(new Date());
		SystemKeyDAOImpl keyDAO = new SystemKeyDAOImpl();
		keyDAO.insertSystemKey(key);
		// The stored start value of 1000 must come back unchanged when the key is looked up by its
		// random value.
		assertEquals(1000L, keyDAO.selectSystemKey(key.getSystemKeyValue()).getBigintAutoIncrementStartValue());
		// A tagged name that was never inserted must give null, not a key row.
		assertNull(keyDAO.selectSystemKey("no such key " + DaoFixture.tag()));

		SystemTable table = new SystemTable();
		table.setTableName("table_" + DaoFixture.tag());
		new SystemTableDAOImpl().insertSystemTable(table);
		SystemTriggerLog log = new SystemTriggerLog();
		log.setSystemTable(table);
		log.setTriggerTypeEnum("I");
		log.setRecordId(1L);
		log.setDateCreated(new Date());
		SystemTriggerLogDAOImpl logDAO = new SystemTriggerLogDAOImpl();
		logDAO.insertSystemTriggerLog(log);
		// The log just inserted should hold the highest id, so the maximum must equal its
		// generated id, as long as no other log is written in between.
		assertEquals(Long.valueOf(log.getSystemTriggerLogId()), logDAO.selectMaxSystemTriggerLogId());
	}
}
