package kd.mmc.rccp.common.eval.api;

import kd.bos.algox.DataSetX;
import kd.mmc.rccp.common.eval.EvaluateContext;

/**
 * 业务规则接口
 * 使用 DataSetX 作为输入输出
 *
 */
public interface IBusinessRule {

	/**
	 * 应用规则
	 *
	 * @param rows    要应用规则的数据
	 * @param context 计算上下文
	 * @return 处理后的数据集
	 */
	DataSetX apply(DataSetX rows,EvaluateContext context);
}
