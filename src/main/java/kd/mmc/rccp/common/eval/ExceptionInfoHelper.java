/*
 * Builds display text for exception codes from an ExceptionConfig, showing a code only when its
 * configured info exists and is marked to show, and lets callers build a message list by feeding
 * each result back into appendExceptionMessage.
 */
package kd.mmc.rccp.common.eval;

import kd.mmc.rccp.common.entity.ExceptionConfig;
import kd.mmc.rccp.common.entity.ExceptionInfo;

/**
 * 异常信息处理助手类
 * 支持链式填充异常信息
 */
public class ExceptionInfoHelper {

    private static final String SEPARATOR = "    ";

    private ExceptionInfoHelper() {
    }

    /**
     * 获取异常信息描述
     * @param exceptionConfig 异常配置信息
     * @param number 异常代码
     * @return 异常信息描述，如果未配置或无需显示则返回空字符串
     */
    public static String getExceptionMessage(ExceptionConfig exceptionConfig, String number) {
        if (exceptionConfig == null || number == null) {
            return "";
        }
        ExceptionInfo info = exceptionConfig.getExceptionInfo(number);
        if (info != null && info.isFisShow()) {
            // For number "E01" with name "X" this gives "E01：X", using a full-width colon.
            return number + "：" + info.getFname();
        }
        return "";
    }

    /**
     * 链式追加异常信息
     * @param exceptionConfig 异常配置信息
     * @param existingMessage 已存在的异常信息
     * @param number 异常代码
     * @return 拼接后的异常信息
     */
    public static String appendExceptionMessage(ExceptionConfig exceptionConfig, String existingMessage, String number) {
        String newMessage = getExceptionMessage(exceptionConfig, number);
        if (newMessage.isEmpty()) {
            // If existingMessage is null and the new text is empty, null is returned unchanged.
            return existingMessage;
        }
        if (existingMessage == null || existingMessage.isEmpty()) {
            return newMessage;
        }
        // Joins with four spaces, e.g. "E01：X    E02：Y".
        return existingMessage + SEPARATOR + newMessage;
    }
}
