/*
 * Names the working columns that the evaluation calculation adds to its rows, plus four prefixes
 * that mark where a column's data came from: req_, cos_, cap_ and sup_. The rccp_ keys carry each
 * row's state through allocation: split number, demand and evaluation dates, cycle, priority and
 * calculation order. They also hold the quantities, loads and remaining capacity before and after
 * each allocation, the capacity gap and its flag, whether an alternate resource was used, and the
 * exception text and flag. The rescap_ keys name the date, capacity and entry of supplementary
 * capacity rows.
 */
package kd.mmc.rccp.common.consts;

/**
 * Load columns use different units, as their own comments say: ORDER_WAIT_LOAD is in seconds,
 * ORDER_ACCUMULATE_LOAD in days and CAPACITY_GAP in hours. Code that compares or adds them must
 * convert first. For example, a wait load of 7200 seconds is 2 hours of gap. PREFIX_REQ and
 * PREFIX_COS share a comment but have different values, so they remain separate keys.
 */
public class EvalCalAddFieldConst {

    /** 需求数据来源  @return String*/
    public static final String PREFIX_REQ = "req_";

    /** 需求数据来源  @return String*/
    public static final String PREFIX_COS = "cos_";

    /** 能力数据来源  @return String*/
    public static final String PREFIX_CAP = "cap_";

    /** 供应能力数据来源  @return String*/
    public static final String PREFIX_SUP = "sup_";



    /** 是否继续计算  @return String*/
    public static final String CONTINUE_CAL = "rccp_is_continue_cal";
    /** 异常信息  @return String*/
    public static final String EXCEPTION = "rccp_exception";
    /** 是否有异常  @return String*/
    public static final String EXCEPTION_TAG = "rccp_exception_tag";
    /** 拆分编号  @return String*/
    public static final String SPLIT_NO = "rccp_splitno";
    /** 需求日期  @return String*/
    public static final String DEMAND_DATE = "rccp_demand_date";
    /** 评估日期  @return String*/
    public static final String EVAL_DATE = "rccp_eval_date";
    /** 所属评估周期  @return String*/
    public static final String BELONG_EVAL_CYCLE = "rccp_belong_eval_cycle";
    /** 评估周期需求数量  @return String*/
    public static final String ORDER_QTY = "rccp_orderqty";
    /** 需求优先级  @return String*/
    public static final String DEMAND_PRIORITY = "rccp_demand_priority";
    /** 计算顺序  @return String*/
    public static final String CAL_SEQ = "rccp_cal_seq";
    /** 需求数据分录ID  @return String*/
    public static final String ENTRY_ID = "rccp_entry_id";
    /** 资源总能力  @return String*/
    public static final String RESOURCE_TOTAL_CAPACITY = "rccp_resource_total_capacity";
    /** 替代组头ID  @return String*/
    public static final String PRODUCT_REPLACE_GROUPS = "rccp_product_replace_groups";
    /** 资源本次分配数量  @return String*/
    public static final String RESOURCE_ACT_ALLOCATE_QTY = "rccp_resource_act_allocate_qty";
    /** 资源本次分配负载  @return String*/
    public static final String RESOURCE_ACT_ALLOCATE_LOAD = "rccp_resource_act_allocate_load";
    /** 资源本次分配负载能力  @return String*/
    public static final String RESOURCE_ACT_ALLOCATE_CAPACITY = "rccp_resource_act_allocate_capacity";
    /** 资源分配前剩余能力  @return String*/
    public static final String RESOURCE_BEFORE_ALLOCATE_REMAIN_CAP = "rccp_before_allocate_resource_remain_cap";
    /** 资源分配后剩余能力  @return String*/
    public static final String RESOURCE_REMAIN_CAP = "rccp_resource_remain_cap";
    /** 订单剩余数量  @return String*/
    public static final String ORDER_REMAIN_QTY = "rccp_order_remain_qty";
    /** 分配后，订单剩余被分配数量  @return String*/
    public static final String ORDER_WAIT_ALLOCATE_QTY = "rccp_order_wait_allocate_qty";
    /** 订单被分配负载（单位秒）  @return String*/
    public static final String ORDER_WAIT_LOAD = "rccp_order_wait_load";
    /** 累计分配数量  @return String*/
    public static final String ORDER_ACCUMULATE_QTY = "rccp_order_accumulate_qty";
    /** 累计分配负载（单位天）  @return String*/
    public static final String ORDER_ACCUMULATE_LOAD = "rccp_order_accumulate_load";
    /** 订单未配负载（单位小时）  @return String*/
    public static final String CAPACITY_GAP = "rccp_capacity_gap";
    /** 是否存在未配负载  @return String*/
    public static final String IS_CAPACITY_GAP = "rccp_iscapacity_gap";
    /** 是否替代  @return String*/
    public static final String IS_REPLACE_RES = "rccp_isreplaceres";
    /** 补充可用产能日期  @return String*/
    public static final String RESCAP_EVAL_DATE = "rescap_eval_date";
    /** 补充可用产能可用产能  @return String*/
    public static final String RESCAP_CAPACITY = "rescap_capacity";
    /** 补充可用产能分录  @return String*/
    public static final String RESCAP_ENTRY_ID = "rescap_entry_id";

}
