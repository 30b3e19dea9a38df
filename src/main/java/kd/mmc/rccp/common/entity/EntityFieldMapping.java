/*
 * One entity field mapping definition: its id, number and name, the source and target entities,
 * and the field pairs that map one onto the other. EvaluationSchemeInitHelper builds it from the
 * mrp_billfieldtransfer rows.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 实体字段映射定义
 */
public class EntityFieldMapping implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private String number;

    private String name;

    /**
     * 源实体
     */
    private String sourceEntity;

    /**
     * 目标实体
     */
    private String targetEntity;

    /**
     * 字段映射明细
     */
    private List<EntityFieldMappingEntry> entityFieldMappingEntries;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSourceEntity() {
        return sourceEntity;
    }

    public void setSourceEntity(String sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    public String getTargetEntity() {
        return targetEntity;
    }

    public void setTargetEntity(String targetEntity) {
        this.targetEntity = targetEntity;
    }

    public List<EntityFieldMappingEntry> getEntityFieldMappingEntries() {
        return entityFieldMappingEntries;
    }

    public void setEntityFieldMappingEntries(List<EntityFieldMappingEntry> entityFieldMappingEntries) {
        this.entityFieldMappingEntries = entityFieldMappingEntries;
    }
}
