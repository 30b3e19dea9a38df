package kd.mmc.rccp.common.eval.api;

import java.util.Map;

import kd.bos.algox.DataSetX;
import kd.mmc.rccp.common.eval.EvaluateContext;

/**
 * 模拟调整自定义数据转换器接口。
 * <p>
 * 用于 SimulateActionType 为 CUSTOM 的调整项，处理无法通过 Override 实现的数据删除/重排等操作。
 *
 */
public interface ISimulateCustomTransformer {

    /**
     * 执行自定义数据转换
     *
     * @param sourceDataSet 需要转换的数据集
     * @param context       计算上下文
     * @param params        业务参数配置（来自 SimulateActionItem.customParams）
     * @return 转换后的数据集
     */
    DataSetX transform(DataSetX sourceDataSet, EvaluateContext context, Map<String, Object> params);
}
