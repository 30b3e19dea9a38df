/*
 * Column names of the resource capacity detail table. Each row gives, for one supply organisation,
 * resource and date, the usable capacity.
 */
package kd.mmc.rccp.common.consts;

public class RccpResCapDetailColConst {
    public static final String TABLE_NAME ="t_rccp_rescapdetail";
    public static final String FID ="fid";                         //Table ID
    public static final String FENTRYID ="fentryid";
    public static final String FSUPORG ="fsuporg";
    /**
     * The resource columns here end in x, unlike the allocation detail columns; for example,
     * fresourcetypex differs from fresourcetype.
     */
    public static final String FRESOURCE_TYPEX = "fresourcetypex";           //资源类型
    public static final String FRESOURCE_IDX = "fresourceidx";               //资源ID
    public static final String FRES_NUMBERX = "fresnumberx";               //资源编码
    public static final String FEVAL_DATEX = "fevaldatex";                //日期
    public static final String FRESCAPACITY_TOTALX = "frescapacity_totalx";            //资源可用产能
}
