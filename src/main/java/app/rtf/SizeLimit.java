package app.rtf;

/**
 * What listing a compound file's streams gives: the stream names (CompoundStreams) or the size
 * that was over the limit (TooLargeInfo); it declares no members.
 */
public interface SizeLimit {
}
