/*
 * Mutable holder for one evaluation scheme. It holds an ID, two registration models (one for
 * demand cost, one for supply capacity), the evaluation parameters and the demand-supply field
 * mapping. Setters store references as given, without copying or checks, so the scheme shares its
 * EvaluationParam with whoever set it. The ID defaults to 0 and every object field to null.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;

/**
 * 评估方案类
 * 用于封装评估执行的完整配置信息
 *
 */
public class EvaluationScheme implements Serializable {
    
    /**
     * ID
     */
    private long id;
    
    /**
     * 需求成本模型
     */
    private RegistrationModel demandCostModel;
    
    /**
     * 供应能力模型
     */
    private RegistrationModel supplyCapacityModel;
    
    /**
     * 评估参数
     */
    private EvaluationParam evaluationParams;
    
    /**
     * 字段映射
     */
    private EntityFieldMapping demandSupplyMapping;
    
    /**
     * 获取ID
     * @return ID
     */
    public long getId() {
        return id;
    }
    
    /**
     * 设置ID
     * @param id ID
     */
    public void setId(long id) {
        this.id = id;
    }
    
    
    /**
     * 获取需求成本模型
     * 
     * @return 需求成本模型
     */
    public RegistrationModel getDemandCostModel() {
        // Same RegistrationModel type as the supply capacity model; the two are told apart only by
        // which field holds them.
        return demandCostModel;
    }
    
    /**
     * 设置需求成本模型
     * 
     * @param demandCostModel 需求成本模型
     */
    public void setDemandCostModel(RegistrationModel demandCostModel) {
        this.demandCostModel = demandCostModel;
    }
    
    /**
     * 获取供应能力模型
     * 
     * @return 供应能力模型
     */
    public RegistrationModel getSupplyCapacityModel() {
        return supplyCapacityModel;
    }
    
    /**
     * 设置供应能力模型
     * 
     * @param supplyCapacityModel 供应能力模型
     */
    public void setSupplyCapacityModel(RegistrationModel supplyCapacityModel) {
        this.supplyCapacityModel = supplyCapacityModel;
    }
    
    /**
     * 获取评估参数
     * 
     * @return 评估参数
     */
    public EvaluationParam getEvaluationParams() {
        // Returns the stored EvaluationParam itself, so edits through it, including to its
        // temporary adjustments, change this scheme's parameters.
        return evaluationParams;
    }
    
    /**
     * 设置评估参数
     * 
     * @param evaluationParams 评估参数
     */
    public void setEvaluationParams(EvaluationParam evaluationParams) {
        this.evaluationParams = evaluationParams;
    }
    
    /**
     * 获取字段映射
     * @return 字段映射
     */
    public EntityFieldMapping getDemandSupplyMapping() {
        // Same type as the mapping in DataSourceConfig, but stored separately here.
        return demandSupplyMapping;
    }
    
    /**
     * 设置字段映射
     * @param demandSupplyMapping 字段映射
     */
    public void setDemandSupplyMapping(EntityFieldMapping demandSupplyMapping) {
        this.demandSupplyMapping = demandSupplyMapping;
    }
}
