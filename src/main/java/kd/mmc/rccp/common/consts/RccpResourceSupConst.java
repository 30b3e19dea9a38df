/*
 * Field keys of the resource supply entity: supply organisation and type in the header, and the
 * resource's id, type, number and name in the entryentity rows.
 */
package kd.mmc.rccp.common.consts;

public class RccpResourceSupConst {
    public static final String ENTITY_NAME ="rccp_resourcesup";
    public static final String SUPPLY_ORG ="supplyorg";
    public static final String SUPPLY_TYPE ="supplytype";
    public static final String ENTRY_ENTITY ="entryentity";
    public static final String RESOURCE_ID ="resourceid";
    public static final String RESOURCE_TYPE ="resourcetype";
    public static final String RESOURCE_NUMBER ="resourcenumber";
    public static final String RESOURCE_NAME ="resourcename";

}
