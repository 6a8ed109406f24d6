/*
 * Runs the reference-data DAO classes against the database behind them. Each test inserts rows
 * through the DAO insert methods and reads them back through select or list methods on the same
 * DAOs. Parent rows are always inserted before the rows that point at them. Codes and names take
 * DaoFixture.letters or DaoFixture.tag suffixes. The assertions that expect exactly one row in a
 * list rely on the culture, country or zone from the fixture having no other linked rows.
 */
package com.syvilia.server.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syvilia.server.dao.custom.TimezoneDetailsDAOImpl;
import com.syvilia.server.dao.impl.CityDAOImpl;
import com.syvilia.server.dao.impl.CountryDAOImpl;
import com.syvilia.server.dao.impl.CurrencyDAOImpl;
import com.syvilia.server.dao.impl.LanguageCultureDAOImpl;
import com.syvilia.server.dao.impl.ProvinceDAOImpl;
import com.syvilia.server.dao.impl.StaticContentDAOImpl;
import com.syvilia.server.dao.impl.SystemColorDAOImpl;
import com.syvilia.server.dao.impl.TaxRateDAOImpl;
import com.syvilia.server.dao.impl.TimezoneDAOImpl;
import com.syvilia.server.dao.impl.TimezoneDstTransitionDAOImpl;
import com.syvilia.server.dao.impl.UiAuthorityDAOImpl;
import com.syvilia.server.dao.impl.UiMenuDAOImpl;
import com.syvilia.server.dao.impl.UiTypeDAOImpl;
import com.syvilia.server.domain.custom.TimezoneDetails;
import com.syvilia.server.domain.gen.City;
import com.syvilia.server.domain.gen.CityText;
import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.Currency;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Province;
import com.syvilia.server.domain.gen.ProvinceText;
import com.syvilia.server.domain.gen.StaticContent;
import com.syvilia.server.domain.gen.SystemColor;
import com.syvilia.server.domain.gen.TaxRate;
import com.syvilia.server.domain.gen.Timezone;
import com.syvilia.server.domain.gen.TimezoneDstTransition;
import com.syvilia.server.domain.gen.TimezoneText;
import com.syvilia.server.domain.gen.UiAuthority;
import com.syvilia.server.domain.gen.UiMenu;
import com.syvilia.server.domain.gen.UiType;

import java.util.Date;
import java.util.List;
import java.util.Random;

import org.hibernate.HibernateException;
import org.junit.Test;

/**
 * The DAO layer: geography, time zones, languages/currency/tax, stored content and
 * colours, UI metadata.
 */
public class ReferenceDataDaoTest {

	@Test
	public void geographyIsFoundByCodeAndListedPerCountryAndLanguage() {
		// The province and city lists below are filtered by this culture and country, so their
		// size assertions count only the rows this test adds.
		LanguageCulture languageCulture = DaoFixture.languageCulture();
		Country country = DaoFixture.country();
		Province province = new Province();
		province.setCountry(country);
		province.setProvinceCode("P" + DaoFixture.letters(3));
		ProvinceDAOImpl provinceDAO = new ProvinceDAOImpl();
		// The province must be inserted first so the text row and the city have a stored row to
		// refer to.
		provinceDAO.insertProvince(province);
		ProvinceText provinceText = new ProvinceText();
		provinceText.setLanguageCulture(languageCulture);
		provinceText.setProvince(province);
		provinceText.setProvinceName("Northshire");
		provinceDAO.insertProvinceText(provinceText);
		City city = new City();
		city.setCountry(country);
		city.setProvince(province);
		// The city links to both the country and the province; the city list below filters on
		// both.
		city.setCityCode("C" + DaoFixture.letters(5));
		CityDAOImpl cityDAO = new CityDAOImpl();
		cityDAO.insertCity(city);
		CityText cityText = new CityText();
		cityText.setLanguageCulture(languageCulture);
		cityText.setCity(city);
		cityText.setCityName("Lakeside");
		cityDAO.insertCityText(cityText);

		// The lookup goes by the alpha-2 code, and the check compares the alpha-3 code, so a
		// second column confirms the right row came back.
		Country found = new CountryDAOImpl().selectCountryByIsoAlpha2CountryCode(country.getIsoAlpha2CountryCode());
		assertEquals(country.getIsoAlpha3CountryCode(), found.getIsoAlpha3CountryCode());

		List<ProvinceText> provinceTexts = provinceDAO.listProvinceTextsByCountry(country, languageCulture, false);
		assertEquals(1, provinceTexts.size());
		assertEquals("Northshire", provinceTexts.get(0).getProvinceName());
		assertEquals(province.getProvinceCode(), provinceTexts.get(0).getProvince().getProvinceCode());

		// The argument order here is culture, flag, country, province, which differs from the
		// province list's country, culture, flag.
		List<CityText> cityTexts = cityDAO.listCityTextsByProvinceAndCountry(languageCulture, false, country, province);
		assertEquals(1, cityTexts.size());
		assertEquals("Lakeside", cityTexts.get(0).getCityName());
	}

