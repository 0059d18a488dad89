/*
 * Single-method callback that formats a storage failure and two long values into a label.
 */
package app.document3;

public interface RangeLabeler {
    String label(StorageFailure failure, long gate, long consent);
}
