/*
 * Names the keys of the resource data configuration entity, which links a source entity to a
 * target entity through a bill field transfer relation.
 */
package kd.mmc.rccp.common.consts;

/**
 * Each value repeats the key shown in its own comment.
 */
public class DataSourceConfigConst {
    /** 实体标识 ：mrp_resource_dataconfig */
    public static final String ENTITY_KEY = "mrp_resource_dataconfig";
    /** id ：id */
    public static final String ID = "id";
    /** 配置编码：cgnumber */
    public static final String CGNUMBER = "cgnumber";
    /** 配置名称：cgname */
    public static final String CGNAME = "cgname";
    /** 目标实体：destentity */
    public static final String DESTENTITY = "destentity";
    /** 转换关系：billfieldtransfer */
    public static final String BILLFIELDTRANSFER = "billfieldtransfer";
    /** 源实体：sourceentity */
    public static final String SOURCEENTITY = "sourceentity";

}
