/*
 * Four load outcomes: still loading, available, unavailable, or failed.
 */
package billing2;

public enum LoadState2 {
    Loading,
    Available,
    Unavailable,
    Failed;
    
    private LoadState2() {
    }
}
