package app.rtf;

/**
 * What importing a legacy document gives: the formatted result (FormattedResult) or the reason it
 * fell back (Fallback); it declares no members.
 */
public interface ExportOutcome {
}
