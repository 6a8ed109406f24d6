package com.syvilia.server.util.data;

import com.syvilia.server.dao.impl.PersonDAOImpl;
import com.syvilia.server.domain.gen.Person;
import com.syvilia.server.domain.gen.UserAccount;

public class PersonUtility {

	public static Person selectPerson(UserAccount userAccount) {
		return new PersonDAOImpl().selectPerson(userAccount);
	}
}
