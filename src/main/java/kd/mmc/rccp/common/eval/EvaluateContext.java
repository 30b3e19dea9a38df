/*
 * Holds the state of one evaluation run: its calculation number, evaluation scheme, work calendar,
 * job session, exception configuration, extra demand dataset field keys and simulation context.
 * EvaluateContextInitHelper fills it through the setters and then validates it; nothing here
 * checks values itself. isSimulateMode is the only derived answer, combining presence and content
 * of the simulation context.
 */
package kd.mmc.rccp.common.eval;

import java.util.List;

import kd.bos.algox.JobSession;
import kd.mmc.rccp.common.entity.EvaluationScheme;
import kd.mmc.rccp.common.entity.ExceptionConfig;
import kd.mmc.rccp.common.entity.WorkCalendar;
import kd.mmc.rccp.common.eval.simulate.SimulateActionContext;

/**
 * 计算上下文
 */
public class EvaluateContext {

    /**
     * 本次分析运算号
     */
    private String calculateNumber;

    /**
     * 评估方案
     */
    private EvaluationScheme scheme;

    /**
     * 日历信息
     */
    private WorkCalendar workCalendar;

    /**
     * JobSession
     */
    private JobSession jobSession;

    /**
     * 异常配置
     */
    private ExceptionConfig exceptionConfig;

    /**
     * 需求数据集附加字段标识
     */
    private List<String> demandDataSetAddFiledKeys;

    /**
     * 模拟行为上下文
     */
    private SimulateActionContext simulateActionContext;

    /**
     * Set by EvaluateContextInitHelper to RCCP_ followed by a generated string id.
     */
    public String getCalculateNumber() {
        return calculateNumber;
    }

    public void setCalculateNumber(String calculateNumber) {
        this.calculateNumber = calculateNumber;
    }

    public EvaluationScheme getScheme() {
        return scheme;
    }

    public void setScheme(EvaluationScheme scheme) {
        this.scheme = scheme;
    }

    /**
     * Null when the evaluation param's org id is 0 or the calendar service returns nothing;
     * validation then rejects the context.
     */
    public WorkCalendar getWorkCalendar() {
        return workCalendar;
    }

    public void setWorkCalendar(WorkCalendar workCalendar) {
        this.workCalendar = workCalendar;
    }

    /**
     * EvaluateContextInitHelper never sets the job session or the demand field keys, so both stay
     * null until a caller sets them.
     */
    public JobSession getJobSession() {
        return jobSession;
    }

    public void setJobSession(JobSession jobSession) {
        this.jobSession = jobSession;
    }

    public List<String> getDemandDataSetAddFiledKeys() {
        return demandDataSetAddFiledKeys;
    }

    public void setDemandDataSetAddFiledKeys(List<String> demandDataSetAddFiledKeys) {
        this.demandDataSetAddFiledKeys = demandDataSetAddFiledKeys;
    }

    public ExceptionConfig getExceptionConfig() {
        return exceptionConfig;
    }

    public void setExceptionConfig(ExceptionConfig exceptionConfig) {
        this.exceptionConfig = exceptionConfig;
    }

    public SimulateActionContext getSimulateActionContext() {
        return simulateActionContext;
    }

    public void setSimulateActionContext(SimulateActionContext simulateActionContext) {
        this.simulateActionContext = simulateActionContext;
    }

    /**
     * 是否为模拟模式（模拟行为上下文非空）
     */
    public boolean isSimulateMode() {
        // A simulation context that is present but empty still counts as non-simulate mode.
        return simulateActionContext != null && !simulateActionContext.isEmpty();
    }
}
