/*
 * Declares no members; all behavior is inherited from its superclass.
 */
package com.syvilia.server.dao.impl;

public class MessageDataAttachmentDAOImpl extends com.syvilia.server.dao.gen.impl.MessageDataAttachmentDAOImpl {
}
