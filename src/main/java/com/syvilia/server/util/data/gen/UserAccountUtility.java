package com.syvilia.server.util.data.gen;

import com.syvilia.server.dao.gen.impl.UserAccountDAOImpl;
import com.syvilia.server.domain.gen.UserAccount;

public class UserAccountUtility {

	public static UserAccount selectUserAccount(Long userAccountId) {
		return new UserAccountDAOImpl().selectUserAccount(userAccountId);
	}
}
