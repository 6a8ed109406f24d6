/*
 * Inserts, loads, updates, deletes and lists DeviceApplication entities and their per-language
 * DeviceApplicationText rows through Hibernate. Each write opens a transactional
 * HibernateSessionWrapper session, makes a single persist, merge or delete call, and flags success
 * only if that call returned, with the close in finally. Reads open a non-transactional session
 * and close it in finally, so the entities they return are detached. An application can be found
 * by id through Session.get or by its code through Criteria. A text can be found by id, by
 * application and language culture, or by name within a culture. Deleting by id loads the row
 * through the matching select method in a separate session before deleting it in the outer one.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.DeviceApplication;
import com.syvilia.server.domain.gen.DeviceApplicationText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Each method works in a fresh HibernateSessionWrapper of its own. A HibernateException is
 * printed through ExceptionHandler and rethrown.
 * DeviceApplicationText rows are read and written here as well.
 */
public class DeviceApplicationDAOImpl {

	/**
	 * Insert DeviceApplication
	 */
	public DeviceApplication insertDeviceApplication(DeviceApplication deviceApplication){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		// A fresh transaction per call means an insert never joins work begun by another method.
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().persist(deviceApplication);
			// Reached only after persist returned. A thrown HibernateException skips it and goes
			// straight to the catch.
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			// The exception is printed first and then rethrown unchanged, so callers still handle
			// it.
			throw e;
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
		// The argument is handed back unchanged by this method.
		return deviceApplication;
	}
	
