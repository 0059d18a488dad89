/*
 * Two constants, Protected and UnverifiableSettings, with no fields or methods.
 */
package docx.model;

public enum ProtectionKind {
    Protected,
    UnverifiableSettings
}
