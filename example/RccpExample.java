/*
 * The README's example: seeds the host stand-ins under stubs/ and runs each job of the library
 * once, printing what the library's classes compute.
 */
import static kd.bos.servicehelper.QueryServiceHelper.addRow;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import kd.bos.algo.Field;
import kd.bos.algo.RowMeta;
import kd.bos.algox.RowX;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.mmc.rccp.common.entity.EvaluationParam;
import kd.mmc.rccp.common.entity.ExceptionConfig;
import kd.mmc.rccp.common.entity.ReplaceGroupData;
import kd.mmc.rccp.common.entity.ResCapDetailData;
import kd.mmc.rccp.common.entity.TempAdjustmentData;
import kd.mmc.rccp.common.enums.CapacityType;
import kd.mmc.rccp.common.enums.CostTimeUnit;
import kd.mmc.rccp.common.enums.SimulatePhase;
import kd.mmc.rccp.common.eval.CapacityAndLoadCalHelper;
import kd.mmc.rccp.common.eval.EvaluateContext;
import kd.mmc.rccp.common.eval.EvaluateContextInitHelper;
import kd.mmc.rccp.common.eval.ExceptionInfoHelper;
import kd.mmc.rccp.common.eval.simulate.SimulateOverrideMatcher;
import kd.mmc.rccp.common.helper.ResCapDetailCacheHelper;
import kd.mmc.rccp.common.utils.ORGAndPermissionUtils;
import kd.mmc.rccp.common.utils.RowXUtil;

public class RccpExample {

