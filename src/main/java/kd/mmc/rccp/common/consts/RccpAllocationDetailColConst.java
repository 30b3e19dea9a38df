/*
 * Lists the column names of an allocation header table and its detail table. The header columns
 * record one evaluation run: organisation, bill number, creation time, plan, start date, range
 * type, cycle, creator and temporary adjustment data. Each detail row pairs an order split with a
 * resource on an evaluation date. It holds the order line and product data, the resource capacity,
 * the quantities and loads waiting and allocated, the gaps and accumulated totals, priority and
 * calculation order, exceptions, and alternate-resource data.
 */
package kd.mmc.rccp.common.consts;

public class RccpAllocationDetailColConst {
    /**
     * Header table name. The constants from FID through FTEMP_ADJUSTMENT_DATA_TAG are its columns.
     */
    public static final String ALLOCATION_ENTITY_KEY ="t_rccp_allocation";

    public static final String FID ="fid";
    public static final String FORG_ID ="forgid";
    public static final String FBILL_NO ="fbillno";
    public static final String FCREATE_TIME ="fcreatetime";
    public static final String FEVA_PLAN ="fevaplan";
    public static final String FEVAL_START_DATE = "fevalstartdate";
    public static final String FRANGE_TYPE ="frangetype";
    public static final String FCYCLE = "fcycle";
    public static final String FCREATOR_ID ="fcreatorid";
    public static final String FTEMP_ADJUSTMENT_DATA ="ftempadjustmentdata";
    public static final String FTEMP_ADJUSTMENT_DATA_TAG ="ftempadjustmentdata_tag";

    /**
     * Detail table name. The constants from FENTRY_ID onward are its columns.
     */
    public static final String ALLOCATION_DETAIL_ENTITY_KEY ="t_rccp_allocation_detail";
    public static final String FENTRY_ID ="fentryid";
    public static final String FORDER_BILL_NO ="forderbillno";
    public static final String FORDER_BILL_LINE_SEQ ="forderbilllineseq";
    public static final String FORDER_TYPE = "fordertype";
    public static final String FPRODUCT_TYPE = "fproducttype";
    public static final String FPRODUCT_ID = "fproductid";
    public static final String FPRODUCT_NUMBER ="fproductnumber";
    public static final String FPRODUCT_NAME ="fproductname";
    public static final String FORIGIN_ORDER_QTY ="foriginorderqty";
    public static final String FPRODUCT_UNIT ="fproductunit";
    public static final String FPLAN_START_DATE ="fplanstartdate";
    public static final String FPLAN_END_DATE ="fplanenddate";
    public static final String FSPLIT_NO ="fsplitno";
    public static final String FORDER_QTY ="forderqty";
    public static final String FORIGIN_DEMAND_DATE ="forigindemanddate";

    public static final String FRESOURCE_TYPE ="fresourcetype";
    public static final String FRES_NUMBER ="fresnumber";
    public static final String FRES_NAME ="fresname";
    public static final String FEVAL_DATE ="fevaldate";
    public static final String FBELONG_CYCLE ="fbelongcycle";
    public static final String FRES_CAPACITY_TOTAL ="frescapacity_total";
    public static final String FRES_CAPACITY_USEABLE ="frescapacity_useable";
    /**
     * These column names follow the rccp_ working keys in EvalCalAddFieldConst; for example,
     * forderwaitallocateqty matches rccp_order_wait_allocate_qty. The load units given there apply
     * to the matching columns.
     */
    public static final String FORDER_WAIT_ALLOCATE_QTY ="forderwaitallocateqty";
    public static final String FORDER_WAIT_LOAD ="forderwaitload";
    public static final String FCURRENT_ALLOACATE_QTY ="fcurrentalloacateqty";
    public static final String FCURRENT_ALLOCATE_LOAD ="fcurrentallocateload";
    public static final String FCURRENT_ALLOCATE_CAPACITY ="fcurrentallocatecapacity";
    public static final String FCAPACITY_GAP ="fcapacitygap";
    public static final String FISCAPACITY_GAP ="fiscapacitygap";
    public static final String FACCUMULATE_QTY ="faccumulateqty";
    public static final String FACCUMULATE_LOAD = "faccumulateload";

    /**
     * The remaining order quantity and remaining capacity after allocation come first, followed by
     * the control, exception and alternate-resource columns.
     */
    public static final String FORDER_REMAIN_QTY ="forderremainqty";
    public static final String FREMAIN_CAPACITY = "fremaincapacity";
    public static final String FDEMAND_PRIORITY = "fdemandpriority";
    public static final String FCAL_ORDER = "fcalorder";
    public static final String FIS_CONTINUE_CAL = "fiscontinuecal";
    public static final String FEXCEPTION = "fexception";
    public static final String FEXCEPTION_TAG = "fexception_tag";
    public static final String FDEMAND_COST_TYPE = "fdemandcosttype";
    public static final String FISREPLACE_RES = "fisreplaceres";
    public static final String FREPALACE_NO = "frepalaceno";
    public static final String FREPLACE_PRIORITY = "freplacepriority";
    public static final String FRESOURCE_ID = "fresourceid";



}
