/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package app.batch;

public interface ScanSettings {
}
