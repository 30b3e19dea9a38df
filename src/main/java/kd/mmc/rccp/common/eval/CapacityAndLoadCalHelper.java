/*
 * Converts between a replace group's remaining capacity and quantity: calcMaxQty turns capacity
 * into the largest quantity that fits, calcLoad turns an allocated quantity into the capacity it
 * consumes, and convertToSeconds scales a time value by its unit code. Both capacity methods match
 * the group's capacity type code against BATCH_HOURS and DAILY_OUTPUT and fall back to UNIT_HOURS
 * for any other code, including null.
 */
package kd.mmc.rccp.common.eval;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kd.mmc.rccp.common.entity.ReplaceGroupData;
import kd.mmc.rccp.common.enums.CapacityType;
import kd.mmc.rccp.common.enums.CostTimeUnit;

public class CapacityAndLoadCalHelper {

    /**
     * 根据替代组剩余产能计算，最大可制数量
     * @param replaceGroupData 替代组数据
     * @param remainCapacity 替代组剩余产能
     * @return 计算最大可制数量
     */
    public static BigDecimal calcMaxQty(ReplaceGroupData replaceGroupData, BigDecimal remainCapacity) {
        // Null, zero or negative remaining capacity returns zero before any group field is read.
        if (remainCapacity == null || remainCapacity.compareTo(BigDecimal.ZERO) <= 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal qty = BigDecimal.ZERO;
        // 根据 CapacityType 计算最大可制数量
        CapacityType capacityTypeEnum = CapacityType.BATCH_HOURS.getCode().equals(replaceGroupData.getCapacityType()) ? CapacityType.BATCH_HOURS : (CapacityType.DAILY_OUTPUT.getCode().equals(replaceGroupData.getCapacityType()) ? CapacityType.DAILY_OUTPUT : CapacityType.UNIT_HOURS);
        switch (capacityTypeEnum) {
            case UNIT_HOURS:
                // 单位时间产能：剩余产能 / 单位用时 = 可制数量
                if (replaceGroupData.getCostTime() == null || replaceGroupData.getCostTime().compareTo(BigDecimal.ZERO) == 0) {
                    return BigDecimal.ZERO;
                }
                // Truncates to two decimals: remaining 100 at cost time 3 gives 33.33, never more
                // than fits.
                qty = remainCapacity.divide(replaceGroupData.getCostTime(), 2, RoundingMode.DOWN);
                break;
            case BATCH_HOURS:
                // 批次时间产能：剩余产能 / 批次用时，向下取整，然后乘以批量 = 可制数量
                if (replaceGroupData.getCostTime() == null || replaceGroupData.getCostTime().compareTo(BigDecimal.ZERO) == 0) {
                    return BigDecimal.ZERO;
                }
                // Only whole batches count: 100 at batch cost time 30 gives 3 batches, and times
                // batch quantity 10 that gives 30.
                BigDecimal batchCnt = remainCapacity.divide(replaceGroupData.getCostTime(), 0, RoundingMode.DOWN);
                qty = batchCnt.multiply(replaceGroupData.getBatchQty());
                break;
            case DAILY_OUTPUT:
                // 每日产量类型：剩余产能 * 实际日产量 / 日实际工作时长 = 可制数量
                if (replaceGroupData.getDayActualWorkHours() == null || replaceGroupData.getDayActualWorkHours().compareTo(BigDecimal.ZERO) == 0) {
                    return BigDecimal.ZERO;
                }
                // Multiplies before dividing to keep precision: 7200 remaining, daily quantity 100
                // and day work hours 28800 give 25.00.
                qty = remainCapacity.multiply(replaceGroupData.getActDayQty()).divide(replaceGroupData.getDayActualWorkHours(), 2, RoundingMode.DOWN);
                break;
            default:
                break;
        }
        // Clamps to zero, so a negative cost time or daily quantity never yields a negative
        // maximum.
        return qty.compareTo(BigDecimal.ZERO) >= 0 ? qty : BigDecimal.ZERO;
    }

    /**
     * 计算负荷
     *
     * @param replaceGroupData   替代组数据
     * @param allocateQty 需求数量
     * @return 负荷
     */
    public static BigDecimal calcLoad(ReplaceGroupData replaceGroupData, BigDecimal allocateQty) {
        BigDecimal needSeconds = BigDecimal.ZERO;
        CapacityType capacityTypeEnum = CapacityType.BATCH_HOURS.getCode().equals(replaceGroupData.getCapacityType()) ? CapacityType.BATCH_HOURS : (CapacityType.DAILY_OUTPUT.getCode().equals(replaceGroupData.getCapacityType()) ? CapacityType.DAILY_OUTPUT : CapacityType.UNIT_HOURS);
        switch (capacityTypeEnum) {
            // No null guard here, so quantity and cost time must be set: 5 units at cost time 120
            // give 600, unrounded.
            case UNIT_HOURS:
                // 单位用时：需求数量 * 单位用时
                needSeconds = allocateQty.multiply(replaceGroupData.getCostTime());
                break;
            case BATCH_HOURS:
                // 批次用时：需求数量 / 批量，向上取整，然后乘以批次用时
                if (replaceGroupData.getBatchQty() == null || replaceGroupData.getBatchQty().compareTo(BigDecimal.ZERO) == 0) {
                    // 排除批量为空或者为0的情况
                    return BigDecimal.ZERO;
                }
                // Partial batches round up: 25 with batch quantity 10 gives 3 batches, and 3 times
                // cost time 30 gives 90.
                BigDecimal batches = allocateQty.divide(replaceGroupData.getBatchQty(), 0, RoundingMode.UP);
                needSeconds = batches.multiply(replaceGroupData.getCostTime());
                break;
            case DAILY_OUTPUT:
                // 每日产量类型：需求数量 * 日实际工作时长 / 实际日产量
                if (replaceGroupData.getActDayQty() == null || replaceGroupData.getActDayQty().compareTo(BigDecimal.ZERO) == 0) {
                    // 实际日产量为空或者为0时负荷为0
                    return BigDecimal.ZERO;
                }
                // Rounds half up, unlike the truncation in calcMaxQty: 25 units, day work hours
                // 28800 and daily quantity 100 give 7200.00.
                needSeconds = allocateQty.multiply(replaceGroupData.getDayActualWorkHours()).divide(replaceGroupData.getActDayQty(), 2, RoundingMode.HALF_UP);
                break;
            default:
                break;
        }
        return needSeconds;
    }

    /**
     * 将时间值转换为秒
     * @param timeValue 时间值
     * @param timeUnit 时间单位：秒/分/时
     * @return 转换后的秒数
     */
    public static BigDecimal convertToSeconds(BigDecimal timeValue, String timeUnit) {
        // Seconds pass through unchanged, minutes multiply by 60, and any other code, including
        // null, is taken as hours: 1.5 gives 90 in minutes and 5400 in hours.
        if (CostTimeUnit.SECONDS.getCode().equals(timeUnit)) {
            return timeValue;
        }
        if (CostTimeUnit.MINUTES.getCode().equals(timeUnit)) {
            return timeValue.multiply(BigDecimal.valueOf(60));
        }
        // 默认小时
        return timeValue.multiply(BigDecimal.valueOf(3600));
    }

}
