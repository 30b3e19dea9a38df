/*
 * Immutable record naming one capacity consumption group to delete, together with that group's
 * priority. The group is keyed by product type and ID, resource type and ID, and group number. All
 * fields are final and set only by the constructor.
 * TempAdjustmentData.adjustConsumptionGroupDelete builds one record per call and appends it
 * without checking for duplicates.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;

/**
 * 删除产能消耗组记录
 * <p>
 * 用于记录需要删除的产能消耗组（指定产品-资源组合和组号）。
 *
 */
public class ConsumptionGroupDeleteAdjustment implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private final String productType;
    private final String productId;
    private final String resourceType;
    private final String resourceId;
    private final String groupNo;
    /**
     * A primitive int, so a delete record always carries some priority value and it can never be
     * null.
     */
    private final int priority;
    
    /**
     * 构造函数
     */
    public ConsumptionGroupDeleteAdjustment(String productType, String productId,
            String resourceType, String resourceId, String groupNo, int priority) {
        this.productType = productType;
        this.productId = productId;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.groupNo = groupNo;
        this.priority = priority;
    }
    
    public String getProductType() {
        return productType;
    }
    
    public String getProductId() {
        return productId;
    }
    
    public String getResourceType() {
        return resourceType;
    }
    
    public String getResourceId() {
        return resourceId;
    }
    
    public String getGroupNo() {
        return groupNo;
    }
    
    public int getPriority() {
        return priority;
    }
}
