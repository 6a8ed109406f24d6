/*
 * Stores and looks up AnswerGeneral rows through Hibernate. persist inserts, merge or a native SQL
 * statement updates, delete removes by instance or by id, and Criteria queries select by id or by
 * question and account. Every list query keeps only rows whose supercededAt is null, so replaced
 * answers stay in the table but drop out of these results. Writes open a transaction session and
 * set the success flag only after the Hibernate call returns; reads use a non-transaction session.
 * The id-based delete loads its row through selectAnswerGeneral, which runs in a separate session.
 */
package com.syvilia.server.dao.impl;

import com.syvilia.server.domain.AnswerGeneral;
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
 * Each method opens its own HibernateSessionWrapper and closes it in finally. A HibernateException
 * is logged and rethrown. An empty list means nothing matched.
 */
public class AnswerGeneralDAOImpl {

    /**
     * The given instance is returned only once persist succeeded; the failure is printed and
     * rethrown.
     */
    public AnswerGeneral insertAnswerGeneral(AnswerGeneral answerGeneral) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            sessionWrapper.getSession().persist(answerGeneral);
            sessionWrapper.flagTransactionSuccessful();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeTransactionSession();
        }

        return answerGeneral;
    }

    /**
     * session.get returns null when no row has this id.
     */
    public AnswerGeneral selectAnswerGeneral(int answerGeneralId) {
        Session session;
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            session = sessionWrapper.getSession();
            AnswerGeneral answerGeneral =
                (AnswerGeneral) session.get(AnswerGeneral.class, answerGeneralId);

            return answerGeneral;

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Runs sqlScript as one native SQL statement inside a transaction. The affected row count from
     * executeUpdate is discarded, and AnswerGeneral objects that callers already hold keep their
     * old field values.
     */
    public void updateAnswerGeneral(String sqlScript) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();

        try {
            Session session = sessionWrapper.getSession();
            // createSQLQuery bypasses the entity mapping, so the statement must use table and
            // column names, not HQL property names.
            session.createSQLQuery(sqlScript).executeUpdate();
            // The flag is set only after executeUpdate returned, so a failing statement leaves it
            // unset when finally closes the session.
            sessionWrapper.flagTransactionSuccessful();
        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }

    /**
     * merge copies the argument's state onto a session-managed instance and leaves the argument
     * detached; its return value is not kept.
     */
    public void updateAnswerGeneral(AnswerGeneral answerGeneral) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            sessionWrapper.getSession().merge(answerGeneral);
            sessionWrapper.flagTransactionSuccessful();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeTransactionSession();
        }
    }

    /**
     * A failure that is not a HibernateException is printed and swallowed, so the caller gets a
     * normal return although the success flag was never set.
     */
    public void deleteAnswerGeneral(int answerGeneralId) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            // Loaded through a second session that closes before delete runs; an id with no row
            // passes null to delete.
            AnswerGeneral answerGeneral = selectAnswerGeneral(answerGeneralId);
            sessionWrapper.getSession().delete(answerGeneral);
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
     * Unlike the id overload, anything other than a HibernateException is wrapped in
     * RuntimeException and rethrown.
     */
    public void deleteAnswerGeneral(AnswerGeneral answerGeneral) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openTransactionSession();
        try {
            sessionWrapper.getSession().delete(answerGeneral);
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
     * Returns the current answers for any of the questions, across all accounts. Example: if a
     * question has three rows and two carry a supercededAt value, only the third is returned.
     */
    public List<AnswerGeneral> listAnswerGeneralWithoutSuperCeded(List<Question> questionList) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(AnswerGeneral.class);
            // isNull tests the column for SQL NULL, so any timestamp value at all excludes the
            // row.
            criteria.add(Restrictions.isNull("supercededAt"));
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
     * Returns the current answers of one account to one question. The result is a list rather than
     * a single row, so several rows with a null supercededAt all come back.
     */
    public List<AnswerGeneral> listAnswerGeneralWithoutSuperCeded(Question question,
                                                                  UserAccount userAccount) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(AnswerGeneral.class);
            criteria.add(Restrictions.eq("question", question));
            // Matches on the account's id value; a null userAccount throws NullPointerException
            // here, which is not caught.
            criteria.add(Restrictions.eq("userAccountId", userAccount.getUserAccountId()));
            criteria.add(Restrictions.isNull("supercededAt"));

            return criteria.list();

        } catch (HibernateException hibernateException) {
            ExceptionHandler.displayOnConsole(hibernateException);
            throw hibernateException;

        } finally {
            sessionWrapper.closeNonTransactionSession();
        }
    }

    /**
     * Same as the single-question overload, widened to every question in questionList.
     */
    public List<AnswerGeneral> listAnswerGeneralWithoutSuperCeded(List<Question> questionList,
                                                                  UserAccount userAccount) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(AnswerGeneral.class);
            criteria.add(Restrictions.eq("userAccountId", userAccount.getUserAccountId()));
            criteria.add(Restrictions.isNull("supercededAt"));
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
     * Same rows as listAnswerGeneralWithoutSuperCeded(List, UserAccount), with each question
     * joined into the query so it is already loaded when the session closes.
     */
    public List<AnswerGeneral> listAnswerGeneralWithoutSuperCededFetchQuestio(List<Question> questionList,
                                                                               UserAccount userAccount) {
        HibernateSessionWrapper sessionWrapper = new HibernateSessionWrapper();
        sessionWrapper.openNonTransactionSession();
        try {
            Session session = sessionWrapper.getSession();
            Criteria criteria = session.createCriteria(AnswerGeneral.class);
            // FetchMode.JOIN fills the question association from the same SQL statement, avoiding
            // a separate load per row.
            criteria.setFetchMode("question", FetchMode.JOIN);
            criteria.add(Restrictions.eq("userAccountId", userAccount.getUserAccountId()));
            criteria.add(Restrictions.isNull("supercededAt"));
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
