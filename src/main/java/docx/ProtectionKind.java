/*
 * Two protection kinds, Protected then UnverifiableSettings, in ordinal order.
 */
package docx;

public enum ProtectionKind {
    Protected,
    UnverifiableSettings
}
