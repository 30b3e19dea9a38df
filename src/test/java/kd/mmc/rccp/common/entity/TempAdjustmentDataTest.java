/*
 * These tests record every kind of temporary adjustment on a TempAdjustmentData and read the
 * records back through its getters. They also show that demand changes for one bill number and
 * material ID merge into one record. Every other kind of adjustment appends a new record on each
 * call.
 */
package kd.mmc.rccp.common.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.Test;

public class TempAdjustmentDataTest {

    @Test
    public void recordsEachKindOfAdjustment() {
        TempAdjustmentData data = new TempAdjustmentData();
        // A fresh instance reports no adjustments until the first adjust call is made.
        assertFalse(data.hasAdjustments());
        data.adjustDemandQty("MO-1", "100", BigDecimal.ONE);
        data.adjustCapacity("R", "7", "2026-12-24", new BigDecimal("3600"));
        data.adjustConsumptionGroupDelete("P", "1", "R", "7", "G1", 2);
        data.adjustConsumptionGroupPriority("P", "1", "R", "7", "G1", 1);
        data.adjustDemandAllocatedQty("MO-1", "100", "S1", BigDecimal.TEN);

        assertTrue(data.hasAdjustments());
        // Each getter returns its list in call order, so index 0 holds the only record of its
        // kind.
        assertEquals(BigDecimal.ONE, data.getDemandAdjustments().get(0).getQty());
        assertEquals(new BigDecimal("3600"), data.getCapacityAdjustments().get(0).getCapacitySec());
        assertEquals("G1", data.getConsumptionGroupDeletes().get(0).getGroupNo());
        assertEquals(1, data.getConsumptionGroupPriorityChanges().get(0).getNewPriority());
        assertEquals("S1", data.getDemandAllocatedQtyAdjustments().get(0).getSplitBatchNo());
    }

    @Test
    public void demandAdjustmentsOfOneBillAndMaterialMerge() {
        TempAdjustmentData data = new TempAdjustmentData();
        Date start = new Date(0L);
        Date end = new Date(86400000L);
        data.adjustDemandQty("MO-1", "100", BigDecimal.ONE);
        data.adjustDemandStartDate("MO-1", "100", start);
        data.adjustDemandEndDate("MO-1", "100", end);
        // A call with all values null leaves the merged quantity and dates as they were, because
        // the asserts below still see ONE, start and end.
        data.adjustDemand("MO-1", "100", null, null, null);
        data.adjustDemand("MO-1", "200", BigDecimal.TEN, null, null);
        data.adjustDemand("MO-2", "100", null, start, null);

        // There are three keys, MO-1/100, MO-1/200 and MO-2/100, kept in the order they were first
        // used, so index 2 is MO-2/100, whose quantity was never set.
        assertEquals(3, data.getDemandAdjustments().size());
        DemandAdjustment merged = data.getDemandAdjustments().get(0);
        assertEquals(BigDecimal.ONE, merged.getQty());
        assertEquals(start, merged.getStartDate());
        assertEquals(end, merged.getEndDate());
        assertNull(data.getDemandAdjustments().get(2).getQty());
    }

    /**
     * Repeated capacity and allocated quantity changes with identical keys are appended, not
     * merged, so the second value sits at index 1.
     */
    @Test
    public void otherAdjustmentsAreAppendedPerCall() {
        TempAdjustmentData data = new TempAdjustmentData();
        data.adjustCapacity("R", "7", "2026-12-24", BigDecimal.ONE);
        data.adjustCapacity("R", "7", "2026-12-24", BigDecimal.TEN);
        data.adjustDemandAllocatedQty("MO-1", "100", "S1", BigDecimal.ONE);
        data.adjustDemandAllocatedQty("MO-1", "100", "S1", BigDecimal.TEN);
        assertEquals(BigDecimal.TEN, data.getCapacityAdjustments().get(1).getCapacitySec());
        assertEquals(2, data.getDemandAllocatedQtyAdjustments().size());
    }
}
