/*
 * Kinds of simulation action: override values, or apply custom rules.
 */
package kd.mmc.rccp.common.enums;

public enum SimulateActionType {
    /**
     * 覆盖
     */
    OVERRIDE,
    /**
     * 自定义规则
     */
    CUSTOM;

}
