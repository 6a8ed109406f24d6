package com.syvilia.server.domain.gen;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity class to model the 'AclObjectIdentity' DB table.
 *
 * Table of the Spring Security ACL schema, keyed by its id column. Only the columns that
 * the DAO reads are mapped.
 */
@Entity
@Table(name = "acl_object_identity", schema = "public")
public class AclObjectIdentity implements Serializable {

    private long id;
    private long objectIdClass;
    private long objectIdIdentity;

    public AclObjectIdentity() {
    }

    @Column(name = "id", unique = true, nullable = false)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public long getId() {
        return this.id;
    }

    public void setId(final long id) {
        this.id = id;
    }

    @Column(name = "object_id_class")
    public long getObjectIdClass() {
        return this.objectIdClass;
    }

    public void setObjectIdClass(final long objectIdClass) {
        this.objectIdClass = objectIdClass;
    }

    @Column(name = "object_id_identity")
    public long getObjectIdIdentity() {
        return this.objectIdIdentity;
    }

    public void setObjectIdIdentity(final long objectIdIdentity) {
        this.objectIdIdentity = objectIdIdentity;
    }

    // Identity is the id alone; it changes from 0 to the generated id when the row is inserted.
    @Override
    public int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }
        return this.id == ((AclObjectIdentity) o).id;
    }

}
