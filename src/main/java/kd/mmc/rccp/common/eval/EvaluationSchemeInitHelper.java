/*
 * Loads a capacity evaluation plan and assembles it into an EvaluationScheme, then checks that the
 * result is complete enough to run. getScheme reads the plan, its demand and supply registration
 * models, one level of related models, their data source configs and the field mappings those
 * reference, in that order, because each query's filter is built from ids found by the previous
 * one. The rows are indexed into id-keyed maps that buildEvaluationScheme and the recursive
 * buildRegistrationModel then read from, so no further queries run while building.
 * validateEvaluationScheme is a separate step that callers run on the result, and it throws on the
 * first gap it finds.
 */
package kd.mmc.rccp.common.eval;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.util.StringUtils;
import kd.mmc.rccp.common.entity.DataSourceConfig;
import kd.mmc.rccp.common.entity.EntityFieldMapping;
import kd.mmc.rccp.common.entity.EntityFieldMappingEntry;
import kd.mmc.rccp.common.entity.EvaluationParam;
import kd.mmc.rccp.common.entity.EvaluationScheme;
import kd.mmc.rccp.common.entity.RegistrationModel;
import kd.mmc.rccp.common.enums.ModelType;

public class EvaluationSchemeInitHelper {

    /**
     * Fields read from the plan row; req and sup hold the ids of the demand and supply
     * registration models that the rest of getScheme starts from.
     */
    private static final String PLAN_FIELD = "id,number,name,createorg,req,sup,plan";

