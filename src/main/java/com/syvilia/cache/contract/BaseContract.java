package com.syvilia.cache.contract;

/**
 * Base contract interface holding the basic SQL type strings
 * shared by the cache table contracts.
 */
public interface BaseContract {

    /**
     * Each type string starts with a space so it can follow a column name directly.
     */
    String TEXT_TYPE = " TEXT";
    String BLOB_TYPE = " BLOB";
    String INTEGER_TYPE = " INTEGER";
    String BOOLEAN_TYPE = " INTEGER";

    String COMMA_SEP = ",";
    String NOT_NULL = " NOT NULL";
    String DROP_TABLE = "DROP TABLE IF EXISTS ";
}
