/*
 * Field keys of the order requirement entity. The header holds supply organisation, bill number,
 * demand type and cost bill type. The entryentity rows hold source line, product, base quantity
 * and unit, and planned begin and end times.
 */
package kd.mmc.rccp.common.consts;

public class RccpOrderReqConst {
    public static final String ENTITY_NAME ="rccp_orderreq";
    public static final String SUPPLY_ORG ="supplyorg";
    public static final String BILL_NO ="billno";
    public static final String DEMAND_TYPE = "demandtype";
    public static final String DEMAND_COST_BILL_TYPE = "demandcostbilltype";
    public static final String ENTRY_ENTITY ="entryentity";
    public static final String SRC_LINE_SEQ ="srclineseq";
    public static final String PRODUCT_TYPE ="producttype";
    public static final String PRODUCT_ID ="productid";
    public static final String PRODUCT_NUMBER ="productnumber";
    public static final String PRODUCT_NAME ="productname";
    /**
     * The quantity is in the base unit, so BASE_QTY is read with BASE_UNIT.
     */
    public static final String BASE_QTY ="baseqty";
    public static final String BASE_UNIT ="baseunit";
    public static final String PLAN_BEGIN_TIME ="planbegintime";
    public static final String PLAN_END_TIME ="planendtime";

}
