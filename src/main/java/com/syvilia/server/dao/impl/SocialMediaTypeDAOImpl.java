/*
 * Adds no members and declares no behaviour of its own beyond its base class.
 */
package com.syvilia.server.dao.impl;

public class SocialMediaTypeDAOImpl extends com.syvilia.server.dao.gen.impl.SocialMediaTypeDAOImpl {

}
