/*
 * Single-constant enum; KeepAsFiles is the only output mode defined.
 */
package app.document3;

public enum OutputMode {
    KeepAsFiles
}
