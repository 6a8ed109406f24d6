/*
 * Address reads: single addresses by id through either Session.get or a criteria query, the
 * addresses of an event's active venues, and the addresses for a list of ids. Each method runs in
 * its own read session that is closed in finally. Hibernate failures are printed and rethrown.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.Address;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.criterion.Restrictions;

public class AddressDAOImpl extends com.syvilia.server.dao.gen.impl.AddressDAOImpl {
	
	/**
	 * Loads by primary key with Session.get. Returns null when no row exists.
	 */
	public Address selectFullAddress(long addressId) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// Declared outside the try block so it can be returned after the finally block has closed
		// the session.
		Address address = null;
		
		wrapper.openNonTransactionSession();
		
		try {

			address = (Address)wrapper.getSession().get(Address.class, addressId);
			
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			
		} finally {
			
			wrapper.closeNonTransactionSession();
			
		}
		
		return address;
		
	}
	
	/**
	 * Same lookup done through a criteria query. Returns null on no match.
	 */
	@Override
	public Address selectAddress(long addressId) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openNonTransactionSession();
		
		try {
			
			Criteria criteria = wrapper.getSession().createCriteria(Address.class);
		  
			criteria.add(Restrictions.eq("addressId", addressId));
	  				
            return (Address)criteria.uniqueResult();
	      
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			
	    } finally {
			
	    	wrapper.closeNonTransactionSession();
	    }
		
		
	}
	
	@SuppressWarnings("unchecked")
	public List<Address> selectVenueAddressList(Event event) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<Address> venueList = null;
		// Read before any session is opened, so a null event fails here with a
		// NullPointerException outside the try block.
		Integer eventId = event.getEventId();
		
		wrapper.openNonTransactionSession();
		
		try {
			
			// A null or non-positive id skips the query, and the method then returns null rather
			// than an empty list; for example, eventId 0 gives null.
			if ( (eventId != null) && (eventId > 0) ) {
				
				// The subquery picks the address ids of event venues belonging to this event,
				// where both the venue link and the event are flagged active; the outer query
				// returns those addresses.
				Query query = wrapper.getSession().createQuery(
						" from Address as address where address.addressId in ("
						+ " select eventVenue.address.addressId from EventVenue as eventVenue where eventVenue.event.eventId = :eventId and eventVenue.isActive = true and eventVenue.event.isActive = true )" );

				query.setParameter("eventId", eventId);
	
				venueList = query.list();
			}
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
			
		} finally {
			
			wrapper.closeNonTransactionSession();
			
		}
		
		return venueList;
		
	}

	/**
	 * Addresses whose ids are in the given list.
	 */
	@SuppressWarnings("unchecked")
	public List<Address> listAddresses(List<Long> addressIds) {

		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();

		wrapper.openNonTransactionSession();

		try {

			Criteria criteria = wrapper.getSession().createCriteria(Address.class);
			// Matches addresses whose id appears in addressIds; ids with no row are simply absent
			// from the result.
			criteria.add(Restrictions.in("addressId", addressIds));

			return (List<Address>) criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;

		} finally {
			wrapper.closeNonTransactionSession();
		}
	}

}
