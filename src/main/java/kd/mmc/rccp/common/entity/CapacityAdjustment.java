/*
 * Immutable record of one capacity change: a resource, given by type and ID, gets a new capacity
 * in seconds on one evaluation date. TempAdjustmentData.adjustCapacity creates one record per call
 * and appends it.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 产能调整记录
 *
 */
public class CapacityAdjustment implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private final String resourceType;
    private final String resourceId;
    /**
     * Kept as a String rather than a Date, so matching against evaluation dates depends on its
     * text form.
     */
    private final String evalDate;
    private final BigDecimal capacitySec;
    
    /**
     * 构造函数
     */
    public CapacityAdjustment(String resourceType, String resourceId, String evalDate,
            BigDecimal capacitySec) {
        this.resourceType = resourceType;
        this.resourceId = resourceId;
        this.evalDate = evalDate;
        this.capacitySec = capacitySec;
    }
    
    public String getResourceType() {
        return resourceType;
    }
    
    public String getResourceId() {
        return resourceId;
    }
    
    public String getEvalDate() {
        return evalDate;
    }
    
    public BigDecimal getCapacitySec() {
        return capacitySec;
    }
}
