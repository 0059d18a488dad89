/*
 * Declares three attribute kinds: Optional, Type2 and Type1, in order.
 */
package app.dicom;

public enum AttributeType {
    Optional,

    Type2,

    Type1
}
