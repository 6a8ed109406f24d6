/*
 * Stores, loads, updates and deletes EventSkill rows and their per-language EventSkillText rows
 * through Hibernate. Every method except the Set-returning stub builds its own
 * HibernateSessionWrapper. Writes open a transaction session, call persist, merge or delete, and
 * then flag success. Reads open a non-transaction session and use Session.get or a Criteria query
 * with equality restrictions. Each wrapper is closed in a finally block, so nothing carries over
 * from one call to the next. HibernateExceptions are printed and rethrown, while the id-based
 * deletes print other exceptions and return normally.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventSkill;
import com.syvilia.server.domain.gen.EventSkillText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Stateless: every method builds its own HibernateSessionWrapper, so no two calls share a session
 * or a transaction, and a sequence of calls is not atomic. Failures are printed through
 * ExceptionHandler and rethrown.
 */
public class EventSkillDAOImpl {

    /**
     * Inserts EventSkill object into table
     * @param eventSkill - EventSkill object 
     * @return the given EventSkill object
     */
    public EventSkill insertEventSkill(EventSkill eventSkill){
        
        // Each call builds its own wrapper, so two inserts made one after another are never
        // grouped into one transaction.
        HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openTransactionSession();
            
        try {
            // persist attaches the caller's own object rather than a copy, which is why the very
            // same reference is returned at the end.
            hSessionWrapper.getSession().persist(eventSkill);
            
            // The flag is set only after persist returns; if persist throws, control jumps to the
            // catch with the flag still unset.
            hSessionWrapper.flagTransactionSuccessful();
                        
        } catch (HibernateException e) {
            // The exception is printed and rethrown.
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            // Runs on success and on failure, so the wrapper is closed even while the exception is
            // being rethrown.
            hSessionWrapper.closeTransactionSession();
        }
        return eventSkill;
    }

    /**
     * Gets EventSkill object from table
     * @param id
     * @return EventSkill object or null if not found
     */   
    public EventSkill selectEventSkill(int id){
        
        HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        // A plain read needs no transaction, so the non-transaction variant is opened here and
        // closed with its matching call in finally.
        hSessionWrapper.openNonTransactionSession();
        
        try {
            // Session.get returns null when no row has this id, so null means not found.
            EventSkill event =  
                (EventSkill) hSessionWrapper.getSession().get(EventSkill.class,id);
            return event;
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hSessionWrapper.closeNonTransactionSession();
        }
    }
        
    /**
     * Copies the state of entry onto a managed instance with merge, inside a transaction of its
     * own. merge returns that managed copy and it is discarded here, so entry itself stays
     * detached. An entry loaded through another session can therefore be passed in.
     */
    public  void updateEventSkill(EventSkill entry){
        
    	HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openTransactionSession();
            
        try {
            // merge updates the row when its id exists; the caller's object is not the instance
            // Hibernate tracks afterwards.
            hSessionWrapper.getSession().merge(entry);
            
            hSessionWrapper.flagTransactionSuccessful();
                        
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hSessionWrapper.closeTransactionSession();
        }
        
    }	
            
