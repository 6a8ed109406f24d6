package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.StoreExclusiveOfferMember;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface StoreExclusiveOfferMemberDAO
{
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public StoreExclusiveOfferMember selectStoreExclusiveOfferMember(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<StoreExclusiveOfferMember> selectStoreExclusiveOfferMemberList();
	
	/**
	 * insert entity into the database
	 *
	 * @param storeExclusiveOfferMember
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public StoreExclusiveOfferMember insertStoreExclusiveOfferMember(StoreExclusiveOfferMember storeExclusiveOfferMember);
	
	/**
	 * update entity in the database.
	 *
	 * @param storeExclusiveOfferMember
	 *			entity to update. 
	 *
	 */
	public void updateStoreExclusiveOfferMember(StoreExclusiveOfferMember storeExclusiveOfferMember);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteStoreExclusiveOfferMember(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param storeExclusiveOfferMember
	 *			entity to delete. 
	 */
	public void deleteStoreExclusiveOfferMember(StoreExclusiveOfferMember storeExclusiveOfferMember);
}
