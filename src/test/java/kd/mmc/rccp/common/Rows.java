package kd.mmc.rccp.common;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.QueryServiceHelper;

/** Seeds rows into the query service stand-in for the tests. */
public final class Rows {

    private Rows() {
    }

    public static void seed(String entityName, Object... keyValues) {
        DynamicObject row = new DynamicObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.set((String) keyValues[i], keyValues[i + 1]);
        }
        QueryServiceHelper.addRow(entityName, row);
    }
}
