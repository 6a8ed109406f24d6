package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.LanguageCultureDAOImpl;
import com.syvilia.server.dao.impl.PersonDAOImpl;
import com.syvilia.server.domain.custom.LanguageCulturePack;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.ArrayList;
import java.util.List;

public class LanguageCultureUtility {

	/**
	 * English (Canada), the culture used when nothing else is known.
	 */
	public static LanguageCulture getDefaultLanguageCulture() {
		return selectLanguageCultureByLanguageCultureEnum(LanguageCulturePack.ENG_CAN);
	}

	public static LanguageCulture selectLanguageCulture(Integer languageCultureId) {
		if (languageCultureId == null) {
			return null;
		}
		return new LanguageCultureDAOImpl().selectLanguageCulture(languageCultureId);
	}

	/**
	 * The culture of the person's profile; null when there is no person or it names none.
	 */
	public static LanguageCulture selectLanguageCulture(Person person) {
		if (person == null || person.getLanguageCulture() == null) {
			return null;
		}
		// the person is detached: reload the culture rather than touch its lazy reference
		return selectLanguageCulture(person.getLanguageCulture().getLanguageCultureId());
	}

	public static LanguageCulture selectLanguageCultureByUserAccount(UserAccount userAccount) {
		if (userAccount == null) {
			return null;
		}
		return selectLanguageCulture(new PersonDAOImpl().selectPerson(userAccount));
	}

	public static LanguageCulture selectLanguageCultureByLanguageCultureEnum(String languageCultureEnum) {
		return new LanguageCultureDAOImpl().selectLanguageCultureByLanguageCultureEnum(languageCultureEnum);
	}

	/**
	 * The pack's cultures that are set, in the order texts are looked for: requested, profile,
	 * default.
	 */
	static List<LanguageCulture> inPackOrder(LanguageCulturePack languageCulturePack) {
		List<LanguageCulture> cultures = new ArrayList<LanguageCulture>();
		for (LanguageCulture languageCulture : new LanguageCulture[] { languageCulturePack.getRequestedLanguageCulture(),
				languageCulturePack.getProfileLanguageCulture(), languageCulturePack.getDefaultLanguageCulture() }) {
			if (languageCulture != null) {
				cultures.add(languageCulture);
			}
		}
		return cultures;
	}
}
