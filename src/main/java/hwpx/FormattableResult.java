package hwpx;

/**
 * What converting a legacy presentation gives: the presentation bytes with their statistics
 * (FormattedPresentation) or the reason it fell back (Fallback); it declares no members.
 */
public interface FormattableResult {
}
