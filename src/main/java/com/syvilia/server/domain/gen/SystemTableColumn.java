/*
 * Maps public.system_table_column, one column of a system table described by its name, position,
 * default, nullability, auto-increment flag, data type, maximum length, column type and key, all
 * held as text apart from the integer position. Each column belongs to one SystemTable, and the
 * unique pair of system_table_id and column_name lets a name appear once per table. The column is
 * linked to SystemTableConstraint from two sides, as the constrained column and as the referenced
 * column, through two inverse collections owned by properties of SystemTableConstraint.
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
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

/**
 * Represents a column in a system table.
 */
@Entity
@Table(name = "system_table_column", schema = "public", uniqueConstraints =
@UniqueConstraint(columnNames = {"system_table_id", "column_name"}))
public class SystemTableColumn implements Serializable {
    private int systemTableColumnId;
    // Constraints whose constrained column is this one, filled by the provider from
    // SystemTableConstraint.systemTableColumnBySystemTableColumnId.
    private Set<SystemTableConstraint> systemTableConstraintsForSystemTableColumnId =
            new HashSet<SystemTableConstraint>(0);
    // Constraints that point at this column as their referenced column, filled from
    // SystemTableConstraint.systemTableColumnByReferencedSystemTableColumnId; both sets start
    // empty.
    private Set<SystemTableConstraint> systemTableConstraintsForReferencedSystemTableColumnId =
            new HashSet<SystemTableConstraint>(0);
    private SystemTable systemTable;
    // Position of the column within its table; mapped as a non-null int, so an unset value is
    // stored as 0.
    private int ordinalPosition;
    private String columnName;
    private String columnDefault;
    // These flags are held as text of up to 20 characters rather than booleans; the code sets no
    // format, so the values are whatever the caller supplies.
    private String isNullable;
    private String isAutoIncrement;
    private String dataType;
    private String characterMaximumLength;
    private String columnType;
    private String columnKey;
    private Date dateModified;

    public SystemTableColumn() {
    }

    // Sets every non-null column, so an instance built here can be inserted; dateModified stays
    // null and both constraint sets stay empty.
    public SystemTableColumn(final SystemTable systemTable, final int ordinalPosition, final String columnName,
                             final String columnDefault, final String isNullable, final String isAutoIncrement,
                             final String dataType, final String characterMaximumLength, final String columnType,
                             final String columnKey) {
        this.systemTable = systemTable;
        this.ordinalPosition = ordinalPosition;
        this.columnName = columnName;
        this.columnDefault = columnDefault;
        this.isNullable = isNullable;
        this.isAutoIncrement = isAutoIncrement;
        this.dataType = dataType;
        this.characterMaximumLength = characterMaximumLength;
        this.columnType = columnType;
        this.columnKey = columnKey;
    }

    // Also sets the timestamp and both constraint sets, storing the given sets directly in place
    // of the empty defaults.
    public SystemTableColumn(final SystemTable systemTable, final int ordinalPosition, final String columnName,
                             final String columnDefault, final String isNullable, final String isAutoIncrement,
                             final String dataType, final String characterMaximumLength, final String columnType,
                             final String columnKey, final Date dateModified,
                             final Set<SystemTableConstraint> systemTableConstraintsForSystemTableColumnId,
                             final Set<SystemTableConstraint> systemTableConstraintsForReferencedSystemTableColumnId) {
        this.systemTable = systemTable;
        this.ordinalPosition = ordinalPosition;
        this.columnName = columnName;
        this.columnDefault = columnDefault;
        this.isNullable = isNullable;
        this.isAutoIncrement = isAutoIncrement;
        this.dataType = dataType;
        this.characterMaximumLength = characterMaximumLength;
        this.columnType = columnType;
        this.columnKey = columnKey;
        this.dateModified = dateModified;
        this.systemTableConstraintsForSystemTableColumnId = systemTableConstraintsForSystemTableColumnId;
        this.systemTableConstraintsForReferencedSystemTableColumnId = systemTableConstraintsForReferencedSystemTableColumnId;
    }

    @Column(name = "system_table_column_id", nullable = false, unique = true)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Id
    public int getSystemTableColumnId() {
        return this.systemTableColumnId;
    }

    public void setSystemTableColumnId(final int systemTableColumnId) {
        this.systemTableColumnId = systemTableColumnId;
    }

    // Required owner table; together with columnName it forms the unique pair declared on the
    // table, so saving two columns of one table with the same name fails.
    @JoinColumn(name = "system_table_id", nullable = false)
    @ManyToOne(fetch = FetchType.LAZY)
    public SystemTable getSystemTable() {
        return this.systemTable;
    }

    public void setSystemTable(final SystemTable systemTable) {
        this.systemTable = systemTable;
    }

    @Column(name = "ordinal_position", nullable = false)
    public int getOrdinalPosition() {
        return this.ordinalPosition;
    }

