/*
 * Stand-in for the host platform's service dispatcher: calls the service that the caller
 * registered under cloud, app, service and method.
 */
package kd.bos.servicehelper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import kd.bos.exception.KDBizException;

public class DispatchServiceHelper {

    private static final Map<String, Function<Object[], Object>> SERVICES = new HashMap<>();

    public static void register(String cloudId, String appId, String serviceName, String methodName,
                                Function<Object[], Object> service) {
        SERVICES.put(String.join("/", cloudId, appId, serviceName, methodName), service);
    }

    public static Object invokeBizService(String cloudId, String appId, String serviceName, String methodName,
                                          Object... params) {
        Function<Object[], Object> service = SERVICES.get(String.join("/", cloudId, appId, serviceName, methodName));
        // This stub never reaches a deployed service; any name not added through register throws
        // KDBizException here.
        if (service == null) {
            throw new KDBizException("No service " + serviceName + "." + methodName);
        }
        return service.apply(params);
    }
}
