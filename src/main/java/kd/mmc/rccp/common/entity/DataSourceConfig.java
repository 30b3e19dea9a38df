/*
 * Mutable holder that pairs a data source ID with the field mapping used for it. Both start null
 * and are set only through setters, with no checks or defaults.
 */
package kd.mmc.rccp.common.entity;

/**
 * 数据源配置类
 * 用于封装数据源相关信息，包括数据源ID和字段映射
 *
 */
public class DataSourceConfig {
    
    /**
     * 数据源ID
     */
    private Long dataSourceId;
    
    /**
     * 字段映射
     */
    private EntityFieldMapping fieldMapping;
    
    /**
     * 获取数据源ID
     * 
     * @return 数据源ID
     */
    public Long getDataSourceId() {
        return dataSourceId;
    }
    
    /**
     * 设置数据源ID
     * 
     * @param dataSourceId 数据源ID
     */
    public void setDataSourceId(Long dataSourceId) {
        this.dataSourceId = dataSourceId;
    }
    
    /**
     * 获取字段映射
     * 
     * @return 字段映射
     */
    public EntityFieldMapping getFieldMapping() {
        return fieldMapping;
    }
    
    /**
     * 设置字段映射
     * 
     * @param fieldMapping 字段映射
     */
    public void setFieldMapping(EntityFieldMapping fieldMapping) {
        this.fieldMapping = fieldMapping;
    }
}
