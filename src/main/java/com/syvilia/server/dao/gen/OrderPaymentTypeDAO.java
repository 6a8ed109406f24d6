/*
 * Declares storage operations for OrderPaymentType records and their OrderPaymentTypeText entries.
 * A payment type is fetched by int id or by the string key taken by the ByOrderPaymentTypeEnum
 * query. A text is fetched by id, by LanguageCulture and code, or by parent type and
 * LanguageCulture. Text insert, update and listing take the parent payment type, while deletes
 * need only the object or its id.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.LanguageCulture;
import com.syvilia.server.domain.gen.OrderPaymentType;
import com.syvilia.server.domain.gen.OrderPaymentTypeText;

import java.util.Set;

public interface OrderPaymentTypeDAO {
	
	void deleteOrderPaymentType ( int id );
	void deleteOrderPaymentType ( OrderPaymentType o );
	
	void deleteOrderPaymentTypeText ( int id );
	void deleteOrderPaymentTypeText ( OrderPaymentTypeText o );
	
	OrderPaymentType insertOrderPaymentType ( OrderPaymentType 		  o );
	OrderPaymentTypeText insertOrderPaymentTypeText ( OrderPaymentType parent, OrderPaymentTypeText o );
	
	OrderPaymentType selectOrderPaymentType ( int id );
	
	OrderPaymentType selectOrderPaymentTypeByOrderPaymentTypeEnum(String orderPaymentTypeEnum);
	
	Set<OrderPaymentType> selectOrderPaymentTypeList();
	
	OrderPaymentTypeText selectOrderPaymentTypeText ( int id );
	OrderPaymentTypeText selectOrderPaymentTypeText ( LanguageCulture languageCulture, String code );
	OrderPaymentTypeText selectOrderPaymentTypeText ( OrderPaymentType parent, LanguageCulture languageCulture );
	
	Set<OrderPaymentTypeText> selectOrderPaymentTypeTextList ( OrderPaymentType parent );
	
	void updateOrderPaymentType ( OrderPaymentType 		  o );
	void updateOrderPaymentTypeText ( OrderPaymentType parent, OrderPaymentTypeText o );
	
}
