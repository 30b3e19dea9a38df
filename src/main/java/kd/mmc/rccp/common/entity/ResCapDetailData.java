/*
 * Mutable record of one resource's capacity on one evaluation date within an organization,
 * identified by resource type, number and ID. It has plain getters and setters. The no-argument
 * constructor leaves orgId and resourceId at 0 and the other fields null, while the six-argument
 * one sets every field.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 资源能力明细数据实体类
 * 用于封装单个资源在单个评估日期的产能数据
 *
 */
public class ResCapDetailData implements Serializable {

    private static final long serialVersionUID = 1L;

    private long orgId;

    private String resourceType;

    private String resourceNumber;

    /**
     * Primitive long, so an unset ID reads as 0 and cannot be null, unlike ReplaceGroupData's Long
     * resource ID.
     */
    private long resourceId;

    private Date evalDate;

    /**
     * 每天产能
     */
    private BigDecimal capacity;

    public ResCapDetailData() {

    }

    public ResCapDetailData(long orgId, String resourceType, String resourceNumber, long resourceId, Date evalDate, BigDecimal capacity) {
        this.orgId = orgId;
        this.resourceType = resourceType;
        this.resourceNumber = resourceNumber;
        this.resourceId = resourceId;
        this.evalDate = evalDate;
        this.capacity = capacity;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceNumber() {
        return resourceNumber;
    }

    public void setResourceNumber(String resourceNumber) {
        this.resourceNumber = resourceNumber;
    }

    public long getResourceId() {
        return resourceId;
    }

    public void setResourceId(long resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * Returns the stored Date itself, so mutating it alters this record.
     */
    public Date getEvalDate() {
        return evalDate;
    }

    public void setEvalDate(Date evalDate) {
        this.evalDate = evalDate;
    }

    public BigDecimal getCapacity() {
        return capacity;
    }

    /**
     * Stored as given; null or negative values are not rejected.
     */
    public void setCapacity(BigDecimal capacity) {
        this.capacity = capacity;
    }
}
