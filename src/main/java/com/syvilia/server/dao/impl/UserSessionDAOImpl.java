/*
 * Queries and closes user sessions through Hibernate, using HQL, native SQL and Criteria queries.
 * Read methods open a non-transactional session. The two close methods open a transaction session,
 * run one native update and flag the transaction successful only after it completes. Every method
 * closes its session in a finally block. Methods test for an open session in different ways: some
 * check that the closure type is null, some that dateClosed is null, some both, and several also
 * require a non-empty device application token. A HibernateException is always printed through
 * ExceptionHandler and rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserSession;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class UserSessionDAOImpl extends com.syvilia.server.dao.gen.impl.UserSessionDAOImpl {

	/**
	 * Finds sessions with no closure type whose account is linked to the event through
	 * EventUserAccount and whose device application has the given code.
	 */
	@SuppressWarnings("unchecked")
	public List<UserSession> listOpenUserSessions(Event event, String deviceApplicationCode, String deviceApplicationVersion) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Query query = sessionWrapper.getSession().createQuery(
					"" + 
					"from UserSession as userSession, UserAccount ua, EventUserAccount eua " + 
						"inner join fetch userSession.deviceApplication " + 
						"inner join fetch userSession.deviceOsType " + 
						"inner join fetch userSession.userAccount " + 
					"where " +
						"userSession.deviceApplication.deviceApplicationCode = :deviceApplicationCode AND " + 
						"userSession.userAccount = ua AND " + 
						"eua.userAccount = ua AND " + 
						"eua.event = :event AND " + 
						"userSession.userSessionClosureType is null");
			query.setParameter("deviceApplicationCode", deviceApplicationCode);
			query.setParameter("event", event);
			
			List<UserSession> list = new ArrayList<UserSession>();
			// The from clause names three entities, so each row comes back as an Object array.
			// Index 0 holds the UserSession; the account and link entities in the other slots are
			// dropped.
			for(Object[] results: (List<Object[]>)query.list()){
				list.add((UserSession) results[0]);
			}
			return list;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Picks the account's row with the highest user_session_id. If the account has no sessions,
	 * the inner max is null and the outer in matches no row, so uniqueResult returns null.
	 */
	public UserSession selectCurrentUserSession(UserAccount userAccount) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			String sql = ""
					       +"select * from "
					       +" user_session where user_session_id in ("
					       +"select max(user_session_id) from "
					       +"user_session where  user_account_id = $[userAccountId] )";
			
			// Replaces the placeholder with the account id as text; for example, id 42 gives
			// user_account_id = 42 ).
			sql = sql.replace("$[userAccountId]",""+userAccount.getUserAccountId());
			
			// addEntity maps the columns selected from user_session onto UserSession, which is why
			// the query selects every column.
			Query query = sessionWrapper.getSession().createSQLQuery(sql).addEntity(UserSession.class);
			return (UserSession) query.uniqueResult();
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Open here means no closure type and a non-empty device application token. A null version
	 * drops the version filter, so sessions of every version with that application code are
	 * returned.
	 */
	@SuppressWarnings("unchecked")
	public List<UserSession> listOpenUserSessions(UserAccount userAccount, String deviceApplicationCode, String deviceApplicationVersion) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Query query;
			if (deviceApplicationVersion == null) {
				query = sessionWrapper.getSession().createQuery(
						"" + 
						"from UserSession as userSession " + 
							"inner join fetch userSession.deviceApplication " + 
							"inner join fetch userSession.deviceOsType " + 
							"inner join fetch userSession.userAccount " + 
						"where " +
							"userSession.deviceApplication.deviceApplicationCode = :deviceApplicationCode AND " + 
							"userSession.userAccount = :user AND " + 
							"userSession.userSessionClosureType is null AND " + 
							"userSession.deviceApplicationToken is not null AND " + 
							"userSession.deviceApplicationToken <> ''" + 
						"");
				query.setParameter("deviceApplicationCode", deviceApplicationCode);
				query.setParameter("user", userAccount);
			} else {				
				query = sessionWrapper.getSession().createQuery( 
						"" + 
						"from UserSession as userSession " + 
							"inner join fetch userSession.deviceApplication " + 
							"inner join fetch userSession.deviceOsType " + 
							"inner join fetch userSession.userAccount " + 
						"where " +
							"userSession.deviceApplication.deviceApplicationCode = :deviceApplicationCode AND " + 
							"userSession.userAccount = :user AND " + 
							"userSession.userSessionClosureType is null AND " + 
							"userSession.deviceApplicationVersion = :deviceApplicationVersion AND " + 
							"userSession.deviceApplicationToken is not null AND " + 
							"userSession.deviceApplicationToken <> ''" + 
						"");
				query.setParameter("user", userAccount);
				query.setParameter("deviceApplicationCode", deviceApplicationCode);
				query.setParameter("deviceApplicationVersion", deviceApplicationVersion);
			}
			return (List<UserSession>)query.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Applies the same open test as the token-based overloads, plus a null dateClosed, for many
	 * accounts at once by id. The device application is joined through the deviceApp alias so its
	 * code can be filtered.
	 */
	@SuppressWarnings("unchecked")
	public List<UserSession> listOpenUserSessions(List<Long> userAccountIds, String deviceApplicationCode) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(UserSession.class);
			query.createAlias("deviceApplication", "deviceApp");
			query.add(Restrictions.in("userAccount.userAccountId", userAccountIds));
			query.add(Restrictions.eq("deviceApp.deviceApplicationCode", deviceApplicationCode));
			query.add(Restrictions.isNull("dateClosed"));
			query.add(Restrictions.isNull("userSessionClosureType"));
			// With a non-null value this is a plain not-equal test. In SQL a null token also fails
			// token <> '', so both null and empty tokens are excluded.
			query.add(Restrictions.neOrIsNotNull("deviceApplicationToken", ""));
			return (List<UserSession>) query.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Returns null when no session carries the identifier; more than one makes uniqueResult throw,
	 * which is printed and rethrown.
	 */
	public UserSession selectUserSessionBySessionIdentifier(String sessionIdentifier) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(UserSession.class);
			query.add(Restrictions.eq("sessionIdentifier", sessionIdentifier));
			return (UserSession) query.uniqueResult();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Closes, in one transaction, every still-open session that belongs to the account or carries
	 * the token. Sessions of other accounts that use the same token are therefore closed too.
	 */
	public void closeUserSessionsWithDeviceApplicationToken(UserAccount userAccount, String deviceApplicationToken) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			// A row still counts as open if either the closure type or the close date is missing.
			// Each matched row gets closure type 3, a close time of now() and its token wrapped,
			// so token abc becomes END-SESSION{abc} and no longer equals the original token.
			Query query = sessionWrapper.getSession().createSQLQuery(
			    "update user_session "
			    +"set "
			    +"user_session_closure_type_id = 3, "
			    +"device_application_token = 'END-SESSION{' || device_application_token || '}', "
			    +"date_closed = now() "
			    +"where (user_session_closure_type_id is null or date_closed is null) and (user_account_id = :uid or device_application_token = :token)"
			);
			query.setString("token", deviceApplicationToken);
			query.setLong("uid", userAccount.getUserAccountId());
			query.executeUpdate();
			// Flagged only after executeUpdate returns, so a failed update leaves the flag unset
			// when the finally block closes the transaction session.
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * True only when exactly one open session matches. Zero or several give false, and a query
	 * failure is printed and rethrown. A null token drops the token filter, so then the whole
	 * account must have exactly one open session.
	 */
	public boolean userAccountHasOpenSession(UserAccount userAccount, String deviceApplicationToken) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = sessionWrapper.getSession().createCriteria(UserSession.class);
			criteria.add(Restrictions.eq("userAccount", userAccount));
			criteria.add(Restrictions.isNull("userSessionClosureType"));
			criteria.add(Restrictions.isNull("dateClosed"));
			if (deviceApplicationToken != null) {
				criteria.add(Restrictions.eq("deviceApplicationToken", deviceApplicationToken));
			}
			// rowCount turns the query into a single count, so uniqueResult yields a Long instead
			// of entities.
			criteria.setProjection(Projections.rowCount());

			Long count = (Long) criteria.uniqueResult();

			// count is unboxed here; a count of 2 falls through to return false, just like 0.
			if (count == 1) {
				return true;
			}
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
		return false;
	}

    /**
     * Lists the account's sessions, most recent dateLastAccess first. A null maxResults returns
     * them all, while 5 returns the five most recently accessed.
     */
    @SuppressWarnings("unchecked")
	public List<UserSession> listUserSessions(UserAccount userAccount, Integer maxResults) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(UserSession.class);
			query.add(Restrictions.eq("userAccount", userAccount));
			query.addOrder(Order.desc("dateLastAccess"));
			if (maxResults != null) {
				query.setMaxResults(maxResults);
			}
			query.list();
			return (List<UserSession>) query.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Open is tested here only by a null dateClosed; closure type and token are not checked,
	 * unlike the other overloads.
	 */
	@SuppressWarnings("unchecked")
	public List<UserSession> listOpenUserSessions(UserAccount userAccount) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openNonTransactionSession();
		try {
			Criteria query = sessionWrapper.getSession().createCriteria(UserSession.class);
			query.add(Restrictions.eq("userAccount", userAccount));
			query.add(Restrictions.isNull("dateClosed"));
			return (List<UserSession>) query.list();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Runs the same update as the account overload but matches on the token alone, so it closes
	 * that token's open sessions across all accounts.
	 */
	public void closeUserSessionsWithDeviceApplicationToken(String deviceApplicationToken) {
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
		sessionWrapper.openTransactionSession();
		try {
			Query query = sessionWrapper.getSession().createSQLQuery(
					"update user_session "
					+ "set "
					+ "user_session_closure_type_id = 3, "
					+ "device_application_token = 'END-SESSION{' || device_application_token || '}', "
					+ "date_closed = now() "
					+ "where (user_session_closure_type_id is null or date_closed is null) and device_application_token = :token");
			query.setString("token", deviceApplicationToken);
			query.executeUpdate();
			sessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			sessionWrapper.closeTransactionSession();
		}
	}
}
