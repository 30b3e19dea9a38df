/*
 * Resolves the organizations a user may act for by combining org-function checks from
 * OrgUnitServiceHelper with permission results from PermissionServiceHelper, and looks up a
 * permission item's id by its number. The methods are static and independent and share no state.
 */
package kd.mmc.rccp.common.utils;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

public class ORGAndPermissionUtils {

	/**
	 * Returns 0L rather than null when no organization fits, so callers must test for 0L.
	 */
	@SdkDeprecated
	public static Long getOrgByUserOrg(Long userId, Long orgId, String entityNum, String appId, String permItemId,
			String orgViewType) {
		// 1. 给定组织具备该组织职能时直接返回
		if (OrgUnitServiceHelper.checkOrgFunction(orgId, orgViewType)) {
			return orgId;
		}
		// 2. 获取用户有权限的组织
		HasPermOrgResult hasPermOrgResult = PermissionServiceHelper.getAllPermOrgs(userId, orgViewType, appId, entityNum,
				permItemId);
		// 3. 在用户有权限的组织中取第一个作为默认值
		List<Long> hasPermOrgs = hasPermOrgResult.getHasPermOrgs();
		// A null list and an empty list both fall through to 0L; otherwise the first entry wins,
		// in whatever order the service returns.
		if (hasPermOrgs != null && hasPermOrgs.size() > 0) {
			return hasPermOrgs.get(0);
		}

		// 4. 兜底
		return 0L;
	}

	public static String getPermissionID(String permName) {
		// Only the id field is loaded, filtered on number equal to permName.
		Map<Object, DynamicObject> loadFromCache = BusinessDataServiceHelper.loadFromCache("perm_permitem", "id",new QFilter[]{new QFilter("number", "=", permName)});
		// If several items share the number, the result is whichever entry the map yields first.
		Optional<Map.Entry<Object, DynamicObject>> entry = loadFromCache.entrySet().stream().findFirst();
		Map.Entry<Object, DynamicObject> mapEntry = entry.orElse(null);
		// A missing match gives an empty string, never null.
		if(mapEntry == null) {
			return "";
		}
		DynamicObject value = mapEntry.getValue();
		if(value == null) {
			return "";
		}
		return value.getString("id");
	}

	/**
	 * 获取用户有权限的所有组织，并按组织职能类型过滤。
	 * 
	 * @param userId
	 * @param appId
	 * @param entityNum
	 * @param permItemId
	 * @param orgViewType
	 * @return
	 */
	public static List<Long> getAllOrgByPermission(Long userId, String appId, String entityNum, String permItemId,
			String orgViewType) {
		// 判断用户是否具有所有组织的权限
		HasPermOrgResult hasPermOrgResult = PermissionServiceHelper.getAllPermOrgs(userId, appId, entityNum,
				permItemId);
		List<Long> hasPermOrgs;
		// Without all-org permission, the orgs named in the result are used directly.
		if (!hasPermOrgResult.hasAllOrgPerm()) { // 没有所有组织的权限，则直接使用授权结果中返回的组织
			hasPermOrgs = hasPermOrgResult.getHasPermOrgs();
		} else { // 拥有所有组织权限时，获取全部权限组织并按组织职能过滤
			hasPermOrgs = PermissionServiceHelper.getAllPermissionOrgs(userId, appId, entityNum, permItemId);
			hasPermOrgs = OrgUnitServiceHelper.filterOrgDuty(hasPermOrgs, orgViewType);
		}
		// 按组织职能类型对权限结果进行过滤
		// The all-org branch was filtered by orgViewType already; filtering it again gives the
		// same list.
		return OrgUnitServiceHelper.filterOrgDuty(hasPermOrgs, orgViewType);
	}

}
