/*
 * Cache file variant that holds a single CacheSource and nothing else.
 */
package app.document3;

public final class SourcedCacheFile implements CacheFile {
    public final CacheSource source;

    public SourcedCacheFile(CacheSource source) {
        this.source = source;
    }
}
