/*
 * Immutable record giving a new allocated quantity for one split batch of a demand line, keyed by
 * bill number, material ID and split batch number. TempAdjustmentData.adjustDemandAllocatedQty
 * appends one record per call. Unlike demand adjustments, these records are not merged by key.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 需求分配数量调整记录
 *
 */
public class DemandAllocatedQtyAdjustment implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private final String billNo;
    private final String materialId;
    private final String splitBatchNo;
    private final BigDecimal allocatedQty;
    
    /**
     * 构造函数
     */
    public DemandAllocatedQtyAdjustment(String billNo, String materialId, 
            String splitBatchNo, BigDecimal allocatedQty) {
        this.billNo = billNo;
        this.materialId = materialId;
        this.splitBatchNo = splitBatchNo;
        this.allocatedQty = allocatedQty;
    }
    
    public String getBillNo() {
        return billNo;
    }
    
    public String getMaterialId() {
        return materialId;
    }
    
    public String getSplitBatchNo() {
        return splitBatchNo;
    }
    
    public BigDecimal getAllocatedQty() {
        return allocatedQty;
    }
}
