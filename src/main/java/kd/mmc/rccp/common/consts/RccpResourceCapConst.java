/*
 * Field keys of the resource capacity entity. The header holds supply organisation, resource
 * identity and quantity. The entry rows hold daily actual work hours, time unit and an effective
 * date range.
 */
package kd.mmc.rccp.common.consts;

public class RccpResourceCapConst {
    public static final String ENTITY_NAME ="rccp_resourcecap";
    public static final String SUPPLY_ORG ="supplyorg";
    public static final String RESOURCE_ID ="resourceid";
    public static final String RESOURCE_TYPE ="resourcetype";
    public static final String RESOURCE_NUMBER ="resourcenumber";
    public static final String RESOURCE_NAME ="resourcename";
    public static final String RESOURCE_QTY ="resourceqty";
    public static final String ENTRY_ENTITY ="entryentity";
    public static final String DAY_ACTUAL_WORK_HOURS ="dayactualworkhours";
    public static final String TIME_UNIT ="timeunit";
    /**
     * The start and end keys form a pair. ResCapacityDefConst uses the same two values.
     */
    public static final String EFFECTIVEDATE_START ="effectivedate_start";
    public static final String EFFECTIVEDATE_END ="effectivedate_end";


}
