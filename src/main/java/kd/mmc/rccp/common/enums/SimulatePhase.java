/*
 * Simulation stages named after demand retrieval, consumption retrieval, capacity calculation and
 * demand allocation.
 */
package kd.mmc.rccp.common.enums;

public enum SimulatePhase {

    /**
     * 需求获取后
     */
    AFTER_DEMAND_OBTAINED,

    /**
     * 耗用获取后
     */
    AFTER_CONSUMPTION_OBTAINED,

    /**
     * 产能计算后
     */
    AFTER_CAPACITY_CAL,

    /**
     * 需求分配后
     */
    AFTER_DEMAND_ALLOCATED


}
