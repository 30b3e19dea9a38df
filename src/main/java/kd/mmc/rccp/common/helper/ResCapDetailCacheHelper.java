/*
 * Keeps a large list of capacity-detail records in a distributed sessionless cache by splitting it
 * into JSON batches, each under its own key, plus one meta key that holds the batch count. Writers
 * call putBatch for indexes 0 to n-1 and then finishPut(n). getAllBatches reads the count from
 * meta and merges the batches in index order. cleanCache uses the same count to remove the batch
 * keys and then the meta key. Every key expires on its own after TTL_SECONDS.
 */
package kd.mmc.rccp.common.helper;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.util.StringUtils;
import kd.mmc.rccp.common.entity.ResCapDetailData;

/**
 * 产能计划结果明细的缓存 helper。
 * 使用 CacheFactory 的 DistributeSessionlessCache。
 *
 * 分批写入（putBatch）+ 按批读取（getAllBatches），总批数记录在 meta 键中。
 */
public class ResCapDetailCacheHelper {

    private static final String CACHE_REGION = "rccp-rescapdetail";
    private static final String KEY_PREFIX = "rescapdetail:";
    private static final String META_SUFFIX = ":meta";
    /**
     * Ten minutes, applied per put, so a batch written early can expire before the meta key
     * written last.
     */
    private static final int TTL_SECONDS = 600;

    private ResCapDetailCacheHelper() {}

    private static DistributeSessionlessCache getCache() {
        return CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache(CACHE_REGION);
    }

    private static String batchKey(String calculateNumber, int batchIndex) {
        // For calculateNumber "C1" and index 2 this gives "rescapdetail:C1:2"; the meta key
        // "rescapdetail:C1:meta" cannot clash because its last part is never an integer.
        return KEY_PREFIX + calculateNumber + ":" + batchIndex;
    }

    private static String metaKey(String calculateNumber) {
        return KEY_PREFIX + calculateNumber + META_SUFFIX;
    }

    /** 写入一批明细数据；batchIndex 从 0 递增 */
    public static void putBatch(String calculateNumber, int batchIndex, List<ResCapDetailData> batch) {
        // An empty list still passes this check and is stored as "[]", which keeps the batch
        // indexes contiguous.
        if (StringUtils.isEmpty(calculateNumber) || batch == null) {
            return;
        }
        DistributeSessionlessCache cache = getCache();
        cache.put(batchKey(calculateNumber, batchIndex), JSON.toJSONString(batch), TTL_SECONDS);
    }

    /** 标记写入完成，记录总批数 */
    public static void finishPut(String calculateNumber, int totalBatch) {
        if (StringUtils.isEmpty(calculateNumber)) {
            return;
        }
        DistributeSessionlessCache cache = getCache();
        // Until this key exists getAllBatches returns nothing, so call it only after the last
        // putBatch.
        cache.put(metaKey(calculateNumber), String.valueOf(totalBatch), TTL_SECONDS);
    }

    /** 按批读取并汇总；若 meta 不存在（缓存过期/未写入）则返回空列表 */
    public static List<ResCapDetailData> getAllBatches(String calculateNumber) {
        List<ResCapDetailData> result = new ArrayList<>();
        if (StringUtils.isEmpty(calculateNumber)) {
            return result;
        }
        DistributeSessionlessCache cache = getCache();
        String meta = cache.get(metaKey(calculateNumber));
        if (StringUtils.isEmpty(meta)) {
            return result;
        }
        // A non-numeric meta value throws NumberFormatException here; a count of zero or less
        // reads no batches.
        int totalBatch = Integer.parseInt(meta.trim());
        for (int i = 0; i < totalBatch; i++) {
            String batchJson = cache.get(batchKey(calculateNumber, i));
            // A missing batch, whether expired or never written, is skipped, so the merged list
            // can be partial without any signal.
            if (StringUtils.isNotEmpty(batchJson)) {
                List<ResCapDetailData> batch = JSON.parseArray(batchJson, ResCapDetailData.class);
                if (batch != null) {
                    result.addAll(batch);
                }
            }
        }
        return result;
    }

    /** 清理缓存 */
    public static void cleanCache(String calculateNumber) {
        if (StringUtils.isEmpty(calculateNumber)) {
            return;
        }
        DistributeSessionlessCache cache = getCache();
        String meta = cache.get(metaKey(calculateNumber));
        if (StringUtils.isNotEmpty(meta)) {
            int totalBatch = Integer.parseInt(meta.trim());
            for (int i = 0; i < totalBatch; i++) {
                // Only indexes below the recorded count are removed; a batch at a higher index
                // stays until its TTL.
                cache.remove(batchKey(calculateNumber, i));
            }
        }
        // Runs even when meta was absent, so the call is harmless on an unknown number.
        cache.remove(metaKey(calculateNumber));
    }
}
