/*
 * Stand-in for the host platform's permission service: answers from the grants that callers seed
 * with grant (one org) and grantAllOrgs. An all-org grant covers every org known to
 * OrgUnitServiceHelper.
 */
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;

public class PermissionServiceHelper {

    private static final Map<String, List<Long>> GRANTS = new HashMap<>();
    private static final Set<String> ALL_ORG_GRANTS = new HashSet<>();

    private static String key(Long userId, String appId, String entityNum, String permItemId) {
        return String.join("/", String.valueOf(userId), appId, entityNum, permItemId);
    }

    public static void grant(Long userId, String appId, String entityNum, String permItemId, Long orgId) {
        GRANTS.computeIfAbsent(key(userId, appId, entityNum, permItemId), k -> new ArrayList<>()).add(orgId);
    }

    public static void grantAllOrgs(Long userId, String appId, String entityNum, String permItemId) {
        ALL_ORG_GRANTS.add(key(userId, appId, entityNum, permItemId));
    }

    public static HasPermOrgResult getAllPermOrgs(Long userId, String appId, String entityNum, String permItemId) {
        return new HasPermOrgResult(ALL_ORG_GRANTS.contains(key(userId, appId, entityNum, permItemId)),
                getAllPermissionOrgs(userId, appId, entityNum, permItemId));
    }

    /** The same result narrowed to the orgs that have the given org function. */
    public static HasPermOrgResult getAllPermOrgs(Long userId, String orgViewType, String appId, String entityNum,
                                                  String permItemId) {
        HasPermOrgResult result = getAllPermOrgs(userId, appId, entityNum, permItemId);
        return new HasPermOrgResult(result.hasAllOrgPerm(),
                OrgUnitServiceHelper.filterOrgDuty(result.getHasPermOrgs(), orgViewType));
    }

    public static List<Long> getAllPermissionOrgs(Long userId, String appId, String entityNum, String permItemId) {
        String key = key(userId, appId, entityNum, permItemId);
        if (ALL_ORG_GRANTS.contains(key)) {
            return OrgUnitServiceHelper.getAllOrgs();
        }
        return new ArrayList<>(GRANTS.getOrDefault(key, new ArrayList<>()));
    }
}
