/*
 * Field keys of the resource usage entity, which links a product to the resources it uses. The
 * header names the supply organisation, product and source bill type. Each entry row gives a
 * resource with its capacity type, demand-count flag, batch and daily quantity, cost time and
 * unit, day offset and offset type, alternate number, group, priority and strategy, and an
 * effective date range.
 */
package kd.mmc.rccp.common.consts;

public class RccpSourceUseConst {
    public static final String ENTITY_NAME ="rccp_sourceuse";
    public static final String SUPPLY_ORG ="supplyorg";
    public static final String PRODUCT_TYPE ="producttype";
    public static final String PRODUCT_NUMBER ="productnumber";
    public static final String PRODUCT_NAME ="productname";
    public static final String PRODUCT_UNIT ="productunit";
    public static final String ORIGIN_BILL_TYPE ="originbilltype";
    public static final String ENTRY_ENTITY ="entryentity";
    public static final String RESOURCE_ID ="resourceid";
    public static final String RESOURCE_TYPE ="resourcetype";
    public static final String RESOURCE_NUMBER ="resourcenumber";
    public static final String RESOURCE_NAME ="resourcename";
    public static final String CAPACITY_TYPE ="capacitytype";
    public static final String IS_MUL_REMAND_COUNT ="ismulremandcount";
    public static final String BATCH_QTY ="batchqty";
    public static final String DAY_QTY ="dayqty";
    public static final String COST_TIME ="costtime";
    public static final String TIME_UNIT ="timeunit";
    public static final String OFFSET_DAY ="offsetday";
    public static final String OFFSET_TYPE ="offsettype";
    /**
     * The stored keys differ in letters from these constant names (repalaceno, replacegourpid,
     * replacestratege). Always refer to the constants and never retype a key.
     */
    public static final String REPLACENO ="repalaceno";
    public static final String REPLACE_GROUP_ID ="replacegourpid";
    public static final String REPLACE_PRIORITY ="replacepriority";
    public static final String REPLACE_STRATEGY ="replacestratege";
    public static final String IS_REPLACE ="isreplace";
    public static final String EFFECTDATE_START ="effectdate_start";
    public static final String EFFECTDATE_END ="effectdate_end";
}
