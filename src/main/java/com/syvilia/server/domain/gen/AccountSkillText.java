/*
 * Maps one row of the account_skill_text table, which holds a per-language name and optional
 * details for an AccountSkill under a managing Organization. The @Id sits on a getter, so JPA
 * reads and writes state through the annotated getters and their setters rather than the fields,
 * and renaming an accessor changes the mapping. The database assigns the identity on insert, and
 * getId, setId, equals and hashCode all work from that one int. The table rejects a second text
 * for the same skill and language, and a repeated name within the same organization and language.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

@Entity
@Table(name = "account_skill_text", schema = "public", uniqueConstraints = {
		@UniqueConstraint(columnNames = { "account_skill_id", "language_culture_id" }),
		@UniqueConstraint(columnNames = { "managed_by_organization_id", "language_culture_id",
				"account_skill_name" }) })
public class AccountSkillText implements Serializable {

    // Fields
    private int accountSkillTextId;
    private AccountSkill accountSkill;
    private LanguageCulture languageCulture;
    private Organization organization;
    private String accountSkillName;
    private String accountSkillDetails;
    private Date dateCreated;

    private Date dateModified;

    // JPA needs this no-argument constructor to build instances from rows; every field starts null
    // or 0 until set.
    public AccountSkillText() {
    }

    // Fills every column declared not null and leaves details and dateModified null; the id stays
    // 0 until the row is inserted.
    public AccountSkillText(AccountSkill accountSkill,
            LanguageCulture languageCulture,
            Organization organization,
            String accountSkillName,
            Date dateCreated) {
        this.accountSkill = accountSkill;
        this.languageCulture = languageCulture;
        this.organization = organization;
        this.accountSkillName = accountSkillName;
        this.dateCreated = dateCreated;
    }

    // Also sets the two nullable columns.
    public AccountSkillText(AccountSkill accountSkill,
            LanguageCulture languageCulture,
            Organization organization,
            String accountSkillName,
            String accountSkillDetails,
            Date dateCreated,
            Date dateModified) {
        this.accountSkill = accountSkill;
        this.languageCulture = languageCulture;
        this.organization = organization;
        this.accountSkillName = accountSkillName;
        this.accountSkillDetails = accountSkillDetails;
        this.dateCreated = dateCreated;
        this.dateModified = dateModified;
    }

    // Property accessors
    @Column(name = "account_skill_text_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getAccountSkillTextId() {
        return this.accountSkillTextId;
    }

    public void setAccountSkillTextId(int accountSkillTextId) {
        this.accountSkillTextId = accountSkillTextId;
    }

    // Loaded lazily, so the skill is fetched on first access rather than with this row; the
    // language and organization below work the same way.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "account_skill_id", nullable = false)
    public AccountSkill getAccountSkill() {
        return this.accountSkill;
    }

    public void setAccountSkill(AccountSkill accountSkill) {
        this.accountSkill = accountSkill;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "language_culture_id", nullable = false)
    public LanguageCulture getLanguageCulture() {
        return this.languageCulture;
    }

    public void setLanguageCulture(LanguageCulture languageCulture) {
        this.languageCulture = languageCulture;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "managed_by_organization_id", nullable = false)
    public Organization getOrganization() {
        return this.organization;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

    // At most 100 characters, and by the table constraint unique within one organization and
    // language.
    @Column(name = "account_skill_name", nullable = false, length = 100)
    public String getAccountSkillName() {
        return this.accountSkillName;
    }

    public void setAccountSkillName(String accountSkillName) {
        this.accountSkillName = accountSkillName;
    }

    // Nullable, unlike the name, and up to 4000 characters.
    @Column(name = "account_skill_details", length = 4000)
    public String getAccountSkillDetails() {
        return this.accountSkillDetails;
    }

    public void setAccountSkillDetails(String accountSkillDetails) {
        this.accountSkillDetails = accountSkillDetails;
    }

    @Column(name = "date_created", nullable = false, length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateCreated() {
        return this.dateCreated;
    }

    public void setDateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Transient so the id column is not mapped a second time as a property named id; it reads the
    // same field as getAccountSkillTextId.
    @Transient
    public int getId() {
        return accountSkillTextId;
    }

    @Transient
    public void setId(int id) {
        this.accountSkillTextId = id;

    }

    // Hashes on the id alone, so every unsaved instance hashes to 0 and the value changes once the
    // database assigns the id.
    @Override
    public int hashCode() {
        return accountSkillTextId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass never equals an instance of
        // this class even with the same id.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AccountSkillText other = (AccountSkillText) obj;
        // Only the id decides: two objects with id 7 are equal whatever their names or dates, and
        // two unsaved objects, both with id 0, are equal too.
        if (this.accountSkillTextId != other.accountSkillTextId) {
            return false;
        }
        return true;
    }

}
