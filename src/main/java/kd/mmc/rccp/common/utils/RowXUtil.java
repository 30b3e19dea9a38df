/*
 * Widens a row and its metadata by appending fields at the end, each overload returning a new
 * object. Call both with the same added fields in the same order so that values line up with field
 * positions.
 */
package kd.mmc.rccp.common.utils;

import java.util.Arrays;
import java.util.List;

import kd.bos.algo.Field;
import kd.bos.algo.RowMeta;
import kd.bos.algox.RowX;

public class RowXUtil {

	/**
	 * 给RowX添加字段
	 * 注意使用的时候，RowX和RowMeta要匹配
	 * @param rowX
	 * @param rowMeta
	 * @param values
	 * @return 新的RowX
	 */
    public static RowX addField(RowX rowX, RowMeta rowMeta, Object...values) {
        // The width comes from rowMeta, not rowX: with 3 meta fields and 2 values, a 5-slot array
        // receives the values at indexes 3 and 4. Extra rowX values are cut off, and missing ones
        // are padded with null.
        int originSize = rowMeta.getFieldCount();
        Object[] newValues = Arrays.copyOf(rowX.values(), originSize + values.length);
        for (int i = 0; i < values.length; i++) {
            newValues[originSize + i] = values[i];
        }
        return new RowX(newValues);
    }

	/**
	 * 给RowMeta添加字段
	 * 注意使用的时候，RowX和RowMeta要匹配
	 * @param rowMeta
	 * @param addFields
	 * @return 新的RowMeta
	 */
    public static RowMeta addField(RowMeta rowMeta, List<Field> addFields) {
        Field[] oldFields = rowMeta.getFields();
        // With 4 old fields and 2 added, this gives 6 slots; the null padding is filled from
        // addFields in list order.
        Field[] newFields = Arrays.copyOf(oldFields, oldFields.length + addFields.size());
        for (int i = 0; i < addFields.size(); i++) {
            newFields[oldFields.length + i] = addFields.get(i);
        }
        return new RowMeta(newFields);
    }
}
