/*
 * Declares create, read, update and delete operations for OrderLog records, keyed by int id and
 * listable as a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrderLog;

import java.util.Set;

public interface OrderLogDAO {
	
	void deleteOrderLog ( int id );
	void deleteOrderLog ( OrderLog o );
	
	OrderLog insertOrderLog ( OrderLog o );
	
	OrderLog selectOrderLog ( int id );
	Set<OrderLog> selectOrderLogList();
	
	void updateOrderLog ( OrderLog o );
	
}
