/*
 * Loads persons by their user account, either one at a time or in bulk, with each query in its own
 * non-transaction session closed in finally. The lookups differ in which associations they fetch
 * eagerly by join and in whether the user account must be active. Errors are logged through one
 * shared class logger. Three methods wrap any exception in a RuntimeException, while
 * selectPersonNoJOIN rethrows only a HibernateException, unchanged.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.lang.invoke.MethodHandles;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonDAOImpl extends com.syvilia.server.dao.gen.impl.PersonDAOImpl {
	/**
	 * lookupClass yields the enclosing class, so log lines are tagged with PersonDAOImpl.
	 */
	private final static Logger logger = LoggerFactory
			.getLogger(MethodHandles.lookup().lookupClass());

	/**
	 * Selects the person of the given user account with its language culture,
	 * and reloads the person's address.
	 */
	@Override
	public Person selectPerson(UserAccount userAccount) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		// Declared outside the try block so the address reload can update it and it can be
		// returned after finally has closed the session.
		Person p = null;
		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					Person.class);

			criteria.add(Restrictions.eq("userAccount", userAccount));
			// languageCulture is fetched in the same select, so it is already loaded when the
			// session closes.
			criteria.setFetchMode("languageCulture", FetchMode.JOIN);

			p = (Person) criteria.uniqueResult();
			
			// The reload is skipped when no person matches, in which case null is returned, or
			// when the person has no address.
			if (p != null && p.getAddress() != null) {
				// reload the person's address by its id
				long addressId = p.getAddress().getAddressId();
				// This second query runs in the same session, before the finally block closes it.
				criteria = wrapper.getSession().createCriteria(Address.class);
				criteria.add(Restrictions.eq("addressId", addressId));
				Address address = (Address) criteria.uniqueResult();
				// If no address has that id, the person keeps the address reference it already
				// had.
				if (address != null) {
					p.setAddress(address);
				}
			}
		} catch (Exception e) {
			// A failure during the address reload is rethrown too, instead of returning the person
			// already found.
			logger.error("something went wrong selectPerson", e);
			throw new RuntimeException(e);

		} finally {
			wrapper.closeNonTransactionSession();
		}

		return p;
	}
	
	/**
	 * A plain lookup with no join fetch and no active check on the account. It returns null when
	 * no person matches, and a second match makes uniqueResult throw.
	 */
	public Person selectPersonNoJOIN(UserAccount userAccount) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();

		try {

			Criteria criteria = wrapper.getSession().createCriteria(
					Person.class);

			criteria.add(Restrictions.eq("userAccount", userAccount));

			return (Person) criteria.uniqueResult();

		} catch (HibernateException e) {
			logger.error("something went wrong selectPersonNoJOIN", e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Returns null when the account is inactive or has no person. The address and user account are
	 * fetched in the same select. The id is matched through the userAccount property path, while
	 * alias a carries the active check.
	 */
	@Override
	public Person selectPersonJOINAddress(long userAccountId) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					Person.class);
			criteria.setFetchMode("address", FetchMode.JOIN);
			criteria.setFetchMode("userAccount", FetchMode.JOIN);
			criteria.createAlias("userAccount", "a");
			criteria.add(Restrictions.eq("a.isActive", true));
			criteria.add(Restrictions.eq("userAccount.userAccountId",
					userAccountId));
			return (Person) criteria.uniqueResult();
		}catch(Exception e) {
			logger.error("something went wrong selectPersonJOINAddress", e);
			throw new RuntimeException(e);
		}finally {
			wrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Returns the persons whose account id is in userAccountIds, with no ordering set. Passing
	 * includeInactive false keeps only persons with active accounts. Ids that have no person are
	 * simply absent from the list.
	 */
	public List<Person> listPersons(List<Long> userAccountIds, boolean includeInactive) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			Criteria criteria = wrapper.getSession().createCriteria(
					Person.class);
			criteria.createAlias("userAccount", "a");
			criteria.add(Restrictions.in("a.userAccountId", userAccountIds));
			if(!includeInactive) {
				criteria.add(Restrictions.eq("a.isActive", true));
			}
					
			List<Person> persons = criteria.list();
			return persons;
		}catch(Exception e) {
			logger.error("something went wrong listPersons", e);
			throw new RuntimeException(e);
		}finally {
			wrapper.closeNonTransactionSession();
		}
	}
}
