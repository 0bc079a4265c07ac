/*
 * Provides a default method that builds a Jdbi instance over the given DataSource.
 */
package ru.tinkoff.kora.database.jdbi;

import javax.sql.DataSource;

import org.jdbi.v3.core.Jdbi;

public interface JdbiModule {
    default Jdbi jdbiDataBase(DataSource dataSource) {
        return Jdbi.create(dataSource);
    }
}
