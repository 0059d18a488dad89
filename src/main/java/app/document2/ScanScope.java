/*
 * Five scan extents, declared from WholeFile down to Preview.
 */
package app.document2;

public enum ScanScope {
    WholeFile,
    InspectedPrefix,
    Track,
    FirstFace,
    Preview
}
