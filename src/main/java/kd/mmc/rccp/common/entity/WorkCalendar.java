/*
 * Work calendar of an organization as the calendar service returns it: effective start and end
 * dates as text and the work date entries. EvaluateContextInitHelper fills it from the first
 * calendar in the service's data array.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 工作日历
 */
public class WorkCalendar implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 生效日期
     */
    private String startDate;

    /**
     * 失效日期
     */
    private String endDate;

    /**
     * 工作日明细
     */
    private Map<String, Object> workdateentry;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public Map<String, Object> getWorkdateentry() {
        return workdateentry;
    }

    public void setWorkdateentry(Map<String, Object> workdateentry) {
        this.workdateentry = workdateentry;
    }
}
