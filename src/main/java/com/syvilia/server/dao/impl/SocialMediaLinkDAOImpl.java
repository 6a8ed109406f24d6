package com.syvilia.server.dao.impl;

/**
 * This is the DAO for the domain class : SocialMediaLink
 *
 */
public class SocialMediaLinkDAOImpl extends com.syvilia.server.dao.gen.impl.SocialMediaLinkDAOImpl {

}
