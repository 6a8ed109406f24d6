/*
 * Declares storage for UserAccountSkill records. A record is found either by int id or by its
 * Organization, UserAccount and AccountSkill together. Insert, update, delete by object or id, and
 * a Set of all records complete the contract.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.AccountSkill;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserAccountSkill;

import java.util.Set;

public interface UserAccountSkillDAO {
	
	public UserAccountSkill selectUserAccountSkill(Organization organization, UserAccount userAccount,
			AccountSkill accountSkillBean);
	public UserAccountSkill selectUserAccountSkill(int id);
	public UserAccountSkill insertUserAccountSkill(UserAccountSkill uiScreen);
	public void updateUserAccountSkill(UserAccountSkill uiScreen);
	public void deleteUserAccountSkill(UserAccountSkill uiScreen);
	public void deleteUserAccountSkill(int uiScreenId);
	
	public Set<UserAccountSkill> selectUserAccountSkillList();
	
}
