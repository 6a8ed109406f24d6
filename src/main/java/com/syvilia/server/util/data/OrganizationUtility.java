package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.OrganizationDAOImpl;
import com.syvilia.server.domain.custom.LanguageCulturePack;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationText;

import java.util.HashSet;
import java.util.Set;

public class OrganizationUtility {

	/**
	 * The platform's own organization (id 1), which owns the platform-wide account roles.
	 */
	public static Organization getInitLive() {
		return new OrganizationDAOImpl().selectOrganization(1);
	}

	/**
	 * The organization's text in the pack's first culture that has one: requested, profile,
	 * default.
	 */
	public static OrganizationText selectOrganizationText(Organization organization, LanguageCulturePack languageCulturePack) {
		OrganizationDAOImpl dao = new OrganizationDAOImpl();
		OrganizationText text = null;
		for (LanguageCulture languageCulture : LanguageCultureUtility.inPackOrder(languageCulturePack)) {
			text = dao.selectOrganizationText(organization, languageCulture);
			if (text != null) {
				break;
			}
		}
		return text;
	}

	/**
	 * Makes text the organization's only loaded text, so it can be read once the session is
	 * closed.
	 */
	public static void setTexts(Organization organization, OrganizationText text) {
		Set<OrganizationText> texts = new HashSet<OrganizationText>();
		texts.add(text);
		organization.setOrganizationTexts(texts);
	}
}
