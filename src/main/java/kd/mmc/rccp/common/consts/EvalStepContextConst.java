/*
 * Keys under which evaluation steps share objects: the parameters, the context, and the
 * demand-consumption and supply-capacity datasets.
 */
package kd.mmc.rccp.common.consts;

/**
 * The keys are plain strings, so a step that writes a value and a step that reads it must use the
 * same constant.
 */
public class EvalStepContextConst {
    private EvalStepContextConst() {
        // 私有构造函数，防止实例化
    }


        /** 计算参数实体：evaluationParam @return String*/
        public static final String EVALUATION_PARAM_KEY = "evaluationParam";
        /** 计算上下文实体：evaluateContext @return String*/
        public static final String EVALUATE_CONTEXT_KEY = "evaluateContext";

        /** 需求数据：demandConsumptionDataSet @return String*/
        public static final String DEMAND_CONSUMPTION_DATA_SET_KEY = "demandConsumptionDataSet";
        /** 供应能力数据：supplyCapacityDataSet @return String*/
        public static final String SUPPLY_CAPACITY_DATA_SET_KEY = "supplyCapacityDataSet";

}
