/*
 * Builds the context for one evaluation run and rejects it if required data is missing. The public
 * entry first loads and validates the evaluation scheme through EvaluationSchemeInitHelper, then
 * creates the context: a fresh calculation number, the scheme, the organization's work calendar
 * from the calendar business service, an exception configuration from queried exception definition
 * rows, and a simulation context when temporary adjustment data is present.
 * validateEvaluateContext then checks the result in a fixed order and throws KDBizException with a
 * localized message on the first gap.
 */
package kd.mmc.rccp.common.eval;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.id.ID;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.mmc.rccp.common.entity.EvaluationParam;
import kd.mmc.rccp.common.entity.EvaluationScheme;
import kd.mmc.rccp.common.entity.ExceptionConfig;
import kd.mmc.rccp.common.entity.ExceptionInfo;
import kd.mmc.rccp.common.entity.TempAdjustmentData;
import kd.mmc.rccp.common.entity.WorkCalendar;
import kd.mmc.rccp.common.eval.simulate.SimulateActionContext;
import kd.mmc.rccp.common.eval.simulate.SimulateActionContextFactory;

/**
 * 计算上下文初始化工具类
 */
public class EvaluateContextInitHelper {

    /**
     * Prefix of every calculation number this class creates.
     */
    private static final String CALCULATE_NUMBER_PREFIX = "RCCP_";

    private static final String EXCEPTION_INFO_ENTITY_NAME = "mrp_definitionexception";

    private static final long EXCEPTION_INFO_GROUP_ID = 2428641668606700544L;

    /**
     * Callers get either a validated context or a KDBizException; the scheme is validated before
     * the context is built from it.
     */
    public static EvaluateContext getEvaluateContext(EvaluationParam param) {
        EvaluationScheme evaluationScheme = EvaluationSchemeInitHelper.getScheme(param.getSchemeId(), param);
        EvaluationSchemeInitHelper.validateEvaluationScheme(evaluationScheme);
        EvaluateContext evaluateContext = getEvaluateContext(evaluationScheme);
        validateEvaluateContext(evaluateContext);
        return evaluateContext;
    }

    private static EvaluateContext getEvaluateContext(EvaluationScheme evaluationScheme) {
        EvaluateContext context = new EvaluateContext();
        // 本次分析运算号
        context.setCalculateNumber(CALCULATE_NUMBER_PREFIX + ID.genStringId());
        context.setScheme(evaluationScheme);
        // 获取日历信息
        EvaluationParam evaluationParam = evaluationScheme.getEvaluationParams();
        // An org id of 0 means no organization: the calendar stays null and
        // validateEvaluateContext later throws the missing-calendar error.
        if (evaluationParam.getOrgId() != 0) {
            WorkCalendar workCalendar = getCalendarInfo(evaluationParam);
            context.setWorkCalendar(workCalendar);
        }
        // Exception definitions are reloaded on every build, independent of the organization.
        ExceptionConfig exceptionConfig = getExceptionConfig();
        context.setExceptionConfig(exceptionConfig);
        // 获取模拟行为上下文
        TempAdjustmentData tempAdjustmentData = evaluationParam.getTempAdjustmentData();
        // Without temporary adjustment data the simulation context stays null, so isSimulateMode
        // returns false.
        if (tempAdjustmentData != null) {
            SimulateActionContext simulateActionContext = SimulateActionContextFactory.create(tempAdjustmentData);
            context.setSimulateActionContext(simulateActionContext);
        }
        return context;
    }

