/*
 * Stand-in for the host platform's metadata cache: an entity's fields are its table's columns,
 * read from the stand-in database's metadata.
 */
package kd.bos.entity;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import kd.bos.db.DB;

public class EntityMetadataCache {
    public static MainEntityType getDataEntityType(String entity) {
        List<String> fields = new ArrayList<>();
        try (ResultSet columns = DB.getConnection().getMetaData().getColumns(null, null, entity.toUpperCase(), null)) {
            while (columns.next()) {
                fields.add(columns.getString("COLUMN_NAME").toLowerCase());
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return new MainEntityType(entity, fields);
    }
}
