package com.syvilia.server.dao.impl;

/**
 * Extensions for ThreadLog data access methods.
 */
public class ThreadLogDAOImpl extends com.syvilia.server.dao.gen.impl.ThreadLogDAOImpl 
{
	// No extensions currently used.
}
