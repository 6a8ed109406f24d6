/*
 * Basic storage operations for InitliveAdministrator records: fetch by int id, insert, update,
 * delete by object or id, and list all of them.
 */
package com.syvilia.server.dao.gen;

import com.syvilia.server.domain.gen.InitliveAdministrator;

import java.util.Set;

public interface InitliveAdministratorDAO {


      public InitliveAdministrator selectInitliveAdministrator( int id );

      public InitliveAdministrator insertInitliveAdministrator( InitliveAdministrator initliveAdministrator );

      public void updateInitliveAdministrator( InitliveAdministrator initliveAdministrator );

      public void deleteInitliveAdministrator( InitliveAdministrator initliveAdministrator );
      public void deleteInitliveAdministrator( int id );

      /**
       * Returns a Set, so no ordering is promised.
       */
      public Set<InitliveAdministrator> selectInitliveAdministratorList();

}
