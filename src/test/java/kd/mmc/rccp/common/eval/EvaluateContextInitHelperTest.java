package kd.mmc.rccp.common.eval;

import static kd.bos.servicehelper.QueryServiceHelper.addRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.mmc.rccp.common.entity.EvaluationParam;
import kd.mmc.rccp.common.entity.EvaluationScheme;
import kd.mmc.rccp.common.entity.TempAdjustmentData;
import kd.mmc.rccp.common.enums.SimulatePhase;

public class EvaluateContextInitHelperTest {

    /**
     * Exception definitions are loaded only for this group value.
     */
    private static final long GROUP = 2428641668606700544L;

    /** Org id 1: a full calendar; 2: service unsuccessful; 3: no work dates; 4: no start date. */
    @Before
    public void seedSchemeCalendarAndExceptions() {
        // The query tables are cleared before each test so rows from an earlier test do not stay
        // behind.
        QueryServiceHelper.clear();
        EvaluationSchemeInitHelperTest.seedCompleteScheme();
        addRow("mrp_definitionexception", "group", GROUP, "status", "C", "enable", "1", "number", "E01",
                "isredlight", true, "isshow", "1", "name", "overload", "description", "d");
        // E02 has status A and E03 is in another group, so neither is loaded; the context ends up
        // with E01 alone.
        addRow("mrp_definitionexception", "group", GROUP, "status", "A", "enable", "1", "number", "E02");
        addRow("mrp_definitionexception", "group", 1L, "status", "C", "enable", "1", "number", "E03");
        DispatchServiceHelper.register("bd", "mpdm", "ICalendarService", "getCalendarData", params -> {
            // Every call must pass the org id followed by "A", "B" and three nulls; a different
            // parameter list fails the test inside the service call.
            assertArrayEquals(new Object[]{params[0], "A", "B", null, null, null}, params);
            long orgId = (Long) params[0];
            JSONObject calendar = new JSONObject();
            calendar.put("startdate", orgId == 4L ? null : "2026-01-01");
            calendar.put("enddate", "2026-12-31");
            calendar.put("workdateentry", orgId == 3L ? Collections.emptyMap() : Collections.singletonMap("2026-12-24", 1));
            JSONObject result = new JSONObject();
            // Org 2 gets an unsuccessful answer, org 3 an empty work date map and org 4 a null
            // start date, so each one reaches a different rejection.
            result.put("issuccessful", orgId != 2L);
            result.put("data", new JSONArray(Collections.singletonList(calendar)));
            return result;
        });
    }

    private static EvaluationParam param(long orgId) {
        EvaluationParam param = new EvaluationParam();
        param.setSchemeId(1L);
        param.setOrgId(orgId);
        param.setStartEvalDate(new Date());
        param.setEndEvalDate(new Date());
        return param;
    }

    @Test
    public void buildsContextWithCalendarExceptionsAndSimulation() {
        EvaluationParam param = param(1L);
        TempAdjustmentData adjustments = new TempAdjustmentData();
        adjustments.adjustDemandQty("MO-1", "100", BigDecimal.TEN);
        param.setTempAdjustmentData(adjustments);

        EvaluateContext context = EvaluateContextInitHelper.getEvaluateContext(param);

        // The calculate number is RCCP_ followed only by digits.
        assertTrue(context.getCalculateNumber().matches("RCCP_\\d+"));
        assertEquals(1L, context.getScheme().getId());
        assertEquals("2026-01-01", context.getWorkCalendar().getStartDate());
        assertEquals("2026-12-31", context.getWorkCalendar().getEndDate());
        assertEquals(1, context.getWorkCalendar().getWorkdateentry().get("2026-12-24"));
        assertEquals(1, context.getExceptionConfig().getExceptionInfoMap().size());
        assertEquals("overload", context.getExceptionConfig().getExceptionInfo("E01").getFname());
        // The definition's isredlight value is exposed as isFisRedLight, and its name as getFname.
        assertTrue(context.getExceptionConfig().getExceptionInfo("E01").isFisRedLight());
        assertTrue(context.isSimulateMode());
        // The single demand quantity change is filed under the phase after demand is obtained.
        assertEquals(1, context.getSimulateActionContext().getItemsByPhase(SimulatePhase.AFTER_DEMAND_OBTAINED).size());
    }

    @Test
    public void eachContextGetsItsOwnCalculateNumberAndNoSimulationWithoutAdjustments() {
        EvaluateContext first = EvaluateContextInitHelper.getEvaluateContext(param(1L));
        EvaluateContext second = EvaluateContextInitHelper.getEvaluateContext(param(1L));
        // Two contexts built from equal parameters still get different calculate numbers.
        assertFalse(first.getCalculateNumber().equals(second.getCalculateNumber()));
        // Without temporary adjustments there is no simulate action context at all, not an empty
        // one.
        assertNull(first.getSimulateActionContext());
        assertFalse(first.isSimulateMode());
    }

    @Test
    public void rejectsMissingDatesAndCalendars() {
        EvaluationParam noStart = param(1L);
        noStart.setStartEvalDate(null);
        assertRejected(noStart, "统计启始日期不能为空。");
        EvaluationParam noEnd = param(1L);
        noEnd.setEndEvalDate(null);
        assertRejected(noEnd, "统计结束日期不能为空。");
        assertRejected(param(0L), "未查询到该组织的日历信息。");
        assertRejected(param(2L), "未查询到该组织的日历信息。");
        assertRejected(param(3L), "该组织的日历信息为空。");
        assertRejected(param(4L), "该组织的日历信息生效日期或者结束日期为空。");

        EvaluateContext context = new EvaluateContext();
        context.setScheme(new EvaluationScheme());
        // A scheme without evaluation params is rejected before the calculate number is checked,
        // and the second message appears only once the params are set.
        assertRejected(context, "评估方案参数缺失。");
        context.getScheme().setEvaluationParams(param(1L));
        assertRejected(context, "本次分析运算号缺失。");
    }

    @Test
    public void rejectsAnIncompleteSchemeBeforeBuildingTheContext() {
        EvaluationParam param = param(1L);
        param.setSchemeId(2L);
        // Scheme 2 has no plan row, so building the context stops at the scheme lookup.
        assertRejected(param, "产能评估方案不存在。");
    }

    private static void assertRejected(EvaluateContext context, String message) {
        // The exception's message must equal the given text exactly.
        assertEquals(message, assertThrows(KDBizException.class, () -> EvaluateContextInitHelper.validateEvaluateContext(context)).getMessage());
    }

    private static void assertRejected(EvaluationParam param, String message) {
        assertEquals(message, assertThrows(KDBizException.class, () -> EvaluateContextInitHelper.getEvaluateContext(param)).getMessage());
    }
}
