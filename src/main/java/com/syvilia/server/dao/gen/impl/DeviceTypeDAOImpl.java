/*
 * Data access for DeviceType rows and the per-culture DeviceTypeText rows tied to them, built on
 * Hibernate sessions and Criteria queries. Each method creates its own HibernateSessionWrapper and
 * opens a transaction session for writes or a non-transaction session for reads, then closes it in
 * finally, so no session outlives a call and nothing is shared between calls. Write methods call
 * flagTransactionSuccessful only after the Hibernate operation returns. Lookups by id, code,
 * culture or name return null when nothing matches and use uniqueResult, which throws when more
 * than one row matches. Failures are printed through ExceptionHandler before being rethrown,
 * although the catch blocks differ from method to method.
 */
package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.DeviceType;
import com.syvilia.server.domain.gen.DeviceTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Declares no fields, so a single instance can serve any number of calls without carrying state
 * from one to the next.
 */
public class DeviceTypeDAOImpl {
	
	/**
	 * Exceptions propagate once finally has closed the session.
	 */
	public DeviceType insertDeviceType(DeviceType object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// persist comes before the flag call, so a persist that throws leaves the flag unset
			// while finally still closes the session.
			wrapper.getSession().persist(object);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeTransactionSession();
		}
		// The caller's own reference is handed back, since persist makes the passed instance
		// managed rather than returning a copy.
		return object;
	}

	public DeviceType selectDeviceType(int id){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// null comes back for an id with no row.
			DeviceType object = (DeviceType) wrapper.getSession().get(DeviceType.class, id);
			return object;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeNonTransactionSession();
		}
	}

	public void updateDeviceType(DeviceType object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// merge copies the given state onto a managed instance in this session and returns
			// that instance, which is dropped here; the caller's object itself stays detached.
			wrapper.getSession().merge(object);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeTransactionSession();
		}
	}

	public void deleteDeviceType(int id){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// selectDeviceType opens and closes its own non-transaction session, so the entity
			// passed to delete was loaded in a different session from the one this delete runs in.
			// For an id with no row, null is what reaches delete.
			DeviceType object = selectDeviceType(id);
			wrapper.getSession().delete(object);
			// Set only after delete returns without throwing. Both catch blocks display the
			// exception, and the HibernateException one rethrows it.
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		}
		finally{
			wrapper.closeTransactionSession();	
		}
	}

	public void deleteDeviceType(DeviceType object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// Unlike the id overload, no lookup runs first; the given object goes straight to
			// delete in this transaction session.
			wrapper.getSession().delete(object);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Any non-Hibernate exception is wrapped in RuntimeException, so callers only ever
			// receive unchecked exceptions from this method.
			throw new RuntimeException(e);
		}
		finally{
			wrapper.closeTransactionSession();	
		}
	}

	/**
	 * No rows give an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<DeviceType> listDeviceTypes(){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// A Criteria with no restrictions selects every DeviceType row.
			List<DeviceType> entities = wrapper.getSession().createCriteria(DeviceType.class)
					.list();
			return entities;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Also catches plain Exception, unlike insertDeviceType; every failure is displayed and rethrown.
	 */
	public DeviceTypeText insertDeviceTypeText(DeviceTypeText object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			wrapper.getSession().persist(object);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			// Wrapping keeps the method signature free of a throws clause while still passing the
			// cause on to the caller.
			throw new RuntimeException(e);
		}
		finally{
			wrapper.closeTransactionSession();
		}
		return object;
	}

	public DeviceTypeText selectDeviceTypeText(int id){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// Uses a criteria on deviceTypeTextId, not get. More than one matching row makes
			// uniqueResult throw NonUniqueResultException, which is printed and rethrown.
			DeviceTypeText entity = (DeviceTypeText) wrapper.getSession().createCriteria(DeviceTypeText.class)
					.add(Restrictions.eq("deviceTypeTextId", id))
					.uniqueResult();
			return entity;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Intended to find the single text for a device type in one culture. Zero matches
	 * return null, and several are printed and rethrown.
	 */
	public DeviceTypeText selectDeviceTypeText(DeviceType deviceType, LanguageCulture languageCulture){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// The two eq restrictions are combined with AND and compare the deviceType and
			// languageCulture associations by entity, so a text matches only when both equal the
			// arguments.
			DeviceTypeText entity = (DeviceTypeText) wrapper.getSession().createCriteria(DeviceTypeText.class)
					.add(Restrictions.eq("deviceType", deviceType))
							.add(Restrictions.eq("languageCulture", languageCulture))
					.uniqueResult();
			return entity;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeNonTransactionSession();
		}
	}

	public void updateDeviceTypeText(DeviceTypeText object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// As in updateDeviceType, the managed copy that merge returns is not kept, so later
			// changes to the passed object are not tracked.
			wrapper.getSession().merge(object);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeTransactionSession();
		}
	}

	public void deleteDeviceTypeText(int id){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// The lookup runs in a separate read session through the criteria on deviceTypeTextId;
			// when no row matches, delete is given null.
			DeviceTypeText object = selectDeviceTypeText(id);
			wrapper.getSession().delete(object);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		}
		finally{
			wrapper.closeTransactionSession();	
		}
	}

	public void deleteDeviceTypeText(DeviceTypeText object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// The object is passed to delete as given; no lookup by id happens first.
			wrapper.getSession().delete(object);
			wrapper.flagTransactionSuccessful();
		}
		catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		}
		finally{
			wrapper.closeTransactionSession();	
		}
	}

	@SuppressWarnings("unchecked")
	public List<DeviceTypeText> listDeviceTypeTexts(DeviceType entity){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// Filters on the deviceType association, so only texts that belong to the given entity
			// are returned; an entity with no texts gives an empty list.
			List<DeviceTypeText> entities = wrapper.getSession().createCriteria(DeviceTypeText.class)
					.add(Restrictions.eq("deviceType", entity))
					.list();
			return entities;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Finds a text by deviceName inside one culture. Two texts with the same name in that culture
	 * make uniqueResult throw, which is printed and rethrown.
	 */
	public DeviceTypeText selectDeviceTypeText(LanguageCulture languageCulture, String deviceName){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			DeviceTypeText entity = (DeviceTypeText) wrapper.getSession().createCriteria(DeviceTypeText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("deviceName", deviceName))
					.uniqueResult();
			return entity;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeNonTransactionSession();
		}
	}

	/**
	 * Lookup on deviceCode. A duplicated code makes uniqueResult fail, which is printed and rethrown.
	 */
	public DeviceType selectDeviceType(String deviceCode){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// When no row has this code, uniqueResult returns null and that null is passed back
			// unchanged.
			DeviceType entity = (DeviceType) wrapper.getSession().createCriteria(DeviceType.class)
					.add(Restrictions.eq("deviceCode", deviceCode))
					.uniqueResult();
			return entity;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeNonTransactionSession();
		}
	}

	public Set<DeviceType> selectDeviceTypeList(){
		return null;
	}

}