    /**
     * 获取产能评估方案
     * @param schemeId 方案ID
     * @param evaluationParam 运行参数
     * @return 产能评估方案
     */
    public static EvaluationScheme getScheme(long schemeId, EvaluationParam evaluationParam){
        // Returns null rather than throwing when no plan has this id, so validateEvaluationScheme
        // is where a missing plan becomes an error.
        DynamicObject plan = QueryServiceHelper.queryOne("rccp_evaplan", PLAN_FIELD, new QFilter[]{new QFilter("id", "=", schemeId)});
        if(plan == null){
            return null;
        }
        // Whatever req and sup hold is added without checks; an id with no register row just
        // leaves that model unset on the scheme.
        List<Long> topModelIds = new ArrayList<>(4);
        topModelIds.add(plan.getLong("req"));
        topModelIds.add(plan.getLong("sup"));
        List<Long> relativeModelIds = new ArrayList<>(4);
        List<Long> fieldMappingIds = new ArrayList<>(4);

        QFilter registryModelFilter = new QFilter("id", "in", topModelIds);
        DynamicObjectCollection registryModels = QueryServiceHelper.query("rccp_resourceregister", "id,name,businessentity,relativeresource,relativetransfer", new QFilter[]{registryModelFilter});
        Map<Long, DynamicObject> registryModelMap = new HashMap<>();

        // Ids above zero are treated as configured references: each top model contributes its
        // related resource model to the next query and its transfer mapping to the field mapping
        // query.
        for(DynamicObject registryModel : registryModels){
            long relativeResourceId = registryModel.getLong("relativeresource");
            long relativeTransferId = registryModel.getLong("relativetransfer");
            if(relativeResourceId > 0){
                relativeModelIds.add(relativeResourceId);
            }
            if(relativeTransferId > 0){
                fieldMappingIds.add(relativeTransferId);
            }
            registryModelMap.put(registryModel.getLong("id"), registryModel);
        }

        // Only one level of related models is fetched; their own relativeresource and
        // relativetransfer ids are not collected, so registryModelMap holds just the top models
        // and their direct relatives.
        registryModelFilter = new QFilter("id", "in", relativeModelIds);
        DynamicObjectCollection relativeModels = QueryServiceHelper.query("rccp_resourceregister", "id,name,businessentity,relativeresource,relativetransfer", new QFilter[]{registryModelFilter});

        for(DynamicObject relativeModel : relativeModels){
            registryModelMap.put(relativeModel.getLong("id"), relativeModel);
        }

        List<Long> allModels = new ArrayList<>(4);
        allModels.addAll(topModelIds);
        allModels.addAll(relativeModelIds);
        // Data source rows link to a model through cgnumber, so one query serves top and related
        // models alike; a model id in both lists still matches each row only once.
        QFilter dataSourceFilter = new QFilter("cgnumber", "in", allModels);
        DynamicObjectCollection dataSources = QueryServiceHelper.query("mrp_resource_dataconfig", "id,number,cgnumber,billfieldtransfer,sourcetype", new QFilter[]{dataSourceFilter});
        Map<Long, List<DataSourceConfig>> dataSourceConfigMap = new HashMap<>();
        for(DynamicObject dataSource : dataSources){
            DataSourceConfig dataSourceConfig = new DataSourceConfig();
            dataSourceConfig.setDataSourceId(dataSource.getLong("id"));
            // The config gets a placeholder EntityFieldMapping holding only the id; it is swapped
            // for the fully loaded mapping further down, once the mapping query has run.
            long fieldMappingId = dataSource.getLong("billfieldtransfer");
            fieldMappingIds.add(fieldMappingId);
            EntityFieldMapping fieldMapping = new EntityFieldMapping();
            fieldMapping.setId(fieldMappingId);
            dataSourceConfig.setFieldMapping(fieldMapping);
            // Configs are grouped by the model id in cgnumber, so one model can own several data
            // sources, kept in query order.
            dataSourceConfigMap.computeIfAbsent(dataSource.getLong("cgnumber"), k -> new ArrayList<>()).add(dataSourceConfig);
        }

        QFilter fieldMappingFilter = new QFilter("id", "in", fieldMappingIds);
        // Selecting entryentity fields flattens the result to one row per mapping entry, so a
        // mapping with three entries comes back as three rows that repeat the same id, number,
        // name, srcbill and destbill.
        DynamicObjectCollection fieldMappings = QueryServiceHelper.query("mrp_billfieldtransfer", "id,number,name,srcbill,destbill,entryentity.destfieldflag,entryentity.sourcefieldflag,entryentity.issortfield", new QFilter[]{fieldMappingFilter});
        Map<Long, EntityFieldMapping> idEntityFieldMapping = new HashMap<>();
        Map<Long, List<EntityFieldMappingEntry>> fieldMappingEntries = new HashMap<>();
        for(DynamicObject fieldMapping : fieldMappings){
            long fieldMappingId = fieldMapping.getLong("id");
            // Because of that flattening, the header object is built only from the first row seen
            // for an id; later rows with the same id only add entries.
            if(!idEntityFieldMapping.containsKey(fieldMappingId)){
                EntityFieldMapping mapping = new EntityFieldMapping();
                mapping.setId(fieldMappingId);
                mapping.setNumber(fieldMapping.getString("number"));
                mapping.setName(fieldMapping.getString("name"));
                mapping.setSourceEntity(fieldMapping.getString("srcbill"));
                mapping.setTargetEntity(fieldMapping.getString("destbill"));
                idEntityFieldMapping.put(fieldMappingId, mapping);
            }
            String srcField = fieldMapping.getString("entryentity.sourcefieldflag");
            String destField = fieldMapping.getString("entryentity.destfieldflag");
            boolean sortField = fieldMapping.getBoolean("entryentity.issortfield");
            // An entry is kept only when both source and destination field are filled; a mapping
            // whose rows all fail this test gets no entry list assigned here.
            if(StringUtils.isNotEmpty(srcField) && StringUtils.isNotEmpty(destField)){
                EntityFieldMappingEntry mappingEntry = new EntityFieldMappingEntry();
                mappingEntry.setSourceKey(srcField);
                mappingEntry.setDestKey(destField);
                mappingEntry.setSortKey(sortField);
                fieldMappingEntries.computeIfAbsent(fieldMappingId, k -> new ArrayList<>()).add(mappingEntry);
            }
        }

        // Every key here came from a row that also created a header in idEntityFieldMapping, so
        // get never returns null in this loop.
        for(Map.Entry<Long, List<EntityFieldMappingEntry>> entry : fieldMappingEntries.entrySet()){
            idEntityFieldMapping.get(entry.getKey()).setEntityFieldMappingEntries(entry.getValue());
        }

        // Replaces each placeholder with the loaded mapping object; a config whose mapping id
        // found no row keeps the placeholder with only its id set. One EntityFieldMapping instance
        // can end up on several configs and on a model's field mapping, so a change to it is seen
        // through all of them.
        for(List<DataSourceConfig> dataSourceConfigList : dataSourceConfigMap.values()){
            for(DataSourceConfig dataSourceConfig : dataSourceConfigList){
                if(dataSourceConfig.getFieldMapping() != null && idEntityFieldMapping.containsKey(dataSourceConfig.getFieldMapping().getId())){
                    dataSourceConfig.setFieldMapping(idEntityFieldMapping.get(dataSourceConfig.getFieldMapping().getId()));
                }
            }
        }
        // All lookups from here on read these maps; nothing else is queried.
        return buildEvaluationScheme(plan, registryModelMap, dataSourceConfigMap, idEntityFieldMapping, evaluationParam);
    }

