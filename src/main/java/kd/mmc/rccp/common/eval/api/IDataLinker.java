package kd.mmc.rccp.common.eval.api;

import kd.bos.algox.DataSetX;
import kd.mmc.rccp.common.eval.EvaluateContext;

/**
 * 数据关联链接器接口
 * <p>
 * 负责将两份数据集中的数据进行关联。
 *
 */
public interface IDataLinker {

	/**
	 * 执行数据链接操作
	 *
	 * @param leftRows      左侧数据集
	 * @param rightRows     右侧数据集
	 * @param context 计算上下文
	 * @return 关联后的数据集
	 */
	DataSetX link(DataSetX leftRows, DataSetX rightRows, EvaluateContext context);
}
