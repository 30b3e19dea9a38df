/*
 * These tests pin down CapacityAndLoadCalHelper's numbers for each capacity type: the maximum
 * quantity that fits in a capacity, the load of a quantity, and the conversion of a cost time to
 * seconds. Each test builds a ReplaceGroupData with only the fields its type uses. They also cover
 * the cases that give zero instead of a division error, and show that an unknown or null type is
 * computed as unit hours.
 */
package kd.mmc.rccp.common.eval;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

import kd.mmc.rccp.common.entity.ReplaceGroupData;
import kd.mmc.rccp.common.enums.CapacityType;
import kd.mmc.rccp.common.enums.CostTimeUnit;

public class CapacityAndLoadCalHelperTest {

    private static ReplaceGroupData group(CapacityType type, String costTime, String batchQty, String actDayQty,
                                          String dayWorkHours) {
        // A null type becomes a null code, so the fallback for a missing type can be tested.
        return new ReplaceGroupData(type == null ? null : type.getCode(), dec(costTime), dec(batchQty),
                dec(actDayQty), dec(dayWorkHours));
    }

    private static BigDecimal dec(String value) {
        // A null string maps to a null BigDecimal, so a field can be left unset.
        return value == null ? null : new BigDecimal(value);
    }

    @Test
    public void maxQtyAndLoadForEachCapacityType() {
        ReplaceGroupData unit = group(CapacityType.UNIT_HOURS, "3", null, null, null);
        // 100 s at 3 s per unit gives 33.33, kept to two decimals; the load of 5 units is 5 times
        // 3, which is 15.
        assertEquals(dec("33.33"), CapacityAndLoadCalHelper.calcMaxQty(unit, dec("100")));
        assertEquals(dec("15"), CapacityAndLoadCalHelper.calcLoad(unit, dec("5")));

        ReplaceGroupData batch = group(CapacityType.BATCH_HOURS, "30", "10", null, null);
        assertEquals(dec("30"), CapacityAndLoadCalHelper.calcMaxQty(batch, dec("100")));
        assertEquals(dec("90"), CapacityAndLoadCalHelper.calcLoad(batch, dec("25")));

        ReplaceGroupData daily = group(CapacityType.DAILY_OUTPUT, null, null, "100", "28800");
        // At 100 units per 28800 s of work, 7200 s holds 7200 × 100 / 28800 = 25.00 units, and 25
        // units load 7200.00 s.
        assertEquals(dec("25.00"), CapacityAndLoadCalHelper.calcMaxQty(daily, dec("7200")));
        assertEquals(dec("7200.00"), CapacityAndLoadCalHelper.calcLoad(daily, dec("25")));
    }

    @Test
    public void maxQtyIsZeroWithoutCapacityOrDivisor() {
        ReplaceGroupData unit = group(CapacityType.UNIT_HOURS, "3", null, null, null);
        // A null or negative capacity, a zero or missing cost time, and a zero day work time each
        // give ZERO rather than an exception.
        assertEquals(BigDecimal.ZERO, CapacityAndLoadCalHelper.calcMaxQty(unit, null));
        assertEquals(BigDecimal.ZERO, CapacityAndLoadCalHelper.calcMaxQty(unit, dec("-1")));
        assertEquals(BigDecimal.ZERO, CapacityAndLoadCalHelper.calcMaxQty(group(CapacityType.UNIT_HOURS, "0", null, null, null), dec("10")));
        assertEquals(BigDecimal.ZERO, CapacityAndLoadCalHelper.calcMaxQty(group(CapacityType.BATCH_HOURS, null, "10", null, null), dec("10")));
        assertEquals(BigDecimal.ZERO, CapacityAndLoadCalHelper.calcMaxQty(group(CapacityType.DAILY_OUTPUT, null, null, "5", "0"), dec("10")));
        // a negative cost time is clamped to zero rather than giving a negative quantity
        assertEquals(BigDecimal.ZERO, CapacityAndLoadCalHelper.calcMaxQty(group(CapacityType.UNIT_HOURS, "-2", null, null, null), dec("10")));
    }

    @Test
    public void loadIsZeroWithoutBatchOrDailyQuantity() {
        // A batch quantity of zero, or a missing daily quantity, gives a load of zero.
        assertEquals(BigDecimal.ZERO, CapacityAndLoadCalHelper.calcLoad(group(CapacityType.BATCH_HOURS, "30", "0", null, null), dec("25")));
        assertEquals(BigDecimal.ZERO, CapacityAndLoadCalHelper.calcLoad(group(CapacityType.DAILY_OUTPUT, null, null, null, "28800"), dec("25")));
    }

    @Test
    public void unknownOrMissingCapacityTypeIsUnitHours() {
        // The type "Z" is computed as unit hours: 10 s at 4 s per unit gives 2.50, and the batch
        // and daily fields are ignored.
        ReplaceGroupData unknown = new ReplaceGroupData("Z", dec("4"), dec("10"), dec("100"), dec("28800"));
        assertEquals(dec("2.50"), CapacityAndLoadCalHelper.calcMaxQty(unknown, dec("10")));
        assertEquals(dec("8"), CapacityAndLoadCalHelper.calcLoad(group(null, "4", null, null, null), dec("2")));
    }

    @Test
    public void convertsSecondsMinutesAndHoursToSeconds() {
        assertEquals(dec("1.5"), CapacityAndLoadCalHelper.convertToSeconds(dec("1.5"), CostTimeUnit.SECONDS.getCode()));
        assertEquals(dec("90.0"), CapacityAndLoadCalHelper.convertToSeconds(dec("1.5"), CostTimeUnit.MINUTES.getCode()));
        assertEquals(dec("5400.0"), CapacityAndLoadCalHelper.convertToSeconds(dec("1.5"), CostTimeUnit.HOURS.getCode()));
        // A null unit is converted as hours, so 1.5 gives 5400.0, the same as the HOURS case.
        assertEquals(dec("5400.0"), CapacityAndLoadCalHelper.convertToSeconds(dec("1.5"), null));
    }
}
