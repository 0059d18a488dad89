package app.document2;

/**
 * The group an inspection finding belongs to.
 */
public enum FindingCategory {
    Privacy,
    Hidden,
    Security,
    Integrity,
    Info
}
