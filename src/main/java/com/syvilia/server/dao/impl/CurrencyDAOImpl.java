/*
 * Declares no members, so every operation comes from its superclass.
 */
package com.syvilia.server.dao.impl;

public class CurrencyDAOImpl extends com.syvilia.server.dao.gen.impl.CurrencyDAOImpl{

}
