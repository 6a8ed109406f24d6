/*
 * Declares create, read, update and delete operations for OrderDetail records, keyed by int id,
 * with a Set-returning list query.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrderDetail;

import java.util.Set;

public interface OrderDetailDAO {
	
	void deleteOrderDetail ( int id );
	void deleteOrderDetail ( OrderDetail o );
	
	OrderDetail insertOrderDetail ( OrderDetail o );
	
	OrderDetail selectOrderDetail ( int id );
	Set<OrderDetail> selectOrderDetailList();
	
	void updateOrderDetail ( OrderDetail o );
	
}
