package com.syvilia.server.domain.gen;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity class to model the 'AclClass' DB table.
 *
 * Table of the Spring Security ACL schema, keyed by its id column. Only the columns that
 * the DAO reads are mapped.
 */
@Entity
@Table(name = "acl_class", schema = "public")
public class AclClass implements Serializable {

    private long id;

    public AclClass() {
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
        return this.id == ((AclClass) o).id;
    }

}
