/*
 * Declares storage for UserCountryProfile records keyed by int id, with insert, update, delete by
 * object or id, and a Set of all profiles.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.Country;
import com.syvilia.server.domain.gen.UserAccount;
import com.syvilia.server.domain.gen.UserCountryProfile;

import java.util.Set;

public interface UserCountryProfileDAO {
	
	/**
	 * Identifies a profile by the Country and UserAccount pair rather than by its id.
	 */
	public UserCountryProfile selectUserCountryProfile(Country country, UserAccount userAccount) ;
	public UserCountryProfile selectUserCountryProfile(int userCountryProfileId) ;
	public UserCountryProfile insertUserCountryProfile(UserCountryProfile userCountryProfileBean);
	public void updateUserCountryProfile(UserCountryProfile userCountryProfileBean);
	public void deleteUserCountryProfile(UserCountryProfile userCountryProfileBean);
	public void deleteUserCountryProfile(int userCountryProfileId);

	public Set<UserCountryProfile> selectUserCountryProfileList();
	
}
