package app.document2;

/**
 * Five sanitize options as plain constants with no behaviour.
 */
public enum SanitizeMode {
    CleanCopy,
    RemoveMetadata,
    RunOcr,
    RemovePassword,
    RemoveEncryption
}
