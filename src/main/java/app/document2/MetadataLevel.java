/*
 * Names seven groupings of metadata, from Overview to File, in declaration order.
 */
package app.document2;

public enum MetadataLevel {
    Overview,
    Technical,
    Authorship,
    Location,
    Contents,
    Security,
    File;
}
