/*
 * Evaluation model types, each pairing a localized display name with a code equal to the
 * constant's own name; combined types such as DEMAND_CONSUMPTION name several linked models, and
 * STORE stands for storing results.
 */
package kd.mmc.rccp.common.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * 计算模型类型
 */
public enum ModelType {

    DEMAND(ResManager.loadKDString("需求模型","ModelType_0","mmc-rccp-common"), "DEMAND"),
    CONSUMPTION(ResManager.loadKDString("耗用模型","ModelType_1","mmc-rccp-common"), "CONSUMPTION"),
    SUPPLY(ResManager.loadKDString("供应模型","ModelType_2","mmc-rccp-common"), "SUPPLY"),
    CAPACITY(ResManager.loadKDString("产能模型","ModelType_3","mmc-rccp-common"), "CAPACITY"),
    DEMAND_CONSUMPTION(ResManager.loadKDString("需求耗用模型","ModelType_4","mmc-rccp-common"), "DEMAND_CONSUMPTION"),
    SUPPLY_CAPACITY(ResManager.loadKDString("产能供应模型","ModelType_5","mmc-rccp-common"), "SUPPLY_CAPACITY"),
    DEMAND_CONSUMPTION_SUPPLY_CAPACITY(ResManager.loadKDString("需求关联耗用关联供应关联产能模型","ModelType_6","mmc-rccp-common"), "DEMAND_CONSUMPTION_SUPPLY_CAPACITY"),
    STORE(ResManager.loadKDString("落库","ModelType_7","mmc-rccp-common"), "STORE");
    /**
     * Loaded through ResManager.loadKDString once, when the enum constants are created.
     */
    private final String name;
    private final String code;

    ModelType(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
