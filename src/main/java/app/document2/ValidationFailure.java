/*
 * Eighteen categories a validation failure can be filed under, from Structure through Pixels.
 */
package app.document2;

public enum ValidationFailure {
    Structure,
    MissingItem,
    Duplicate,
    Extent,
    Header,
    Geometry,
    Colour,
    Protected,
    External,
    Sequence,
    Auxiliary,
    EssentialProperty,
    Codec,
    Profile,
    Nals,
    Bound,
    SourceChanged,
    Pixels
}
