/*
 * Declares nothing of its own and inherits all behavior from the generated base.
 */
package com.syvilia.server.dao.impl;

public class AccountFamilyDAOImpl extends
		com.syvilia.server.dao.gen.impl.AccountFamilyDAOImpl {

}
