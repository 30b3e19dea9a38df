/*
 * Holds the string keys of the bill field transfer entity. The header has a code, a name, and the
 * source and target bills. Its entryentity rows each pair a source field with a target field and a
 * sort flag.
 */
package kd.mmc.rccp.common.consts;

/**
 * Every member is a public static final String, so callers inline it at compile time; change a
 * value only together with its callers.
 */
public class BIllFieldTransferConst {
    /**id  @return String*/
    public static final String ID = "id";
    /**实体标识 @return String*/
    public static final String ENTITY_KEY = "mrp_billfieldtransfer";
    /**编码  @return String*/
    public static final String NUMBER = "number";
    /**名称  @return String*/
    public static final String NAME = "name";
    /**源单据  @return String*/
    public static final String SRCBILL = "srcbill";
    /**目标单据  @return String*/
    public static final String DESTBILL = "destbill";
    /**转换字段  @return String*/
    public static final String ENTRYENTITY = "entryentity";
    /**目标字段  @return String*/
    public static final String DESTFIELDFLAG = "destfieldflag";
    /**源字段  @return String*/
    public static final String SOURCEFIELDFLAG = "sourcefieldflag";
    /**排序字段  @return String*/
    public static final String ISSORTFIELD = "issortfield";


}