    public static void main(String[] args) {
        // Capacity and load of a batch-hours replace group: cost time 30 s per batch of 10.
        ReplaceGroupData group = new ReplaceGroupData(CapacityType.BATCH_HOURS.getCode(),
                new BigDecimal("30"), new BigDecimal("10"), null, null);
        // This group is the same as the batch group in CapacityAndLoadCalHelperTest, where 100 s
        // gives 30: three whole batches of 10 at 30 s each.
        System.out.println("max qty for 100 s: " + CapacityAndLoadCalHelper.calcMaxQty(group, new BigDecimal("100")));
        // The same test expects 90 for 25 units: 25 over batches of 10 needs three batches, and
        // three batches at 30 s each take 90 s.
        System.out.println("load of 25 units: " + CapacityAndLoadCalHelper.calcLoad(group, new BigDecimal("25")));
        // The test expects 90.0 here, which is 1.5 times 60.
        System.out.println("1.5 min in seconds: "
                + CapacityAndLoadCalHelper.convertToSeconds(new BigDecimal("1.5"), CostTimeUnit.MINUTES.getCode()));

        // Evaluation scheme, calendar and exception definitions, then the evaluation context.
        addRow("rccp_evaplan", "id", 1L, "req", 10L, "sup", 20L);
        // Each pair is a model id and the id of its related model; 10 links to 11 and 20 links to
        // 21, while 11 and 21 give 0 and so end their chains.
        long[][] models = {{10L, 11L}, {20L, 21L}, {11L, 0L}, {21L, 0L}};
        for (long[] model : models) {
            // The relativetransfer value is 0 for every model here, so no model gets a link
            // mapping, unlike the seed in EvaluationSchemeInitHelperTest that gives model 10
            // mapping 200.
            addRow("rccp_resourceregister", "id", model[0], "businessentity", "entity" + model[0],
                    "relativeresource", model[1], "relativetransfer", 0L);
            // Each model gets one data source row with id model times 10, and every one of them
            // points at field mapping 100 seeded on the next statement.
            addRow("mrp_resource_dataconfig", "id", model[0] * 10, "cgnumber", model[0], "billfieldtransfer", 100L);
        }
        // This is mapping 100 with a single pair, qty to baseqty, that is not a sort field.
        addRow("mrp_billfieldtransfer", "id", 100L, "number", "T1", "entryentity.sourcefieldflag", "qty",
                "entryentity.destfieldflag", "baseqty", "entryentity.issortfield", false);
        // Only definitions in this group with status C and enable 1 are loaded into the context;
        // the context test drops rows with another status or group.
        addRow("mrp_definitionexception", "group", 2428641668606700544L, "status", "C", "enable", "1",
                "number", "E01", "isshow", true, "name", "capacity overload");
        // This stands in for the calendar service; the context test shows it is called with the
        // org id, "A", "B" and three nulls.
        DispatchServiceHelper.register("bd", "mpdm", "ICalendarService", "getCalendarData", params -> {
            JSONObject calendar = new JSONObject();
            calendar.put("startdate", "2026-01-01");
            calendar.put("enddate", "2026-12-31");
            // The work date entries must not be empty, and the start and end dates must both be
            // set; otherwise getEvaluateContext throws a KDBizException.
            calendar.put("workdateentry", Collections.singletonMap("2026-12-24", "work"));
            JSONObject result = new JSONObject();
            result.put("issuccessful", true);
            result.put("data", new JSONArray(Collections.singletonList(calendar)));
            return result;
        });
        TempAdjustmentData adjustments = new TempAdjustmentData();
        adjustments.adjustDemandQty("MO-1", "100", new BigDecimal("8"));
        adjustments.adjustCapacity("R", "7", "2026-12-24", new BigDecimal("3600"));
        EvaluationParam param = new EvaluationParam();
        param.setSchemeId(1L);
        param.setOrgId(1L);
        // Both evaluation dates must be non-null, or context building is rejected before the
        // calendar is read.
        param.setStartEvalDate(new Date());
        param.setEndEvalDate(new Date());
        param.setTempAdjustmentData(adjustments);
        EvaluateContext context = EvaluateContextInitHelper.getEvaluateContext(param);
        // The number has the form RCCP_ followed by digits, and each context gets a new one; the
        // cache calls below are keyed on it.
        System.out.println("calculate number: " + context.getCalculateNumber());
        System.out.println("calendar: " + context.getWorkCalendar().getStartDate() + " .. "
                + context.getWorkCalendar().getEndDate());
        System.out.println("simulate mode: " + context.isSimulateMode());

        // Override matching of a demand row against the simulated adjustments.
        RowMeta meta = new RowMeta(new Field[]{new Field("req_billno"), new Field("req_entryentity_productid")});
        SimulateOverrideMatcher matcher = new SimulateOverrideMatcher(
                context.getSimulateActionContext().getItemsByPhase(SimulatePhase.AFTER_DEMAND_OBTAINED));
        // The row's values follow the field order of meta: the bill number first, then the product
        // id.
        System.out.println("override for MO-1/100: " + matcher.match(new RowX(new Object[]{"MO-1", 100L}), meta));

        // Exception messages from the loaded exception definitions.
        ExceptionConfig exceptionConfig = context.getExceptionConfig();
        System.out.println("exception message: " + ExceptionInfoHelper.appendExceptionMessage(exceptionConfig, null, "E01"));

        // Capacity details cached in batches under the calculate number.
        String number = context.getCalculateNumber();
        // A single batch is put at index 0, and finishPut is then given 1.
        ResCapDetailCacheHelper.putBatch(number, 0, Arrays.asList(
                new ResCapDetailData(1L, "R", "R-7", 7L, new Date(), new BigDecimal("3600"))));
        ResCapDetailCacheHelper.finishPut(number, 1);
        System.out.println("cached details: " + ResCapDetailCacheHelper.getAllBatches(number).size());
        // The cache is cleaned last, after the batches have been read back.
        ResCapDetailCacheHelper.cleanCache(number);

        // Row widening.
        RowMeta wideMeta = RowXUtil.addField(meta, Arrays.asList(new Field("rccp_orderqty")));
        // The row is widened with a value for the field added to the metadata on the line before.
        RowX wideRow = RowXUtil.addField(new RowX(new Object[]{"MO-1", 100L}), meta, new BigDecimal("8"));
        System.out.println("widened row: " + wideMeta.getFieldCount() + " fields, " + Arrays.toString(wideRow.values()));

        // Org and permission resolution.
        OrgUnitServiceHelper.addOrgDuty(1L, "01");
        OrgUnitServiceHelper.addOrgDuty(2L, "05");
        PermissionServiceHelper.grant(9L, "rccp", "rccp_eval", "view", 2L);
        addRow("perm_permitem", "id", "P-VIEW", "number", "view");
        System.out.println("org for user: " + ORGAndPermissionUtils.getOrgByUserOrg(9L, 1L, "rccp_eval", "rccp", "view", "05"));
        System.out.println("orgs by permission: " + ORGAndPermissionUtils.getAllOrgByPermission(9L, "rccp", "rccp_eval", "view", "05"));
        System.out.println("permission id: " + ORGAndPermissionUtils.getPermissionID("view"));
    }
}
