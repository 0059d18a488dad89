package app.document2;

/**
 * The file-name helpers of ByteReader2 under the name other callers use.
 */
public abstract class CertValidator extends ByteReader2 {
}
