/*
 * Stand-in for the host platform's business data service: loads whole rows by id.
 */
package kd.bos.servicehelper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.MainEntityType;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
    public static DynamicObject[] load(Object[] ids, MainEntityType type) {
        return QueryServiceHelper.query(type.getName(), String.join(",", type.getFields()),
                new QFilter[]{new QFilter("id", "in", ids)}).toArray(new DynamicObject[0]);
    }
}
