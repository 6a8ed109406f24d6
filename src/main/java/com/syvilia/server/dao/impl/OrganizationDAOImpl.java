/*
 * Looks up organizations and their per-language OrganizationText rows. Most queries use Hibernate
 * Criteria; one native SQL query reaches texts through events and user links. Name lookups start
 * from OrganizationText and join the organization, while the manager and member lookups start from
 * link rows and collect each linked organization. The four lookups that build their own list
 * return null when nothing matches. The others return Hibernate's list, which is empty in that
 * case. Each method opens and closes its own non-transactional session, so returned entities are
 * detached.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.OrganizationManager;
import com.syvilia.server.domain.gen.OrganizationMember;
import com.syvilia.server.domain.gen.OrganizationText;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;
import com.syvilia.server.util.data.OrganizationUtility;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class OrganizationDAOImpl extends com.syvilia.server.dao.gen.impl.OrganizationDAOImpl
{
	/**
	 * Matches the trimmed name exactly within one language culture, and only for active
	 * organizations. Returns null when there is no match. Each returned organization
	 * has its texts set from the row that matched it.
	 */
	public List<Organization> listOrganizationsByOrganizationName(String organizationName, LanguageCulture lc)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			// The alias joins organization so its isActive can be filtered, and FetchMode.JOIN
			// loads it in the same query. A null name throws NullPointerException at trim, which
			// is not caught here but still passes through finally.
			Criteria crit = wrapper.getSession().createCriteria(OrganizationText.class)
					.createAlias("organization", "organization").setFetchMode("organization", FetchMode.JOIN)
					.add(Restrictions.eq("organization.isActive", true))
					.add(Restrictions.eq("languageCulture", lc))
					.add(Restrictions.eq("organizationName", organizationName.trim()));
			List<OrganizationText> texts = crit.list();
			// An empty result falls through to the return null after the session is closed.
			if (texts != null && texts.size() > 0)
			{
				List<Organization> temp = new ArrayList<Organization>();
				// No deduplication is done, so an organization with two matching texts in this
				// culture is added twice.
				for (OrganizationText text : texts)
				{
					Organization organization = text.getOrganization();
					OrganizationUtility.setTexts(organization, text);
					temp.add(organization);
				}
				return temp;
			}
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
		return null;
	}

	/**
	 * Same as the by-name lookup, but on organizationShortName and without trimming, so leading or
	 * trailing spaces must match the stored value.
	 */
	public List<Organization> listOrganizationsByOrganizationShortName(String organizationShortName, LanguageCulture lc)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			Criteria crit = wrapper.getSession().createCriteria(OrganizationText.class)
					.createAlias("organization", "organization").setFetchMode("organization", FetchMode.JOIN)
					.add(Restrictions.eq("organization.isActive", true))
					.add(Restrictions.eq("languageCulture", lc))
					.add(Restrictions.eq("organizationShortName", organizationShortName));
			List<OrganizationText> texts = crit.list();
			if (texts != null && texts.size() > 0)
			{
				List<Organization> temp = new ArrayList<Organization>();
				for (OrganizationText text : texts)
				{
					Organization organization = text.getOrganization();
					OrganizationUtility.setTexts(organization, text);
					temp.add(organization);
				}
				return temp;
			}
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
		return null;
	}

	public List<Organization> listOrganizationsManagedBy(UserAccount managerUserAccount)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			// now this basically checks if there is an organizationManager for them that is active, belonging to an organization that is active
			Criteria crit = wrapper.getSession().createCriteria(OrganizationManager.class)
					.createAlias("organization", "organization").setFetchMode("organization", FetchMode.JOIN)
					.add(Restrictions.eq("organization.isActive", true))
					.add(Restrictions.eq("userAccount", managerUserAccount))
					.add(Restrictions.eq("isActive", true));
			List<OrganizationManager> organizationManagers = crit.list();
			// Returns null when the user has no active manager row in an active organization. An
			// organization appears once for each such row.
			if (organizationManagers != null && organizationManagers.size() > 0)
			{
				List<Organization> temp = new ArrayList<Organization>();
				for (OrganizationManager orgMan : organizationManagers)
					temp.add(orgMan.getOrganization());
				return temp;
			}
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
		return null;
	}

	/**
	 * Follows the same path as listOrganizationsManagedBy, but through active OrganizationMember
	 * rows. Returns null when there are none.
	 */
	public List<Organization> listMemberOrganizations(UserAccount useraccount)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			Criteria crit = wrapper.getSession().createCriteria(OrganizationMember.class)
					.createAlias("organization", "organization").setFetchMode("organization", FetchMode.JOIN)
					.add(Restrictions.eq("organization.isActive", true))
					.add(Restrictions.eq("userAccount", useraccount))
					.add(Restrictions.eq("isActive", true));
			List<OrganizationMember> members = crit.list();
			if (members != null && members.size() > 0)
			{
				List<Organization> tempOrganizations = new ArrayList<Organization>();
				for (OrganizationMember member : members)
					tempOrganizations.add(member.getOrganization());
				return tempOrganizations;
			}
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
		return null;
	}

	/**
	 * Returns every text row of every organization and culture, with no active filter.
	 */
	public List<OrganizationText> listAllOrganizationTexts()
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			return wrapper.getSession().createCriteria(OrganizationText.class).list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
	}

	public List<OrganizationText> listOrganizationsMatching(String text, boolean includeInactive)
	{
		// Rejects null and one-character input before any session is opened. "ab" is searched, but
		// "a" returns null.
		if (text == null || text.length() < 2)
			return null;
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			Criteria crit = wrapper.getSession().createCriteria(OrganizationText.class);
			// The % wrapping matches the text anywhere in the name, and ilike ignores case. % or _
			// inside the text keep their LIKE meaning.
			crit.add(Restrictions.ilike("organizationName", "%" + text + "%"));
			// When includeInactive is false, both the text row and its organization must be
			// active. When it is true, neither is checked.
			if (!includeInactive)
			{
				crit.createAlias("organization", "a");
				crit.add(Restrictions.eq("a.isActive", true));
				crit.add(Restrictions.eq("isActive", true));
			}
			crit.setFetchMode("organization", FetchMode.JOIN);
			crit.addOrder(Order.asc("organizationName"));
			// The cap is applied after the name ordering, so a broad term yields the first 100
			// names alphabetically.
			crit.setMaxResults(100);
			return crit.list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Exact, untrimmed name match within one culture. Unlike listOrganizationsByOrganizationName,
	 * it returns texts rather than organizations and an empty list rather than null.
	 */
	public List<OrganizationText> listOrganizationTextsJoinOrganization(String organizationName, LanguageCulture lc, boolean includeInactive)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			Criteria crit = wrapper.getSession().createCriteria(OrganizationText.class);
			crit.add(Restrictions.eq("organizationName", organizationName));
			crit.add(Restrictions.eq("languageCulture", lc));
			if (!includeInactive)
			{
				crit.createAlias("organization", "a");
				crit.add(Restrictions.eq("a.isActive", true));
				crit.add(Restrictions.eq("isActive", true));
			}
			crit.setFetchMode("organization", FetchMode.JOIN);
			return crit.list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
	}

	public List<OrganizationText> listOrganizationTexts(UserAccount userAccount)
	{
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try
		{
			// gets the texts of organizations managing an active event that this user is actively linked to
			String sql = "select a.* " +
					"from organization_text a " +
					"join event b on b.managed_by_organization_id = a.organization_id " +
					"join event_user_account c on c.event_id = b.event_id " +
					"join user_account d on d.user_account_id = c.user_account_id " +
					"where b.is_active = true " +
					"and c.is_active = true " +
					"and d.is_active = true " +
					"and d.user_account_id = $[userAccountId];";
			// The user's id replaces the placeholder as decimal text, and addEntity maps each a.*
			// row to an OrganizationText. A text is repeated once per joined row, for example when
			// its organization manages two such events.
			return wrapper.getSession().createSQLQuery(sql.replace("$[userAccountId]", userAccount.getUserAccountId() + ""))
					.addEntity("OrganizationText", OrganizationText.class).list();
		}
		catch (HibernateException e)
		{
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally
		{
			wrapper.closeNonTransactionSession();
		}
	}
}
