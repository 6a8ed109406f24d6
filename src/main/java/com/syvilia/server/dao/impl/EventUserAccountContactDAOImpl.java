/*
 * Declares nothing beyond what it inherits from its superclass.
 */
package com.syvilia.server.dao.impl;

public class EventUserAccountContactDAOImpl
    extends com.syvilia.server.dao.gen.impl.EventUserAccountContactDAOImpl{

}
