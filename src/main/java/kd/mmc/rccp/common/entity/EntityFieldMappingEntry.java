/*
 * One field pair of an entity field mapping: the source field, the destination field and whether
 * the pair is a sort field.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;

/**
 * 实体字段映射明细
 */
public class EntityFieldMappingEntry implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 源字段
     */
    private String sourceKey;

    /**
     * 目标字段
     */
    private String destKey;

    /**
     * 是否排序字段
     */
    private boolean sortKey;

    public String getSourceKey() {
        return sourceKey;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public String getDestKey() {
        return destKey;
    }

    public void setDestKey(String destKey) {
        this.destKey = destKey;
    }

    public boolean isSortKey() {
        return sortKey;
    }

    public void setSortKey(boolean sortKey) {
        this.sortKey = sortKey;
    }
}
