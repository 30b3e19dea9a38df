/*
 * Stand-in for the host platform's business data service: reads QueryServiceHelper's in-memory
 * tables and keys the rows by id.
 */
package kd.bos.servicehelper;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {

    public static Map<Object, DynamicObject> loadFromCache(String entityName, String selectFields, QFilter[] filters) {
        Map<Object, DynamicObject> result = new LinkedHashMap<>();
        for (DynamicObject row : QueryServiceHelper.query(entityName, selectFields, filters)) {
            result.put(row.get("id"), row);
        }
        return result;
    }
}
