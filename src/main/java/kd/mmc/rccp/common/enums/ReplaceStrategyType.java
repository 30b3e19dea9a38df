/*
 * Replacement strategy kinds, mixed batch or whole-batch replacement, each mapped to a one-letter
 * code through getCode.
 */
package kd.mmc.rccp.common.enums;

/**
 * 替代策略类型枚举
 * 混排批次替代、整批批次替代
 */
public enum ReplaceStrategyType {

    MIX_REPLACE("A"),
    ALL_BATCH_REPLACE("B");

    private final String code;

    ReplaceStrategyType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
