/*
 * Field keys of the resource capacity definition. These cover creating organisation, resource
 * type, resource, group, per-unit capacity, audit and disable data, shift system, standard and
 * actual daily hours, capacity factor, and an effective period.
 */
package kd.mmc.rccp.common.consts;

/**
 * The shift-system key is stored as calsssystem, which differs from the constant name CLASSSYSTEM,
 * so always use the constant. DAYACTUALWORKHOURS, EFFECTIVEDATE_START and EFFECTIVEDATE_END have
 * the same values as the matching keys in RccpResourceCapConst. CAPACITYINFO and RESOURCEID are
 * marked as id fields in their comments.
 */
public class ResCapacityDefConst {
    /** 实体名  */
    public static final String RCCP_RESCAPACITYDEF = "rccp_rescapacitydef";
    /** 产能定义ID @return String*/
    public static final String CAPACITYINFO = "capacityinfo";
    /** 创建组织：createorg */
    public static final String CREATEORG = "createorg";
    /** 资源类别：resourcetype */
    public static final String RESOURCETYPE = "resourcetype";
    /** 资源：resource */
    public static final String RESOURCE = "resource";
    /** 资源ID@return String*/
    public static final String RESOURCEID = "resourceid";
    /** 编码：number */
    public static final String NUMBER = "number";
    /** 名称：name */
    public static final String NAME = "name";
    /** 资源组：group */
    public static final String GROUP = "group";
    /** 单台资源能力：qty */
    public static final String QTY = "qty";
    /** 审核人：auditor */
    public static final String AUDITOR = "auditor";
    /** 审核日期：audittime */
    public static final String AUDITTIME = "audittime";
    /** 禁用人：disabler */
    public static final String DISABLER = "disabler";
    /** 禁用日期：disabletime */
    public static final String DISABLETIME = "disabletime";
    /** 班制表：calsssystem */
    public static final String CLASSSYSTEM = "calsssystem";
    /** 日标准工时：daystandworkhours */
    public static final String DAYSTANDWORKHOURS = "daystandworkhours";
    /** 产能系数：capacityfactor */
    public static final String CAPACITYFACTOR = "capacityfactor";
    /** 日实际工时：dayactualworkhours */
    public static final String DAYACTUALWORKHOURS = "dayactualworkhours";
    /** 有效期起始时间：effectivedate_start */
    public static final String EFFECTIVEDATE_START = "effectivedate_start";
    /** 有效期结束时间：effectivedate_end */
    public static final String EFFECTIVEDATE_END = "effectivedate_end";

}
