package app.rtf;

/**
 * Result of a presentation conversion: FormattedOutput with the converted bytes and statistics, or
 * FallbackResult with the reason the conversion gave up. It declares no members.
 */
public interface ConversionResult {
}
