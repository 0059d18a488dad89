package app.document2;

/**
 * Four feature kinds: Signed, Encrypted, Compressed and Structure.
 */
public enum ProtectionFeature {
    Signed,
    Encrypted,
    Compressed,
    Structure
}
