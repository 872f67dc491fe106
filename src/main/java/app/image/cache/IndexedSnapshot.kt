/*
 * Snapshot marker for a cache entry that carries only an integer index.
 */
package app.image.cache

class IndexedSnapshot(val index: Int) : CacheEntry.Snapshot()
