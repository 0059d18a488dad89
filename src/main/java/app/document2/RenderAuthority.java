package app.document2;

/**
 * Which local authority may render a viewer intent's staged copy. Callers switch on the ordinal:
 * NONE is 0 and ARCHIVE_ENTRY_V1 is 1.
 */
public enum RenderAuthority {
    NONE,
    ARCHIVE_ENTRY_V1
}
