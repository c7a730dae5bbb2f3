/*
 * Stand-in for the host platform's query service: runs the query on the stand-in database, the
 * entity as table, the filters as a WHERE clause with parameters.
 */
package kd.bos.servicehelper;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.db.DB;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {
    /**
     * This stub puts fields and entity straight into the SELECT, so only plain column names of one
     * table work, unlike the platform, which also resolves dotted reference paths such as
     * org.name.
     */
    public static DynamicObjectCollection query(String entity, String fields, QFilter[] filters) {
        List<Object> params = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT " + fields + " FROM " + entity + " WHERE 1=1");
        for (QFilter filter : filters) {
            sql.append(" AND ").append(filter.toSql(params));
        }
        DynamicObjectCollection rows = new DynamicObjectCollection();
        try (PreparedStatement statement = DB.getConnection().prepareStatement(sql.toString())) {
            for (int i = 0; i < params.size(); i++) {
                statement.setObject(i + 1, params.get(i));
            }
            try (ResultSet resultSet = statement.executeQuery()) {
                ResultSetMetaData metaData = resultSet.getMetaData();
                while (resultSet.next()) {
                    Map<String, Object> values = new HashMap<>();
                    for (int i = 1; i <= metaData.getColumnCount(); i++) {
                        values.put(metaData.getColumnLabel(i).toLowerCase(), resultSet.getObject(i));
                    }
                    rows.add(new DynamicObject(values));
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static DynamicObject queryOne(String entity, String fields, QFilter[] filters) {
        DynamicObjectCollection rows = query(entity, fields, filters);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
