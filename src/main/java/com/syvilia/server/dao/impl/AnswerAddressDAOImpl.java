/*
 * Stores and looks up AnswerAddress rows through Hibernate. persist inserts, merge updates, delete
 * removes by instance or by id, and Criteria queries select by id, by question with account, or by
 * a list of questions. Write methods open a transaction session and call flagTransactionSuccessful
 * only after the Hibernate call returns, then close the session in finally. Reads pair
 * openNonTransactionSession with closeNonTransactionSession. The id-based delete loads its row
 * through the id-based select, which runs in a second session of its own. Results outlive their
 * session, and one list variant joins the question into the same query so it comes back already
 * loaded.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.AnswerAddress;
import com.syvilia.server.domain.Question;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.util.ExceptionHandler;
import com.syvilia.server.util.HibernateSessionWrapper;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Every method builds a fresh HibernateSessionWrapper and closes it in its finally block, so no
 * session is shared between calls. A HibernateException is passed to
 * ExceptionHandler.displayOnConsole and rethrown. An empty list means no match.
 */
public class AnswerAddressDAOImpl {

    /**
     * The same instance is returned once persist succeeded; a failed insert is printed and
     * rethrown.
     */
    public AnswerAddress insertAnswerAddress(AnswerAddress answerAddress) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            sessionWrapper.getSession().persist(answerAddress);
            // Reached only when persist returned normally; an exception skips the flag and goes
            // through the catch straight to the finally close.
            sessionWrapper.flagTransactionSuccessful();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeTransactionSession();
        }

        return answerAddress;
    }

    /**
     * Loads by primary key. The result is null when no row has this id.
     */
    public AnswerAddress selectAnswerAddress(int answerAddressId) {
        Session session;
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            session = sessionWrapper.getSession();
            AnswerAddress answerAddress =
                (AnswerAddress) session.get(AnswerAddress.class, answerAddressId);

            return answerAddress;

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * merge copies the argument's state onto an instance managed by this session. The argument
     * stays detached and merge's return value is dropped, so any value Hibernate sets during the
     * merge is not seen by the caller.
     */
    public void updateAnswerAddress(AnswerAddress answerAddress) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            sessionWrapper.getSession().merge(answerAddress);
            sessionWrapper.flagTransactionSuccessful();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Deletes the row with this id in a transaction. A failure that is not a HibernateException is
     * only printed, so the method then returns normally although the success flag was never set.
     */
    public void deleteAnswerAddress(int answerAddressId) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            // selectAnswerAddress opens and closes its own non-transaction session, so the object
            // handed to delete is detached; for an id with no row it is null.
            AnswerAddress answerAddress = selectAnswerAddress(answerAddressId);
            sessionWrapper.getSession().delete(answerAddress);
            sessionWrapper.flagTransactionSuccessful();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } catch (Exception ex) {
            ExceptionHandler.displayOnConsole(ex);

        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }

    /**
     * Every failure propagates here: a HibernateException as it is, anything else wrapped in
     * RuntimeException after printing.
     */
    public void deleteAnswerAddress(AnswerAddress answerAddress) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            sessionWrapper.getSession().delete(answerAddress);
            sessionWrapper.flagTransactionSuccessful();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } catch (Exception ex) {
            ExceptionHandler.displayOnConsole(ex);
            throw new RuntimeException(ex);

        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }


    /**
     * Returns every AnswerAddress whose question equals any element of questionList, across all
     * accounts. For questions A and B it brings back all answers to A and all answers to B.
     */
    public List<AnswerAddress> listAnswerAddress(List<Question> questionList) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(AnswerAddress.class);
            criteria.add(Restrictions.in("question", questionList));
            // Criteria.list returns a raw List, assigned here by unchecked conversion.
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * uniqueResult throws when more than one row matches. Because that is a HibernateException,
     * it is printed and rethrown when the question and account have two answers. A null
     * userAccount throws NullPointerException, which is not caught here.
     */
    public AnswerAddress selectAnswerAddress(Question question, UserAccount userAccount) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(AnswerAddress.class);
            criteria.add(Restrictions.eq("question", question));
            // The account is matched through its id value on userAccountId, not through an
            // association, so only getUserAccountId of the argument is used.
            criteria.add(Restrictions.eq("userAccountId", userAccount.getUserAccountId()));
            return (AnswerAddress) criteria.uniqueResult();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Returns the row only when it has this id and belongs to question. An id whose row points at
     * another question yields null, so one lookup checks both the id and the pairing.
     */
    public AnswerAddress selectAnswerAddress(int answerAddressId, Question question) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(AnswerAddress.class);
            criteria.add(Restrictions.eq("answerAddressId", answerAddressId));
            criteria.add(Restrictions.eq("question", question));
            AnswerAddress answerAddress = (AnswerAddress) criteria.uniqueResult();

            return answerAddress;

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Narrows listAnswerAddress(List) to one account: a row must carry the account's id and a
     * question from questionList. A null userAccount fails with NullPointerException before any
     * query runs, and that exception is not caught.
     */
    public List<AnswerAddress> listAnswerAddress(List<Question> questionList, UserAccount userAccount) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(AnswerAddress.class);
            criteria.add(Restrictions.eq("userAccountId", userAccount.getUserAccountId()));
            criteria.add(Restrictions.in("question", questionList));
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Same filter as listAnswerAddress(List, UserAccount), but each result arrives with its
     * question already loaded.
     */
    public List<AnswerAddress> listAnswerAddressFetchQuestion(List<Question> questionList, UserAccount userAccount) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(AnswerAddress.class);
            // FetchMode.JOIN pulls the question row into the same SQL query, so getQuestion on a
            // result needs no open session after this method has closed its own.
            criteria.setFetchMode("question", FetchMode.JOIN);
            criteria.add(Restrictions.eq("userAccountId", userAccount.getUserAccountId()));
            criteria.add(Restrictions.in("question", questionList));
            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }
}
