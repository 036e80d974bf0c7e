/*
 * Checks DiskCache's expiry. An entry saved under a URL key is read back under a given CacheModel.
 * Ageing the files in the cache directory's diskcache folder by three minutes makes the short
 * model miss while the medium model still hits. Removing the key then makes even the day model
 * miss.
 */
package com.dalranix.jifen520;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalranix.jifen520.utils.CacheModel;
import com.dalranix.jifen520.utils.DiskCache;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    static final String KEY = "http://stats.points-app.example/UserAPI.asmx/getBillBoard1";

    @Test
    public void entryExpiresAfterItsModelsLifetime() {
        DiskCache.save("[1]", KEY);
        assertEquals("[1]", DiskCache.get(KEY, CacheModel.CONFIG_CACHE_MODEL_SHORT));

        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "diskcache");
        long threeMinutesAgo = System.currentTimeMillis() - 3 * 60 * 1000L;
        // Every file in the folder is aged, so the test does not depend on how keys map to file
        // names.
        for (File file : dir.listFiles()) {
            file.setLastModified(threeMinutesAgo);
        }
        // Three minutes is past the short model's lifetime but still within the medium one's.
        assertNull(DiskCache.get(KEY, CacheModel.CONFIG_CACHE_MODEL_SHORT));
        assertEquals("[1]", DiskCache.get(KEY, CacheModel.CONFIG_CACHE_MODEL_MEDIUM));

        DiskCache.remove(KEY);
        assertNull(DiskCache.get(KEY, CacheModel.CONFIG_CACHE_DAY));
    }
}
