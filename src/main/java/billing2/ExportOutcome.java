/*
 * Declares three export outcomes: Launch, OfferChanged and Unavailable, with no behavior.
 */
package billing2;

public enum ExportOutcome {
    Launch,
    OfferChanged,
    Unavailable
}
