/*
 * Lists the shift-role user-account rows for one event and one managing organization. It loads
 * stored SQL text by key, puts the two integer ids into its placeholders, and has Hibernate map
 * each row to an EventShiftRoleUserAccount.
 */
package com.syvilia.server.dao.custom;

import com.syvilia.server.dao.impl.StaticContentDAOImpl;
import com.syvilia.server.domain.gen.EventShiftRoleUserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

public class DeleteEventDaoImpl {

	/**
	 * Lists all Event shift rolewise user accounts.
	 * 
	 * @param eventId
	 * @param managedByOrganizationId
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<EventShiftRoleUserAccount> listAllEventShiftRoleUserAccounts(
			int eventId, int managedByOrganizationId) {
		String query;
		HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();

		// The finally block closes this session whether the query returns or throws.
		sessionWrapper.openNonTransactionSession();
		try {
			query = new StaticContentDAOImpl().getContent("list_all_event_shift_role_user_accounts");
			query = query.replace("$[eventId]", ((""+eventId).replace("'", "''")));
			query = query.replace("$[managedByOrganizationId]", ((""+managedByOrganizationId).replace("'", "''")));
			return sessionWrapper.getSession().createSQLQuery(query).addEntity(EventShiftRoleUserAccount.class).list();
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Prints the failure, then rethrows it wrapped in an unchecked exception.
			throw new RuntimeException(e);
		} finally {
			sessionWrapper.closeNonTransactionSession();
		}
	}

	
}
