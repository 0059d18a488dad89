package hwpx;

/**
 * Outcome of opening a stream of a compound file: StreamSource, Missing, TooLarge2 or Invalid.
 */
public interface ParseResult2 {
}
