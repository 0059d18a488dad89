/*
 * Two-valued risk classification for operations, carrying no data beyond names.
 */
package app.document3;

public enum OperationRisk {
   Safe,
   Destructive
}
