/*
 * Turns one batch of temporary adjustments into an action context, tagging each item with the
 * phase where it applies. Demand, capacity and allocated-quantity adjustments become OVERRIDE
 * items. Each one carries the row fields to match, a key made by joining the adjustment's values
 * with "#", and the fields to overwrite. All consumption-group deletes and priority changes are
 * packed into a single CUSTOM item that names a transformer class.
 */
package kd.mmc.rccp.common.eval.simulate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.mmc.rccp.common.entity.CapacityAdjustment;
import kd.mmc.rccp.common.entity.ConsumptionGroupDeleteAdjustment;
import kd.mmc.rccp.common.entity.ConsumptionGroupPriorityAdjustment;
import kd.mmc.rccp.common.entity.DemandAdjustment;
import kd.mmc.rccp.common.entity.DemandAllocatedQtyAdjustment;
import kd.mmc.rccp.common.entity.TempAdjustmentData;
import kd.mmc.rccp.common.enums.SimulateActionType;
import kd.mmc.rccp.common.enums.SimulatePhase;

/**
 * 模拟调整上下文构建工厂：将 TempAdjustmentData 转换为 SimulateActionContext。
 *
 * <p>需求调整：阶段 {@link SimulatePhase#AFTER_DEMAND_OBTAINED}。</p>
 * <p>资源能力调整：阶段 {@link SimulatePhase#AFTER_CAPACITY_CAL}。</p>
 * <p>消耗路线调整：阶段 {@link SimulatePhase#AFTER_CONSUMPTION_OBTAINED}。</p>
 * <p>需求分配数量调整：阶段 {@link SimulatePhase#AFTER_DEMAND_ALLOCATED}。</p>
 */
public class SimulateActionContextFactory {