    /**
     * 根据查询结果组装产能评估方案
     *
     * @param plan           评估方案
     * @param registryModelMap 所有模型
     * @param dataSourceConfigMap 所有数据源
     * @param fieldMappingMap 所有字段映射
     * @param evaluationParam 运行参数
     * @return 产能评估方案
     */
    private static EvaluationScheme buildEvaluationScheme(DynamicObject plan, Map<Long, DynamicObject> registryModelMap,
                                                           Map<Long, List<DataSourceConfig>> dataSourceConfigMap,
                                                           Map<Long, EntityFieldMapping> fieldMappingMap,EvaluationParam evaluationParam) {
        EvaluationScheme scheme = new EvaluationScheme();
        scheme.setId(plan.getLong("id"));
        // 构建需求耗用模型
        Long demandCostModelId = plan.getLong("req");
        // A missing id in the map, for example a plan whose req row was not found, leaves the
        // demand model null on the scheme instead of failing here; validateEvaluationScheme turns
        // that into an error.
        if (registryModelMap.containsKey(demandCostModelId)) {
            RegistrationModel demandModel = buildRegistrationModel(registryModelMap.get(demandCostModelId),
                    dataSourceConfigMap.get(demandCostModelId), fieldMappingMap, registryModelMap, dataSourceConfigMap);
            scheme.setDemandCostModel(demandModel);
        }
        // 构建资源供应模型
        Long supplyCapacityModelId = plan.getLong("sup");
        if (registryModelMap.containsKey(supplyCapacityModelId)) {
            RegistrationModel supplyModel = buildRegistrationModel(registryModelMap.get(supplyCapacityModelId),
                    dataSourceConfigMap.get(supplyCapacityModelId), fieldMappingMap, registryModelMap, dataSourceConfigMap);
            scheme.setSupplyCapacityModel(supplyModel);
        }
        scheme.setEvaluationParams(evaluationParam);
        return scheme;
    }

    /**
     * Builds one model from its register row and recurses into its related model; recursion ends
     * when relativeresource is zero or not a key in registryModelMap, so the depth follows the
     * chain of ids present in that map, normally two levels as getScheme fills it. Each level
     * passes the map on without its own row, so a chain that leads back to a model ends there.
     */
    private static RegistrationModel buildRegistrationModel(DynamicObject registryModel, List<DataSourceConfig> dataSourceConfigs,
                                                             Map<Long, EntityFieldMapping> fieldMappingMap,
                                                             Map<Long, DynamicObject> registryModelMap,
                                                             Map<Long, List<DataSourceConfig>> dataSourceConfigMap) {
        RegistrationModel model = new RegistrationModel();

        model.setTargetEntity(registryModel.getString("businessentity"));

        // 获取关联资源模型
        long relativeResourceId = registryModel.getLong("relativeresource");
        registryModelMap = new HashMap<>(registryModelMap);
        registryModelMap.remove(registryModel.getLong("id"));
        // The related model's data sources are looked up by its own id, so it gets the configs
        // loaded for it through cgnumber, or null if it has none.
        if (relativeResourceId > 0 && registryModelMap.containsKey(relativeResourceId)) {
            RegistrationModel relatedModel = buildRegistrationModel(
                    registryModelMap.get(relativeResourceId),
                    dataSourceConfigMap.get(relativeResourceId),
                    fieldMappingMap,  registryModelMap, dataSourceConfigMap);
            model.setRelativeModel(relatedModel);
        }

        // 设置关联字段映射
        long relativeTransferId = registryModel.getLong("relativetransfer");
        // relativetransfer ids were collected only from top-level models in getScheme, so for a
        // related model this lookup finds a mapping only if that id was loaded for another reason.
        if (relativeTransferId > 0 && fieldMappingMap.containsKey(relativeTransferId)) {
            EntityFieldMapping transferMapping = fieldMappingMap.get(relativeTransferId);
            model.setFieldMapping(transferMapping);
        }

        // 设置数据源配置
        if (dataSourceConfigs != null && !dataSourceConfigs.isEmpty()) {
            model.setDataSourceConfigs(dataSourceConfigs);
        }
        return model;
    }

