/*
 * Record of one demand change, keyed by bill number and material ID. Unlike the other adjustment
 * records it is mutable: TempAdjustmentData keeps one record per key and sets the quantity, start
 * and end date on it as adjustments arrive; values never set stay null.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 需求调整记录
 *
 */
public class DemandAdjustment implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private final String billNo;
    private final String materialId;
    private BigDecimal qty;
    private Date startDate;
    private Date endDate;
    
    /**
     * 构造函数
     */
    public DemandAdjustment(String billNo, String materialId) {
        this.billNo = billNo;
        this.materialId = materialId;
    }
    
    public String getBillNo() {
        return billNo;
    }
    
    public String getMaterialId() {
        return materialId;
    }
    
    public BigDecimal getQty() {
        return qty;
    }
    
    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }
    
    public Date getStartDate() {
        return startDate;
    }
    
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
    
    public Date getEndDate() {
        return endDate;
    }
    
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
