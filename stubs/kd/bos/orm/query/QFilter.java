/*
 * Stand-in for the host platform's query filter: a property compared with "=" or "in", joined
 * with others by and. QueryServiceHelper applies it to in-memory rows through test.
 */
package kd.bos.orm.query;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter implements Serializable {

    private static final long serialVersionUID = 1L;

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

    /** Whether the row meets this filter and every filter joined to it by and. */
    public boolean test(DynamicObject row) {
        Object rowValue = row.get(property);
        boolean hit;
        if ("=".equals(cp)) {
            hit = sameValue(rowValue, value);
        } else if ("in".equals(cp)) {
            Collection<?> values = value instanceof Collection ? (Collection<?>) value : Arrays.asList((Object[]) value);
            hit = values.stream().anyMatch(v -> sameValue(rowValue, v));
        } else {
            throw new UnsupportedOperationException("operator " + cp);
        }
        return hit && ands.stream().allMatch(f -> f.test(row));
    }

    private static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
        }
        return Objects.equals(a, b);
    }
}
