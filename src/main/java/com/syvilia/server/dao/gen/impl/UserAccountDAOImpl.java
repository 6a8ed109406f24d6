/*
 * Persists and looks up user accounts through Hibernate entity calls, and reads and writes the
 * token_session and single_sign_on tables through native SQL. Each method builds its own
 * HibernateSessionWrapper, opens a transactional or non-transactional session, and closes it in
 * finally, so no session or entity state is shared between calls. Write methods flag the
 * transaction successful only after their work returns; the native update and insert methods also
 * require at least one changed row. TokenSession rows are built by hand from Object arrays by
 * column position, so each select list must keep the order that the setters read.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.dto.TokenSession;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.lang.invoke.MethodHandles;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a DAO implementation of userAccount.
 * Specific implementation for userAccount
 */
public class UserAccountDAOImpl {

	/**
	 * MethodHandles.lookup().lookupClass() resolves to this class, so the logger is named after it
	 * without a class literal.
	 */
	private static final Logger logger = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

	public UserAccountDAOImpl() {
	}

	/**
	 * Creates a userAccount entry
	 * @param userAccount - userAccount
	 * @return UserAccount
	 */
	public UserAccount insertUserAccount(UserAccount userAccount) {
		// Every Exception is caught, logged and rethrown wrapped in a RuntimeException, so a
		// returned result means persist returned normally.
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {

			hibernateSessionWrapper.getSession().persist(userAccount);
			hibernateSessionWrapper.flagTransactionSuccessful();
			// The return sits inside try, so finally closes the session before the caller receives
			// the account.
			return userAccount;

		} catch (Exception e) {
			// The account id is logged with the exception's stack trace, then the error is
			// rethrown wrapped.
			logger.error("something went wrong inserting userAccount={}", userAccount.getUserAccountId(), e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Gets the userAccount given an id
	 * @param id 
	 * @return UserAccount
	 */
	public UserAccount selectUserAccount(long id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();

		try {

			// Gives null for an unknown id; an error is logged and rethrown.
			return (UserAccount) hibernateSessionWrapper.getSession().get(UserAccount.class, id);

		} catch (Exception e) {
			// This handler passes only the id to the logger; the cause is kept solely in the
			// wrapped RuntimeException.
			logger.error("something went wrong selecting userAccount={}", id);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Updates userAccount
	 * @param userAccount - userAccount
	 */
	public void updateUserAccount(UserAccount userAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge copies the argument's state onto an instance loaded in this session; its
			// return value is discarded, so the argument itself stays detached.
			hibernateSessionWrapper.getSession().merge(userAccount);
			hibernateSessionWrapper.flagTransactionSuccessful();

		} catch (Exception e) {
			logger.error("something went wrong updating userAccount={}", userAccount.getUserAccountId(), e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}

	/**
	 * Deletes userAccount
	 * @param id - userAccount
	 */
	public void deleteUserAccount(long id) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();

		try {

			// selectUserAccount opens and closes its own separate session, so the entity handed to
			// delete was loaded outside this transaction. An unknown id gives null here.
			UserAccount userAccount = this.selectUserAccount(id);
			hibernateSessionWrapper.getSession().delete(userAccount);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (Exception e) {
			// Exceptions stop here: they are logged with the id and the method returns normally
			// after closing the session.
			logger.error("something went wrong deleting userAccount={}", id, e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Deletes userAccount
	 * @param userAccount - userAccount
	 */
	public void deleteUserAccount(UserAccount userAccount) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(userAccount);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (Exception e) {
			// The logged id comes from the argument, so the message shows which account the failed
			// delete was for.
			logger.error("something went wrong deleting userAccount={}", userAccount.getUserAccountId(), e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Lists all userAccounts
	 * @return List UserAccount 
	 */
	@SuppressWarnings("unchecked")
	public List<UserAccount> listUserAccounts() {

		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Gives an empty list when there are no accounts; an error is logged and rethrown.
			return hibernateSessionWrapper.getSession().createCriteria(UserAccount.class).list();
		} catch (Exception e) {
			logger.error("something went wrong listing userAccounts", e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Selects UserAccount by username 
	 * @param username - String
	 * @return UserAccount
	 */
	public UserAccount selectUserAccountByUsername(String username) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// If more than one account has the same username, uniqueResult throws. The exception
			// is caught, logged and rethrown.
			return (UserAccount) hibernateSessionWrapper.getSession().createCriteria(UserAccount.class)
					.add(Restrictions.eq("username", username)).uniqueResult();
		} catch (Exception e) {
			logger.error("something went wrong selecting userAccount by username={}", username, e);
			throw new RuntimeException(e);
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}


	public Set<UserAccount> selectUserAccountList() {
		return null;
	}


	/**
	 * Selects the SSO access token of the active single sign-on entry by userAccountId
	 * @param userAccountId
	 * @return String
	 */
	@SuppressWarnings("rawtypes")
	public String selectSsoPassword(long userAccountId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {

			// Native SQL, so table and column names are database names, not entity properties;
			// only rows whose is_active is true are read.
			List toList = hibernateSessionWrapper.getSession()
					.createSQLQuery("select authData from single_sign_on where user_account_id=:user_account_id and is_active=true;")
					.setLong("user_account_id", userAccountId).list();

			// Exactly one active row is required. Zero rows, or two active entries for the same
			// account, skip parsing and fall through to return null.
			if (toList != null && toList.size() == 1) {
				// authData holds a JSON object as text. A parse error, a root that is not an
				// object, or an access_token that is not a string throws, is caught below, and is
				// rethrown. A missing access_token key yields null without an exception.
				String toResult = (String) toList.get(0);
				JSONParser parser = new JSONParser();
				JSONObject authDataObj = (JSONObject) parser.parse(toResult);
				// A missing access_token key makes get return null, which is returned as is.
				return (String) authDataObj.get("access_token");
			}

		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return null;
	}

	/**
	 * Selects TokenSession by token
	 * @param token - String
	 * @return TokenSession
	 */
	@SuppressWarnings("rawtypes")
	public TokenSession getTokenSessionByToken(String token) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {

			// The nine columns are selected in a fixed order and read back by index 0 to 8 below;
			// adding or reordering a column needs the matching index changes.
			List toList = hibernateSessionWrapper
					.getSession()
					.createSQLQuery(
							"select token_session_id, token, organization_id, as_user_account_id, date_created, last_access, expires, is_active, is_system_token from token_session where token=:token and is_active=true;")
					.setString("token", token).list();

			// Zero active sessions for the token, or more than one, return null rather than
			// picking a row.
			if (toList != null && toList.size() == 1) {
				Object[] toResult = (Object[]) toList.get(0);

				TokenSession tokenSession = new TokenSession();

				// The casts assume the driver returns these id columns as Integer, which is then
				// widened to Long. Any other type, or a null value, throws; the exception is
				// caught, printed and rethrown.
				tokenSession.setTokenSessionId(new Long((Integer) toResult[0]));
				tokenSession.setToken((String) toResult[1]);
				tokenSession.setOrganizationId(new Long((Integer) toResult[2]));
				tokenSession.setAsUserAccountId(new Long((Integer) toResult[3]));
				// The three timestamp columns at indexes 4 to 6 are cast to java.util.Date; a
				// value of any other type throws and is rethrown wrapped.
				tokenSession.setDateCreated((Date) toResult[4]);
				tokenSession.setLastAccess((Date) toResult[5]);
				tokenSession.setExpires((Date) toResult[6]);
				tokenSession.setActive((Boolean) toResult[7]);
				tokenSession.setSystemToken((Boolean) toResult[8]);
				return tokenSession;
			}

		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return null;
	}

	/**
	 * Selects TokenSession by userAccountId
	 * @param userAccountId - long
	 * @return TokenSession
	 */
	@SuppressWarnings("rawtypes")
	public TokenSession getTokenSessionByUserAccount(long userAccountId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {

			// Same mapping as getTokenSessionByToken but keyed on as_user_account_id. An account
			// with two active sessions gets null, not either one.
			List toList = hibernateSessionWrapper
					.getSession()
					.createSQLQuery(
							"select token_session_id, token, organization_id, as_user_account_id, date_created, last_access, expires, is_active, is_system_token from token_session where as_user_account_id=:user_account_id and is_active=true;")
					.setLong("user_account_id", userAccountId).list();

			if (toList != null && toList.size() == 1) {
				Object[] toResult = (Object[]) toList.get(0);

				TokenSession tokenSession = new TokenSession();

				// Index order here must match the select list above, exactly as in
				// getTokenSessionByToken.
				tokenSession.setTokenSessionId(new Long((Integer) toResult[0]));
				tokenSession.setToken((String) toResult[1]);
				tokenSession.setOrganizationId(new Long((Integer) toResult[2]));
				tokenSession.setAsUserAccountId(new Long((Integer) toResult[3]));
				tokenSession.setDateCreated((Date) toResult[4]);
				tokenSession.setLastAccess((Date) toResult[5]);
				tokenSession.setExpires((Date) toResult[6]);
				tokenSession.setActive((Boolean) toResult[7]);
				tokenSession.setSystemToken((Boolean) toResult[8]);
				return tokenSession;
			}

		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);

		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}

		return null;
	}

	/**
	 * Updates TokenSession
	 * @param tokenSession - TokenSession
	 */
	public void updateTokenSession(TokenSession tokenSession) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// Though named hql, this is native SQL for createSQLQuery; the tabs and spaces are
			// only whitespace. The where clause also requires is_active true, so a row that is
			// already inactive is never changed by this method.
			String hql = "update " + "  \ttoken_session " + " set " + "\t\ttoken=:token, "
					+ "\t\torganization_id=:organization_id, " + "\t\tas_user_account_id=:as_user_account_id, "
					+ "\t\tdate_created=:date_created, " + "\t\tlast_access=:last_access, " + "\t\texpires=:expires, "
					+ "\t\tis_active=:is_active, " + "\t\tis_system_token=:is_system_token " + " where "
					+ "\t\ttoken_session_id=:token_session_id    " + " and is_active is true";
			Query query = hibernateSessionWrapper.getSession().createSQLQuery(hql);

			query.setString("token", tokenSession.getToken());
			query.setLong("organization_id", tokenSession.getOrganizationId());
			query.setLong("as_user_account_id", tokenSession.getAsUserAccountId());
			query.setTimestamp("date_created", tokenSession.getDateCreated());
			query.setTimestamp("last_access", tokenSession.getLastAccess());
			query.setTimestamp("expires", tokenSession.getExpires());
			query.setBoolean("is_active", tokenSession.isActive());
			query.setBoolean("is_system_token", tokenSession.isSystemToken());

			// Only token_session_id picks the row; every other column in the row is overwritten
			// with the values from tokenSession.
			query.setLong("token_session_id", tokenSession.getTokenSessionId());

			// executeUpdate returns the number of changed rows. For example, an id whose row is
			// inactive gives 0, the transaction is not flagged, and the method still returns
			// normally.
			int result = query.executeUpdate();
			if (result > 0) {
				hibernateSessionWrapper.flagTransactionSuccessful();
			}
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);

		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}

	}

	/**
	 * Disables TokenSession by userAccountId
	 * @param userAccountId - long
	 */
	public void disableTokenSessions(long userAccountId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		int result = 0;
		try {
			// Only active rows with organization_id 0 are switched off; sessions for this account
			// under any other organization_id stay active.
			String hql = "update " + "token_session " + "set " + "is_active=false " + "where "
					+ "as_user_account_id=:as_user_account_id and organization_id=0 and is_active is true;";
			Query query = hibernateSessionWrapper.getSession().createSQLQuery(hql);
			query.setLong("as_user_account_id", userAccountId);

			result = query.executeUpdate();
			// The row count goes to standard output, not to the logger.
			System.out.println("Rows Updated: " + result);

			// No matching rows leaves the transaction unflagged without raising an exception.
			if (result > 0) {
				hibernateSessionWrapper.flagTransactionSuccessful();
			}
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);

		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

	/**
	 * Creates TokenSession
	 * @param tokenSession - TokenSession
	 */
	public void insertTokenSession(TokenSession tokenSession) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		int result = 0;
		try {
			// token_session_id is not in the column list, so the id held by tokenSession is
			// neither written nor set from the new row afterwards.
			String hql = "insert into  " + "token_session (" + "token, " + "organization_id, " + "as_user_account_id, "
					+ "date_created, " + "last_access, " + "expires, " + "is_active, " + "is_system_token" + ") values ("
					+ ":token, " + ":organization_id, " + ":as_user_account_id, " + ":date_created, " + ":last_access, "
					+ ":expires, " + ":is_active, " + ":is_system_token" + ") " + ";";
			Query query = hibernateSessionWrapper.getSession().createSQLQuery(hql);

			query.setString("token", tokenSession.getToken());
			query.setLong("organization_id", tokenSession.getOrganizationId());
			query.setLong("as_user_account_id", tokenSession.getAsUserAccountId());
			query.setTimestamp("date_created", tokenSession.getDateCreated());
			query.setTimestamp("last_access", tokenSession.getLastAccess());
			query.setTimestamp("expires", tokenSession.getExpires());
			query.setBoolean("is_active", tokenSession.isActive());
			query.setBoolean("is_system_token", tokenSession.isSystemToken());

			// A successful insert changes one row, so result is 1 and the transaction is flagged.
			result = query.executeUpdate();
			System.out.println("Rows Updated: " + result);

			if (result > 0) {
				hibernateSessionWrapper.flagTransactionSuccessful();
			}
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);

		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
	}

}
