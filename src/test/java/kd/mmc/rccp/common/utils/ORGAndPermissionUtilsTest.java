/*
 * Checks ORGAndPermissionUtils against org duties and view grants seeded once for the class in
 * static helpers. It covers picking one org for a user, listing the permitted orgs that have an
 * org function, and looking up a permission item id by its number. Because the seeds are static,
 * they hold for every test in the run.
 */
package kd.mmc.rccp.common.utils;

import static kd.bos.servicehelper.QueryServiceHelper.addRow;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

public class ORGAndPermissionUtilsTest {

    /** Orgs 101 and 103 are production orgs ("05"), 102 is not. */
    @BeforeClass
    public static void seedOrgsAndGrants() {
        // Users: 1 can view 102 and 103, 2 can view all orgs, 3 only 102, and 4 has no grant.
        OrgUnitServiceHelper.addOrgDuty(101L, "05");
        OrgUnitServiceHelper.addOrgDuty(102L, "01");
        OrgUnitServiceHelper.addOrgDuty(103L, "05");
        PermissionServiceHelper.grant(1L, "rccp", "rccp_eval", "view", 102L);
        PermissionServiceHelper.grant(1L, "rccp", "rccp_eval", "view", 103L);
        PermissionServiceHelper.grantAllOrgs(2L, "rccp", "rccp_eval", "view");
        PermissionServiceHelper.grant(3L, "rccp", "rccp_eval", "view", 102L);
    }

    @Test
    public void orgByUserOrgTakesTheOrgWithTheFunctionOrTheFirstPermittedOne() {
        // The user's own org 101 has function "05", so it is returned even though user 3 holds no
        // grant on it.
        assertEquals(Long.valueOf(101L), ORGAndPermissionUtils.getOrgByUserOrg(3L, 101L, "rccp_eval", "rccp", "view", "05"));
        // Org 102 lacks the function, so the first permitted org that has it, 103, is taken.
        assertEquals(Long.valueOf(103L), ORGAndPermissionUtils.getOrgByUserOrg(1L, 102L, "rccp_eval", "rccp", "view", "05"));
        // User 3's only permitted org, 102, lacks the function, so the result is 0 rather than
        // null.
        assertEquals(Long.valueOf(0L), ORGAndPermissionUtils.getOrgByUserOrg(3L, 102L, "rccp_eval", "rccp", "view", "05"));
    }

    @Test
    public void allOrgsByPermissionAreFilteredByFunction() {
        assertEquals(Arrays.asList(103L), ORGAndPermissionUtils.getAllOrgByPermission(1L, "rccp", "rccp_eval", "view", "05"));
        // The all-org grant covers every seeded org (101, 102, 103). Filtering by "05" keeps 101
        // and 103 in seed order.
        assertEquals(Arrays.asList(101L, 103L), ORGAndPermissionUtils.getAllOrgByPermission(2L, "rccp", "rccp_eval", "view", "05"));
        assertEquals(Arrays.asList(), ORGAndPermissionUtils.getAllOrgByPermission(4L, "rccp", "rccp_eval", "view", "05"));
    }

    @Test
    public void permissionIdByNumber() {
        // Tables are static, so they are cleared first and then seeded with two perm_permitem
        // rows.
        QueryServiceHelper.clear();
        addRow("perm_permitem", "id", "P-VIEW", "number", "view");
        addRow("perm_permitem", "id", "P-EDIT", "number", "edit");
        assertEquals("P-EDIT", ORGAndPermissionUtils.getPermissionID("edit"));
        // A number with no row gives an empty string.
        assertEquals("", ORGAndPermissionUtils.getPermissionID("delete"));
    }
}
