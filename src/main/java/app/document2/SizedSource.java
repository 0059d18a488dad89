package app.document2;

/**
 * A source that reports its total length as a long, so sizes beyond the int range can be
 * expressed.
 */
public interface SizedSource {
    long length();
}
