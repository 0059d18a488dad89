/*
 * Creates an extractor for an input at a position; release does nothing by default.
 */
package media.extract;

public interface ExtractorFactory {
    default void release() {
    }

    RequestPhase createExtractor(SearchState input, long position);
}
