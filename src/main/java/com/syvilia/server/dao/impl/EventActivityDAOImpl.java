/*
 * Declares no members, so every operation comes from its dao.gen.impl superclass.
 */
package com.syvilia.server.dao.impl;

public class EventActivityDAOImpl extends com.syvilia.server.dao.gen.impl.EventActivityDAOImpl {

}
