/*
 * Declares basic storage operations for survey customer responses: insert, update, delete by
 * object or int id, a lookup by id and an unfiltered listing.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.SurveyCustomerResponse;

import java.util.Set;

public interface SurveyCustomerResponseDAO {
	SurveyCustomerResponse insertSurveyCustomerResponse(SurveyCustomerResponse value);
	
	void deleteSurveyCustomerResponse(SurveyCustomerResponse value);
	
	void deleteSurveyCustomerResponse(int id);
	
	void updateSurveyCustomerResponse(SurveyCustomerResponse value);
	
	SurveyCustomerResponse selectSurveyCustomerResponse(int id);
	
	Set<SurveyCustomerResponse> selectSurveyCustomerResponseList();
	
}
