/*
 * Lists the three outcomes of comparing one item across two sides.
 */
package app.document2;

public enum DiffStatus {
    Same,
    Removed,
    Added;
}
