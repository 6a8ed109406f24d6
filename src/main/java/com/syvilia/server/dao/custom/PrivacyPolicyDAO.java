package com.syvilia.server.dao.custom;

import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.hibernate.Query;

public class PrivacyPolicyDAO {
	
	
	/**
	 * Returns the newest date in privacy_policy_updates as a plain Date. MAX over an empty table
	 * yields one null row, so an empty table gives null.
	 */
	public Date getLatestPrivacyUpdateDate() {
		HibernateSessionWrapper hsWrapper = new HibernateSessionWrapper();
		hsWrapper.openNonTransactionSession();
		try {
			Query query = hsWrapper.getSession().createSQLQuery("select MAX(date) from privacy_policy_updates;");
			
			List results = query.list();
			if (results != null && results.size() == 1) {
				Timestamp latestStamp = (Timestamp) results.get(0);
				if (latestStamp != null) {
					return new Date(latestStamp.getTime());
				}
			}

		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		} finally {
			hsWrapper.closeNonTransactionSession();
		}

		return null;
	}
	
	
	/**
	 * Records an acceptance stamped with the current time. The transaction is flagged successful
	 * only when the insert reports at least one row. Exceptions are printed and rethrown.
	 */
	public void setLatestUserAcceptanceDate(Long userAccountId) {
		HibernateSessionWrapper hsWrapper = new HibernateSessionWrapper();
		hsWrapper.openTransactionSession();
		try {
			Calendar cal = Calendar.getInstance();

			Date date = new Date(cal.getTimeInMillis());
			
			Query query = hsWrapper.getSession().createSQLQuery("INSERT INTO privacy_policy_acceptance (user_account_id, accepted) values (:userAccountId, :accepted)");
			
			query.setTimestamp("accepted", date);
			query.setLong("userAccountId", userAccountId);

			int insertedRows = query.executeUpdate();
			if (insertedRows > 0) {
				hsWrapper.flagTransactionSuccessful();
			}

		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		} finally {
			hsWrapper.closeTransactionSession();
		}
	}

	/**
	 * Newest acceptance for the user, or null when there is none.
	 */
	public Date getLatestUserAcceptanceDate(Long userAccountId) {
		HibernateSessionWrapper hsWrapper = new HibernateSessionWrapper();
		hsWrapper.openNonTransactionSession();
		try {
			Query query = hsWrapper.getSession().createSQLQuery("select MAX(accepted) from privacy_policy_acceptance where user_account_id=:userId");
			query.setParameter("userId", userAccountId);
			
			List results = query.list();
			if (results != null && results.size() == 1) {
				Timestamp latestStamp = (Timestamp) results.get(0);
				if (latestStamp != null) {
					return new Date(latestStamp.getTime());
				}
			}

		} catch (Exception exception) {
			ExceptionHandler.displayOnConsole(exception);
			throw new RuntimeException(exception);
		} finally {
			hsWrapper.closeNonTransactionSession();
		}

		return null;
	}
}