    public static SimulateActionContext create(TempAdjustmentData dataSet) {
        // Returns null, not an empty context, when there is nothing to apply, so callers must
        // handle null.
        if (dataSet == null || !dataSet.hasAdjustments()) {
            return null;
        }

        // 需求调整、能力调整、分配数量调整各一条，消耗路线调整合并为一条
        int estimatedSize = dataSet.getDemandAdjustments().size()
                + dataSet.getCapacityAdjustments().size()
                + dataSet.getDemandAllocatedQtyAdjustments().size()
                + 1;
        // The size is only a capacity hint: one slot for each demand, capacity and
        // allocated-quantity adjustment, plus one for the merged consumption item, e.g. 2 + 3 + 1
        // + 1 = 7.
        List<SimulateActionItem> items = new ArrayList<>(estimatedSize);

        // ========== 需求调整：阶段 AFTER_DEMAND_OBTAINED ==========
        for (DemandAdjustment adj : dataSet.getDemandAdjustments()) {
            // Only non-null values become overrides, so an adjustment that sets just the quantity
            // keeps the planned dates. If all three are null, no item is added for that
            // adjustment.
            Map<String, Object> overrides = new HashMap<String, Object>(4);
            if (adj.getQty() != null) {
                overrides.put("req_entryentity_baseqty", adj.getQty());  //需求基本数量
            }
            if (adj.getStartDate() != null) {
                overrides.put("req_entryentity_planbegintime", adj.getStartDate());   //计划开始时间
            }
            if (adj.getEndDate() != null) {
                overrides.put("req_entryentity_planendtime", adj.getEndDate());       //计划结束时间
            }
            if (!overrides.isEmpty()) {
                // The key joins bill number and material id in the same order as the two key
                // fields, e.g. bill "MO-1" and material 100 give "MO-1#100".
                items.add(buildOverrideItem(
                        SimulatePhase.AFTER_DEMAND_OBTAINED,
                        Arrays.asList("req_billno", "req_entryentity_productid"),    //单号、主产品
                        adj.getBillNo() + "#" + adj.getMaterialId(),
                        overrides));
            }
        }

        // ========== 资源能力调整：阶段 AFTER_CAPACITY_CAL ==========
        for (CapacityAdjustment adj : dataSet.getCapacityAdjustments()) {
            Map<String, Object> capacityOverrides = new HashMap<String, Object>(dataSet.getCapacityAdjustments().size());
            capacityOverrides.put("capacitySeconds", adj.getCapacitySec());  //可用容量(秒)
            // Unlike demand adjustments, every capacity adjustment always yields an item, with no
            // null check on the capacity value. Its key is resource type, resource id and
            // evaluation date joined in the order of the three key fields.
            items.add(buildOverrideItem(
                    SimulatePhase.AFTER_CAPACITY_CAL,
                    Arrays.asList("cos_entryentity_resourcetype", "cos_entryentity_resourceid", "rccp_eval_date"),   //资源类型、资源id和日期
                    adj.getResourceType() + "#" + adj.getResourceId() + "#" + adj.getEvalDate(),
                    capacityOverrides));
        }

        // ========== 消耗路线调整（删除、优先级变更）：单个 CUSTOM Item，→ ConsumptionGroupCusAdjustTransformer ==========
        List<ConsumptionGroupDeleteAdjustment> allDeletes = dataSet.getConsumptionGroupDeletes();
        List<ConsumptionGroupPriorityAdjustment> allPriorityChanges = dataSet.getConsumptionGroupPriorityChanges();
        // One item is built if either list has entries; both lists are always passed, even an
        // empty one, under their own parameter names.
        if (!allDeletes.isEmpty() || !allPriorityChanges.isEmpty()) {
            SimulateActionItem consumptionItem = new SimulateActionItem();
            consumptionItem.setPhase(SimulatePhase.AFTER_CONSUMPTION_OBTAINED);
            consumptionItem.setActionType(SimulateActionType.CUSTOM);
            // The transformer is named by a string, so renaming or moving that class breaks this
            // item without a compile error.
            consumptionItem.setCustomTransformerClass("kd.mmc.rccp.business.eval.simulate.ConsumptionGroupCusAdjustTransformer");

            Map<String, Object> params = new HashMap<String, Object>(4);
            params.put("deleteConditions", allDeletes);
            params.put("priorityChangeConditions", allPriorityChanges);
            consumptionItem.setCustomParams(params);

            items.add(consumptionItem);
        }

        // ========== 需求分配数量调整：阶段 AFTER_DEMAND_ALLOCATED ==========
        for (DemandAllocatedQtyAdjustment adj : dataSet.getDemandAllocatedQtyAdjustments()) {
            // The split batch number is a third key segment, so each split of one demand line can
            // get its own rccp_orderqty value.
            items.add(buildOverrideItem(
                    SimulatePhase.AFTER_DEMAND_ALLOCATED,
                    Arrays.asList("req_billno", "req_entryentity_productid", "rccp_splitno"),
                    adj.getBillNo() + "#" + adj.getMaterialId() + "#" + adj.getSplitBatchNo(),
                    singleMap("rccp_orderqty", adj.getAllocatedQty())));
        }

        return new SimulateActionContext(items);
    }

    /**
     * Every override item uses "#" as its delimiter, the same character used to join the key
     * values above; if the two differed, no row would ever match.
     */
    private static SimulateActionItem buildOverrideItem(SimulatePhase phase,
                                                         List<String> matchKeyFields,
                                                         String matchKeyValue,
                                                         Map<String, Object> overrides) {
        SimulateActionItem item = new SimulateActionItem();
        item.setPhase(phase);
        item.setActionType(SimulateActionType.OVERRIDE);
        item.setMatchKeyFields(matchKeyFields);
        item.setKeyDelimiter("#");
        item.setMatchKeyValue(matchKeyValue);
        item.setOverrides(overrides);
        return item;
    }

    private static Map<String, Object> singleMap(String key, Object value) {
        Map<String, Object> map = new HashMap<String, Object>(2);
        map.put(key, value);
        return map;
    }
}
