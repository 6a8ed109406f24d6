/*
 * Declares no members; all behavior is inherited from its superclass.
 */
package com.syvilia.server.dao.impl;

public class MessageBatchDAOImpl extends com.syvilia.server.dao.gen.impl.MessageBatchDAOImpl {
}
