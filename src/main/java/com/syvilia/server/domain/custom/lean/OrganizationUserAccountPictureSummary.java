/*
 * Maps a user account id to the path of its picture as a flat JPA entity, one row per account.
 * Second-level caching is off, so each lookup goes to the session or the database.
 */
package com.syvilia.server.domain.custom.lean;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONE)
public class OrganizationUserAccountPictureSummary {

   private long userAccountId;
   private String picturePath;

   public OrganizationUserAccountPictureSummary() {
   }

   @Id
   public long getUserAccountId() {
      return userAccountId;
   }

   public void setUserAccountId(long userAccountId) {
      this.userAccountId = userAccountId;
   }

   public String getPicturePath() {
      return picturePath;
   }

   public void setPicturePath(String picturePath) {
      this.picturePath = picturePath;
   }

   @Transient
   public int getId() {
      return (int) userAccountId;
   }

   public void dumpToConsole() {
   }
}
