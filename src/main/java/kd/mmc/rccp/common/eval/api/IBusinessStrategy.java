package kd.mmc.rccp.common.eval.api;

import kd.bos.algox.DataSetX;
import kd.mmc.rccp.common.eval.EvaluateContext;

/**
 * 业务执行策略接口
 * 使用 DataSetX 作为输入输出
 *
 */
public interface IBusinessStrategy {

	/**
	 * 执行业务计算逻辑
	 *
	 * @param rows    要执行的数据
	 * @param context 计算上下文
	 * @return 处理后的数据集
	 */
	DataSetX execute(DataSetX rows,EvaluateContext context);
}
