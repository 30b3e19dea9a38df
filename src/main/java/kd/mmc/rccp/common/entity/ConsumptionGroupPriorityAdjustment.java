/*
 * Immutable record that gives an existing capacity consumption group a new priority. The group is
 * identified by the same five keys the delete record uses: product type and ID, resource type and
 * ID, and group number. TempAdjustmentData.adjustConsumptionGroupPriority appends one record per
 * call, so two changes to the same group both stay in its list in call order.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;

/**
 * 调整产能消耗组优先级记录
 * <p>
 * 用于修改已存在的产能消耗组的优先级。需要指定组的唯一标识（产品、资源、组号）和新的优先级值。
 *
 */
public class ConsumptionGroupPriorityAdjustment implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private final String productType;
    private final String productId;
    private final String resourceType;
    private final String resourceId;
    private final String groupNo;
    /**
     * A primitive int, so every priority change carries a value and none can be null.
     */
    private final int newPriority;
    
    /**
     * 构造函数
     */
    public ConsumptionGroupPriorityAdjustment(String productType, String productId,
            String resourceType, String resourceId, String groupNo, int newPriority) {
        this.productType = productType;
        this.productId = productId;
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.groupNo = groupNo;
        this.newPriority = newPriority;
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
    
    public int getNewPriority() {
        return newPriority;
    }
}
