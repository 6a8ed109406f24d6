package com.syvilia.helpers;

/**
 * The message a tapped push notification points at: its event, message id, text, title and
 * notification type.
 */
public class NotificationObject {

	private final int msgEventId;
	private final String msgId;
	private final String msgContent;
	private final String msgTitle;
	private final String notificationType;

	public NotificationObject(int msgEventId, String msgId, String msgContent, String msgTitle, String notificationType) {
		this.msgEventId = msgEventId;
		this.msgId = msgId;
		this.msgContent = msgContent;
		this.msgTitle = msgTitle;
		this.notificationType = notificationType;
	}

	public int getMsgEventId() {
		return msgEventId;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getMsgContent() {
		return msgContent;
	}

	public String getMsgTitle() {
		return msgTitle;
	}

	public String getNotificationType() {
		return notificationType;
	}
}
