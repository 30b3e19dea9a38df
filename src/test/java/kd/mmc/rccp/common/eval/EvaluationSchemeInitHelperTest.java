/*
 * These tests cover EvaluationSchemeInitHelper. getScheme reads the plan row, the demand and
 * supply registered models with their related models, their data source configs and the entity
 * field mappings. validateEvaluationScheme then reports the first part of the scheme that is
 * missing. The seed helpers are shared with EvaluateContextInitHelperTest, which relies on plan 1
 * being complete.
 */
package kd.mmc.rccp.common.eval;

import static kd.bos.servicehelper.QueryServiceHelper.addRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.mmc.rccp.common.entity.DataSourceConfig;
import kd.mmc.rccp.common.entity.EntityFieldMapping;
import kd.mmc.rccp.common.entity.EntityFieldMappingEntry;
import kd.mmc.rccp.common.entity.EvaluationParam;
import kd.mmc.rccp.common.entity.EvaluationScheme;
import kd.mmc.rccp.common.entity.RegistrationModel;

public class EvaluationSchemeInitHelperTest {

    /** Seeds plan 1: demand model 10 related to 11, supply model 20 related to 21, each with one data source on mapping 100. */
    static void seedCompleteScheme() {
        // Plan 1 names model 10 as its demand model and model 20 as its supply model.
        addRow("rccp_evaplan", "id", 1L, "req", 10L, "sup", 20L);
        // Each triple is a model id, its related model and its link mapping; only model 10 links
        // through mapping 200, and 0 means none.
        long[][] models = {{10L, 11L, 200L}, {20L, 21L, 0L}, {11L, 0L, 0L}, {21L, 0L, 0L}};
        for (long[] model : models) {
            addRow("rccp_resourceregister", "id", model[0], "businessentity", "entity" + model[0],
                    "relativeresource", model[1], "relativetransfer", model[2]);
            // Each model gets one data source with id model times 10, and every data source uses
            // mapping 100.
            addRow("mrp_resource_dataconfig", "id", model[0] * 10, "cgnumber", model[0], "billfieldtransfer", 100L);
        }
        seedMappingEntry(100L, "qty", "baseqty", true);
        seedMappingEntry(200L, "billno", "req_billno", false);
    }

    static void seedMappingEntry(long mappingId, String sourceField, String destField, boolean sortField) {
        // Each call adds one row that carries one field pair, and rows with the same mapping id
        // merge into one mapping with several entries.
        addRow("mrp_billfieldtransfer", "id", mappingId, "number", "T" + mappingId, "srcbill", "src", "destbill", "dest",
                "entryentity.sourcefieldflag", sourceField, "entryentity.destfieldflag", destField,
                "entryentity.issortfield", sortField);
    }

    @Before
    public void clearTables() {
        QueryServiceHelper.clear();
    }

    @Test
    public void buildsSchemeFromPlanModelsDataSourcesAndMappings() {
        seedCompleteScheme();
        EvaluationParam param = new EvaluationParam();
        // The param object is kept as it is passed in, so the assertSame below holds.
        EvaluationScheme scheme = EvaluationSchemeInitHelper.getScheme(1L, param);

        assertEquals(1L, scheme.getId());
        assertSame(param, scheme.getEvaluationParams());
        RegistrationModel demand = scheme.getDemandCostModel();
        assertEquals("entity10", demand.getTargetEntity());
        assertEquals("entity11", demand.getRelativeModel().getTargetEntity());
        // The demand model's link mapping is mapping 200, so its first pair is billno to
        // req_billno.
        assertEquals("req_billno", demand.getFieldMapping().getEntityFieldMappingEntries().get(0).getDestKey());
        assertEquals("entity21", scheme.getSupplyCapacityModel().getRelativeModel().getTargetEntity());
        EntityFieldMapping mapping = scheme.getSupplyCapacityModel().getRelativeModel().getDataSourceConfigs().get(0).getFieldMapping();
        assertEquals("T100", mapping.getNumber());
        assertEquals("src", mapping.getSourceEntity());
        EntityFieldMappingEntry entry = mapping.getEntityFieldMappingEntries().get(0);
        assertEquals("qty", entry.getSourceKey());
        assertEquals("baseqty", entry.getDestKey());
        // The sort flag true seeded for mapping 100 comes through as isSortKey.
        assertEquals(true, entry.isSortKey());
        EvaluationSchemeInitHelper.validateEvaluationScheme(scheme);
    }

    @Test
    public void mappingRowsOfOneIdMergeAndIncompleteEntriesAreDropped() {
        seedCompleteScheme();
        // An entry with an empty destination field is dropped, so mapping 100 keeps qty and
        // material, which makes two entries.
        seedMappingEntry(100L, "date", "", false);
        seedMappingEntry(100L, "material", "productid", false);
        List<EntityFieldMappingEntry> entries = EvaluationSchemeInitHelper.getScheme(1L, null)
                .getDemandCostModel().getDataSourceConfigs().get(0).getFieldMapping().getEntityFieldMappingEntries();
        assertEquals(2, entries.size());
        // Entries keep their seeding order, which puts material second.
        assertEquals("productid", entries.get(1).getDestKey());
    }

