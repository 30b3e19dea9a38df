/*
 * Mutable record of one resource within an alternative group on one evaluation date. It holds the
 * resource's type, name, number and ID, its group, priority and strategy, and the day's actual
 * supply in seconds. It also holds the result of running its capacity consumption group: capacity
 * type, cost time, batch size, daily maximum output, actual work hours and any exception text. A
 * continueCal flag, true by default, records whether later calculation goes on. The three
 * constructors fill different subsets of fields; any field not passed stays null, except
 * continueCal, which stays true.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class ReplaceGroupData implements Serializable {
    private String resourceType;
    private String resourceName;
    private String resourceNumber;

    /**
     * Group, priority and strategy are stored as given; nothing here validates the strategy
     * string.
     */
    private String alternativeGroup;
    /**
     * Boxed Integer, so a resource with no priority set reads as null rather than 0, and unboxing
     * it then throws NullPointerException.
     */
    private Integer alternativePriority;
    private String alternativeStrategy;

    /**
     * Stored independently of dayActualWorkHours; nothing in this class converts or checks one
     * against the other.
     */
    private BigDecimal dayActualSupplySeconds;
    private Date evalDate;

    //产能消耗组执行结果
    private String capacityType;
    private BigDecimal costTime;//秒
    private BigDecimal batchQty;//批量
    private BigDecimal actDayQty ;//天的最大产量
    private BigDecimal dayActualWorkHours;
    /**
     * A String, not a Throwable; it stays null unless a constructor or setter fills it.
     */
    private String exception;

    /**
     * Boxed Long, unlike the primitive resource ID in ResCapDetailData, so it can be null.
     */
    private Long resourceId;
    //是否继续后续计算
    private boolean continueCal = true;

    /**
     * Leaves every field null except continueCal, which keeps its initializer value true.
     */
    public ReplaceGroupData() {

    }

    /**
     * Sets all sixteen fields, including continueCal, which here takes the caller's value instead
     * of the default true.
     */
    public ReplaceGroupData(String resourceType, String resourceName, String resourceNumber,
                            String alternativeGroup, Integer alternativePriority, String alternativeStrategy,
                            BigDecimal dayActualSupplySeconds, Date evalDate, String capacityType,
                            BigDecimal costTime, BigDecimal batchQty, BigDecimal actDayQty, BigDecimal dayActualWorkHours,
                            String exception, Long resourceId, boolean continueCal) {
        this.resourceType = resourceType;
        this.resourceName = resourceName;
        this.resourceNumber = resourceNumber;
        this.alternativeGroup = alternativeGroup;
        this.alternativePriority = alternativePriority;
        this.alternativeStrategy = alternativeStrategy;
        this.dayActualSupplySeconds = dayActualSupplySeconds;
        this.evalDate = evalDate;
        this.capacityType = capacityType;
        this.costTime = costTime;
        this.batchQty = batchQty;
        this.actDayQty = actDayQty;
        this.dayActualWorkHours = dayActualWorkHours;
        this.exception = exception;
        this.resourceId = resourceId;
        this.continueCal = continueCal;
    }

    /**
     * Fills only the five consumption-group result fields. Resource identity, group, date, supply
     * and exception stay null, and continueCal stays true, so the resource and date must be set
     * through setters where needed.
     */
    public ReplaceGroupData(String capacityType, BigDecimal costTime, BigDecimal batchQty,BigDecimal actDayQty,BigDecimal dayActualWorkHours) {
        this.capacityType = capacityType;
        this.costTime = costTime;
        this.batchQty = batchQty;
        this.actDayQty = actDayQty;
        this.dayActualWorkHours = dayActualWorkHours;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getResourceNumber() {
        return resourceNumber;
    }

    public void setResourceNumber(String resourceNumber) {
        this.resourceNumber = resourceNumber;
    }

    public String getAlternativeGroup() {
        return alternativeGroup;
    }

    public void setAlternativeGroup(String alternativeGroup) {
        this.alternativeGroup = alternativeGroup;
    }

    public Integer getAlternativePriority() {
        return alternativePriority;
    }

    public void setAlternativePriority(Integer alternativePriority) {
        this.alternativePriority = alternativePriority;
    }

    public String getAlternativeStrategy() {
        return alternativeStrategy;
    }

    public void setAlternativeStrategy(String alternativeStrategy) {
        this.alternativeStrategy = alternativeStrategy;
    }

    public BigDecimal getDayActualSupplySeconds() {
        return dayActualSupplySeconds;
    }

    public void setDayActualSupplySeconds(BigDecimal dayActualSupplySeconds) {
        this.dayActualSupplySeconds = dayActualSupplySeconds;
    }

    public Date getEvalDate() {
        return evalDate;
    }

    public void setEvalDate(Date evalDate) {
        this.evalDate = evalDate;
    }

    public String getCapacityType() {
        return capacityType;
    }

    public void setCapacityType(String capacityType) {
        this.capacityType = capacityType;
    }

    public BigDecimal getCostTime() {
        return costTime;
    }

    public void setCostTime(BigDecimal costTime) {
        this.costTime = costTime;
    }

    public BigDecimal getBatchQty() {
        return batchQty;
    }

    public void setBatchQty(BigDecimal batchQty) {
        this.batchQty = batchQty;
    }

    public BigDecimal getActDayQty() {
        return actDayQty;
    }

    public void setActDayQty(BigDecimal actDayQty) {
        this.actDayQty = actDayQty;
    }

    public BigDecimal getDayActualWorkHours() {
        return dayActualWorkHours;
    }

    public void setDayActualWorkHours(BigDecimal dayActualWorkHours) {
        this.dayActualWorkHours = dayActualWorkHours;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public boolean isContinueCal() {
        return continueCal;
    }

    /**
     * Apart from the sixteen-argument constructor, this setter is the only way to turn the default
     * true off.
     */
    public void setContinueCal(boolean continueCal) {
        this.continueCal = continueCal;
    }
}