	@Test
	public void timezoneIsFoundByNameWithItsTransitionsAndListedFromStoredQuery() {
		LanguageCulture languageCulture = DaoFixture.languageCulture();
		Timezone timezone = new Timezone();
		timezone.setTimezoneEnum("Test/Zone_" + DaoFixture.tag());
		// -5 × 3600 × 1000 = -18,000,000 ms, an offset of five hours behind UTC.
		timezone.setUtcOffsetMillis(-5 * 3600 * 1000);
		// 3600 × 1000 = 3,600,000 ms, one hour of daylight saving.
		timezone.setDstOffsetMillis(3600 * 1000);
		timezone.setUseDaylightSavings(true);
		timezone.setIsActive(true);
		timezone.setDateCreated(new Date());
		TimezoneDAOImpl timezoneDAO = new TimezoneDAOImpl();
		timezoneDAO.insertTimezone(timezone);
		TimezoneText text = new TimezoneText();
		text.setTimezone(timezone);
		text.setLanguageCulture(languageCulture);
		text.setTimezoneName("Eastern Test Time");
		text.setDateCreated(new Date());
		timezoneDAO.insertTimezoneText(text);
		TimezoneDstTransition transition = new TimezoneDstTransition();
		transition.setTimezone(timezone);
		// The epoch value and the Date are built from the same millisecond count, so both columns
		// hold one instant.
		transition.setEpochTransition(1700000000000L);
		transition.setDateTransition(new Date(1700000000000L));
		transition.setUtcOffsetMillis(-5 * 3600 * 1000);
		transition.setDstOffsetMillis(0);
		transition.setIsActive(true);
		transition.setDateCreated(new Date());
		transition.setDateModified(new Date());
		TimezoneDstTransitionDAOImpl transitionDAO = new TimezoneDstTransitionDAOImpl();
		transitionDAO.insertTimezoneDstTransition(transition);

		// The zone is found by its display name within one culture, not by its enum.
		assertEquals(timezone.getTimezoneEnum(), timezoneDAO.selectTimezone(languageCulture, "Eastern Test Time").getTimezoneEnum());
		List<TimezoneDstTransition> transitions = transitionDAO.listTimezoneDstTransitions(timezone);
		assertEquals(1, transitions.size());
		assertEquals(1700000000000L, transitions.get(0).getEpochTransition());

		// listAllActive takes the culture's enum string rather than the entity; the single result
		// requires that the fixture culture has no other active zone texts.
		List<TimezoneDetails> details = new TimezoneDetailsDAOImpl().listAllActive(languageCulture.getLanguageCultureEnum());
		assertEquals(1, details.size());
		assertEquals("Eastern Test Time", details.get(0).getTimezoneName());
		assertEquals(timezone.getTimezoneEnum(), details.get(0).getTimezoneEnum());
		// The getter returns a boxed Integer, so the expected value is boxed as well and the
		// comparison uses Integer.equals.
		assertEquals(Integer.valueOf(-5 * 3600 * 1000), details.get(0).getUtcOffsetMillis());
	}

	@Test
	public void languageCultureCurrencyAndTaxRateAreFoundByTheirKeys() {
		LanguageCulture languageCulture = DaoFixture.languageCulture();
		// the culture lookup ignores case
		assertEquals(languageCulture.getLanguageCultureId(),
				new LanguageCultureDAOImpl().selectLanguageCulture(languageCulture.getLanguageCultureEnum().toUpperCase()).getLanguageCultureId());

		CurrencyDAOImpl currencyDAO = new CurrencyDAOImpl();
		String code;
		// Three-letter codes are drawn until one has no currency row, so the insert below cannot
		// clash with an existing code.
		do {
			code = DaoFixture.letters(3);
		} while (currencyDAO.selectCurrency(code) != null);
		Currency currency = new Currency();
		currency.setIsoAlpha3CurrencyCode(code);
		currencyDAO.insertCurrency(currency);
		// insertCurrency fills the id into the object passed in, and that id must match the row
		// found by code.
		assertEquals(currency.getCurrencyId(), currencyDAO.selectCurrency(code).getCurrencyId());

		Country country = DaoFixture.country();
		Province province = new Province();
		province.setCountry(country);
		province.setProvinceCode("T" + DaoFixture.letters(3));
		new ProvinceDAOImpl().insertProvince(province);
		TaxRate taxRate = new TaxRate();
		taxRate.setCountry(country);
		taxRate.setProvince(province);
		taxRate.setTaxRateEnum("tax_" + DaoFixture.tag());
		taxRate.setFederalTaxRate(0.05);
		taxRate.setProvincialTaxRate(0.08);
		taxRate.setDateCreated(new Date());
		TaxRateDAOImpl taxRateDAO = new TaxRateDAOImpl();
		taxRateDAO.insertTaxRate(taxRate);
		TaxRate found = taxRateDAO.selectTaxRate(country, province);
		// A delta of 0 demands exact equality: the stored doubles must come back bit for bit.
		assertEquals(0.05, found.getFederalTaxRate(), 0);
		assertEquals(0.08, found.getProvincialTaxRate(), 0);
		// a country-wide rate (no province) is a different row, and there is none
		assertNull(taxRateDAO.selectTaxRate(country, null));
	}

