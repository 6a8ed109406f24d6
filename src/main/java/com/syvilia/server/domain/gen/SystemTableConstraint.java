/*
 * Maps public.system_table_constraint, a constraint recorded against one system table column, with
 * an optional name, an optional type, and the table and column it references, held both as text
 * and as links to SystemTable and SystemTableColumn rows. Only the constrained column is required;
 * every other column is nullable, so a constraint without a reference leaves those links and names
 * null. Its two column links are the owning sides of the two constraint sets held by
 * SystemTableColumn, so setting them here is what stores each relationship.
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

/**
 * Represents a constraint on a system table column.
 */
@Entity
@Table(name = "system_table_constraint", schema = "public")
public class SystemTableConstraint implements Serializable {
    private int systemTableConstraintId;
    /**
     * Required column the constraint is declared on; its join column is the only non-null foreign
     * key in this row.
     */
    private SystemTableColumn systemTableColumnBySystemTableColumnId;
    /**
     * Optional column the constraint points at; null when the constraint refers to no column.
     */
    private SystemTableColumn systemTableColumnByReferencedSystemTableColumnId;
    /**
     * Mapped to referenced_system_table_id, so this is the table the constraint points at; the
     * table owning the constrained column is reached only through that column's own SystemTable.
     */
    private SystemTable systemTable;
    private String constraintName;
    private String constraintType;
    /**
     * Text copies of the referenced table and column names, kept next to the two links; nothing
     * here keeps them in step with those links.
     */
    private String referencedTableName;
    private String referencedColumnName;
    private Date dateModified;

    public SystemTableConstraint() {
    }

    /**
     * Sets only the required column, which is enough for an insert; all other fields stay null and
     * the key stays 0.
     */
    public SystemTableConstraint(final SystemTableColumn systemTableColumnBySystemTableColumnId) {
        this.systemTableColumnBySystemTableColumnId = systemTableColumnBySystemTableColumnId;
    }

    public SystemTableConstraint(final SystemTableColumn systemTableColumnBySystemTableColumnId,
                                 final SystemTableColumn systemTableColumnByReferencedSystemTableColumnId,
                                 final SystemTable systemTable, final String constraintName,
                                 final String constraintType, final String referencedTableName,
                                 final String referencedColumnName, final Date dateModified) {
        this.systemTableColumnBySystemTableColumnId = systemTableColumnBySystemTableColumnId;
        this.systemTableColumnByReferencedSystemTableColumnId = systemTableColumnByReferencedSystemTableColumnId;
        this.systemTable = systemTable;
        this.constraintName = constraintName;
        this.constraintType = constraintType;
        this.referencedTableName = referencedTableName;
        this.referencedColumnName = referencedColumnName;
        this.dateModified = dateModified;
    }

    @Column(name = "system_table_constraint_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getSystemTableConstraintId() {
        return this.systemTableConstraintId;
    }

    public void setSystemTableConstraintId(final int systemTableConstraintId) {
        this.systemTableConstraintId = systemTableConstraintId;
    }

    /**
     * Owning side of SystemTableColumn.getSystemTableConstraintsForSystemTableColumnId; only this
     * property writes system_table_column_id.
     */
    @JoinColumn(name = "system_table_column_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public SystemTableColumn getSystemTableColumnBySystemTableColumnId() {
        return this.systemTableColumnBySystemTableColumnId;
    }

    public void setSystemTableColumnBySystemTableColumnId(
            final SystemTableColumn systemTableColumnBySystemTableColumnId) {
        this.systemTableColumnBySystemTableColumnId = systemTableColumnBySystemTableColumnId;
    }

    /**
     * Owning side of the referenced-column set on SystemTableColumn; a null value stores a null
     * referenced_system_table_column_id.
     */
    @JoinColumn(name = "referenced_system_table_column_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public SystemTableColumn getSystemTableColumnByReferencedSystemTableColumnId() {
        return this.systemTableColumnByReferencedSystemTableColumnId;
    }

    public void setSystemTableColumnByReferencedSystemTableColumnId(
            final SystemTableColumn systemTableColumnByReferencedSystemTableColumnId) {
        this.systemTableColumnByReferencedSystemTableColumnId = systemTableColumnByReferencedSystemTableColumnId;
    }

    @JoinColumn(name = "referenced_system_table_id")
    @ManyToOne(fetch = FetchType.LAZY)
    public SystemTable getSystemTable() {
        return this.systemTable;
    }

    public void setSystemTable(final SystemTable systemTable) {
        this.systemTable = systemTable;
    }

    @Column(name = "constraint_name", length = 256)
    public String getConstraintName() {
        return this.constraintName;
    }

    public void setConstraintName(final String constraintName) {
        this.constraintName = constraintName;
    }

    /**
     * Free text up to 256 characters; no set of allowed values is checked here.
     */
    @Column(name = "constraint_type", length = 256)
    public String getConstraintType() {
        return this.constraintType;
    }

    public void setConstraintType(final String constraintType) {
        this.constraintType = constraintType;
    }

    @Column(name = "referenced_table_name", length = 256)
    public String getReferencedTableName() {
        return this.referencedTableName;
    }

    public void setReferencedTableName(final String referencedTableName) {
        this.referencedTableName = referencedTableName;
    }

    @Column(name = "referenced_column_name", length = 256)
    public String getReferencedColumnName() {
        return this.referencedColumnName;
    }

    public void setReferencedColumnName(final String referencedColumnName) {
        this.referencedColumnName = referencedColumnName;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    @Transient
    public int getId() {
        return this.systemTableConstraintId;
    }

    @Transient
    public void setId(final int id) {
        this.systemTableConstraintId = id;
    }

    /**
     * Equality uses only the generated key, which is 0 until insert; unsaved instances are equal
     * only to themselves. The hash is the same for every row, so it does not change when the row
     * is saved.
     */
    @Override
    public int hashCode() {
        return SystemTableConstraint.class.hashCode();
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }

        if (this == object) {
            return true;
        }

        // Exact class comparison: a subclass instance is never equal to an instance of this class.
        if (!getClass().equals(object.getClass())) {
            return false;
        }

        final SystemTableConstraint that = (SystemTableConstraint) object;

        // Keys 5 and 5 compare equal; keys 0 and 0 do not, so two new constraints added to a hash
        // set are both kept.
        return this.systemTableConstraintId != 0 && this.systemTableConstraintId == that.systemTableConstraintId;
    }

}
