package app.rtf;

/**
 * What reading a bounded run of bytes gives: the bytes (SuccessBytes) or the size that was over
 * the limit (TooLarge); it declares no members.
 */
public interface CertFactory {
}
