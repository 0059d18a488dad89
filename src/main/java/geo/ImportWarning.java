/*
 * Kinds of warning an import can report; the constants carry no data.
 */
package geo;

public enum ImportWarning {
    Limit,
    MissingDbf,
    Unsupported,
    ImagesOmitted,
    UnknownCrs,
}
