/*
 * Collects temporary changes for an evaluation in five lists, one per kind: demand quantity and
 * dates, resource capacity, consumption group deletion, consumption group priority, and demand
 * allocated quantity. Demand changes are merged: every adjust-demand call for the same bill number
 * and material ID updates one DemandAdjustment in place. Each other kind appends a new immutable
 * record per call, keeping duplicates and call order. The final lists are created empty once, and
 * getters hand out the live lists.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 临时调整数据类
 * <p>
 * 用于存储临时调整的数据，包括需求调整、产能调整、产能消耗组调整和需求分配数量调整。
 * 所有调整按类型分别存储在列表中。
 *
 */
public class TempAdjustmentData implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * 需求调整列表（按源单编码和物料ID唯一）
     */
    private final List<DemandAdjustment> demandAdjustments;
    
    /**
     * 产能调整列表
     */
    private final List<CapacityAdjustment> capacityAdjustments;
    
    /**
     * 删除产能消耗组列表
     */
    private final List<ConsumptionGroupDeleteAdjustment> consumptionGroupDeletes;
    
    /**
     * 调整产能消耗组优先级列表
     */
    private final List<ConsumptionGroupPriorityAdjustment> consumptionGroupPriorityChanges;
    
    /**
     * 需求分配数量调整列表
     */
    private final List<DemandAllocatedQtyAdjustment> demandAllocatedQtyAdjustments;
    
    /**
     * 默认构造函数
     */
    public TempAdjustmentData() {
        // Creating every list up front means getters and hasAdjustments never meet a null list.
        this.demandAdjustments = new ArrayList<>();
        this.capacityAdjustments = new ArrayList<>();
        this.consumptionGroupDeletes = new ArrayList<>();
        this.consumptionGroupPriorityChanges = new ArrayList<>();
        this.demandAllocatedQtyAdjustments = new ArrayList<>();
    }
    
    /**
     * 调整需求数量
     * 
     * @param billNo 源单编码
     * @param materialId 物料ID
     * @param qty 新的需求数量
     */
    public void adjustDemandQty(String billNo, String materialId, BigDecimal qty) {
        // Example: adjustDemandQty("B1", "M1", 10) adds a record, and a later
        // adjustDemandStartDate("B1", "M1", d) finds that record and sets its start date, so the
        // list still holds one entry carrying both changes.
        DemandAdjustment adj = getOrCreateDemandAdjustment(billNo, materialId);
        adj.setQty(qty);
    }
    
    /**
     * 调整需求开始时间
     * 
     * @param billNo 源单编码
     * @param materialId 物料ID
     * @param startDate 新的开始时间
     */
    public void adjustDemandStartDate(String billNo, String materialId, Date startDate) {
        DemandAdjustment adj = getOrCreateDemandAdjustment(billNo, materialId);
        adj.setStartDate(startDate);
    }
    
    /**
     * 调整需求结束时间
     * 
     * @param billNo 源单编码
     * @param materialId 物料ID
     * @param endDate 新的结束时间
     */
    public void adjustDemandEndDate(String billNo, String materialId, Date endDate) {
        DemandAdjustment adj = getOrCreateDemandAdjustment(billNo, materialId);
        adj.setEndDate(endDate);
    }
    
    /**
     * 批量调整需求（同时调整数量、开始时间、结束时间，为null的项不调整）
     * 
     * @param billNo 源单编码
     * @param materialId 物料ID
     * @param qty 新的需求数量
     * @param startDate 新的开始时间
     * @param endDate 新的结束时间
     */
    public void adjustDemand(String billNo, String materialId, BigDecimal qty, 
                            Date startDate, Date endDate) {
        DemandAdjustment adj = getOrCreateDemandAdjustment(billNo, materialId);
        // Null arguments are skipped rather than written, so adjustDemand(b, m, null, d, null)
        // changes only the start date and leaves an earlier quantity in place. The record is still
        // created even when all three are null.
        if (qty != null) {
            adj.setQty(qty);
        }
        if (startDate != null) {
            adj.setStartDate(startDate);
        }
        if (endDate != null) {
            adj.setEndDate(endDate);
        }
    }
    
    /**
     * 调整产能秒数
     * <p>
     * 将调整数据追加到产能调整列表中。
     * </p>
     * 
     * @param resourceType 资源类型
     * @param resourceId 资源ID
     * @param evalDate 评估日期
     * @param capacitySec 新的产能秒数
     */
    public void adjustCapacity(String resourceType, String resourceId, String evalDate, BigDecimal capacitySec) {
        // There is no lookup by key, so calling twice for the same resource and date leaves two
        // records in call order.
        capacityAdjustments.add(new CapacityAdjustment(resourceType, resourceId, evalDate, capacitySec));
    }
    
    /**
     * 删除产能消耗组
     * <p>
     * 记录需要删除的产能消耗组（指定产品、资源和组号）。
     * </p>
     * 
     * @param productType 产品类型
     * @param productId 产品ID
     * @param resourceType 资源类型
     * @param resourceId 资源ID
     * @param groupNo 产能消耗组号
     * @param priority 产能消耗组优先级
     */
    public void adjustConsumptionGroupDelete(String productType, String productId, 
            String resourceType, String resourceId, String groupNo, int priority) {
        // Appended without checking whether the same group is already queued for deletion or has a
        // pending priority change.
        consumptionGroupDeletes.add(new ConsumptionGroupDeleteAdjustment(
            productType, productId, resourceType, resourceId, groupNo, priority));
    }
    
    /**
     * 调整产能消耗组优先级
     * <p>
     * 记录指定产品、资源和组号的产能消耗组的新优先级。
     * </p>
     * 
     * @param productType 产品类型
     * @param productId 产品ID
     * @param resourceType 资源类型
     * @param resourceId 资源ID
     * @param groupNo 产能消耗组号
     * @param newPriority 新的优先级
     */
    public void adjustConsumptionGroupPriority(String productType, String productId,
            String resourceType, String resourceId, String groupNo, int newPriority) {
        // Appended, not merged, so two changes to one group leave both records, with the later one
        // last in the list.
        consumptionGroupPriorityChanges.add(new ConsumptionGroupPriorityAdjustment(
            productType, productId, resourceType, resourceId, groupNo, newPriority));
    }
    
    /**
     * 调整需求已分配数量
     * <p>
     * 将调整数据追加到需求分配数量调整列表中。
     * </p>
     * 
     * @param billNo 需求源单编号
     * @param materialId 物料ID
     * @param splitBatchNo 拆分批号
     * @param allocatedQty 新的分配数量
     */
    public void adjustDemandAllocatedQty(String billNo, String materialId, 
            String splitBatchNo, BigDecimal allocatedQty) {
        // Appended once per call, unlike demand adjustments, which are merged by bill number and
        // material ID.
        demandAllocatedQtyAdjustments.add(new DemandAllocatedQtyAdjustment(
            billNo, materialId, splitBatchNo, allocatedQty));
    }
    
    /**
     * 获取需求调整列表
     * 
     * @return 需求调整列表
     */
    public List<DemandAdjustment> getDemandAdjustments() {
        // Returns the internal list itself, not a copy, so adding or removing through it changes
        // this object and what hasAdjustments reports.
        return demandAdjustments;
    }
    
    /**
     * 获取产能调整列表
     * 
     * @return 产能调整列表
     */
    public List<CapacityAdjustment> getCapacityAdjustments() {
        return capacityAdjustments;
    }
    
    /**
     * 获取删除消耗组列表
     * 
     * @return 删除消耗组列表
     */
    public List<ConsumptionGroupDeleteAdjustment> getConsumptionGroupDeletes() {
        return consumptionGroupDeletes;
    }
    
    /**
     * 获取调整优先级列表
     * 
     * @return 调整优先级列表
     */
    public List<ConsumptionGroupPriorityAdjustment> getConsumptionGroupPriorityChanges() {
        return consumptionGroupPriorityChanges;
    }
    
    /**
     * 获取需求分配数量调整列表
     * 
     * @return 需求分配数量调整列表
     */
    public List<DemandAllocatedQtyAdjustment> getDemandAllocatedQtyAdjustments() {
        return demandAllocatedQtyAdjustments;
    }
    
    /**
     * 判断是否有调整
     * 
     * @return true=有调整，false=无调整
     */
    public boolean hasAdjustments() {
        // True if any of the five lists holds at least one entry, whatever that entry contains; a
        // demand record created with all-null values still counts.
        return !demandAdjustments.isEmpty() || !capacityAdjustments.isEmpty() 
                || !consumptionGroupDeletes.isEmpty() || !consumptionGroupPriorityChanges.isEmpty()
                || !demandAllocatedQtyAdjustments.isEmpty();
    }
    
    
    /**
     * 获取或创建需求调整记录
     * 
     * @param billNo 源单编码
     * @param materialId 物料ID
     * @return 需求调整记录
     */
    private DemandAdjustment getOrCreateDemandAdjustment(String billNo, String materialId) {
        // Linear scan that returns the first record whose stored bill number and material ID both
        // equal the arguments under equals. Its cost grows with the number of distinct demand
        // keys.
        for (DemandAdjustment adj : demandAdjustments) {
            if (adj.getBillNo().equals(billNo) && adj.getMaterialId().equals(materialId)) {
                return adj;
            }
        }
        // When nothing matches, the new record is added before it is returned, so the caller's
        // setter updates an entry already in the list.
        DemandAdjustment adj = new DemandAdjustment(billNo, materialId);
        demandAdjustments.add(adj);
        return adj;
    }
}
