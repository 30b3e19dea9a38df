/*
 * Stand-in for the host platform's query service: an in-memory table per entity name. Callers
 * seed rows with addRow, given as field name and value pairs; queries return copies of the rows that meet every filter, holding only
 * the selected fields.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    private static final Map<String, List<DynamicObject>> TABLES = new HashMap<>();

    public static void addRow(String entityName, Object... keyValues) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.set((String) keyValues[i], keyValues[i + 1]);
        }
        TABLES.computeIfAbsent(entityName, k -> new ArrayList<>()).add(row);
    }

    public static void clear() {
        TABLES.clear();
    }

    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
        DynamicObjectCollection result = new DynamicObjectCollection();
        for (DynamicObject row : TABLES.getOrDefault(entityName, new ArrayList<>())) {
            boolean hit = true;
            for (QFilter filter : filters) {
                hit = hit && filter.test(row);
            }
            if (hit) {
                DynamicObject selected = new DynamicObject();
                for (String field : selectFields.split(",")) {
                    selected.set(field.trim(), row.get(field.trim()));
                }
                result.add(selected);
            }
        }
        return result;
    }

    public static DynamicObject queryOne(String entityName, String selectFields, QFilter[] filters) {
        DynamicObjectCollection rows = query(entityName, selectFields, filters);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
