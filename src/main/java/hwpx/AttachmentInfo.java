package hwpx;

/**
 * What opening a stream of a compound file gives: the stream, the issue found, or a stream over
 * its size limit (NamedSizeLimit); it declares no members.
 */
public interface AttachmentInfo {
}
