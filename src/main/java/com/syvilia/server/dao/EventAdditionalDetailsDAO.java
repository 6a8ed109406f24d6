/*
 * Declares create, read, update and delete operations for event additional-details records. Reads
 * come as lists by user account or organization, or as one record by numeric id or by event;
 * deletes can take the entity or its id.
 */
package com.syvilia.server.dao;

import com.syvilia.server.domain.custom.lean.EventMinMaxStaffCountSummary;
import com.syvilia.server.domain.gen.Event;
import com.syvilia.server.domain.gen.EventAdditionalDetails;
import com.syvilia.server.domain.gen.Organization;
import com.syvilia.server.domain.gen.UserAccount;

import java.util.List;

public interface EventAdditionalDetailsDAO {

	List<EventAdditionalDetails> listEventAdditionalDetails(UserAccount userAccount);
    List<EventAdditionalDetails> listEventAdditionalDetails(Organization organization);
    EventAdditionalDetails selectEventAdditionalDetails(int eventAdditionalDetailsId);
    EventAdditionalDetails selectEventAdditionalDetails(Event event);
    /**
     * Returns the inserted record, unlike the update and delete methods, which return nothing.
     */
    EventAdditionalDetails insertEventAdditionalDetails(EventAdditionalDetails eventAdditionalDetails);
    void updateEventAdditionalDetails(EventAdditionalDetails eventAdditionalDetails);
    /**
     * Updates from a min/max staff-count summary instead of a full details entity.
     */
    void updateEventAdditionalDetails(EventMinMaxStaffCountSummary eventMinMaxStaffCountSummary);
    void deleteEventAdditionalDetails(EventAdditionalDetails eventAdditionalDetails);
    void deleteEventAdditionalDetails(int eventAdditionalDetailsId);
}
