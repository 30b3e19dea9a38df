package kd.mmc.rccp.common.eval.api;

import kd.mmc.rccp.common.entity.EvaluationParam;

/**
 * 数据处理策略接口
 *
 */
public interface IDataProcessStrategy {

    /**
     * 执行数据处理逻辑
     *
     * @param input  输入值
     * @param param  处理参数配置
     * @return 处理后的输出值
     */
    Object process(Object input, EvaluationParam param);
}