    @Test
    public void relatedModelPointingBackEndsTheChain() {
        addRow("rccp_evaplan", "id", 1L, "req", 10L, "sup", 20L);
        addRow("rccp_resourceregister", "id", 10L, "businessentity", "entity10", "relativeresource", 11L);
        // Model 11 points back to model 10, so the chain stops at 11 instead of looping.
        addRow("rccp_resourceregister", "id", 11L, "businessentity", "entity11", "relativeresource", 10L);
        // Model 20 points to itself and therefore ends up with no related model.
        addRow("rccp_resourceregister", "id", 20L, "businessentity", "entity20", "relativeresource", 20L);
        EvaluationScheme scheme = EvaluationSchemeInitHelper.getScheme(1L, null);
        assertEquals("entity11", scheme.getDemandCostModel().getRelativeModel().getTargetEntity());
        assertNull(scheme.getDemandCostModel().getRelativeModel().getRelativeModel());
        assertNull(scheme.getSupplyCapacityModel().getRelativeModel());
    }

    @Test
    public void missingPlanGivesNoScheme() {
        assertNull(EvaluationSchemeInitHelper.getScheme(99L, null));
        // Validating a null scheme gives the same message as a missing scheme.
        assertRejected(null, "产能评估方案不存在。");
    }

    @Test
    public void dataSourceWithoutLoadedMappingIsRejected() {
        seedCompleteScheme();
        // Mapping 999 has no rows, so this data source gets a mapping that carries only its id and
        // no entries, which validation rejects.
        addRow("mrp_resource_dataconfig", "id", 300L, "cgnumber", 21L, "billfieldtransfer", 999L);
        EvaluationScheme scheme = EvaluationSchemeInitHelper.getScheme(1L, null);
        // The data source seeded for model 21 comes first, so this one is at index 1.
        DataSourceConfig placeholder = scheme.getSupplyCapacityModel().getRelativeModel().getDataSourceConfigs().get(1);
        assertEquals(999L, placeholder.getFieldMapping().getId());
        assertRejected(scheme, "产能模型的实体字段映射定义未配置字段映射信息。");
    }

    @Test
    public void validationReportsTheFirstGap() {
        EvaluationScheme scheme = new EvaluationScheme();
        // Checks run in a fixed order: demand model, supply model, their related models, then data
        // sources, each mapping and its entries. Each fix exposes the next message.
        assertRejected(scheme, "需求耗用模型未配置。");
        RegistrationModel demand = model();
        scheme.setDemandCostModel(demand);
        assertRejected(scheme, "资源供应模型未配置。");
        RegistrationModel supply = model();
        scheme.setSupplyCapacityModel(supply);
        assertRejected(scheme, "需求耗用模型未关联耗用模型。");
        demand.setRelativeModel(model());
        assertRejected(scheme, "资源供应模型未关联资源模型。");
        supply.setRelativeModel(model());
        EvaluationSchemeInitHelper.validateEvaluationScheme(scheme);

        // After the scheme passes, a break at the data source level is still caught.
        supply.setDataSourceConfigs(null);
        assertRejected(scheme, "产能供应模型未配置数据源。");
        supply.setDataSourceConfigs(Collections.singletonList(new DataSourceConfig()));
        assertRejected(scheme, "产能供应模型的数据源未配置实体字段映射定义。");
        supply.setDataSourceConfigs(model().getDataSourceConfigs());
        // An empty entry list on the consumption model's mapping is rejected even though the
        // mapping itself is present.
        demand.getRelativeModel().getDataSourceConfigs().get(0).getFieldMapping().setEntityFieldMappingEntries(Collections.emptyList());
        assertRejected(scheme, "耗用模型的实体字段映射定义未配置字段映射信息。");
    }

    private static RegistrationModel model() {
        // One entry is enough to pass, and its fields can stay unset.
        EntityFieldMapping mapping = new EntityFieldMapping();
        mapping.setEntityFieldMappingEntries(Collections.singletonList(new EntityFieldMappingEntry()));
        DataSourceConfig config = new DataSourceConfig();
        config.setFieldMapping(mapping);
        RegistrationModel model = new RegistrationModel();
        model.setDataSourceConfigs(Collections.singletonList(config));
        return model;
    }

    private static void assertRejected(EvaluationScheme scheme, String message) {
        assertEquals(message, assertThrows(KDBizException.class, () -> EvaluationSchemeInitHelper.validateEvaluationScheme(scheme)).getMessage());
    }
}
