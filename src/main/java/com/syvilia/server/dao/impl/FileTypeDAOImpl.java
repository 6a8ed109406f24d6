/*
 * Creates, reads, updates and deletes FileType rows, and looks them up by question. Writes run in
 * a transaction session and call flagTransactionSuccessful only after the Hibernate call returns,
 * so a throw skips that call; reads use a non-transactional session. Each method opens and closes
 * its own session, and deleteFileType(int) nests a second session by calling selectFileType.
 * Unlike the other DAOs here, this class extends no base class.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.FileType;
import com.syvilia.server.domain.Question;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.criterion.Restrictions;

public class FileTypeDAOImpl {

	/**
	 * Returns the object it was given once persisting succeeded. The failure is logged and
	 * rethrown.
	 */
	public FileType insertFileType(FileType fileType) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
        hsw.openTransactionSession();
        
        try
        {
        	hsw.getSession().persist(fileType);
        	hsw.flagTransactionSuccessful();
        }
        catch(HibernateException e)
        {
            ExceptionHandler.displayOnConsole(e);
            throw e;
        }
        finally
        {
            hsw.closeTransactionSession();
        }

        return fileType;
	}

	public FileType selectFileType(int fileTypeId) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();

		try {
			// Session.get returns null when no row has this id, so callers must handle a null
			// result.
			return (FileType) hsw.getSession().get(FileType.class, fileTypeId);
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * merge copies the state onto a managed instance; the argument itself is not attached. Errors
	 * are logged and rethrown.
	 */
	public void updateFileType(FileType fileType) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();

		try {

			hsw.getSession().merge(fileType);
			hsw.flagTransactionSuccessful();
		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeTransactionSession();
		}
	}

	/**
	 * Loads the row in its own session through selectFileType, then deletes it in this
	 * transaction. Any failure is logged; a HibernateException is also rethrown.
	 */
	public void deleteFileType(int fileTypeId) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();

		try {
			// selectFileType opens and closes its own session, so the object is already detached
			// here. delete accepts a detached instance and removes it in this transaction.
			FileType fileType = selectFileType(fileTypeId);
			hsw.getSession().delete(fileType);
			hsw.flagTransactionSuccessful();
		} catch (org.hibernate.HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			hsw.closeTransactionSession();
		}
	}

	public void deleteFileType(FileType fileType) {
		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openTransactionSession();

		try {
			hsw.getSession().delete(fileType);
			hsw.flagTransactionSuccessful();
		} catch (org.hibernate.HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} catch (Exception e) {
			// Unlike the id overload, this one wraps non-Hibernate failures in a RuntimeException
			// and lets them propagate.
			ExceptionHandler.displayOnConsole(e);
			throw new RuntimeException(e);
		} finally {
			hsw.closeTransactionSession();
		}
	}

	public FileType selectFileType(int fileTypeId, Question question) {

		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();

		// Filtering on both the id and the question means a row with this id but a different
		// question yields null, as does no matching row at all.
		try {
			return (FileType) hsw.getSession().createCriteria(FileType.class)
					.add(Restrictions.eq("fileTypeId", fileTypeId))
					.add(Restrictions.eq("question", question)).uniqueResult();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
	}

	/**
	 * Returns the file types of any of the given questions.
	 */
	public List<FileType> listFileTypes(List<Question> questions) {

		HibernateSessionWrapper hsw = new HibernateSessionWrapper();
		hsw.openNonTransactionSession();

		try {
			// Restrictions.in matches file types whose question is any element of the list, giving
			// one result per matching row.
			Criteria criteria = hsw.getSession().createCriteria(FileType.class);
			criteria.add(Restrictions.in("question", questions));
			return criteria.list();

		} catch (HibernateException e) {
			ExceptionHandler.displayOnConsole(e);
			throw e;
		} finally {
			hsw.closeNonTransactionSession();
		}
	}
	
}
