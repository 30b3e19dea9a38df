/*
 * Keys of the evaluation plan entity: creating organisation, code, name, and the fields that pick
 * the models and the capacity match.
 */
package kd.mmc.rccp.common.consts;

public class EvaPlanConst {

    public static final String ENTITY_KEY = "rccp_evaplan";
    public static final String ID = "id";
    public static final String CREATEORG = "createorg";
    public static final String NUMBER = "number";
    public static final String NAME = "name";
    /**
     * The stored key is the short req, and SUPPLY_CAPACITY_MODEL below likewise uses sup.
     */
    public static final String REMAND_COST_MODEL = "req";
    public static final String SUPPLY_CAPACITY_MODEL = "sup";
    public static final String RESOURCE_CAPACITY_MATCH = "resourcecapacitymatch";
    public static final String PLAN = "plan";

}
