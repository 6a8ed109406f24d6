package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.PasswordResetRequest;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface PasswordResetRequestDAO
{
	/**
	 * select entity.
	 *
	 * @param userId - parent
	 * @return the entity found.
	 */
	public PasswordResetRequest selectPasswordResetRequestByUserAccount(UserAccount userId);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<PasswordResetRequest> selectPasswordResetRequestList();
	
	/**
	 * select entity by unique key.
	 *
	 * @param resetUrl
                Reset URL Key
	 * 
	 * @return the entity found.
	 */
	public PasswordResetRequest selectPasswordResetRequestByResetUrlKey(byte[] resetUrl);
	
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public PasswordResetRequest selectPasswordResetRequest(int id);
	
	/**
	 * insert entity into the database
	 *
	 * @param passwordResetRequest
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public PasswordResetRequest insertPasswordResetRequest(PasswordResetRequest passwordResetRequest);
	
	/**
	 * update entity in the database.
	 *
	 * @param passwordResetRequest
	 *			entity to update. 
	 *
	 */
	public void updatePasswordResetRequest(PasswordResetRequest passwordResetRequest);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deletePasswordResetRequest(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param passwordResetRequest
	 *			entity to delete. 
	 */
	public void deletePasswordResetRequest(PasswordResetRequest passwordResetRequest);
}
