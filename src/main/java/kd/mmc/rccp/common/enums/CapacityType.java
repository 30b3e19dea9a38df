/*
 * Capacity types of a replace group, each held as a one-letter code that
 * CapacityAndLoadCalHelper matches against ReplaceGroupData.getCapacityType.
 */
package kd.mmc.rccp.common.enums;

/**
 * 产能类型
 */
public enum CapacityType {

    /**
     * 单位用时
     */
    UNIT_HOURS("A"),
    /**
     * 批次用时
     */
    BATCH_HOURS("B"),
    /**
     * 每日产量
     */
    DAILY_OUTPUT("C");

    private final String code;

    CapacityType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
