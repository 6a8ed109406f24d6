/*
 * Maps one row of the public.static_content table, a text body keyed by a unique string, through
 * JPA property access. The annotations sit on the getters, so the persistence provider reads and
 * writes state through the getter and setter pairs rather than the fields. The database assigns
 * the id on insert, and equality and hashing depend only on that id, so an instance's identity is
 * settled only once it is saved. Rows are held in Hibernate's second-level cache.
 */
package com.syvilia.server.domain.gen;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * NONSTRICT_READ_WRITE caching does not lock cache entries during an update, so a concurrent
 * reader may briefly see the previous text. The unique constraint on static_content_enum lets each
 * key name at most one row.
 */
@Entity
@Table(name = "static_content", schema = "public", uniqueConstraints = {
    @UniqueConstraint(columnNames = {"static_content_enum"})})
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class StaticContent implements Serializable {

    private int staticContentId;
    private String staticContentEnum;
    private String staticContentText;
    private Date dateModified;

    public StaticContent() {
    }

    public StaticContent(String staticContentEnum, String staticContentText) {
        this.staticContentEnum = staticContentEnum;
        this.staticContentText = staticContentText;
    }

    public StaticContent(String staticContentEnum, String staticContentText, Date dateModified) {
        this.staticContentEnum = staticContentEnum;
        this.staticContentText = staticContentText;
        this.dateModified = dateModified;
    }

    // With IDENTITY the database generates the value during the insert, so the field stays 0 on a
    // new instance until it is persisted.
    @Column(name = "static_content_id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getStaticContentId() {
        return this.staticContentId;
    }

    public void setStaticContentId(int staticContentId) {
        this.staticContentId = staticContentId;
    }

    @Column(name = "static_content_enum", unique = true, nullable = false, length = 256)
    public String getStaticContentEnum() {
        return this.staticContentEnum;
    }

    public void setStaticContentEnum(String staticContentEnum) {
        this.staticContentEnum = staticContentEnum;
    }

    @Column(name = "static_content_text", nullable = false, length = 65000)
    public String getStaticContentText() {
        return this.staticContentText;
    }

    public void setStaticContentText(String staticContentText) {
        this.staticContentText = staticContentText;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "date_modified", length = 29)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(Date dateModified) {
        this.dateModified = dateModified;
    }

    // Marked transient so the provider, which maps every getter under property access, does not
    // treat this alias of the id as a second column.
    @Transient
    public int getId() {
        return this.staticContentId;
    }

    @Transient
    public void setId(int id) {
        this.staticContentId = id;
    }

    // The hash is the id, so a new instance hashes to 0 and its hash changes after insert; put
    // instances in hash-based collections only once they are saved.
    @Override
    public int hashCode() {
        return this.getStaticContentId();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        StaticContent other = (StaticContent) o;
        if (this.getStaticContentId() != other.getStaticContentId()) {
            return false;
        }
        return true;
    }

}
