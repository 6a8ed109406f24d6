/*
 * Declares create, read, update and delete operations for OrderPaymentDetail records, keyed by int
 * id, with a list of all entries as a Set.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.OrderPaymentDetail;

import java.util.Set;

public interface OrderPaymentDetailDAO {
	
	void deleteOrderPaymentDetail ( int id );
	void deleteOrderPaymentDetail ( OrderPaymentDetail o );
	
	OrderPaymentDetail insertOrderPaymentDetail ( OrderPaymentDetail o );
	
	OrderPaymentDetail selectOrderPaymentDetail ( int id );
	Set<OrderPaymentDetail> selectOrderPaymentDetailList();
	
	void updateOrderPaymentDetail ( OrderPaymentDetail o );
	
}
