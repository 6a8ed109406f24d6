/*
 * Empty subclass; all MessageTask access comes from the generated superclass.
 */
package com.syvilia.server.dao.impl;

public class MessageTaskDAOImpl extends
		com.syvilia.server.dao.gen.impl.MessageTaskDAOImpl {

}
