/*
 * Stand-in for the host platform's selected list rows: each row stands as its primary key value.
 */
package kd.bos.entity.datamodel;

import java.util.ArrayList;

public class ListSelectedRowCollection extends ArrayList<Object> {
    public Object[] getPrimaryKeyValues() {
        return toArray();
    }
}
