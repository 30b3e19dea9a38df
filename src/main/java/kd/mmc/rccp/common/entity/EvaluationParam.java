/*
 * Mutable set of settings for one capacity evaluation run. It holds the organization and scheme
 * IDs and the look-ahead window, given both as start and end dates and as a cycle type plus cycle
 * count. It also holds the demand allocation and priority strategies, the production calendar and
 * three on/off switches. Per-entity query filters with their descriptions and any temporary
 * adjustments complete it. Setters store values as given, with no validation, and the end date is
 * a separate field that nothing here derives from the start date, cycle type or count. Primitive
 * fields default to 0 or false, object fields to null.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import kd.bos.orm.query.QFilter;

/**
 * 评估参数类
 * 用于封装评估相关参数
 *
 */
public class EvaluationParam implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * 组织ID
     */
    private long orgId;
    
    /**
     * 方案ID
     */
    private long schemeId;
    
    /**
     * 开始评估日期（展望周期的开始日，第一个评估日）
     */
    private Date startEvalDate;
    
    /**
     * 展望周期类型
     */
    private String cycleType;
    
    /**
     * 展望周期数量
     */
    private int cycle;
    
    /**
     * 结束评估日期（展望周期的结束日）
     */
    private Date endEvalDate;
    
    /**
     * 需求分配策略
     */
    private String demandAllocateStrategy;
    
    /**
     * 需求优先级策略
     */
    private Long demandPriorityStrategy;
    
    /**
     * 工作日历
     */
    private String productionCalendar;
    
    /**
     * 是否考虑替代资源
     */
    private boolean considerAlternativeResource;
    
    /**
     * 评估的时候是否需要结转历史负荷
     */
    private boolean adjustHistoryLoadToStartDate;
    
    /**
     * 是否考虑需求偏移天数
     */
    private boolean considerDemandOffsetDay;
    
    /**
     * 实体过滤器
     */
    private Map<String, QFilter> entityFilters;
    
    /**
     * 实体过滤器描述信息
     */
    private Map<String, String> entityFilterDesc;
    
    /**
     * 临时调整数据
     */
    private TempAdjustmentData tempAdjustmentData;
    
    /**
     * Reads 0 when never set, since the field is a primitive long; the scheme ID behaves the same
     * way.
     */
    public long getOrgId() {
        return orgId;
    }
    
    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }
    
    public long getSchemeId() {
        return schemeId;
    }
    
    public void setSchemeId(long schemeId) {
        this.schemeId = schemeId;
    }
    
    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this parameter
     * too.
     */
    public Date getStartEvalDate() {
        return startEvalDate;
    }
    
    /**
     * Stores the caller's Date reference as is, so later changes to that object show up here.
     */
    public void setStartEvalDate(Date startEvalDate) {
        this.startEvalDate = startEvalDate;
    }
    
    /**
     * Set independently of the start date and cycle settings; no code here computes it from them.
     */
    public Date getEndEvalDate() {
        return endEvalDate;
    }
    
    public void setEndEvalDate(Date endEvalDate) {
        this.endEvalDate = endEvalDate;
    }
    
    public String getDemandAllocateStrategy() {
        return demandAllocateStrategy;
    }
    
    public void setDemandAllocateStrategy(String demandAllocateStrategy) {
        this.demandAllocateStrategy = demandAllocateStrategy;
    }
    
    /**
     * Boxed Long, so it stays null until set, while the allocation strategy is held as a String.
     */
    public Long getDemandPriorityStrategy() {
        return demandPriorityStrategy;
    }
    
    public void setDemandPriorityStrategy(Long demandPriorityStrategy) {
        this.demandPriorityStrategy = demandPriorityStrategy;
    }
    
    
    /**
     * 获取生产日历
     * @return 生产日历
     */
    public String getProductionCalendar() {
        return productionCalendar;
    }
    
    /**
     * 设置生产日历
     * @param productionCalendar 生产日历
     */
    public void setProductionCalendar(String productionCalendar) {
        this.productionCalendar = productionCalendar;
    }
    
    /**
     * 获取评估时是否考虑替代资源
     * @return 是否考虑替代资源
     */
    public boolean getConsiderAlternativeResource() {
        // Uses a get prefix rather than is for a boolean. Like the other two switches, it defaults
        // to false.
        return considerAlternativeResource;
    }
    
    /**
     * 设置评估时是否考虑替代资源
     * @param considerAlternativeResource 是否考虑替代资源
     */
    public void setConsiderAlternativeResource(boolean considerAlternativeResource) {
        this.considerAlternativeResource = considerAlternativeResource;
    }
    
    /**
     * 获取评估时是否需要结转历史负荷到开始评估日期
     * @return 是否需要结转历史负荷到开始评估日期
     */
    public boolean getAdjustHistoryLoadToStartDate() {
        return adjustHistoryLoadToStartDate;
    }
    
    /**
     * 设置评估时是否需要结转历史负荷到开始评估日期
     * @param adjustHistoryLoadToStartDate 是否需要结转历史负荷到开始评估日期
     */
    public void setAdjustHistoryLoadToStartDate(boolean adjustHistoryLoadToStartDate) {
        this.adjustHistoryLoadToStartDate = adjustHistoryLoadToStartDate;
    }
    
    /**
     * 获取评估时是否考虑需求偏移天数
     * @return 是否考虑需求偏移天数
     */
    public boolean getConsiderDemandOffsetDay() {
        return considerDemandOffsetDay;
    }
    
    /**
     * 设置评估时是否考虑需求偏移天数
     * @param considerDemandOffsetDay 是否考虑需求偏移天数
     */
    public void setConsiderDemandOffsetDay(boolean considerDemandOffsetDay) {
        this.considerDemandOffsetDay = considerDemandOffsetDay;
    }
    
    /**
     * 获取展望周期类型
     * @return 展望周期类型编码
     */
    public String getCycleType() {
        return cycleType;
    }
    
    /**
     * 设置展望周期类型
     * @param cycleType 展望周期类型编码
     */
    public void setCycleType(String cycleType) {
        this.cycleType = cycleType;
    }
    
    /**
     * 获取展望周期数量
     * @return 展望周期数量
     */
    public int getCycle() {
        // Primitive int, so a cycle count that was never set reads as 0.
        return cycle;
    }
    
    /**
     * 设置展望周期数量
     * @param cycle 展望周期数量
     */
    public void setCycle(int cycle) {
        this.cycle = cycle;
    }
    
    /**
     * 获取实体过滤器
     * @return 实体过滤器
     */
    public Map<String, QFilter> getEntityFilters() {
        // Returns the map held by this object, not a copy, so changes made through it alter these
        // parameters.
        return entityFilters;
    }
    
    /**
     * 设置实体过滤器
     * @param entityFilters 实体过滤器
     */
    public void setEntityFilters(Map<String, QFilter> entityFilters) {
        // Keeps the given map by reference, and a null argument is stored as null.
        this.entityFilters = entityFilters;
    }
    
    /**
     * 获取实体过滤器描述信息
     * @return 过滤器描述Map
     */
    public Map<String, String> getEntityFilterDesc() {
        // A separate map from the filters; nothing here keeps its keys in step with the filter
        // map's keys.
        return entityFilterDesc;
    }
    
    /**
     * 设置实体过滤器描述信息
     * @param entityFilterDesc 过滤器描述Map
     */
    public void setEntityFilterDesc(Map<String, String> entityFilterDesc) {
        this.entityFilterDesc = entityFilterDesc;
    }
    
    /**
     * 获取临时调整数据
     * 
     * @return 临时调整数据
     */
    public TempAdjustmentData getTempAdjustmentData() {
        // Null until set, so a caller reading adjustments must handle null as well as an empty
        // TempAdjustmentData.
        return tempAdjustmentData;
    }
    
    /**
     * 设置临时调整数据
     * 
     * @param tempAdjustmentData 临时调整数据
     */
    public void setTempAdjustmentData(TempAdjustmentData tempAdjustmentData) {
        this.tempAdjustmentData = tempAdjustmentData;
    }
}
