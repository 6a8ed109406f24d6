package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.UserContactDAOImpl;
import com.syvilia.server.domain.custom.lean.EventUserAccountPhoneSummary;
import com.syvilia.server.domain.custom.lean.OrganizationUserAccountPhoneSummary;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserContact;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Picks contacts by type: user_contact_type 1 is a phone, 3 an emergency contact (the two types
 * that the phone summary queries select). Of several phones the primary one wins, else the first.
 */
public class UserContactUtility {

	private static final int PHONE = 1;
	private static final int EMERGENCY = 3;

	/**
	 * All contacts of the account; null when the query fails.
	 */
	public static List<UserContact> listUserContacts(UserAccount userAccount) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			return hsw.getSession().createCriteria(UserContact.class)
					.add(Restrictions.eq("userAccount", userAccount))
					.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hsw.closeNonTransactionSession();
		}
		return null;
	}

	public static UserContact getPrimaryPhoneContact(List<UserContact> userContacts) {
		UserContact phone = null;
		for (UserContact userContact : userContacts) {
			if (userContact.getUserContactType() != null && userContact.getUserContactType().getUserContactTypeId() == PHONE
					&& (phone == null || (userContact.isIsPrimaryContact() && !phone.isIsPrimaryContact()))) {
				phone = userContact;
			}
		}
		return phone;
	}

	public static boolean isEmergencyContact(UserContact userContact) {
		// reloaded with its type
		UserContact loaded = new UserContactDAOImpl().isEmergencyContact(userContact);
		return loaded != null && loaded.getUserContactType() != null
				&& loaded.getUserContactType().getUserContactTypeId() == EMERGENCY;
	}

	public static EventUserAccountPhoneSummary getPrimaryFromEventUserAccountPhoneSummaryList(List<EventUserAccountPhoneSummary> phoneSummaries) {
		EventUserAccountPhoneSummary phone = null;
		for (EventUserAccountPhoneSummary summary : phoneSummaries) {
			if (summary.getUserContactTypeId() == PHONE
					&& (phone == null || (summary.getIsPrimaryContact() && !phone.getIsPrimaryContact()))) {
				phone = summary;
			}
		}
		return phone;
	}

	/**
	 * The number of the primary phone; null when there is no phone.
	 */
	public static String getPrimaryPhoneContactFromEventUserAccountPhoneSummaryList(List<EventUserAccountPhoneSummary> phoneSummaries) {
		EventUserAccountPhoneSummary phone = getPrimaryFromEventUserAccountPhoneSummaryList(phoneSummaries);
		return phone == null ? null : phone.getPhone();
	}

	public static EventUserAccountPhoneSummary getEmergencyPhoneContactFromEventUserAccountPhoneSummaryList(List<EventUserAccountPhoneSummary> phoneSummaries) {
		for (EventUserAccountPhoneSummary summary : phoneSummaries) {
			if (summary.getUserContactTypeId() == EMERGENCY) {
				return summary;
			}
		}
		return null;
	}

	public static OrganizationUserAccountPhoneSummary getPrimaryPhoneContactFromOrganizationUserAccountPhoneSummaryList(ArrayList<OrganizationUserAccountPhoneSummary> phoneSummaries) {
		OrganizationUserAccountPhoneSummary phone = null;
		for (OrganizationUserAccountPhoneSummary summary : phoneSummaries) {
			if (summary.getUserContactTypeId() == PHONE
					&& (phone == null || (summary.getIsPrimaryContact() && !phone.getIsPrimaryContact()))) {
				phone = summary;
			}
		}
		return phone;
	}
}
