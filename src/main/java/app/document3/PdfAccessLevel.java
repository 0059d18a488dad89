package app.document3;

/**
 * Ordinals follow declaration order. Reordering the constants changes any stored or compared
 * ordinal.
 */
public enum PdfAccessLevel {
   Unencrypted,
   User,
   Owner;
}
