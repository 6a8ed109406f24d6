/*
 * Declares no members; all behavior comes from the generated superclass of the same name.
 */
package com.syvilia.server.dao.impl;

public class StoreVoucherDAOImpl extends com.syvilia.server.dao.gen.impl.StoreVoucherDAOImpl
{
}