	@Test
	public void storedContentAndColoursAreReadBack() {
		StaticContentDAOImpl staticContentDAO = new StaticContentDAOImpl();
		// seeded by static_content.sql
		assertTrue(staticContentDAO.getContent("dbquery_list_event_shifts_by_event").contains("$[eventId]"));
		String key = "test_content_" + DaoFixture.tag();
		// Arguments are the key, the text and the creation date.
		staticContentDAO.insertStaticContent(new StaticContent(key, "hello", new Date()));
		assertEquals("hello", staticContentDAO.getContent(key));

		Random random = new Random();
		// Each channel is drawn from 0 to 255, the full range a channel can take.
		int red = random.nextInt(256), green = random.nextInt(256), blue = random.nextInt(256);
		SystemColor color = new SystemColor();
		color.setSystemColorName("colour " + DaoFixture.tag());
		color.setRed(red);
		color.setGreen(green);
		color.setBlue(blue);
		color.setAlpha(255);
		color.setIsActive(true);
		color.setDateCreated(new Date());
		SystemColorDAOImpl colorDAO = new SystemColorDAOImpl();
		colorDAO.insertSystemColor(color);
		// three channels mean an opaque colour
		SystemColor found = colorDAO.selectSystemColor(red, green, blue);
		assertNotNull(found);
		assertEquals(color.getSystemColorName(), found.getSystemColorName());
	}

	@Test
	public void contentUnderAKeyWithNoRowIsNull() {
		// A missing key gives null rather than an exception.
		assertNull(new StaticContentDAOImpl().getContent("no_such_content_" + DaoFixture.tag()));
	}

	@Test
	public void updateThatFailsAtCommitIsRolledBackAndReportedToTheCaller() {
		StaticContentDAOImpl staticContentDAO = new StaticContentDAOImpl();
		String first = "test_first_" + DaoFixture.tag();
		String second = "test_second_" + DaoFixture.tag();
		staticContentDAO.insertStaticContent(new StaticContent(first, "one", new Date()));
		// The returned entity from the insert is the one modified and merged below.
		StaticContent content = staticContentDAO.insertStaticContent(new StaticContent(second, "two", new Date()));
		// the key is unique: the merged change fails only when the commit flushes it
		content.setStaticContentEnum(first);
		content.setStaticContentText("changed");
		// updateStaticContent must let the commit failure escape as a HibernateException.
		try {
			staticContentDAO.updateStaticContent(content);
			fail("the failed commit must reach the caller");
		} catch (HibernateException expected) {
		}
		// Both rows keep their first values, so the text change that came with the failing key
		// change was rolled back as well.
		assertEquals("one", staticContentDAO.getContent(first));
		assertEquals("two", staticContentDAO.getContent(second));
	}

	@Test(expected = HibernateException.class)
	public void insertThatFailsIsReportedToTheCaller() {
		Country country = DaoFixture.country();
		Country twin = new Country();
		// both codes are unique: the insert fails, and the unsaved twin must not come back
		twin.setIsoAlpha2CountryCode(country.getIsoAlpha2CountryCode());
		twin.setIsoAlpha3CountryCode(country.getIsoAlpha3CountryCode());
		// The expected HibernateException has to come out of insertCountry itself.
		new CountryDAOImpl().insertCountry(twin);
	}

	@Test
	public void uiAuthorityAndMenuAreFoundByEnum() {
		UiAuthority authority = new UiAuthority();
		// An authority belongs to an organization, taken here from the fixture.
		authority.setOrganization(DaoFixture.organization());
		authority.setUiAuthorityEnum("authority_" + DaoFixture.tag());
		authority.setDisplaySequence(1);
		authority.setIsActive(true);
		authority.setDateCreated(new Date());
		UiAuthorityDAOImpl authorityDAO = new UiAuthorityDAOImpl();
		authorityDAO.insertUiAuthority(authority);
		assertEquals(authority.getUiAuthorityId(), authorityDAO.selectUiAuthorityByEnum(authority.getUiAuthorityEnum()).getUiAuthorityId());

		UiType type = new UiType();
		type.setUiTypeEnum("type_" + DaoFixture.tag());
		// The type is stored before the menu that refers to it.
		new UiTypeDAOImpl().insertUiType(type);
		UiMenu menu = new UiMenu();
		menu.setUiType(type);
		menu.setUiMenuEnum("menu_" + DaoFixture.tag());
		UiMenuDAOImpl menuDAO = new UiMenuDAOImpl();
		menuDAO.insertUiMenu(menu);
		assertEquals(menu.getUiMenuId(), menuDAO.selectUiMenuByUiMenuEnum(menu.getUiMenuEnum()).getUiMenuId());
	}
}
