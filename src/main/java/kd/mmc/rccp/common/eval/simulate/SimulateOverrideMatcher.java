/*
 * Indexes one phase's OVERRIDE items by their prebuilt key. For each row it rebuilds a key from
 * the row's own field values and returns the matching overrides map, or null. The key fields and
 * delimiter come from the first item only, so all items passed together must share one key
 * structure.
 */
package kd.mmc.rccp.common.eval.simulate;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.RowMeta;
import kd.bos.algox.RowX;

/**
 * 模拟调整 Override 匹配器：按匹配键查找调整项并返回该项的 overrides 映射。
 *
 * <p>由同一阶段的 OVERRIDE 调整项列表构建，通过 {@link #match(RowX, RowMeta)} 按行查找。</p>
 */
public class SimulateOverrideMatcher implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 空的 Override 匹配器 */
	public static final SimulateOverrideMatcher EMPTY = new SimulateOverrideMatcher(Collections.<SimulateActionItem>emptyList());

    private SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
	/** 匹配键字段名列表，行上按此顺序取值拼接成 key 后查 overrideIndex */
	private List<String> matchKeyFields;

	/** 拼接匹配键用的分隔符，默认 "#" */
	private String keyDelimiter;

	/** 键=拼接结果，值=该项 overrides（字段名→新值） */
	private Map<String, Map<String, Object>> overrideIndex;

	public SimulateOverrideMatcher(List<SimulateActionItem> items) {
        if (items == null || items.isEmpty()) {
			this.matchKeyFields = Collections.emptyList();
			this.keyDelimiter = "#";
			this.overrideIndex = Collections.emptyMap();
            return;
		}
		// 取第一条作为键结构定义
		SimulateActionItem first = items.get(0);
		this.matchKeyFields = first.getMatchKeyFields();
		this.keyDelimiter = first.getKeyDelimiter();
		// Sized at twice the item count to limit rehashing; when two items carry the same key, the
		// later one replaces the earlier.
		this.overrideIndex = new HashMap<String, Map<String, Object>>(items.size() * 2);
		for (SimulateActionItem it : items) {
			String key = it.getMatchKeyValue();
			this.overrideIndex.put(key, it.getOverrides());
		}
	}

	/**
	 * 当前 Override 列表是否为空。
	 *
	 * @return true 表示 overrideIndex 为空，match 必返回 null
	 */
	public boolean isEmpty() {
		return this.overrideIndex == null || this.overrideIndex.isEmpty();
	}

	/**
	 * 根据当前行与行元数据计算匹配键并在 overrideIndex 中查找；未命中时返回 null。
	 * 行上缺失匹配字段取空字符串参与拼接。
	 *
	 * @param rowX 当前 RowX（含行数据）
	 * @param rowMeta 行结构元数据，用于按字段名取索引后取值
	 * @return 命中时为该项 overrides，未命中为 null
	 */
	public Map<String, Object> match(RowX rowX, RowMeta rowMeta) {
		// An empty matcher, such as the shared EMPTY, returns here before reading matchKeyFields.
		if (isEmpty()) {
			return null;
        }
		// 按 matchKeyFields 顺序从行上取值拼接
		StringBuilder keyBuilder = new StringBuilder();
		for (int i = 0; i < matchKeyFields.size(); i++) {
			if (i > 0) {
				keyBuilder.append(keyDelimiter);
            }
			// getFieldIndex gives a negative index for a field the row lacks. With fields billno
			// and productid and only billno "MO-1" present, the key becomes "MO-1#", which hits
			// only an item keyed exactly so.
			int fieldIndex = rowMeta.getFieldIndex(matchKeyFields.get(i));
            Object val = fieldIndex >= 0 ? rowX.get(fieldIndex) : null;
            keyBuilder.append(formatValue(val));
		}
		return overrideIndex.get(keyBuilder.toString());
	}

    /** 将 Object 转为字符串，Date 类型按 yyyy-MM-dd 格式输出 */
    private String formatValue(Object val) {
        if (val == null) return "";
        if (val instanceof Date) {
            // Dates become yyyy-MM-dd so a row's date can equal the date text in an item key; the
            // time of day is dropped from the comparison.
            return DATE_FORMAT.format((Date) val);
        }
        return val.toString();
    }

	public List<String> getMatchKeyFields() {
		return matchKeyFields;
	}

	public String getKeyDelimiter() {
		return keyDelimiter;
	}

	public Map<String, Map<String, Object>> getOverrideIndex() {
		return overrideIndex;
	}
}
