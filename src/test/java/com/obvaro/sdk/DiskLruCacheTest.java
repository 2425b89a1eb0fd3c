/*
 * Overfills a cache with a limit of 10, runs its cleanup on the cache's own executor, then closes
 * it and reopens the same directory. The reopened cache must still hold the surviving entries and
 * must not bring back the evicted one.
 */
package com.obvaro.sdk;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The splash's video cache: least recently used out first, and its journal outlives a restart. */
public class DiskLruCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void dropsTheLeastRecentlyUsedAndReopensFromItsJournal() throws Exception {
        File dir = folder.newFolder();
        DiskLruCache cache = DiskLruCache.open(dir, 10);
        cache.put("a", "1234");
        cache.put("b", "5678");
        // Reading a here makes b the least recently used entry.
        assertEquals("1234", cache.get("a"));
        cache.put("c", "90ab");
        // Waiting on the future makes sure eviction has finished before the asserts. Three
        // 4-character values count 12, which is over 10, and dropping b brings the total down to
        // 8.
        cache.executorService.submit(new CleanupCallable(cache)).get();
        assertNull(cache.get("b"));
        assertEquals(8, cache.size());
        cache.close();

        DiskLruCache reopened = DiskLruCache.open(dir, 10);
        assertEquals("1234", reopened.get("a"));
        assertEquals("90ab", reopened.get("c"));
        assertNull(reopened.get("b"));
        reopened.close();
    }
}
