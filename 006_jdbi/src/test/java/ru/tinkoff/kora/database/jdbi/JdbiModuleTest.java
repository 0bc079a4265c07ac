/*
 * Checks that the Jdbi made by JdbiModule runs statements on the H2 data source it was given: it
 * creates a table, inserts two rows with named parameters and reads the names back.
 */
package ru.tinkoff.kora.database.jdbi;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;

class JdbiModuleTest {

    @Test
    void jdbiRunsStatementsOnTheGivenDataSource() {
        var dataSource = new JdbcDataSource();
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections for the life of
        // the JVM.
        dataSource.setURL("jdbc:h2:mem:jdbi_module;DB_CLOSE_DELAY=-1");
        // The empty anonymous body creates an instance of the module so jdbiDataBase can be called
        // directly.
        var jdbi = new JdbiModule() {}.jdbiDataBase(dataSource);

        var names = jdbi.withHandle(handle -> {
            handle.execute("CREATE TABLE person (id INT PRIMARY KEY, name VARCHAR(50))");
            handle.createUpdate("INSERT INTO person (id, name) VALUES (:id, :name)").bind("id", 1).bind("name", "Ann").execute();
            handle.createUpdate("INSERT INTO person (id, name) VALUES (:id, :name)").bind("id", 2).bind("name", "Bob").execute();
            // ORDER BY id fixes the row order the assertion expects.
            return handle.createQuery("SELECT name FROM person ORDER BY id").mapTo(String.class).list();
        });
        assertEquals(List.of("Ann", "Bob"), names);
    }
}