    /**
     * Loads the row through selectEventSkill, which opens and closes a second session of its own,
     * then deletes the returned object in this method's transaction. A HibernateException is
     * rethrown, but any other exception is only printed, and the caller returns normally.
     */
    public  void deleteEventSkill(int id) {
        
    	HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openTransactionSession();
            
        try {
        	// When no row has this id, selectEventSkill returns null, and that null is what gets
        	// passed to delete.
        	EventSkill event = selectEventSkill(id);
            hSessionWrapper.getSession().delete(event);
            
            hSessionWrapper.flagTransactionSuccessful();
                        
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch(Exception e){
            ExceptionHandler.displayOnConsole(e);
        } finally {
            hSessionWrapper.closeTransactionSession();
        }   
    }
    
    /**
     * Deletes the given entity in its own transaction. Non-Hibernate exceptions are wrapped in a
     * RuntimeException, so unlike the id-based overload every failure reaches the caller.
     */
    public  void deleteEventSkill(EventSkill event){
        
    	HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openTransactionSession();
            
        try {
            hSessionWrapper.getSession().delete(event);
            
            hSessionWrapper.flagTransactionSuccessful();
                        
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch(Exception e) {
            ExceptionHandler.displayOnConsole(e);
            // Wrapping keeps the original exception as the cause while letting the method declare
            // no checked exceptions.
            throw new RuntimeException(e);
        } finally {
            hSessionWrapper.closeTransactionSession();
        }
        
    }
        
    /**
     * The unchecked warning comes from casting the raw List that Criteria.list returns to
     * List<EventSkill>.
     */
    @SuppressWarnings("unchecked")
    public List<EventSkill> listEventSkills(){
        
        HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openNonTransactionSession();
        
        try {
            
            // An empty table gives an empty list.
            List<EventSkill> listEventSkill = hSessionWrapper.getSession().createCriteria(EventSkill.class).list();
            
            return listEventSkill;
             
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
        	hSessionWrapper.closeNonTransactionSession();
        }
    }
    
    /**
     * Inserts EventSkillText object into table
     * @param eventSkillText - EventSkillText object 
     * @return the given EventSkillText object
     */
    public EventSkillText insertEventSkillText(EventSkillText eventSkillText){
        
        HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openTransactionSession();
            
        try {
            // As in insertEventSkill, the caller's object itself becomes the managed instance.
            hSessionWrapper.getSession().persist(eventSkillText);
            
            hSessionWrapper.flagTransactionSuccessful();
                        
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } catch (Exception e) {
            // Unlike insertEventSkill, any non-Hibernate exception is also caught, printed and
            // wrapped in a RuntimeException, so it still reaches the caller.
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
  
        } finally {
			hSessionWrapper.closeTransactionSession();
        }
        return eventSkillText;
    }

    /**
     * Gets EventSkillText object from table
     * @param id
     * @return EventSkillText object or null if not found
     */   
    public EventSkillText selectEventSkillText(int id){
        
        HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openNonTransactionSession();
        
        try {
            // Matches on the eventSkillTextId property with a Criteria query instead of
            // Session.get. uniqueResult gives null when nothing matches and throws if more than
            // one row matches.
            EventSkillText eventSkillText =  
                (EventSkillText) hSessionWrapper.getSession().createCriteria(EventSkillText.class)
                .add(Restrictions.eq("eventSkillTextId", id)).uniqueResult();
            return eventSkillText;
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hSessionWrapper.closeNonTransactionSession();
        }
    }
    
    /**
     * Gets EventSkillText object from table for given LanguageCulture and EventSkill
     * @param eventSkill
     * @param languageCulture
     * @return EventSkillText object or null if not found
     */   
    public EventSkillText selectEventSkillText(EventSkill eventSkill, LanguageCulture languageCulture){
        
        // A read-only lookup, so no transaction is opened.
        HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openNonTransactionSession();
        
        try {
            // If several texts share this skill and culture, uniqueResult throws
            // NonUniqueResultException, a HibernateException; it is logged and rethrown.
            EventSkillText eventSkillText =  
                (EventSkillText) hSessionWrapper.getSession().createCriteria(EventSkillText.class)
                .add(Restrictions.eq("eventSkill", eventSkill))
                .add(Restrictions.eq("languageCulture", languageCulture)).uniqueResult();
            return eventSkillText;
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hSessionWrapper.closeNonTransactionSession();
        }
    }
    

   
    /**
     * Same merge pattern as updateEventSkill: the managed copy that merge returns is not handed
     * back, so entry stays detached.
     */
    public  void updateEventSkillText(EventSkillText entry){
        
    	HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openTransactionSession();
            
        try {
            hSessionWrapper.getSession().merge(entry);
            
            hSessionWrapper.flagTransactionSuccessful();
                        
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hSessionWrapper.closeTransactionSession();
        }
        
    }	
            
    /**
     * Fetches the text through selectEventSkillText(int) in a separate session, then deletes it in
     * this transaction. As in deleteEventSkill(int), an unknown id passes null to delete, and a
     * non-Hibernate exception is printed and swallowed.
     */
    public  void deleteEventSkillText(int id) {
        
        HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openTransactionSession();
            
        try {
        	// The lookup runs in its own session, not in the transaction opened above.
        	EventSkillText eventSkillText = selectEventSkillText(id);
            hSessionWrapper.getSession().delete(eventSkillText);
            
            hSessionWrapper.flagTransactionSuccessful();
                        
        } catch (HibernateException e) {
        	ExceptionHandler.displayOnConsole(e);
        	throw e;
        } catch(Exception e){
        	ExceptionHandler.displayOnConsole(e);
        } finally {
            hSessionWrapper.closeTransactionSession();
        }   
    }
    
    /**
     * Deletes the given text in its own transaction; every exception reaches the caller, with
     * non-Hibernate ones wrapped in RuntimeException.
     */
    public  void deleteEventSkillText(EventSkillText entry){
        
    	HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openTransactionSession();
            
        try {
            hSessionWrapper.getSession().delete(entry);
            
            hSessionWrapper.flagTransactionSuccessful();
                        
        } catch (HibernateException e) {
        	ExceptionHandler.displayOnConsole(e);
        	throw e;
        } catch(Exception e) {
            ExceptionHandler.displayOnConsole(e);
            throw new RuntimeException(e);
        } finally {
            hSessionWrapper.closeTransactionSession();
        }
        
    }
        
    /**
     * Lists every text of one skill, for all cultures. The warning is suppressed for the cast of
     * the raw List that Criteria.list returns.
     */
    @SuppressWarnings("unchecked")
    public List<EventSkillText> listEventSkillTexts(EventSkill eventSkill){
        
       HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openNonTransactionSession();
        
        try {
            
            // Empty when the skill has no texts.
            List<EventSkillText> listEventSkillText = hSessionWrapper.getSession().createCriteria(EventSkillText.class)
                .add(Restrictions.eq("eventSkill", eventSkill)).list();
            
            return listEventSkillText;
             
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally{
            hSessionWrapper.closeNonTransactionSession();
        }
    }
    
    /**
     * Retrieves EventSkillText for given language culture, event and skill name
     * @param lcl       language culture 
     * @param event     event 
     * @param eventSkillName  skill name
     * @return EventSkillText or null if not found
     */
    public EventSkillText selectEventSkillText(LanguageCulture lcl, Event event, String eventSkillName){
        
		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openNonTransactionSession();
        
        try {
            
            // More than one match makes uniqueResult throw; the method logs and rethrows it.
            EventSkillText eventSkillText = 
                (EventSkillText)hSessionWrapper.getSession().createCriteria(EventSkillText.class).add(Restrictions.eq("languageCulture", lcl) )
                .add(Restrictions.eq("event", event))
                .add(Restrictions.eq("eventSkillName", eventSkillName))
                .uniqueResult();
           
            return eventSkillText;
            
        } catch (HibernateException e) {
           ExceptionHandler.displayOnConsole(e);
           throw e;
        } finally {
            hSessionWrapper.closeNonTransactionSession();
        }
    }
    
    /**
     * Applies the same three restrictions as the overload above, only with Event first. That
     * parameter order is what lets Java tell the two overloads apart. A null return means no
     * match, and more than one match makes uniqueResult throw, which is printed and rethrown.
     */
    public EventSkillText selectEventSkillText(Event event, LanguageCulture lcl, String eventSkillName){
        
		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openNonTransactionSession();
        
        try {            

            EventSkillText eventSkillText = 
                (EventSkillText)hSessionWrapper.getSession().createCriteria(EventSkillText.class).add(Restrictions.eq("event", event) )
                .add(Restrictions.eq("languageCulture", lcl))
                .add(Restrictions.eq("eventSkillName", eventSkillName))
                .uniqueResult();
           
            return eventSkillText;
            
        } catch (HibernateException e) {
           ExceptionHandler.displayOnConsole(e);
           throw e;
        } finally {
            hSessionWrapper.closeNonTransactionSession();
        }
    }
    
    /**
     * Gets EventSkill object from table for given AccountSkill and Event
     * @param accountSkill
     * @param event
     * @return EventSkill if available or null
     */   
    public EventSkill selectEventSkill(AccountSkill accountSkill, Event event){
        
        // Lookups by association need no transaction, so a non-transaction session is used.
        HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openNonTransactionSession();
        
        try {
        	// More than one row for this accountSkill and event makes uniqueResult throw; that is
        	// logged and rethrown.
        	EventSkill eventSkill =  
                (EventSkill) hSessionWrapper.getSession().createCriteria(EventSkill.class)
                .add(Restrictions.eq("accountSkill", accountSkill))
                .add(Restrictions.eq("event", event)).uniqueResult();
            return eventSkill;
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hSessionWrapper.closeNonTransactionSession();
        }
    }
    
    /**
     * Finds the skill of one event by its eventSkillCode. It returns null when none matches, and a
     * caller can check that before calling insertEventSkill.
     */
    public EventSkill selectEventSkill(Event event, String eventSkillCode){
        
		HibernateSessionWrapper hSessionWrapper = new HibernateSessionWrapper();
        hSessionWrapper.openNonTransactionSession();
        
        try {
        	// Same rule for eventSkillCode: several rows for one event and code end in a logged
        	// failure that is rethrown.
        	EventSkill eventSkill =  
                (EventSkill) hSessionWrapper.getSession().createCriteria(EventSkill.class)
                .add(Restrictions.eq("event", event))
                .add(Restrictions.eq("eventSkillCode", eventSkillCode)).uniqueResult();
            return eventSkill;
        } catch (HibernateException e) {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        } finally {
            hSessionWrapper.closeNonTransactionSession();
        }
    }
    
    
    /*
     * Not implemented; always returns null
     */
    public  Set<EventSkill> selectEventSkillList(){
        return null;
    }
    


}
