/*
 * Time units for cost time, each held as a one-letter code that
 * CapacityAndLoadCalHelper.convertToSeconds matches to scale values.
 */
package kd.mmc.rccp.common.enums;

/**
 * <p>单位用时类型 固定值-时分秒</p>
 */
public enum CostTimeUnit {


    /**
     * 小时
     */
    HOURS("A"),
    /**
     * 分钟
     */
    MINUTES("B"),
    /**
     * 秒
     */
    SECONDS("C");

    private final String code;


    CostTimeUnit(String code) {
        this.code = code;
    }


    public String getCode() {
        return code;
    }
}
