package kd.mmc.rccp.common.eval.api;

import kd.bos.algox.DataSetX;
import kd.mmc.rccp.common.eval.EvaluateContext;

/**
 * 阶段数据处理接口
 * 使用 DataSetX 作为输入输出
 *
 */
public interface IDataProcessor {

    /**
     * 执行数据处理逻辑
     *
     * @param rows    要处理的数据
     * @param context 计算上下文
     * @return 处理后的数据
     */
    DataSetX process(DataSetX rows,EvaluateContext context);
}
