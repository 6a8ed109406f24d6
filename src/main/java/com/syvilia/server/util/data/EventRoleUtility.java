/*
 * Looks up an event role's text by trying the cultures of a language pack in turn until the DAO
 * returns one.
 */
package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.EventRoleDAOImpl;
import com.syvilia.server.domain.custom.LanguageCulturePack;
import com.syvilia.server.domain.gen.EventRole;
import com.syvilia.server.domain.gen.EventRoleText;
import com.syvilia.server.domain.gen.LanguageCulture;

public class EventRoleUtility {

	/**
	 * The role's text in the pack's first culture that has one: requested, profile, default.
	 */
	public static EventRoleText selectEventRoleText(EventRole eventRole, LanguageCulturePack languageCulturePack) {
		EventRoleDAOImpl dao = new EventRoleDAOImpl();
		EventRoleText text = null;
		// Stops at the first culture that has a text, so later cultures are never queried; if none
		// has one, text stays null and null is returned.
		for (LanguageCulture languageCulture : LanguageCultureUtility.inPackOrder(languageCulturePack)) {
			text = dao.selectEventRoleText(eventRole, languageCulture);
			if (text != null) {
				break;
			}
		}
		return text;
	}
}
