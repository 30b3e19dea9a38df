/*
 * Describes one simulated adjustment: the phase it belongs to, plus either a key-matched field
 * overwrite or a named custom transformer with its parameters. It is a plain mutable bean. Which
 * fields are used depends on the action type; the factory leaves the other group unset, except
 * keyDelimiter, which keeps its "#" default.
 */
package kd.mmc.rccp.common.eval.simulate;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import kd.mmc.rccp.common.enums.SimulateActionType;
import kd.mmc.rccp.common.enums.SimulatePhase;

/**
 * 模拟调整单项：描述在指定计算阶段对数据行应用的调整操作。
 * <p>
 * 当 actionType 为 OVERRIDE 时，使用 matchKeyFields/matchKeyValue/overrides 进行匹配和属性覆盖；
 * 当 actionType 为 CUSTOM 时，使用 customTransformerClass/customParams 委托给自定义转换器处理。
 *
 */
public class SimulateActionItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 应用阶段 */
    private SimulatePhase phase;

    /** 执行操作类型 */
    private SimulateActionType actionType;

    /** 匹配键字段名列表（对应数据行的字段名） */
    private List<String> matchKeyFields;

    /** 匹配键字段分隔符，默认 "#" */
    private String keyDelimiter = "#";

    /** 拼接好的匹配键 */
    private String matchKeyValue;

    /** 需要覆盖的字段值映射（OVERRIDE 模式） */
    private Map<String, Object> overrides;

    /** 自定义转换器全限定类名（CUSTOM 模式） */
    private String customTransformerClass;

    /** 自定义转换器业务参数（CUSTOM 模式） */
    private Map<String, Object> customParams;

    public SimulatePhase getPhase() {
        return phase;
    }

    public void setPhase(SimulatePhase phase) {
        this.phase = phase;
    }

    public SimulateActionType getActionType() {
        return actionType;
    }

    public void setActionType(SimulateActionType actionType) {
        this.actionType = actionType;
    }

    public List<String> getMatchKeyFields() {
        return matchKeyFields;
    }

    public void setMatchKeyFields(List<String> matchKeyFields) {
        this.matchKeyFields = matchKeyFields;
    }

    public String getKeyDelimiter() {
        return keyDelimiter;
    }

    /**
     * Must equal the delimiter used to join matchKeyValue. The matcher reads it only from the
     * first item of a phase, so every item given to one matcher should use the same delimiter.
     */
    public void setKeyDelimiter(String keyDelimiter) {
        this.keyDelimiter = keyDelimiter;
    }

    public String getMatchKeyValue() {
        return matchKeyValue;
    }

    /**
     * Values must follow the matchKeyFields order, with dates written as yyyy-MM-dd, because the
     * matcher formats Date values that way before comparing keys.
     */
    public void setMatchKeyValue(String matchKeyValue) {
        this.matchKeyValue = matchKeyValue;
    }

    public Map<String, Object> getOverrides() {
        return overrides;
    }

    /**
     * The map is stored by reference; the matcher indexes this same map and returns it as the
     * match result.
     */
    public void setOverrides(Map<String, Object> overrides) {
        this.overrides = overrides;
    }

    public String getCustomTransformerClass() {
        return customTransformerClass;
    }

    public void setCustomTransformerClass(String customTransformerClass) {
        this.customTransformerClass = customTransformerClass;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public void setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
    }
}
