package app.dicom;

/** Action codes for de-identifying a DICOM attribute. */
public enum DeidAction {
    /**
     * Declaration order fixes ordinal() and the order of values(); reordering the constants
     * changes both.
     */
    D,
    Z,
    X,
    K,
    C,
    U,
    ZD,
    XZ,
    XD,
    XZD,
    XZU
}
