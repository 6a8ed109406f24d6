package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.StoreExclusiveOffer;

import java.util.Set;

/**
 * Interface for Jpa AutoDAO
 */
public interface StoreExclusiveOfferDAO
{
	/**
	 * select entity by primary key.
	 *
	 * @param id
                Primary Key
	 * 
	 * @return the entity found.
	 */
	public StoreExclusiveOffer selectStoreExclusiveOffer(int id);
	
	/**
	 * select all entity
	 *
	 * @return entity list
	 */
	public Set<StoreExclusiveOffer> selectStoreExclusiveOfferList();
	
	/**
	 * insert entity into the database
	 *
	 * @param storeExclusiveOffer
	 *			entity to insert. 
	 *
	 * @return The persisted entity
	 */
	public StoreExclusiveOffer insertStoreExclusiveOffer(StoreExclusiveOffer storeExclusiveOffer);
	
	/**
	 * update entity in the database.
	 *
	 * @param storeExclusiveOffer
	 *			entity to update. 
	 *
	 */
	public void updateStoreExclusiveOffer(StoreExclusiveOffer storeExclusiveOffer);
	
	/**
	 * delete entity by primary key.
	 *
	 * @param id
	 *			entity primary key. 
	 */
	public void deleteStoreExclusiveOffer(int id);
	
	/**
	 * delete entity from database
	 *
	 * @param storeExclusiveOffer
	 *			entity to delete. 
	 */
	public void deleteStoreExclusiveOffer(StoreExclusiveOffer storeExclusiveOffer);
}
