package com.syvilia.server.dao.gen.impl;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.OrderPaymentType;
import com.syvilia.server.domain.gen.OrderPaymentTypeText;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;
import java.util.Set;

import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

/**
 * Data access for OrderPaymentType and its per-culture OrderPaymentTypeText rows. Each method opens
 * its own session wrapper and closes it in finally. HibernateException is logged to the console and
 * rethrown.
 */
public class OrderPaymentTypeDAOImpl {

	//////////////////////////////
	/* ORDERPAYMENTTYPE METHODS */
	/////////////////////////////
	
	public OrderPaymentType insertOrderPaymentType(OrderPaymentType orderPaymentType) {
		// persist makes the argument itself managed, so the object returned is the one passed in.
		// It is returned once the insert succeeded.
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			hibSes.getSession().persist(orderPaymentType);
			// Reached only if persist returned without throwing, so the wrapper is closed without
			// the success flag on failure. Exceptions other than HibernateException are not caught
			// here and reach the caller after the session is closed.
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeTransactionSession();
		}
		return orderPaymentType;
	}
	/**
	 * Returns null when no row has the id.
	 */
	public OrderPaymentType selectOrderPaymentType(int orderPaymentTypeId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			return (OrderPaymentType) hibSes.getSession().get(OrderPaymentType.class, orderPaymentTypeId);
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}	
	public void updateOrderPaymentType(OrderPaymentType orderPaymentType) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			// merge copies the state onto a managed instance and leaves the argument detached; the
			// managed copy is discarded.
			hibSes.getSession().merge(orderPaymentType);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeTransactionSession();
		}
	}

	/**
	 * The row is loaded through selectOrderPaymentType, which returns null for an unknown id. Any
	 * exception delete throws is caught by the general handler below, and the success flag stays
	 * unset.
	 */
	public void deleteOrderPaymentType(int orderPaymentTypeId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			OrderPaymentType orderPaymentType = selectOrderPaymentType(orderPaymentTypeId);
			hibSes.getSession().delete(orderPaymentType);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
		} finally {
		    hibSes.closeTransactionSession();
		}
	}

	public void deleteOrderPaymentType(OrderPaymentType orderPaymentType) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			hibSes.getSession().delete(orderPaymentType);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
		    hibSes.closeTransactionSession();
		}
	}	

	@SuppressWarnings("unchecked")
	public List<OrderPaymentType> listOrderPaymentTypes() {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			// An empty table gives an empty list.
			return (List<OrderPaymentType>) hibSes.getSession().createCriteria(OrderPaymentType.class).list();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}
	
	/////////////////////////
	/* ORDERPAYMENTTYPETEXT METHODS */
	/////////////////////////
	
	public OrderPaymentTypeText insertOrderPaymentTypeText(OrderPaymentTypeText orderPaymentTypeText) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();

		try {
			// Unlike insertOrderPaymentType, this method also catches plain Exception, which is
			// printed and rethrown wrapped in a RuntimeException.
			hibSes.getSession().persist(orderPaymentTypeText);	
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
		    hibSes.closeTransactionSession();
		}
		return orderPaymentTypeText;
	}
	public OrderPaymentTypeText selectOrderPaymentTypeText(int orderPaymentTypeTextId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();

		try {
			// Matched with a criteria query rather than get. If more than one row matches,
			// uniqueResult throws, and the catch prints and rethrows it.
			return (OrderPaymentTypeText) hibSes.getSession().createCriteria(OrderPaymentTypeText.class).add(
					Restrictions.eq("orderPaymentTypeTextId", orderPaymentTypeTextId)).uniqueResult();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}	
	/**
	 * At most one text per type and culture is expected. A second match makes uniqueResult throw,
	 * which is printed and rethrown.
	 */
	public OrderPaymentTypeText selectOrderPaymentTypeText(OrderPaymentType orderPaymentType, LanguageCulture languageCulture) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();

		try {
			return (OrderPaymentTypeText) hibSes.getSession().createCriteria(OrderPaymentTypeText.class).add(
					Restrictions.eq("orderPaymentType", orderPaymentType)).add(
							Restrictions.eq("languageCulture", languageCulture)).uniqueResult();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}	
	public void updateOrderPaymentTypeText(OrderPaymentTypeText orderPaymentTypeText) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			hibSes.getSession().merge(orderPaymentTypeText);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeTransactionSession();
		}
	}

	public void deleteOrderPaymentTypeText(int orderPaymentTypeTextId) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			OrderPaymentTypeText orderPaymentTypeText = selectOrderPaymentTypeText(orderPaymentTypeTextId);
			hibSes.getSession().delete(orderPaymentTypeText);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
		} finally {
		    hibSes.closeTransactionSession();
		}
	}

	public void deleteOrderPaymentTypeText(OrderPaymentTypeText orderPaymentTypeText) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openTransactionSession();
		try {
			hibSes.getSession().delete(orderPaymentTypeText);
			hibSes.flagTransactionSuccessful();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} catch (Exception e){
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
		    hibSes.closeTransactionSession();
		}
	}	

	@SuppressWarnings("unchecked")
	public List<OrderPaymentTypeText> listOrderPaymentTypeTexts(OrderPaymentType orderPaymentType) {
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			return (List<OrderPaymentTypeText>) hibSes.getSession().createCriteria(OrderPaymentTypeText.class).add(
					Restrictions.eq("orderPaymentType", orderPaymentType)).list();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}

	//////////////////////////////
	/* QUERIES */
	////////////////////////////

	public OrderPaymentType selectOrderPaymentTypeByOrderPaymentTypeEnum(String orderPaymentTypeEnum){
		// Matches orderPaymentTypeEnum by string equality. Returns null for no match.
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			return (OrderPaymentType) hibSes.getSession().
					createCriteria(OrderPaymentType.class)
					.add(Restrictions.eq("orderPaymentTypeEnum", orderPaymentTypeEnum))
					.uniqueResult();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}
	/**
	 * Looks a text up by culture and name rather than by type. Returns null for no match.
	 */
	public OrderPaymentTypeText selectOrderPaymentTypeText(LanguageCulture languageCultureObj, String orderPaymentTypeName){
		HibernateSessionWrapper hibSes = new HibernateSessionWrapper();
		hibSes.openNonTransactionSession();
		try {
			return (OrderPaymentTypeText) hibSes.getSession().
					createCriteria(OrderPaymentTypeText.class)
					.add(Restrictions.eq("languageCulture", languageCultureObj))
					.add(Restrictions.eq("orderPaymentTypeName", orderPaymentTypeName))
					.uniqueResult();
		} catch (HibernateException e) {
		    ExceptionHandler.displayOnConsole(e);
		    throw e;
		} finally {
		    hibSes.closeNonTransactionSession();
		}
	}
	
	// not implemented
	public Set<OrderPaymentType> selectOrderPaymentTypeList(){
		return null;
	}
}
