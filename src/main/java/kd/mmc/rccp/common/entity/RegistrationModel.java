/*
 * One registered resource model of an evaluation scheme: the business entity it reads, its data
 * source configs, the related model one level down and the field mapping that links to it.
 * EvaluationSchemeInitHelper builds it; fields it leaves unset stay null.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 注册模型
 */
public class RegistrationModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 业务实体
     */
    private String targetEntity;

    /**
     * 关联模型
     */
    private RegistrationModel relativeModel;

    /**
     * 关联字段映射
     */
    private EntityFieldMapping fieldMapping;

    /**
     * 数据源配置
     */
    private List<DataSourceConfig> dataSourceConfigs;

    public String getTargetEntity() {
        return targetEntity;
    }

    public void setTargetEntity(String targetEntity) {
        this.targetEntity = targetEntity;
    }

    public RegistrationModel getRelativeModel() {
        return relativeModel;
    }

    public void setRelativeModel(RegistrationModel relativeModel) {
        this.relativeModel = relativeModel;
    }

    public EntityFieldMapping getFieldMapping() {
        return fieldMapping;
    }

    public void setFieldMapping(EntityFieldMapping fieldMapping) {
        this.fieldMapping = fieldMapping;
    }

    public List<DataSourceConfig> getDataSourceConfigs() {
        return dataSourceConfigs;
    }

    public void setDataSourceConfigs(List<DataSourceConfig> dataSourceConfigs) {
        this.dataSourceConfigs = dataSourceConfigs;
    }
}
