/*
 * Stand-in for the host platform's database: one JDBC connection, H2 in memory unless the setting
 * kd.db.url names another database. The entity schema (/rim_schema.sql) runs when it opens.
 */
package kd.bos.db;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.h2.tools.RunScript;

public class DB {
    private static Connection connection;

    public static synchronized Connection getConnection() throws SQLException {
        if (connection == null) {
            connection = DriverManager.getConnection(System.getProperty("kd.db.url", "jdbc:h2:mem:kd;DB_CLOSE_DELAY=-1"));
            runScript(new InputStreamReader(DB.class.getResourceAsStream("/rim_schema.sql"), StandardCharsets.UTF_8));
        }
        return connection;
    }

    public static void runScript(Reader script) throws SQLException {
        RunScript.execute(getConnection(), script);
    }
}