    private static ExceptionConfig getExceptionConfig() {
        // Only rows in the fixed exception group that also match the status and enable values
        // become exception entries.
        QFilter groupFilter = new QFilter("group", "=", EXCEPTION_INFO_GROUP_ID)
                .and(new QFilter("status", "=", "C"))
                .and(new QFilter("enable", "=", "1"));
        DynamicObjectCollection rows = QueryServiceHelper.query(EXCEPTION_INFO_ENTITY_NAME,
                "number,isredlight,isyellowlight,isgreenlight,isshow,name,description", new QFilter[]{groupFilter});

        // Sized at twice the row count to limit rehashing; a null result gives an empty map rather
        // than null.
        Map<String, ExceptionInfo> infoMap = new HashMap<>(rows == null ? 0 : rows.size() * 2);
        if (rows != null) {
            for (DynamicObject row : rows) {
                ExceptionInfo info = new ExceptionInfo();
                info.setFnumber(row.getString("number"));
                info.setFisRedLight(row.getBoolean("isredlight"));
                info.setFisYellowLight(row.getBoolean("isyellowlight"));
                info.setFisGreenLight(row.getBoolean("isgreenlight"));
                info.setFisShow(row.getBoolean("isshow"));
                info.setFname(row.getString("name"));
                info.setFdescription(row.getString("description"));
                // Keyed by exception number; if two rows share a number, the later row replaces
                // the earlier.
                infoMap.put(info.getFnumber(), info);
            }
        }
        return new ExceptionConfig(infoMap);
    }

    private static WorkCalendar getCalendarInfo(EvaluationParam evaluationParam) {
        WorkCalendar workCalendar = null;
        // 查询日历信息
        JSONObject calendarDataJson = (JSONObject) DispatchServiceHelper.invokeBizService("bd", "mpdm", "ICalendarService", "getCalendarData", new Object[]{evaluationParam.getOrgId(), "A", "B", null, null, null});
        // 确认是否成功
        if (calendarDataJson.getBoolean("issuccessful")) {
            JSONArray dataArray = calendarDataJson.getJSONArray("data");
            if (dataArray != null && !dataArray.isEmpty()) {
                // 获取第一个元素
                JSONObject calendarJson = dataArray.getJSONObject(0);
                // Only the first calendar in the data array is used; further entries are ignored.
                workCalendar = new WorkCalendar();
                workCalendar.setStartDate(calendarJson.getString("startdate"));
                workCalendar.setEndDate(calendarJson.getString("enddate"));
                // The work date entry is converted to a raw Map; validation later requires it to
                // be non-empty.
                workCalendar.setWorkdateentry(calendarJson.getObject("workdateentry", Map.class));
            }
        }
        return workCalendar;
    }

    /**
     * Checks run in order, params, calculation number, start and end evaluation dates, calendar
     * presence, non-empty work date entry, then calendar start and end dates, and the first
     * failing check decides the error message.
     */
    public static void validateEvaluateContext(EvaluateContext context) {
        if (context.getScheme().getEvaluationParams() == null) {
            throw new KDBizException(ResManager.loadKDString("评估方案参数缺失。","EvaluateContextInitHelper_0","mmc-rccp-common"));
        }
        if (context.getCalculateNumber() == null) {
            throw new KDBizException(ResManager.loadKDString("本次分析运算号缺失。","EvaluateContextInitHelper_1","mmc-rccp-common"));
        }
        EvaluationParam evaluationParam = context.getScheme().getEvaluationParams();
        if (evaluationParam.getStartEvalDate() == null) {
            throw new KDBizException(ResManager.loadKDString("统计启始日期不能为空。","EvaluateContextInitHelper_2","mmc-rccp-common"));
        }
        if (evaluationParam.getEndEvalDate() == null) {
            throw new KDBizException(ResManager.loadKDString("统计结束日期不能为空。","EvaluateContextInitHelper_3","mmc-rccp-common"));
        }
        if (context.getWorkCalendar() == null) {
            throw new KDBizException(ResManager.loadKDString("未查询到该组织的日历信息。","EvaluateContextInitHelper_4","mmc-rccp-common"));
        }
        if (context.getWorkCalendar().getWorkdateentry() == null || context.getWorkCalendar().getWorkdateentry().isEmpty()) {
            throw new KDBizException(ResManager.loadKDString("该组织的日历信息为空。","EvaluateContextInitHelper_5","mmc-rccp-common"));
        }
        if (context.getWorkCalendar().getStartDate() == null || context.getWorkCalendar().getEndDate() == null) {
            throw new KDBizException(ResManager.loadKDString("该组织的日历信息生效日期或者结束日期为空。","EvaluateContextInitHelper_6","mmc-rccp-common"));
        }
    }
}
