/*
 * Wraps the shared service channel for messaging tied to an event: broadcasts to everyone or to
 * chosen recipients, issue reports, and the new-message count. Each method checks its arguments
 * synchronously and throws before any request is made. It then hands the channel an anonymous
 * ServiceCallback that forwards failures unchanged to the caller's ManagerCallback. On success the
 * send methods report an empty string, while the count method passes the response body through.
 * Issue submission asks ShiftRoleManager whether the report should go to the supervisors of a
 * current shift.
 */
package com.syvilia.client.manager;

import com.syvilia.client.data.InitLiveData;
import com.syvilia.client.domain.Event;
import com.syvilia.server.dto.NotificationsDto;
import com.syvilia.server.dto.SimpleMessageDto;
import com.syvilia.server.dto.SimpleMessageRecipientDto;
import com.syvilia.service.InitLiveServiceChannel;
import com.syvilia.service.ServiceCallback;

import org.springframework.http.ResponseEntity;

@Deprecated
public class MessageManager {
	
	/**
	 * The message is wrapped in a fresh SimpleMessageDto, and the response body is ignored on
	 * success.
	 */
	public void sendBroadcastToAll(Event event, String message, final ManagerCallback callback) {
		if(event == null) {
			throw new IllegalArgumentException("No event used to call send broadcast method");
		}
		
		SimpleMessageDto simpleMessageDto = new SimpleMessageDto();
		simpleMessageDto.setMessage(message);
		
		InitLiveServiceChannel.sharedChannel().sendBroadcastToAll(event, simpleMessageDto, String.class,
			new ServiceCallback() {

				@Override
				public void operationSuccess(ResponseEntity<?> responseEntity) {
					callback.success("");
				}

				@Override
				public void operationFailed(Exception e) {
					callback.failed(e);
				}
		
		});
	}
	
	/**
	 * The message is written into the caller's recipients object, so that object is changed by the
	 * call and is itself what the channel sends.
	 */
	public void sendBroadcastToRecipients(Event event, String message, final SimpleMessageRecipientDto recipients, final ManagerCallback callback) {
		if(event == null) {
			throw new IllegalArgumentException("No event used to call send broadcast method");
		}
		
		
		recipients.setMessage(message);
		
		InitLiveServiceChannel.sharedChannel().sendBroadcastToRecipients(event, recipients, String.class,
			new ServiceCallback() {

				@Override
				public void operationSuccess(ResponseEntity<?> responseEntity) {
					callback.success("");
				}

				@Override
				public void operationFailed(Exception e) {
					callback.failed(e);
				}
		
		});
	}
	
	
	
	/**
	 * isOnShift reads the selected event from the shared model, so an event must be selected there
	 * before this is called.
	 */
	public void submitIssue(Event event, String message, final ManagerCallback callback) {
		if(event == null) {
			throw new IllegalArgumentException("No event used to call submit issue method");
		}
		
		SimpleMessageDto simpleMessageDto = new SimpleMessageDto();
		simpleMessageDto.setMessage(message);
		
		ShiftRoleManager shiftRoleManager = new ShiftRoleManager();
		
		int eventShiftId = shiftRoleManager.isOnShift();
		// A positive shift id sends the issue to that shift's supervisors; 0, meaning no current
		// non-supervisor shift, sends it through the general submitIssue call.
		if(eventShiftId > 0) {
			System.err.println("Send to shift supervisor");
			InitLiveServiceChannel.sharedChannel().submitIssueToShiftSupervisors(event, eventShiftId, simpleMessageDto, String.class,
					new ServiceCallback() {
	
						@Override
						public void operationSuccess(ResponseEntity<?> responseEntity) {
							callback.success("");
						}
		
						@Override
						public void operationFailed(Exception e) {
							callback.failed(e);
						}
				
			});
		} else {
			InitLiveServiceChannel.sharedChannel().submitIssue(event, simpleMessageDto, String.class,
					new ServiceCallback() {
	
						@Override
						public void operationSuccess(ResponseEntity<?> responseEntity) {
							callback.success("");
						}
		
						@Override
						public void operationFailed(Exception e) {
							callback.failed(e);
						}
				
			});
		}
	}
	
	/**
	 * Needs both an event and a user account id in the shared model, and either one missing throws
	 * before the request. On success the callback receives the body, a NotificationsDto, as asked
	 * for by the class argument.
	 */
	public void getNewMesasgeCount(Event event, final ManagerCallback callback) {
		if(event == null) {
			throw new IllegalArgumentException("No event used to call send broadcast method");
		}
		
		if(InitLiveData.sharedModel().getUserAccountId() == null) {
			throw new IllegalStateException("No user account ID stored in the shared model");
		}
		
		InitLiveServiceChannel.sharedChannel().getNewMesasgeCount(event, InitLiveData.sharedModel().getUserAccountId(), NotificationsDto.class,
				new ServiceCallback() {

					@Override
					public void operationSuccess(ResponseEntity<?> responseEntity) {
						callback.success(responseEntity.getBody());
					}

					@Override
					public void operationFailed(Exception e) {
						callback.failed(e);
					}

		});
	}
}
