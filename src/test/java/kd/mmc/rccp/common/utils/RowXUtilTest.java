/*
 * Checks that RowXUtil.addField appends fields to a RowMeta and values to a row. The original meta
 * is left unchanged. Before appending, the row is cut or padded to the meta's width.
 */
package kd.mmc.rccp.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import kd.bos.algo.Field;
import kd.bos.algo.RowMeta;
import kd.bos.algox.RowX;

public class RowXUtilTest {

    @Test
    public void widensRowsAndRowMetasAlike() {
        RowMeta meta = new RowMeta(new Field[]{new Field("a"), new Field("b")});
        RowMeta wide = RowXUtil.addField(meta, Arrays.asList(new Field("c"), new Field("d")));
        assertEquals(4, wide.getFieldCount());
        assertEquals(3, wide.getFieldIndex("d"));
        // The original meta still has 2 fields, so addField built a new meta.
        assertEquals(2, meta.getFieldCount());

        // A null argument is appended as a value, widening the row to 4.
        RowX row = RowXUtil.addField(new RowX(new Object[]{1, 2}), meta, "x", null);
        assertArrayEquals(new Object[]{1, 2, "x", null}, row.values());
    }

    @Test
    public void rowIsCutOrPaddedToTheMetaWidth() {
        RowMeta meta = new RowMeta(new Field[]{new Field("a"), new Field("b")});
        // A one-value row is padded with null to width 2 before "x" is added. A three-value row
        // loses its 3.
        assertArrayEquals(new Object[]{1, null, "x"}, RowXUtil.addField(new RowX(new Object[]{1}), meta, "x").values());
        assertArrayEquals(new Object[]{1, 2, "x"}, RowXUtil.addField(new RowX(new Object[]{1, 2, 3}), meta, "x").values());
    }
}
