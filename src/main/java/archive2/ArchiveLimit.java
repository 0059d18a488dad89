package archive2;

/**
 * Marker with no members for an archive limit: CompoundKey and SizeExceeded implement it.
 */
public interface ArchiveLimit {
}
