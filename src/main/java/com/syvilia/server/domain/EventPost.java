package com.syvilia.server.domain;

/**
 * Plain holder of the legacy API (dao/EventDAO, dao/PersonDAO, MemberCheckList, Role), not an
 * entity. None of its members is called, so it carries none.
 */
public class EventPost {
}
