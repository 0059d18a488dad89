/*
 * Two constants naming how a file source is provided to the code that reads it.
 */
package app.document3;

public enum FileSourceMode {
    MaterializedLocalFile,
    StreamableSourceWithLazyMaterialization
}
