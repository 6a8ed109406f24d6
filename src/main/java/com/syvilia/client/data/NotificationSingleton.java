/*
 * Keeps one NotificationObject in a process-wide instance created on the first getInstance call;
 * setNotificationObject replaces it, and getNotificationObject returns null until something is
 * set.
 */
package com.syvilia.client.data;

import com.syvilia.helpers.NotificationObject;

public class NotificationSingleton {

	private static NotificationSingleton notificationInstance;
	private NotificationObject notificationObject;
	
	private NotificationSingleton(){
	}
	
	public static NotificationSingleton getInstance() {
		if (notificationInstance == null) {
			notificationInstance = new NotificationSingleton();
		}
		
		return notificationInstance;
	}
	
	public NotificationObject getNotificationObject(){
		return notificationObject;
	}

	public void setNotificationObject(NotificationObject notificationObject) {
		this.notificationObject = notificationObject;
	}
	
}
