package hwpx;

/** Outcome of opening a compound file: {@link Success}, {@link NotCompoundFile} or {@link TooLarge}. */
public interface Result {
}
