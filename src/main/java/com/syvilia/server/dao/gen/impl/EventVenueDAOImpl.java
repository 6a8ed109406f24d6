/*
 * Stores and reads event venues and their per-culture texts through Hibernate. Every method that
 * touches the database creates its own HibernateSessionWrapper, opens a session, performs one
 * operation and closes the session in a finally block. Writes open a transaction session and set
 * the success flag only after the session call returns; reads use a non-transaction session.
 * Association lookups build criteria queries ending in uniqueResult, which gives null when nothing
 * matches. The class has no fields, so no state is shared between calls.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountVenue;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventVenue;
import com.syvilia.server.domain.gen.EventVenueText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data Access Object (DAO) layer. 
 * DAO that provides methods to work with the persistent data store for: EventVenue
 * 
 */
public class EventVenueDAOImpl {
	
		
	// Basic CRUD Methods
	
	/**
	 * 
  * insertEventVenue: insert unique EventVenue into database. 
  *  
	*/
	
	public EventVenue insertEventVenue(EventVenue incomingData) {
		// A fresh wrapper per call keeps the session local to this method, so concurrent callers
		// never share one session through this class.
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// Opening happens before the try, so if opening fails the finally block is skipped and no
		// close is attempted.
		wrapper.openTransactionSession();
		
		try {			
			wrapper.getSession().persist(incomingData);			
			// The flag is set only after persist returns. When persist throws, the flag stays
			// unset when the finally block closes the session.
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// Closing runs on both success and failure, so the session never outlives the call.
			wrapper.closeTransactionSession();
		}
		
		// The argument itself is returned once persist succeeded. A failure is printed and
		// rethrown.
		return incomingData;
	}
	
			
	/**
	 * 
  * selectEventVenue: load unique EventVenue from database. 
  *  
	*/
	
	public EventVenue selectEventVenue (int id) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		// A plain read needs no transaction, so the lighter non-transaction session is used and
		// closed to match.
		wrapper.openNonTransactionSession();
		EventVenue gen = null;
		
		try {
			// Session.get looks up the entity by primary key and returns null when no row has that
			// id, so callers must handle a null result.
			gen = (EventVenue) wrapper.getSession().get(EventVenue.class, id);
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		
		return gen;
	}
		
	/**
	 * 
  * updateEventVenue: update unique EventVenue in database. 
  *  
	* @param incomingData
	 */
	
