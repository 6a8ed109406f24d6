/*
 * Declares create, read, update and delete operations for OrderItem records.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrderDetail;
import com.syvilia.server.domain.gen.OrderItem;
import com.syvilia.server.domain.gen.StoreOfferPrice;

import java.util.Set;

public interface OrderItemDAO {
	
	void deleteOrderItem ( int id );
	void deleteOrderItem ( OrderItem o );
	
	OrderItem insertOrderItem ( OrderItem o );
	
	OrderItem selectOrderItem ( int id );
	/**
	 * Finds the one item that matches both an OrderDetail and a StoreOfferPrice, rather than
	 * looking it up by id.
	 */
	OrderItem selectOrderItem ( OrderDetail orderDetail, StoreOfferPrice storeOfferPrice );
	
	Set<OrderItem> selectOrderItemList();
	
	void updateOrderItem ( OrderItem o );
	
}
