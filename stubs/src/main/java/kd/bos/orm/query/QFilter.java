/*
 * Stand-in for the host platform's query filter: property, comparison (= or in) and value, joined
 * with and; it becomes a WHERE condition whose values are parameters.
 */
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public QFilter and(QFilter filter) {
        ands.add(filter);
        return this;
    }

    /** The condition as SQL, adding its values to params in order. */
    public String toSql(List<Object> params) {
        String sql;
        if ("in".equalsIgnoreCase(cp)) {
            Collection<?> values = value instanceof Collection ? (Collection<?>) value
                    : value instanceof Object[] ? Arrays.asList((Object[]) value) : Collections.singletonList(value);
            params.addAll(values);
            sql = values.isEmpty() ? "1=0" : property + " IN (" + String.join(",", Collections.nCopies(values.size(), "?")) + ")";
        } else {
            params.add(value);
            sql = property + " " + cp + " ?";
        }
        for (QFilter filter : ands) {
            sql += " AND " + filter.toSql(params);
        }
        return sql;
    }
}
