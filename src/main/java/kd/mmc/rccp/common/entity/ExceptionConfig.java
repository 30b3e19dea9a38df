/*
 * Lookup table of exception settings keyed by exception code, wrapping a map of ExceptionInfo
 * objects. The map is kept by reference, so changing it, or replacing it through the setter,
 * changes what getExceptionInfo returns.
 */
package kd.mmc.rccp.common.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 异常配置类
 * 用于封装异常配置信息
 * 
 */
public class ExceptionConfig implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * 异常信息映射（Key为异常编码）
     */
    private Map<String, ExceptionInfo> exceptionInfoMap;
    
    /**
     * 构造函数
     * 
     * @param exceptionInfoMap 异常信息映射
     */
    public ExceptionConfig(Map<String, ExceptionInfo> exceptionInfoMap) {
        this.exceptionInfoMap = exceptionInfoMap;
    }
    
    /**
     * 获取异常信息映射
     * 
     * @return 异常信息映射
     */
    public Map<String, ExceptionInfo> getExceptionInfoMap() {
        return exceptionInfoMap;
    }
    
    /**
     * 设置异常信息映射
     * 
     * @param exceptionInfoMap 异常信息映射
     */
    public void setExceptionInfoMap(Map<String, ExceptionInfo> exceptionInfoMap) {
        this.exceptionInfoMap = exceptionInfoMap;
    }
    
    /**
     * 根据编码获取异常信息
     * 
     * @param fnumber 异常编码
     * @return 异常信息，未找到返回null
     */
    public ExceptionInfo getExceptionInfo(String fnumber) {
        // Returns null both when no map is set and when the code has no entry, so callers cannot
        // tell the two cases apart.
        return exceptionInfoMap != null ? exceptionInfoMap.get(fnumber) : null;
    }
}
