/*
 * Two choices after a failure: retry or stop.
 */
package billing2;

public enum RetryPolicy {
    Retry,
    Stop;
    
    private RetryPolicy() {
    }
}
