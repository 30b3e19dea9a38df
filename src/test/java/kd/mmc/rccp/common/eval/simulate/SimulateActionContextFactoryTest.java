/*
 * Checks that SimulateActionContextFactory turns the adjustments recorded in a TempAdjustmentData
 * into SimulateActionItems grouped by SimulatePhase. Here six recorded adjustments become four
 * items, because the three consumption-group changes merge into one CUSTOM item. Match key values
 * join the key field values with '#'. The second test covers when no context or no item is made,
 * and shows that EvaluateContext counts as simulate mode only when its context holds an item.
 */
package kd.mmc.rccp.common.eval.simulate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import kd.mmc.rccp.common.entity.TempAdjustmentData;
import kd.mmc.rccp.common.enums.SimulateActionType;
import kd.mmc.rccp.common.enums.SimulatePhase;
import kd.mmc.rccp.common.eval.EvaluateContext;

public class SimulateActionContextFactoryTest {

    @Test
    public void turnsAdjustmentsIntoItemsByPhase() {
        TempAdjustmentData data = new TempAdjustmentData();
        Date start = new Date(0L);
        // Supplies a base quantity and a plan begin time. The null last argument adds no override,
        // which is why the demand item holds exactly two.
        data.adjustDemand("MO-1", "100", BigDecimal.ONE, start, null);
        data.adjustCapacity("R", "7", "2026-12-24", new BigDecimal("3600"));
        // One delete and two priority changes on the same P/1/R/7 keys end up as lists in a single
        // consumption item's customParams (1 and 2 entries).
        data.adjustConsumptionGroupDelete("P", "1", "R", "7", "G1", 2);
        data.adjustConsumptionGroupPriority("P", "1", "R", "7", "G2", 1);
        data.adjustConsumptionGroupPriority("P", "1", "R", "7", "G3", 3);
        data.adjustDemandAllocatedQty("MO-1", "100", "S1", BigDecimal.TEN);

        SimulateActionContext context = SimulateActionContextFactory.create(data);

        // Four items: one demand, one capacity, one merged consumption and one demand-allocated.
        assertEquals(4, context.getItems().size());
        SimulateActionItem demand = single(context, SimulatePhase.AFTER_DEMAND_OBTAINED);
        assertEquals(SimulateActionType.OVERRIDE, demand.getActionType());
        assertEquals(Arrays.asList("req_billno", "req_entryentity_productid"), demand.getMatchKeyFields());
        // Bill number and product joined by '#', in the same order as the match key fields.
        assertEquals("MO-1#100", demand.getMatchKeyValue());
        assertEquals(2, demand.getOverrides().size());
        assertEquals(BigDecimal.ONE, demand.getOverrides().get("req_entryentity_baseqty"));
        assertEquals(start, demand.getOverrides().get("req_entryentity_planbegintime"));

        SimulateActionItem capacity = single(context, SimulatePhase.AFTER_CAPACITY_CAL);
        // The capacity key joins resource type, resource id and the date string exactly as it was
        // passed in.
        assertEquals("R#7#2026-12-24", capacity.getMatchKeyValue());
        assertEquals(new BigDecimal("3600"), capacity.getOverrides().get("capacitySeconds"));

        SimulateActionItem consumption = single(context, SimulatePhase.AFTER_CONSUMPTION_OBTAINED);
        assertEquals(SimulateActionType.CUSTOM, consumption.getActionType());
        assertEquals(1, ((List<?>) consumption.getCustomParams().get("deleteConditions")).size());
        assertEquals(2, ((List<?>) consumption.getCustomParams().get("priorityChangeConditions")).size());

        SimulateActionItem allocated = single(context, SimulatePhase.AFTER_DEMAND_ALLOCATED);
        // The allocated key extends the demand key with the third argument of
        // adjustDemandAllocatedQty.
        assertEquals("MO-1#100#S1", allocated.getMatchKeyValue());
        assertEquals(BigDecimal.TEN, allocated.getOverrides().get("rccp_orderqty"));
    }

    @Test
    public void nothingToApplyGivesNoContextOrNoItem() {
        // Both null data and data with no adjustments give a null context rather than an empty
        // one.
        assertNull(SimulateActionContextFactory.create(null));
        assertNull(SimulateActionContextFactory.create(new TempAdjustmentData()));

        TempAdjustmentData emptyDemand = new TempAdjustmentData();
        // A demand adjustment whose values are all null still gives a non-null context, but with
        // no item, since there is nothing to override.
        emptyDemand.adjustDemand("MO-1", "100", null, null, null);
        SimulateActionContext context = SimulateActionContextFactory.create(emptyDemand);
        assertTrue(context.isEmpty());
        assertTrue(context.getItemsByPhase(SimulatePhase.AFTER_DEMAND_OBTAINED).isEmpty());

        EvaluateContext evaluateContext = new EvaluateContext();
        evaluateContext.setSimulateActionContext(context);
        // An empty context keeps simulate mode off. A context holding one bare item turns it on.
        assertFalse(evaluateContext.isSimulateMode());
        evaluateContext.setSimulateActionContext(new SimulateActionContext(Collections.singletonList(new SimulateActionItem())));
        assertTrue(evaluateContext.isSimulateMode());
    }

    /**
     * Fails unless the phase holds exactly one item, then returns that item.
     */
    private static SimulateActionItem single(SimulateActionContext context, SimulatePhase phase) {
        List<SimulateActionItem> items = context.getItemsByPhase(phase);
        assertEquals(1, items.size());
        return items.get(0);
    }
}
