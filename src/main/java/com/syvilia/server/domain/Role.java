/*
 * Unmapped holder pairing a role string with a list of RoleFiller entries.
 */
package com.syvilia.server.domain;

import java.util.List;

public class Role {

  String role;

  List<RoleFiller> worker;


}
