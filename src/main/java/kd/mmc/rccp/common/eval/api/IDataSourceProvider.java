package kd.mmc.rccp.common.eval.api;

import kd.bos.algox.DataSetX;
import kd.bos.orm.query.QFilter;
import kd.mmc.rccp.common.entity.RegistrationModel;
import kd.mmc.rccp.common.eval.EvaluateContext;

/**
 * 数据源提供者接口
 * 使用 DataSetX 作为输出
 *
 */
public interface IDataSourceProvider {

    /**
     * 获取/构建数据集
     *
     * @param context 执行上下文
     * @param registNode 注册节点信息
     * @param qfilter 业务查询条件
     * @return 数据集
     */
    DataSetX getDataSource(EvaluateContext context, RegistrationModel registNode, QFilter qfilter);
}
