/*
 * Shared evaluation keys: the timeout setting and its default, the calculation log entity with its
 * status field and status codes, the log-id parameter, and two dataset field names.
 */
package kd.mmc.rccp.common.consts;

public class EvalCommonConst {

    /**
     * The private constructor stops anyone creating an instance of this constants holder.
     */
    private EvalCommonConst() {
    }
    public static final String TIMEOUT_STR = "rccp.analyze.timeout.ms";

    /**
     * The default is held as text and must be parsed. The setting name ends in ms, so 1800000
     * means 30 minutes.
     */
    public static final String TIMEOUT = "1800000";

    /**
     * The status codes B, C, D and E below are the values of FIELD_CALCULATE_STATUS on this log.
     */
    public static final String RCCP_CALCULATE_LOG_ENTITY = "rccp_calculate_log";
    /** 计算状态：calculatestatus */
    public static final String FIELD_CALCULATE_STATUS = "calculatestatus";
    /** 计算状态：进行中 */
    public static final String STATUS_IN_PROGRESS = "B";
    /** 计算状态：已完成 */
    public static final String STATUS_COMPLETED = "C";
    /** 计算状态：已终止 */
    public static final String STATUS_ABORTED = "D";
    /** 计算状态：手动强制停止 */
    public static final String STATUS_MANUALLY_STOPPED = "E";
    /** 自定义参数：日志id @return String*/
    public static final String CUSTOM_PARAM_LOG_ID = "logId";

    /** 空字段 @return String*/
    public static final String EMPTY_DATASET_FIELD = "maid";
    /** 错误信息 @return string*/
    public static final String ERROR = "error";

}
