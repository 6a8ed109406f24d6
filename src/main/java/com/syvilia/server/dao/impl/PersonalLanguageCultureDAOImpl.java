/*
 * Declares nothing of its own, so all of its behavior comes from the parent DAO class it extends.
 */
package com.syvilia.server.dao.impl;

public class PersonalLanguageCultureDAOImpl extends
		com.syvilia.server.dao.gen.impl.PersonalLanguageCultureDAOImpl {
}
