/*
 * Three-valued result enum whose ordinals are Success, Failed, Stale.
 */
package app.viewer3;

public enum LoadResult {
    Success,
    Failed,
    Stale
}
