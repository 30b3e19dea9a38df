/*
 * Constants for the simulation: a key delimiter, parameter names for delete and priority-change
 * conditions, a transformer class name, and two field names.
 */
package kd.mmc.rccp.common.consts;

/**
 * CONSUMPTION_GROUP_ADJUST_TRANSFORMER is a class name held as a string, so the compiler will not
 * catch a rename or move of that class. With KEY_DELIMITER, parts A and B join as A#B.
 */
public class SimulateConst {

    /**
     * The private constructor stops anyone creating an instance.
     */
    private SimulateConst() {
    }

    /**隔断符 */
    public static final String KEY_DELIMITER = "#";

    /**参数-删除条件：deleteConditions */
    public static final String PARAM_DELETE_CONDITIONS = "deleteConditions";
    /**占用优先级调整条件: priorityChangeConditions  @return String*/
    public static final String PARAM_PRIORITY_CHANGE_CONDITIONS = "priorityChangeConditions";

    /**组装需求转换类*/
    public static final String CONSUMPTION_GROUP_ADJUST_TRANSFORMER = "kd.mmc.rccp.business.eval.simulate.ConsumptionGroupCusAdjustTransformer";
    /**已分配数量 allocatedqty*/
    public static final String FIELD_ALLOCATED_QTY = "allocatedqty";
    /**最新可用产能(单位秒)*/
    public static final String FIELD_CAPACITY_SECONDS = "capacitySeconds";
}