	/**
	 * Select DeviceApplication
	 */
	public DeviceApplication selectDeviceApplication(int deviceApplicationId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// get looks the row up by primary key and yields null when no row has that id.
			DeviceApplication deviceApplication = (DeviceApplication) hibernateSessionWrapper.getSession()
				.get(DeviceApplication.class, deviceApplicationId);
			
			// The value is captured before finally closes the session, so the returned object is
			// detached.
			return deviceApplication;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Update DeviceApplication
	 */
	public void updateDeviceApplication(DeviceApplication deviceApplication) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// merge loads or reuses a managed instance and copies the argument's fields onto it.
			// The returned managed copy is not kept, and the argument stays detached.
			hibernateSessionWrapper.getSession().merge(deviceApplication);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Delete DeviceApplication
	 */
	public void deleteDeviceApplication(int deviceApplicationId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The select opens its own non-transactional session and closes it before delete runs,
			// so the object arrives detached, or as null for an unknown id.
			DeviceApplication deviceApplication = selectDeviceApplication(deviceApplicationId);
			// delete reattaches the detached object to this session and schedules its row for
			// removal within the open transaction.
			hibernateSessionWrapper.getSession().delete(deviceApplication);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Anything that is not a HibernateException is only printed. It is not rethrown and
			// the transaction is not flagged, so the caller sees a normal return.
			ExceptionHandler.displayOnConsole(e);
		} finally {
		    hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Delete DeviceApplication
	 */
	public void deleteDeviceApplication(DeviceApplication deviceApplication){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(deviceApplication);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Non-Hibernate failures are wrapped in RuntimeException, so this overload reports
			// every failure instead of returning quietly like the id variant.
			throw new RuntimeException(e);
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	
	
	/**
	 * List DeviceApplication
	 */
	@SuppressWarnings("unchecked")
	public List<DeviceApplication> listDeviceApplications() {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// A Criteria with no restrictions reads every DeviceApplication row, and no ordering
			// is applied.
			Criteria criteria = hibernateSessionWrapper.getSession()
				.createCriteria(DeviceApplication.class);
			// The list is read before finally closes the session.
			List<DeviceApplication> deviceApplications = criteria.list();
				
			return deviceApplications;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
		
	
	public Set<DeviceApplication> selectDeviceApplicationList() {
		return null;
	}
	
	
	
	/**
	 * Select DeviceApplicationText
	 */
	public DeviceApplicationText selectDeviceApplicationText(int deviceApplicationTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// The text is looked up by an equality on its id property through Criteria, not
			// through Session.get.
			Criteria criteria = hibernateSessionWrapper.getSession()
				.createCriteria(DeviceApplicationText.class)
					.add(Restrictions.eq("deviceApplicationTextId", deviceApplicationTextId));
			// More than one match makes uniqueResult throw NonUniqueResultException. It is caught,
			// printed and rethrown.
			DeviceApplicationText deviceApplicationText = (DeviceApplicationText) criteria.uniqueResult();
				
			return deviceApplicationText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Select DeviceApplicationText
	 */
	public DeviceApplicationText selectDeviceApplicationText(DeviceApplication deviceApplication, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			// Entity arguments are compared by their identifiers. One text per application and
			// language culture is expected; duplicates are printed and rethrown by the catch.
			Criteria criteria = hibernateSessionWrapper.getSession()
				.createCriteria(DeviceApplicationText.class)
					.add(Restrictions.eq("deviceApplication", deviceApplication))
					.add(Restrictions.eq("languageCulture", languageCulture));
			DeviceApplicationText deviceApplicationText = (DeviceApplicationText) criteria.uniqueResult();
				
			// uniqueResult returns null when no text exists for that application and language
			// culture.
			return deviceApplicationText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Update DeviceApplicationText
	 */
	public void updateDeviceApplicationText(DeviceApplicationText deviceApplicationText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The argument's state is copied onto a managed text. The managed instance that merge
			// returns is not returned to the caller.
			hibernateSessionWrapper.getSession().merge(deviceApplicationText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Unlike insertDeviceApplication, this insert wraps non-Hibernate exceptions in
	 * RuntimeException, so the return below is reached only after a successful persist.
	 */
	public DeviceApplicationText insertDeviceApplicationText(DeviceApplicationText deviceApplicationText){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// persist attaches this instance, which is then returned as is.
			hibernateSessionWrapper.getSession().persist(deviceApplicationText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
		return deviceApplicationText;
	}
	
	/**
	 * Delete DeviceApplicationText
	 */
	public void deleteDeviceApplicationText(int deviceApplicationTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			// The lookup uses a session of its own, so the text is detached when this session
			// deletes it.
			DeviceApplicationText deviceApplicationText = selectDeviceApplicationText(deviceApplicationTextId);
			hibernateSessionWrapper.getSession().delete(deviceApplicationText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Non-Hibernate failures are printed and swallowed here, so the method returns without
			// flagging the transaction.
			ExceptionHandler.displayOnConsole(e);
		} finally {
		    hibernateSessionWrapper.closeTransactionSession();
		}
	}
	
	/**
	 * Deletes the given text in its own transaction. Any non-Hibernate failure is wrapped in
	 * RuntimeException rather than swallowed.
	 */
	public void deleteDeviceApplicationText(DeviceApplicationText deviceApplicationText){
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			hibernateSessionWrapper.getSession().delete(deviceApplicationText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
    		hibernateSessionWrapper.closeTransactionSession();
		}
	}
	/**
	 * Returns the texts whose deviceApplication matches the argument by identifier. The raw list
	 * from Criteria is why the unchecked warning is suppressed.
	 */
	@SuppressWarnings("unchecked")
	public List<DeviceApplicationText> listDeviceApplicationTexts(DeviceApplication deviceApplication) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(DeviceApplicationText.class)
					.add(Restrictions.eq("deviceApplication", deviceApplication));
			// The result is empty when the application has no texts.
			List<DeviceApplicationText> deviceApplicationTexts = criteria.list();
			return deviceApplicationTexts;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
	
	/**
	 * Select DeviceApplication
	 */
	public DeviceApplication selectDeviceApplication(String deviceApplicationCode) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(DeviceApplication.class)
					.add(Restrictions.eq("deviceApplicationCode", deviceApplicationCode));
			// The code is matched exactly. No match gives null, and several matches are caught,
			// printed and rethrown.
			DeviceApplication deviceApplication = (DeviceApplication) criteria.uniqueResult();
			// The returned application is detached, because finally closes the session after the
			// value is taken.
			return deviceApplication;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Select DeviceApplicationText
	 */
	public DeviceApplicationText selectDeviceApplicationText(LanguageCulture languageCulture, String deviceApplicationName) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			Criteria criteria = hibernateSessionWrapper.getSession()
					.createCriteria(DeviceApplicationText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("deviceApplicationName", deviceApplicationName));
			// The name is compared exactly within one language culture. Duplicates in that culture
			// end in an exception that is printed and rethrown.
			DeviceApplicationText deviceApplicationText = (DeviceApplicationText) criteria.uniqueResult();
			// Null is returned when no text in that culture has exactly this name.
			return deviceApplicationText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
    		hibernateSessionWrapper.closeNonTransactionSession();
		}
	}
}