    /**
     * 验证产能评估方案的完整性
     *
     * @param evaluationScheme 产能评估方案
     * @throws KDBizException 当配置不完整时抛出异常
     */
    public static void validateEvaluationScheme(EvaluationScheme evaluationScheme) {
        // 1. 检查评估方案是否存在
        if (evaluationScheme == null) {
            // Checks run in order and each one throws, so only the first gap is reported; a scheme
            // lacking both models, for example, reports only the missing demand model.
            throw new KDBizException(ResManager.loadKDString("产能评估方案不存在。", "EvaluationSchemeInitHelper_0", "mmc-rccp-common"));
        }
        // 2. 检查需求耗用模型是否已配置
        if (evaluationScheme.getDemandCostModel() == null) {
            throw new KDBizException(ResManager.loadKDString("需求耗用模型未配置。", "EvaluationSchemeInitHelper_1", "mmc-rccp-common"));
        }
        // 3. 检查资源供应模型是否已配置
        if (evaluationScheme.getSupplyCapacityModel() == null) {
            throw new KDBizException(ResManager.loadKDString("资源供应模型未配置。", "EvaluationSchemeInitHelper_2", "mmc-rccp-common"));
        }

        // 4. 检查关联模型配置
        RegistrationModel demandCostModel = evaluationScheme.getDemandCostModel();
        // Only the direct related models are required; the related models' own relations are not
        // checked.
        if (demandCostModel.getRelativeModel() == null) {
            throw new KDBizException(ResManager.loadKDString("需求耗用模型未关联耗用模型。", "EvaluationSchemeInitHelper_4", "mmc-rccp-common"));
        }

        RegistrationModel supplyCapacityModel = evaluationScheme.getSupplyCapacityModel();
        if (supplyCapacityModel.getRelativeModel() == null) {
            throw new KDBizException(ResManager.loadKDString("资源供应模型未关联资源模型。", "EvaluationSchemeInitHelper_5", "mmc-rccp-common"));
        }

        // 5. 检查数据源配置
        checkDataSourceFieldMapping(demandCostModel, ModelType.DEMAND_CONSUMPTION.getName());
        // Same rule as for the demand model just above; the four calls differ only in which model
        // is checked and which ModelType name goes into the message.
        checkDataSourceFieldMapping(supplyCapacityModel, ModelType.SUPPLY_CAPACITY.getName());

        // getRelativeModel is non-null here because the checks above would already have thrown
        // otherwise.
        RegistrationModel relativeDemandModel = demandCostModel.getRelativeModel();
        checkDataSourceFieldMapping(relativeDemandModel, ModelType.CONSUMPTION.getName());

        RegistrationModel relativeSupplyModel = supplyCapacityModel.getRelativeModel();
        checkDataSourceFieldMapping(relativeSupplyModel, ModelType.CAPACITY.getName());
    }

    /**
     * 检查数据源配置的字段映射
     *
     * @param model 注册模型
     * @param modelName 模型名称
     * @throws KDBizException 当字段映射配置不完整时抛出异常
     */
    private static void checkDataSourceFieldMapping(RegistrationModel model, String modelName) {
        // modelName is joined onto the text before it is passed to loadKDString, so the same
        // resource key is used for every model type while the text differs.
        if (model.getDataSourceConfigs() == null || model.getDataSourceConfigs().isEmpty()) {
            throw new KDBizException(ResManager.loadKDString(modelName + "未配置数据源。", "EvaluationSchemeInitHelper_6", "mmc-rccp-common"));
        }

        // Every data source is checked, not just the first; the first one lacking a mapping or
        // entries throws.
        for (DataSourceConfig dataSourceConfig : model.getDataSourceConfigs()) {
            EntityFieldMapping fieldMapping = dataSourceConfig.getFieldMapping();

            if (fieldMapping == null) {
                throw new KDBizException(ResManager.loadKDString(modelName + "的数据源未配置实体字段映射定义。", "EvaluationSchemeInitHelper_7", "mmc-rccp-common"));
            }

            // A data source whose mapping was never loaded, or whose rows all lacked a source or
            // destination field, fails here, provided its entry list was left null or empty.
            if (fieldMapping.getEntityFieldMappingEntries() == null || fieldMapping.getEntityFieldMappingEntries().isEmpty()) {
                throw new KDBizException(ResManager.loadKDString(modelName + "的实体字段映射定义未配置字段映射信息。", "EvaluationSchemeInitHelper_8", "mmc-rccp-common"));
            }
        }
    }
}
