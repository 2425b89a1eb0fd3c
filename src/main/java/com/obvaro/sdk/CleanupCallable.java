/*
 * A Callable that, while holding the cache's lock, trims the cache and rebuilds its journal when
 * needed, doing nothing if the cache has no journal writer.
 */
package com.obvaro.sdk;

import java.util.concurrent.Callable;

class CleanupCallable implements Callable<Void> {
    final DiskLruCache cache;

    CleanupCallable(DiskLruCache diskLruCache) {
        this.cache = diskLruCache;
    }

    // Trims the cache and rebuilds the journal when it has grown too redundant
    public Void call() throws Exception {
        synchronized (this.cache) {
            if (this.cache.journalWriter == null) {
                return null;
            }
            this.cache.trimToSize();
            if (this.cache.journalRebuildRequired()) {
                this.cache.rebuildJournal();
                // The counter restarts so the next rebuild check counts from zero.
                this.cache.redundantOpCount = 0;
            }
            return null;
        }
    }
}
