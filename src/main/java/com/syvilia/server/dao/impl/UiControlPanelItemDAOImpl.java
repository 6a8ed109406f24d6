/*
 * Declares no members and inherits all its behaviour from its superclass.
 */
package com.syvilia.server.dao.impl;

public class UiControlPanelItemDAOImpl extends com.syvilia.server.dao.gen.impl.UiControlPanelItemDAOImpl {

}
