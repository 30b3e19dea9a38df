/*
 * Checks that ResCapDetailCacheHelper keeps resource capacity details in numbered batches under a
 * calculate number. Batches become readable only after finishPut records the batch count, and are
 * then read back flattened in batch order. cleanCache removes the stored batches, and an empty or
 * null calculate number stores and reads nothing. Data persists in the shared cache between calls,
 * which is why the first test cleans up after itself.
 */
package kd.mmc.rccp.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import kd.mmc.rccp.common.entity.ResCapDetailData;

public class ResCapDetailCacheHelperTest {

    /**
     * The eval date is resourceId days after the epoch, so each detail differs in id, number and
     * date.
     */
    private static ResCapDetailData detail(long resourceId, String capacity) {
        return new ResCapDetailData(1L, "R", "R-" + resourceId, resourceId, new Date(86400000L * resourceId),
                new BigDecimal(capacity));
    }

    @Test
    public void batchesAreReadBackInOrderAndCleaned() {
        ResCapDetailCacheHelper.putBatch("C1", 0, Arrays.asList(detail(1L, "3600"), detail(2L, "1.5")));
        // An empty batch at index 1 does not break reading. The result holds the details of
        // batches 0 and 2 only.
        ResCapDetailCacheHelper.putBatch("C1", 1, Collections.emptyList());
        ResCapDetailCacheHelper.putBatch("C1", 2, Collections.singletonList(detail(3L, "0")));
        // Before finishPut, nothing is readable, even though batches are stored.
        assertTrue(ResCapDetailCacheHelper.getAllBatches("C1").isEmpty());
        ResCapDetailCacheHelper.finishPut("C1", 3);

        List<ResCapDetailData> all = ResCapDetailCacheHelper.getAllBatches("C1");
        assertEquals(3, all.size());
        assertEquals("R-1", all.get(0).getResourceNumber());
        // assertEquals on BigDecimal compares scale too, so "1.5" must come back with the same
        // scale.
        assertEquals(new BigDecimal("1.5"), all.get(1).getCapacity());
        assertEquals(3L, all.get(2).getResourceId());
        assertEquals(new Date(86400000L * 3), all.get(2).getEvalDate());

        ResCapDetailCacheHelper.cleanCache("C1");
        assertTrue(ResCapDetailCacheHelper.getAllBatches("C1").isEmpty());
        // Calling finishPut again after cleanCache still reads nothing, so cleaning removed the
        // batch data itself, not just the count.
        ResCapDetailCacheHelper.finishPut("C1", 3);
        assertTrue(ResCapDetailCacheHelper.getAllBatches("C1").isEmpty());
    }

    @Test
    public void emptyCalculateNumberStoresAndReadsNothing() {
        // With an empty calculate number, nothing is stored. A read with an empty or null number
        // gives an empty list, not null.
        ResCapDetailCacheHelper.putBatch("", 0, Collections.singletonList(detail(1L, "1")));
        ResCapDetailCacheHelper.finishPut("", 1);
        assertTrue(ResCapDetailCacheHelper.getAllBatches("").isEmpty());
        assertTrue(ResCapDetailCacheHelper.getAllBatches(null).isEmpty());
    }
}
