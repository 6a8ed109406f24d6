/*
 * Empty subclass; all MessageSender access comes from the generated superclass.
 */
package com.syvilia.server.dao.impl;

public class MessageSenderDAOImpl extends
		com.syvilia.server.dao.gen.impl.MessageSenderDAOImpl {

}
