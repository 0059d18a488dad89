package hwpx;

/**
 * What listing a compound file's streams gives: the stream names (Compound) or the size that was
 * over the limit (TooLargeLimit); it declares no members.
 */
public interface SizeLimitDetails {
}
