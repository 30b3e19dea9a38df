/*
 * Checks that SimulateOverrideMatcher gives a row the override map of the item whose key matches
 * the row's values for that item's key fields. Row fields are found by name through the RowMeta.
 * Dates compare by day, and key fields the meta lacks join as empty. When two items share a key,
 * the later one wins. An empty matcher, or one built from null items, matches nothing.
 */
package kd.mmc.rccp.common.eval.simulate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

import kd.bos.algo.Field;
import kd.bos.algo.RowMeta;
import kd.bos.algox.RowX;
import kd.mmc.rccp.common.entity.TempAdjustmentData;
import kd.mmc.rccp.common.enums.SimulatePhase;

public class SimulateOverrideMatcherTest {

    /**
     * This order (id, date, type) differs from the key order (type, id, date), so the match must
     * look fields up by name, not by position.
     */
    private static final RowMeta META = new RowMeta(new Field[]{new Field("cos_entryentity_resourceid"),
            new Field("rccp_eval_date"), new Field("cos_entryentity_resourcetype")});

    private static List<SimulateActionItem> capacityItems(String... evalDates) {
        TempAdjustmentData data = new TempAdjustmentData();
        for (String evalDate : evalDates) {
            // Each capacity is the day part of its date string (substring from index 8), so every
            // item carries a distinct value.
            data.adjustCapacity("R", "7", evalDate, new BigDecimal(evalDate.substring(8)));
        }
        return SimulateActionContextFactory.create(data).getItemsByPhase(SimulatePhase.AFTER_CAPACITY_CAL);
    }

    @Test
    public void matchesRowsByKeyFieldsWithDatesAsDays() {
        List<SimulateActionItem> items = capacityItems("2026-12-24", "2026-12-25");
        SimulateOverrideMatcher matcher = new SimulateOverrideMatcher(items);
        // An evening time on the second item's day still matches that item, so time of day is
        // ignored. The Long id 7 also matches the key text "7".
        Calendar evening = new GregorianCalendar(2026, Calendar.DECEMBER, 25, 18, 30);

        // assertSame shows the matcher returns the item's own override map, not a copy.
        assertSame(items.get(1).getOverrides(), matcher.match(new RowX(new Object[]{7L, evening.getTime(), "R"}), META));
        assertNull(matcher.match(new RowX(new Object[]{8L, evening.getTime(), "R"}), META));
    }

    @Test
    public void missingFieldsJoinAsEmptyAndTheLaterItemOfOneKeyWins() {
        TempAdjustmentData data = new TempAdjustmentData();
        // Both items have an empty date and the same key, R#7 followed by an empty date.
        data.adjustCapacity("R", "7", "", BigDecimal.ONE);
        data.adjustCapacity("R", "7", "", BigDecimal.TEN);
        SimulateOverrideMatcher matcher = new SimulateOverrideMatcher(
                SimulateActionContextFactory.create(data).getItemsByPhase(SimulatePhase.AFTER_CAPACITY_CAL));
        RowMeta noDate = new RowMeta(new Field[]{new Field("cos_entryentity_resourcetype"), new Field("cos_entryentity_resourceid")});

        // The meta has no date field, so the row's key also ends empty and matches. The later TEN
        // item replaced the ONE item.
        assertEquals(BigDecimal.TEN, matcher.match(new RowX(new Object[]{"R", "7"}), noDate).get("capacitySeconds"));
    }

    @Test
    public void emptyMatcherMatchesNothing() {
        assertTrue(SimulateOverrideMatcher.EMPTY.isEmpty());
        assertNull(SimulateOverrideMatcher.EMPTY.match(new RowX(new Object[]{7L}), META));
        assertNull(new SimulateOverrideMatcher(null).match(new RowX(new Object[]{7L}), META));
    }
}
