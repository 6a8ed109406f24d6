/*
 * Declares nothing of its own, so all of its behavior comes from the parent DAO class it extends.
 */
package com.syvilia.server.dao.impl;

public class PersonCultureFormatDAOImpl extends
		com.syvilia.server.dao.gen.impl.PersonCultureFormatDAOImpl {
}
