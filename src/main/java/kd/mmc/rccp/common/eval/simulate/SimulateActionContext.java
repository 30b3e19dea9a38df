/*
 * Holds every simulation adjustment item and gives out the subset for one calculation phase. The
 * item list is never null, so the other methods use it without null checks.
 */
package kd.mmc.rccp.common.eval.simulate;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import kd.mmc.rccp.common.enums.SimulatePhase;

/**
 * 模拟调整上下文：调整项的容器。
 * <p>
 * 包含全量的 SimulateActionItem 列表，通过 getItemsByPhase(phase) 获取对应阶段的调整项。
 *
 */
public class SimulateActionContext {

    private final List<SimulateActionItem> items;

    public SimulateActionContext(List<SimulateActionItem> items) {
        // A null argument becomes an empty list, which is why no other method checks items for
        // null.
        this.items = items != null ? items : Collections.emptyList();
    }

    /**
     * 获取指定阶段的所有调整项。
     * 无匹配时返回空列表（不返回 null）。
     *
     * @param phase 调整应用阶段
     * @return 匹配的调整项列表
     */
    public List<SimulateActionItem> getItemsByPhase(SimulatePhase phase) {
        if (items.isEmpty()) {
            return Collections.emptyList();
        }
        // Builds a new list on every call and compares phases by identity, as they are enum
        // constants; an item whose phase was never set matches only a null argument.
        return items.stream()
                .filter(item -> item.getPhase() == phase)
                .collect(Collectors.toList());
    }

    public List<SimulateActionItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
