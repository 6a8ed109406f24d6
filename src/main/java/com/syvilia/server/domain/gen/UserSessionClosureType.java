/*
 * Maps one row of public.user_session_closure_type, a lookup row with a database-generated key and
 * a unique, non-null code string of up to 50 characters. @Cache puts it in Hibernate's
 * second-level cache under the nonstrict read-write strategy, which takes no locks, so a change
 * may be read stale for a short time. UserSession and UserSessionClosureTypeText each point here
 * through a userSessionClosureType property that owns the link, so the two sets here are inverse
 * and lazy. Equality and hashing use only the key.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * UserSessionClosureType entity.
 */
@Entity
@Table(name = "user_session_closure_type", schema = "public", uniqueConstraints = @UniqueConstraint(columnNames = "user_session_closure_type_enum"))
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class UserSessionClosureType implements Serializable {

	// Fields

	private int userSessionClosureTypeId;
	/**
	 * Both sets start empty, so their getters return null only if a constructor or setter has
	 * supplied null.
	 */
	private Set<UserSessionClosureTypeText> userSessionClosureTypeTexts = new HashSet<UserSessionClosureTypeText>(
			0);
	private Set<UserSession> userSessions = new HashSet<UserSession>(0);
	private String userSessionClosureTypeEnum;
	private Date dateModified;

	// Constructors

	/** default constructor */
	public UserSessionClosureType() {
	}

	/** minimal constructor */
	public UserSessionClosureType(String userSessionClosureTypeEnum) {
		// Sets only the code; dateModified stays null, which its column allows.
		this.userSessionClosureTypeEnum = userSessionClosureTypeEnum;
	}

	/** full constructor */
	public UserSessionClosureType(String userSessionClosureTypeEnum,
			Date dateModified,
			Set<UserSessionClosureTypeText> userSessionClosureTypeTexts,
			Set<UserSession> userSessions) {
		this.userSessionClosureTypeEnum = userSessionClosureTypeEnum;
		this.dateModified = dateModified;
		this.userSessionClosureTypeTexts = userSessionClosureTypeTexts;
		this.userSessions = userSessions;
	}

	// Property accessors
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Id
	@Column(name = "user_session_closure_type_id", unique = true, nullable = false)
	public int getUserSessionClosureTypeId() {
		return this.userSessionClosureTypeId;
	}

	public void setUserSessionClosureTypeId(int userSessionClosureTypeId) {
		this.userSessionClosureTypeId = userSessionClosureTypeId;
	}

	/**
	 * Unique in the column and in the table constraint, so a second row with the same code is
	 * refused by the database.
	 */
	@Column(name = "user_session_closure_type_enum", unique = true, nullable = false, length = 50)
	public String getUserSessionClosureTypeEnum() {
		return this.userSessionClosureTypeEnum;
	}

	public void setUserSessionClosureTypeEnum(String userSessionClosureTypeEnum) {
		this.userSessionClosureTypeEnum = userSessionClosureTypeEnum;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "date_modified", length = 29)
	public Date getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(Date dateModified) {
		this.dateModified = dateModified;
	}

	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userSessionClosureType")
	public Set<UserSessionClosureTypeText> getUserSessionClosureTypeTexts() {
		return this.userSessionClosureTypeTexts;
	}

	public void setUserSessionClosureTypeTexts(
			Set<UserSessionClosureTypeText> userSessionClosureTypeTexts) {
		this.userSessionClosureTypeTexts = userSessionClosureTypeTexts;
	}

	/**
	 * Inverse of UserSession.getUserSessionClosureType: changing this set alone writes nothing,
	 * and loading it can pull in every session with this closure type.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "userSessionClosureType")
	public Set<UserSession> getUserSessions() {
		return this.userSessions;
	}

	public void setUserSessions(Set<UserSession> userSessions) {
		this.userSessions = userSessions;
	}

	@Transient
	public int getId() {
		return userSessionClosureTypeId;
	}

	@Transient
	public void setId(int id) {
		userSessionClosureTypeId = id;
	}

	@Override
    public int hashCode() {
        // The key is the hash, so every unsaved instance hashes to 0.
        return this.userSessionClosureTypeId;
    }
 
    @Override
    public boolean equals(Object obj) {
    	if (obj == null) { return false; }
        if (this == obj) { return true; }
        if (getClass() != obj.getClass()) { return false; }
 
        final UserSessionClosureType other = (UserSessionClosureType)obj;
        // Only keys are compared after the exact-class check, so two unsaved instances with id 0
        // are equal.
        return this.userSessionClosureTypeId == other.userSessionClosureTypeId;
    }

}