	public void updateEventVenue(EventVenue incomingData) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			// merge copies the argument's state onto a persistent instance and returns that
			// instance, which is discarded here. Later changes to incomingData are therefore not
			// tracked by any session.
			wrapper.getSession().merge(incomingData);			
			// Success is flagged only when merge completes; an exception skips this line.
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			wrapper.closeTransactionSession();
		}
	}
		
	/**
	 * 
  * deleteEventVenue: delete unique EventVenue from database using id. 
  *  
	* @param id
	 */
	
	public void deleteEventVenue (int id) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			//load the record by id, calls this.selectEventVenue				
			EventVenue gen = this.selectEventVenue(id);				
			// For example, deleteEventVenue(5) first calls selectEventVenue(5), which opens and
			// closes its own non-transaction session. The instance loaded there is then deleted
			// inside this method's transaction.
			wrapper.getSession().delete(gen);
						
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			// A non-Hibernate exception is printed here and not rethrown, so the method returns
			// normally without the success flag being set.
			ExceptionHandler.displayOnConsole(e);
		}finally {
			wrapper.closeTransactionSession();
		}
		
	}
	
	/**
	 * 
  * deleteEventVenue: delete unique EventVenue from database using object. 
  *  
	* @param gen
	 */
	
	public void deleteEventVenue (EventVenue gen) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		
		try {
			// The caller supplies the instance, so no lookup is done before the delete.
			wrapper.getSession().delete(gen);						
			wrapper.flagTransactionSuccessful();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Unlike the id overload, any non-Hibernate exception is wrapped in a RuntimeException
			// and thrown to the caller.
			throw new RuntimeException(e);
		}finally {
			wrapper.closeTransactionSession();
		}
		
	}
	
	/**
	 * 
  * listEventVenues: returns all EventVenue records from database. 
  *  
	*/
	
	public List<EventVenue> listEventVenues() {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		List<EventVenue> gen = null;
		wrapper.openNonTransactionSession();
		
		try {
			// This reads every row with no filter or paging. An
			// empty list means there are no rows.
			gen = wrapper.getSession().createCriteria(EventVenue.class).list();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			wrapper.closeNonTransactionSession();
		}
		
		// The list is fully read before the session closes, so callers can iterate it afterwards.
		return gen;
	}

	/* additional methods */
	
	public EventVenueText insertEventVenueText (EventVenueText incomingData) {
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();				
		try {			
			// This persists a text row on its own transaction, separate from any insert of its
			// venue, so the venue must already be stored or be reachable through the mapping.
			wrapper.getSession().persist(incomingData);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Rethrowing the caught Exception compiles without a throws clause because the try
			// body only throws unchecked exceptions, which Java's precise rethrow allows.
			throw e;
		}finally {
			wrapper.closeTransactionSession();
		}
		
		// The argument itself is returned; after a successful persist its identifier has been
		// assigned by Hibernate.
		return incomingData;
	}

	public EventVenueText selectEventVenueText(int id) {
		
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		EventVenueText gen = null;
		
		try {
			// This matches the eventVenueTextId property through a criteria query rather than get.
			// If more than one row matches, uniqueResult throws and the exception is rethrown.
			gen = (EventVenueText) wrapper.getSession().createCriteria(EventVenueText.class)
				    .add(Restrictions.eq("eventVenueTextId", id))
				    .uniqueResult();
			
		} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
		} finally {
			// The session closes before the entity is returned, so lazily mapped associations on
			// the result may not be loadable afterwards.
			wrapper.closeNonTransactionSession();
		}
		
		return gen;
	}

	public EventVenueText selectEventVenueText(EventVenue venue, LanguageCulture culture){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		
		EventVenueText gen = null; 
		
		try{
			// Null means no text exists for this venue and culture.
			// NonUniqueResultException is a HibernateException, so it is caught and rethrown below.
			gen = (EventVenueText) wrapper.getSession().createCriteria(EventVenueText.class)
					.add(Restrictions.eq("eventVenue", venue))
					.add(Restrictions.eq("languageCulture", culture))
					.uniqueResult();			
		}catch(HibernateException he){
			ExceptionHandler.displayOnConsole(he);		
			throw he;
		}finally {
			wrapper.closeNonTransactionSession();
		}				
		
		// A null result means no text row exists for this pair; callers can use that to decide
		// between an insert and an update.
		return gen;
	}
		
		public void updateEventVenueText(EventVenueText incomingData) {
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			wrapper.openTransactionSession();						
			try {
				// Like updateEventVenue, the merged copy is discarded and only the database row
				// changes.
				wrapper.getSession().merge(incomingData);
				wrapper.flagTransactionSuccessful();
				
			} catch (HibernateException he) {
				ExceptionHandler.displayOnConsole(he);
				throw he;
			} finally {
				wrapper.closeTransactionSession();
			}
		}

		public void deleteEventVenueText (int id) {
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			wrapper.openTransactionSession();
			
			try {
				//load the record by id, calls this.selectEventVenueText				
				EventVenueText gen = this.selectEventVenueText(id);				
				// The text is loaded by id through selectEventVenueText(int) in that method's own
				// session, then deleted in this transaction.
				wrapper.getSession().delete(gen);
							
				wrapper.flagTransactionSuccessful();
				
			} catch (HibernateException he) {
				ExceptionHandler.displayOnConsole(he);
				throw he;
			} catch (Exception e) {
				// As in deleteEventVenue(int), a non-Hibernate exception is printed and swallowed,
				// and the transaction is closed without the success flag.
				ExceptionHandler.displayOnConsole(e);
			}finally {
				wrapper.closeTransactionSession();
			}
			
		}
		
		public void deleteEventVenueText (EventVenueText gen) {
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			wrapper.openTransactionSession();
			
			try {
				wrapper.getSession().delete(gen);						
				wrapper.flagTransactionSuccessful();
				
			} catch (HibernateException he) {
				ExceptionHandler.displayOnConsole(he);
				throw he;
			} catch (Exception e) {
				ExceptionHandler.displayOnConsole(e);
				// Non-Hibernate exceptions are wrapped in a RuntimeException so the caller sees
				// the failure.
				throw new RuntimeException(e);
			}finally {
				wrapper.closeTransactionSession();
			}
			
		}
		
		public List<EventVenueText> listEventVenueTexts (EventVenue el) {
			
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			List<EventVenueText> gen = null;
			wrapper.openNonTransactionSession();
		
			try {
				// This filters by venue only, so the texts for every culture of the venue are
				// returned.
				gen = wrapper.getSession().createCriteria(EventVenueText.class)
						.add(Restrictions.eq("eventVenue", el))
						.list();
			
			} catch (HibernateException he) {
			ExceptionHandler.displayOnConsole(he);
			throw he;
			} finally {
			wrapper.closeNonTransactionSession();
			}
		
			// With no row for the venue the list is empty, not null.
			return gen;
		}
		
		
		/* Additional Methods */
		
		public EventVenue selectEventVenue(Organization organization,AccountVenue accountVenue, Event event) {
			// Organization, account venue and event together are expected to identify at most one
			// venue row.
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			wrapper.openNonTransactionSession();
			EventVenue gen = null; 
			try {
				// All three associations must match. The result is null when no row matches.
				gen = (EventVenue) wrapper.getSession().createCriteria(EventVenue.class)
				.add(Restrictions.eq("organization", organization))
				.add(Restrictions.eq("accountVenue",accountVenue))
				.add(Restrictions.eq("event", event))
				.uniqueResult();
		
			} catch (HibernateException he) {
				ExceptionHandler.displayOnConsole(he);
				throw he;
			} finally {
				wrapper.closeNonTransactionSession();
			}
			
			return gen;	
		}
		
		
		/**
		 * This looks up a text by event, culture and venue name instead of by venue. Two texts
		 * sharing all three make uniqueResult throw, and the exception is printed and rethrown.
		 */
		public EventVenueText selectEventVenueText(Event event, LanguageCulture culture, String eventVenueName) {
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			wrapper.openNonTransactionSession();
			EventVenueText gen = null; 
			try {
				gen = (EventVenueText) wrapper.getSession().createCriteria(EventVenueText.class)
				.add(Restrictions.eq("event", event))
				.add(Restrictions.eq("languageCulture", culture))
				.add(Restrictions.eq("eventVenueName", eventVenueName))
				.uniqueResult();
			} catch (HibernateException he) {
				ExceptionHandler.displayOnConsole(he);
				throw he;
			} finally {
				wrapper.closeNonTransactionSession();
			}
			
			// Null means no text under this event and culture carries that name.
			return gen;	
		}
		
		
		public EventVenue selectEventVenue(AccountVenue accountVenue, Event event) {
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			wrapper.openNonTransactionSession();
			EventVenue gen = null; 
			try {
				// Without the organization filter, the account venue and event pair must still be
				// unique. Two matching rows make uniqueResult throw, which is rethrown.
				gen = (EventVenue) wrapper.getSession().createCriteria(EventVenue.class)
				.add(Restrictions.eq("accountVenue", accountVenue))
				.add(Restrictions.eq("event", event))
				.uniqueResult();
			} catch (HibernateException he) {
				ExceptionHandler.displayOnConsole(he);
				throw he;
			} finally {
				wrapper.closeNonTransactionSession();
			}
			
			// For a given account venue and event, a null result means the venue has not been
			// linked to that event.
			return gen;	
		}
		
		

		public Set<EventVenue> selectEventVenueList() {
			// not implemented, always returns null
			return null;
		}
		
		
		/**
		 * Applies the same two filters as selectEventVenueText(EventVenue, LanguageCulture) with
		 * the parameters swapped; the order of the restrictions does not change the result.
		 */
		public EventVenueText selectEventVenueText(LanguageCulture languageCulture, EventVenue venue) {
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			wrapper.openNonTransactionSession();
			EventVenueText gen = null; 
			try {
				gen = (EventVenueText) wrapper.getSession().createCriteria(EventVenueText.class)
				.add(Restrictions.eq("languageCulture", languageCulture))
				.add(Restrictions.eq("eventVenue", venue))
				.uniqueResult();
			} catch (HibernateException he) {
				ExceptionHandler.displayOnConsole(he);
				throw he;
			} finally {
				wrapper.closeNonTransactionSession();
			}
			
			return gen;	
		}
		
		/**
		 * Applies the same three filters as selectEventVenueText(Event, LanguageCulture, String)
		 * with the parameters reordered, so both overloads return the same row for equal
		 * arguments.
		 */
		public EventVenueText selectEventVenueText(
	            LanguageCulture languageCulture,
	            Event event, 
	            String eventVenueName
	    ) {
			HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
			wrapper.openNonTransactionSession();
			EventVenueText gen = null; 
			try {
				gen = (EventVenueText) wrapper.getSession().createCriteria(EventVenueText.class)
						.add(Restrictions.eq("languageCulture",languageCulture))
						.add(Restrictions.eq("event", event))
						.add(Restrictions.eq("eventVenueName", eventVenueName))
						.uniqueResult();
			} catch (HibernateException he) {
				ExceptionHandler.displayOnConsole(he);
				throw he;
			} finally {
				wrapper.closeNonTransactionSession();
			}			
			// The session is closed before returning, matching every other read here.
			return gen;	
		}


} //end EventVenueDAOImpl
