package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.gen.StorePackage;
import com.syvilia.server.domain.gen.StorePackagePart;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class StorePackagePartDAOImpl extends com.syvilia.server.dao.gen.impl.StorePackagePartDAOImpl {

	/**
	 * List all of the <code>StorePackagePart</code> objects that 
	 * have not been deleted for a parent <code>StorePackage</code>.
	 * 
	 * @param sf <code>StorePackage</code>
	 * @return <code>List</code> of <code>StorePackagePart</code> object.
	 */
	public List<StorePackagePart> listAllActive(StorePackage sf) {
		// Returns only the parts whose parent is sf. When there are none the list is empty.
		List<StorePackagePart> list = null;
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();
		try {
			Criteria criteria = hsw.getSession().createCriteria(StorePackagePart.class);
			criteria.add(Restrictions.eq("storePackage", sf));
			criteria.add(Restrictions.eq("isActive", true));
			list = criteria.list();
        } catch (HibernateException he) {
            ExceptionHandler.displayOnConsole(he);
            throw he;
        } finally {
            hsw.closeNonTransactionSession();
        }
		return list;
	}
	
}
