/*
 * Field keys of the resource registration entity. For a business entity it records a resource
 * relation expression and a quantity relation expression.
 */
package kd.mmc.rccp.common.consts;

/**
 * The values are field keys that hold the expressions, not the expressions themselves.
 */
public class RegistrationModelConst {

    /**
     * id  @return String
     */
    public static final String ID = "id";

    /**
     * 实体标识 @return String
     */
    public static final String ENTITY_KEY = "rccp_resourceregister";

    /**
     * 名称  @return String
     */
    public static final String NAME = "name";

    /**
     * 业务实体  @return String
     */
    public static final String BUSINESSENTITY = "businessentity";

    /**
     * 资源关系表达式  @return String
     */
    public static final String RELATIVERESOURCE = "relativeresource";

    /**
     * 数量关系表达式  @return String
     */
    public static final String RELATIVETRANSFER = "relativetransfer";


}
