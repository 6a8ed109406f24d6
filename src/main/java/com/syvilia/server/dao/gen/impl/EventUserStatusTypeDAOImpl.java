package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.EventUserStatusType;
import com.syvilia.server.domain.gen.EventUserStatusTypeText;
import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * The implementation for Table EventUserStatusType.
 * @generated code
 */
public class EventUserStatusTypeDAOImpl {

	/**
	 * insert EventUserStatusType
	 * @generated code
	 */
	public EventUserStatusType insertEventUserStatusType(EventUserStatusType eventUserStatusType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().persist(eventUserStatusType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return eventUserStatusType;
	}
	
	/**
	 * select EventUserStatusType
	 * @generated code
	 */
	public EventUserStatusType selectEventUserStatusType(int eventUserStatusTypeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			EventUserStatusType eventUserStatusType = (EventUserStatusType) hibernateSessionWrapper.getSession().get(EventUserStatusType.class, eventUserStatusTypeId);
			return eventUserStatusType;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * update EventUserStatusType
	 * @generated code
	 */
	public void updateEventUserStatusType(EventUserStatusType eventUserStatusType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().merge(eventUserStatusType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	
	/**
	 * delete EventUserStatusType
	 * @generated code
	 */
	public void deleteEventUserStatusType(int eventUserStatusTypeId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventUserStatusType eventUserStatusType = selectEventUserStatusType(eventUserStatusTypeId);
            hibernateSessionWrapper.getSession().delete(eventUserStatusType);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	
	/**
	 * delete EventUserStatusType
	 * @generated code
	 */
	public void deleteEventUserStatusType(EventUserStatusType eventUserStatusType) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().delete(eventUserStatusType);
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
		return;
	}

	/**
	 * list EventUserStatusType
	 * @generated code
	 */
	public List<EventUserStatusType> listEventUserStatusTypes() {
		@SuppressWarnings("unchecked")
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			List<EventUserStatusType> eventUserStatusTypeList = hibernateSessionWrapper.getSession().createCriteria(EventUserStatusType.class).list();
			return eventUserStatusTypeList;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * insert EventUserStatusTypeText
	 * @generated code
	 */
	public EventUserStatusTypeText insertEventUserStatusTypeText(EventUserStatusTypeText eventUserStatusTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().persist(eventUserStatusTypeText);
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
		return eventUserStatusTypeText;
	}
	
	/**
	 * select EventUserStatusTypeText
	 * @generated code
	 */
	public EventUserStatusTypeText selectEventUserStatusTypeText(int eventUserStatusTypeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			EventUserStatusTypeText eventUserStatusTypeText = (EventUserStatusTypeText) hibernateSessionWrapper.getSession().createCriteria(EventUserStatusTypeText.class).add(Restrictions.eq("eventUserStatusTypeTextId", eventUserStatusTypeTextId)).uniqueResult();
			return eventUserStatusTypeText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * select EventUserStatusTypeText
	 * @generated code
	 */
	public EventUserStatusTypeText selectEventUserStatusTypeText(EventUserStatusType eventUserStatusType,LanguageCulture languageCulture) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			EventUserStatusTypeText eventUserStatusTypeText = (EventUserStatusTypeText) hibernateSessionWrapper.getSession().createCriteria(EventUserStatusTypeText.class).add(Restrictions.eq("eventUserStatusType", eventUserStatusType)).add(Restrictions.eq("languageCulture", languageCulture)).uniqueResult();
			return eventUserStatusTypeText;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * update EventUserStatusTypeText
	 * @generated code
	 */
	public void updateEventUserStatusTypeText(EventUserStatusTypeText eventUserStatusTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().merge(eventUserStatusTypeText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	
	/**
	 * delete EventUserStatusTypeText
	 * @generated code
	 */
	public void deleteEventUserStatusTypeText(int eventUserStatusTypeTextId) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
			EventUserStatusTypeText eventUserStatusTypeText = selectEventUserStatusTypeText(eventUserStatusTypeTextId);
            hibernateSessionWrapper.getSession().delete(eventUserStatusTypeText);
			hibernateSessionWrapper.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hibernateSessionWrapper.closeTransactionSession();
		}
		return;
	}
	
	/**
	 * delete EventUserStatusTypeText
	 * @generated code
	 */
	public void deleteEventUserStatusTypeText(EventUserStatusTypeText eventUserStatusTypeText) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openTransactionSession();
		try {
            hibernateSessionWrapper.getSession().delete(eventUserStatusTypeText);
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
		return;
	}

	/**
	 * list EventUserStatusTypeText by EventUserStatusType
	 * @generated code
	 */
	public List<EventUserStatusTypeText> listEventUserStatusTypeTexts(EventUserStatusType eventUserStatusType) {
		@SuppressWarnings("unchecked")
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			List<EventUserStatusTypeText> eventUserStatusTypeTextList = hibernateSessionWrapper.getSession().createCriteria(EventUserStatusTypeText.class).add(Restrictions.eq("eventUserStatusType", eventUserStatusType)).list();
			return eventUserStatusTypeTextList;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * select EventUserStatusType by status type code
	 * @generated code
	 */
	public EventUserStatusType selectEventUserStatusType(String statusTypeCode) {
		HibernateSessionWrapper hibernateSessionWrapper = new HibernateSessionWrapper();
		hibernateSessionWrapper.openNonTransactionSession();
		try {
			EventUserStatusType eventUserStatusType = (EventUserStatusType) hibernateSessionWrapper.getSession()
																							.createCriteria(EventUserStatusType.class)
																							.add(Restrictions.eq("statusTypeCode",statusTypeCode))
																							.uniqueResult();
			return eventUserStatusType;
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hibernateSessionWrapper.closeNonTransactionSession();
		}
	}

	/**
	 * select Set<EventUserStatusType>
	 * @generated code
	 */
	public Set<EventUserStatusType> selectEventUserStatusTypeList() {
		return null;
	}
	
}
