package com.syvilia.server.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.persistence.Entity;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;

/**
 * One unit of work on the database. Each open takes a new session from the one process-wide
 * SessionFactory, so a DAO can open a second wrapper while its first is still open.
 * <p>
 * Callers open, work through getSession(), set flagTransactionSuccessful() as the last step of
 * their try block, and close in finally: a transaction session commits only when flagged and
 * rolls back otherwise. A failed commit is rolled back, reported through ExceptionHandler and
 * rethrown, like every other failure of the data layer; a failed rollback or close is only
 * reported.
 * <p>
 * The SessionFactory is built on first use from hibernate.properties (connection, dialect,
 * schema update; system properties of the same names override it) over every @Entity class
 * under com.syvilia.server.domain. Then schema.sql (the tables that only native SQL uses) and
 * static_content.sql (the SQL texts that DAOs load from static_content) are run; both are
 * written to be run again at each start.
 */
public class HibernateSessionWrapper {

	private static final String ENTITY_PACKAGE = "com.syvilia.server.domain";
	private static final String[] SCRIPTS = { "/schema.sql", "/static_content.sql" };

	private static volatile SessionFactory sessionFactory;

	private Session session;
	private Transaction transaction;
	private boolean transactionSuccessful;

	public static SessionFactory getSessionFactory() {
		if (sessionFactory == null) {
			synchronized (HibernateSessionWrapper.class) {
				if (sessionFactory == null) {
					sessionFactory = buildSessionFactory();
				}
			}
		}
		return sessionFactory;
	}

	public void openTransactionSession() {
		transactionSuccessful = false;
		try {
			session = getSessionFactory().openSession();
			transaction = session.beginTransaction();
		} catch (RuntimeException e) {
			ExceptionHandler.displayOnConsole(e);
		}
	}

	public void openNonTransactionSession() {
		try {
			session = getSessionFactory().openSession();
		} catch (RuntimeException e) {
			ExceptionHandler.displayOnConsole(e);
		}
	}

	public Session getSession() {
		return session;
	}

	public void flagTransactionSuccessful() {
		transactionSuccessful = true;
	}

	public void closeTransactionSession() {
		try {
			if (transaction != null && transaction.isActive()) {
				if (transactionSuccessful) {
					transaction.commit();
				} else {
					transaction.rollback();
				}
			}
		} catch (RuntimeException e) {
			ExceptionHandler.displayOnConsole(e);
			try {
				if (transaction.isActive()) {
					transaction.rollback();
				}
			} catch (RuntimeException rollbackFailure) {
				ExceptionHandler.displayOnConsole(rollbackFailure);
			}
			if (transactionSuccessful) {
				throw e;
			}
		} finally {
			transaction = null;
			closeNonTransactionSession();
		}
	}

	public void closeNonTransactionSession() {
		try {
			if (session != null && session.isOpen()) {
				session.close();
			}
		} catch (RuntimeException e) {
			ExceptionHandler.displayOnConsole(e);
		} finally {
			session = null;
		}
	}

	private static SessionFactory buildSessionFactory() {
		Configuration configuration = new Configuration();
		for (Class<?> entityClass : findEntityClasses()) {
			configuration.addAnnotatedClass(entityClass);
		}
		SessionFactory factory = configuration.buildSessionFactory();
		try (Session s = factory.openSession()) {
			Transaction tx = s.beginTransaction();
			for (String script : SCRIPTS) {
				String sql = readResource(script);
				// run as one JDBC statement: PostgreSQL takes several statements at once
				s.doWork(connection -> {
					try (java.sql.Statement statement = connection.createStatement()) {
						statement.execute(sql);
					}
				});
			}
			tx.commit();
		} catch (RuntimeException e) {
			factory.close();
			throw e;
		}
		return factory;
	}

	private static String readResource(String name) {
		try (InputStream in = HibernateSessionWrapper.class.getResourceAsStream(name)) {
			if (in == null) {
				throw new IllegalStateException("resource missing: " + name);
			}
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The @Entity classes of the entity package and its subpackages, read from the directory or
	 * jar that holds them.
	 */
	private static List<Class<?>> findEntityClasses() {
		String path = ENTITY_PACKAGE.replace('.', '/');
		List<String> classNames = new ArrayList<String>();
		try {
			Enumeration<URL> roots = HibernateSessionWrapper.class.getClassLoader().getResources(path);
			while (roots.hasMoreElements()) {
				URL root = roots.nextElement();
				if ("jar".equals(root.getProtocol())) {
					JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
						String name = entries.nextElement().getName();
						if (name.startsWith(path + "/") && name.endsWith(".class")) {
							classNames.add(name);
						}
					}
				} else {
					File dir = new File(URLDecoder.decode(root.getPath(), "UTF-8"));
					addClassFiles(dir, path, classNames);
				}
			}
			List<Class<?>> entities = new ArrayList<Class<?>>();
			for (String name : classNames) {
				Class<?> c = Class.forName(name.substring(0, name.length() - ".class".length()).replace('/', '.'), false, HibernateSessionWrapper.class.getClassLoader());
				if (c.isAnnotationPresent(Entity.class)) {
					entities.add(c);
				}
			}
			return entities;
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void addClassFiles(File dir, String path, List<String> classNames) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				addClassFiles(f, path + "/" + f.getName(), classNames);
			} else if (f.getName().endsWith(".class")) {
				classNames.add(path + "/" + f.getName());
			}
		}
	}
}