    public void setOrdinalPosition(final int ordinalPosition) {
        this.ordinalPosition = ordinalPosition;
    }

    @Column(name = "column_name", nullable = false, length = 256)
    public String getColumnName() {
        return this.columnName;
    }

    public void setColumnName(final String columnName) {
        this.columnName = columnName;
    }

    // Non-null, so a column without a default must still be given a non-null string, at most 20
    // characters long as mapped.
    @Column(name = "column_default", nullable = false, length = 20)
    public String getColumnDefault() {
        return this.columnDefault;
    }

    public void setColumnDefault(final String columnDefault) {
        this.columnDefault = columnDefault;
    }

    @Column(name = "is_nullable", nullable = false, length = 20)
    public String getIsNullable() {
        return this.isNullable;
    }

    public void setIsNullable(final String isNullable) {
        this.isNullable = isNullable;
    }

    @Column(name = "is_auto_increment", nullable = false, length = 20)
    public String getIsAutoIncrement() {
        return this.isAutoIncrement;
    }

    public void setIsAutoIncrement(final String isAutoIncrement) {
        this.isAutoIncrement = isAutoIncrement;
    }

    @Column(name = "data_type", nullable = false, length = 20)
    public String getDataType() {
        return this.dataType;
    }

    public void setDataType(final String dataType) {
        this.dataType = dataType;
    }

    // Kept as a string of at most 20 characters, not a number, so callers must convert it before
    // any arithmetic.
    @Column(name = "character_maximum_length", nullable = false, length = 20)
    public String getCharacterMaximumLength() {
        return this.characterMaximumLength;
    }

    public void setCharacterMaximumLength(final String characterMaximumLength) {
        this.characterMaximumLength = characterMaximumLength;
    }

    @Column(name = "column_type", nullable = false, length = 20)
    public String getColumnType() {
        return this.columnType;
    }

    public void setColumnType(final String columnType) {
        this.columnType = columnType;
    }

    @Column(name = "column_key", nullable = false, length = 20)
    public String getColumnKey() {
        return this.columnKey;
    }

    public void setColumnKey(final String columnKey) {
        this.columnKey = columnKey;
    }

    @Column(name = "date_modified", length = 29)
    @Temporal(TemporalType.TIMESTAMP)
    public Date getDateModified() {
        return this.dateModified;
    }

    public void setDateModified(final Date dateModified) {
        this.dateModified = dateModified;
    }

    // Inverse side: the owning property on SystemTableConstraint writes system_table_column_id, so
    // changing this set alone stores nothing.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "systemTableColumnBySystemTableColumnId")
    public Set<SystemTableConstraint> getSystemTableConstraintsForSystemTableColumnId() {
        return this.systemTableConstraintsForSystemTableColumnId;
    }

    public void setSystemTableConstraintsForSystemTableColumnId(
            final Set<SystemTableConstraint> systemTableConstraintsForSystemTableColumnId) {
        this.systemTableConstraintsForSystemTableColumnId = systemTableConstraintsForSystemTableColumnId;
    }

    // Inverse side for referenced_system_table_column_id; a constraint appears here only when its
    // referenced column is set to this column.
    @OneToMany(fetch = FetchType.LAZY, mappedBy = "systemTableColumnByReferencedSystemTableColumnId")
    public Set<SystemTableConstraint> getSystemTableConstraintsForReferencedSystemTableColumnId() {
        return this.systemTableConstraintsForReferencedSystemTableColumnId;
    }

    public void setSystemTableConstraintsForReferencedSystemTableColumnId(
            final Set<SystemTableConstraint> systemTableConstraintsForReferencedSystemTableColumnId) {
        this.systemTableConstraintsForReferencedSystemTableColumnId =
                systemTableConstraintsForReferencedSystemTableColumnId;
    }

    // Transient alias of the generated key, kept out of the mapping.
    @Transient
    public int getId() {
        return this.systemTableColumnId;
    }

    @Transient
    public void setId(final int id) {
        this.systemTableColumnId = id;
    }

    // Equality uses the generated key, which is 0 until insert; an unsaved row is equal only to
    // itself. The hash is the same for every row, so it does not change when the row is saved.
    @Override
    public int hashCode() {
        return SystemTableColumn.class.hashCode();
    }

    @Override
    public boolean equals(final Object object) {
        if (object == null) {
            return false;
        }

        if (this == object) {
            return true;
        }

        // Exact class match: an instance of a subclass never equals one of this class, even with
        // the same key.
        if (!getClass().equals(object.getClass())) {
            return false;
        }

        final SystemTableColumn that = (SystemTableColumn) object;

        // With keys 7 and 7 this returns true; with 0 and 0 it returns false, since two distinct
        // unsaved columns have already failed the identity check above.
        return this.systemTableColumnId != 0 && this.systemTableColumnId == that.systemTableColumnId;
    }

}
