package app.document2;

/**
 * Common type of a converted result such as ConvertedBytes; it declares no members.
 */
public interface ConversionResult {
}
