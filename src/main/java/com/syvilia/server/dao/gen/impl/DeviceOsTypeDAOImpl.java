package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.DeviceOsType;
import com.syvilia.server.domain.gen.DeviceOsTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Every method opens its own HibernateSessionWrapper and closes it in finally, so an entity
 * returned here is no longer attached to any session when the caller gets it.
 */
public class DeviceOsTypeDAOImpl {
	
	/**
	 * Returns the same reference once persist succeeded; a failure is displayed and rethrown. Only HibernateException is
	 * caught, so other runtime exceptions reach the caller after the session is closed.
	 */
	public DeviceOsType insertDeviceOsType(DeviceOsType object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			wrapper.getSession().persist(object);
			wrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeTransactionSession();
		}
		return object;
	}

	public DeviceOsType selectDeviceOsType(int id){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// Session.get returns null for an unknown id.
			DeviceOsType object = (DeviceOsType) wrapper.getSession().get(DeviceOsType.class, id);
			return object;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		}
		finally{
			wrapper.closeNonTransactionSession();
		}
	}

	public void updateDeviceOsType(DeviceOsType object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// merge copies the state onto a session-managed instance and returns that copy, which
			// is dropped here. The argument itself stays detached.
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

	public void deleteDeviceOsType(int id){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			// This lookup opens and closes its own non-transaction session, so the entity handed
			// to delete was loaded in a different session from the one below. A missing id gives
			// null here, which is passed to delete as is.
			DeviceOsType object = selectDeviceOsType(id);
			wrapper.getSession().delete(object);
			// Reached only when delete returns normally. Any exception skips this flag and is
			// displayed; a HibernateException is also rethrown to the caller.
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

	public void deleteDeviceOsType(DeviceOsType object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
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

	/**
	 * A failed query is printed and rethrown, while an empty table gives an empty list.
	 */
	@SuppressWarnings("unchecked")
	public List<DeviceOsType> listDeviceOsTypes(){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			List<DeviceOsType> entities = wrapper.getSession().createCriteria(DeviceOsType.class)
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
	 * Unlike insertDeviceOsType, this also catches every other Exception, which is displayed and
	 * then rethrown to the caller.
	 */
	public DeviceOsTypeText insertDeviceOsTypeText(DeviceOsTypeText object){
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
			throw new RuntimeException(e);
		}
		finally{
			wrapper.closeTransactionSession();
		}
		return object;
	}

	public DeviceOsTypeText selectDeviceOsTypeText(int id){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			// The text is found through a criteria on deviceOsTypeTextId instead of get. If
			// several rows match, uniqueResult throws NonUniqueResultException, a
			// HibernateException, which is printed and rethrown.
			DeviceOsTypeText entity = (DeviceOsTypeText) wrapper.getSession().createCriteria(DeviceOsTypeText.class)
					.add(Restrictions.eq("deviceOsTypeTextId", id))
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
	 * Expects at most one text per type and culture pair. No match yields null; several matches are printed and rethrown.
	 */
	public DeviceOsTypeText selectDeviceOsTypeText(DeviceOsType deviceOsType, LanguageCulture languageCulture){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			DeviceOsTypeText entity = (DeviceOsTypeText) wrapper.getSession().createCriteria(DeviceOsTypeText.class)
					.add(Restrictions.eq("deviceOsType", deviceOsType))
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

	public void updateDeviceOsTypeText(DeviceOsTypeText object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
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

	public void deleteDeviceOsTypeText(int id){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
			DeviceOsTypeText object = selectDeviceOsTypeText(id);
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

	public void deleteDeviceOsTypeText(DeviceOsTypeText object){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openTransactionSession();
		try {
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
	public List<DeviceOsTypeText> listDeviceOsTypeTexts(DeviceOsType entity){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			List<DeviceOsTypeText> entities = wrapper.getSession().createCriteria(DeviceOsTypeText.class)
					.add(Restrictions.eq("deviceOsType", entity))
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
	 * Matches deviceOsTypeCode. Duplicate codes make uniqueResult throw, which is printed and rethrown.
	 */
	public DeviceOsType selectDeviceOsType(String deviceOsTypeCode){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			DeviceOsType entity = (DeviceOsType) wrapper.getSession().createCriteria(DeviceOsType.class)
					.add(Restrictions.eq("deviceOsTypeCode", deviceOsTypeCode))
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

	public Set<DeviceOsType> selectDeviceOsTypeList(){
		return null;
	}

	/**
	 * Reverse lookup from a displayed name within one culture. A name shared by two texts in that
	 * culture makes uniqueResult throw, which is printed and rethrown.
	 */
	public DeviceOsTypeText selectDeviceOsTypeText(LanguageCulture languageCulture, String deviceOsTypeName){
		HibernateSessionWrapper wrapper = new HibernateSessionWrapper();
		wrapper.openNonTransactionSession();
		try {
			DeviceOsTypeText entity = (DeviceOsTypeText) wrapper.getSession().createCriteria(DeviceOsTypeText.class)
					.add(Restrictions.eq("languageCulture", languageCulture))
					.add(Restrictions.eq("deviceOsTypeName", deviceOsTypeName))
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

}
