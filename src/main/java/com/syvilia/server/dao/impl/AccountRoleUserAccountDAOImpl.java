/*
 * An empty extension point; all behavior is inherited from the generated base.
 */
package com.syvilia.server.dao.impl;

public class AccountRoleUserAccountDAOImpl extends
		com.syvilia.server.dao.gen.impl.AccountRoleUserAccountDAOImpl {

}
