/*
 * Stand-in for the host platform's org unit service: checks and filters orgs by the org function
 * (view type) duties that callers seed with addOrgDuty.
 */
package kd.bos.servicehelper.org;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class OrgUnitServiceHelper {

    private static final Map<Long, Set<String>> DUTIES = new LinkedHashMap<>();

    public static void addOrgDuty(Long orgId, String orgViewType) {
        DUTIES.computeIfAbsent(orgId, k -> new HashSet<>()).add(orgViewType);
    }

    /** Every org that has been given a duty, in the order first seen. */
    public static List<Long> getAllOrgs() {
        return new ArrayList<>(DUTIES.keySet());
    }

    public static boolean checkOrgFunction(Long orgId, String orgViewType) {
        return DUTIES.getOrDefault(orgId, new HashSet<>()).contains(orgViewType);
    }

    public static List<Long> filterOrgDuty(List<Long> orgIds, String orgViewType) {
        return orgIds.stream().filter(id -> checkOrgFunction(id, orgViewType)).collect(Collectors.toList());
    }
}
