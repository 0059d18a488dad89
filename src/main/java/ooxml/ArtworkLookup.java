package ooxml;

/**
 * Why a password key could not be derived while decrypting an Office package: a wrong password,
 * cancellation, or InvalidResult2; OfficeDecryptor.toResult maps it to a DecryptionResult. It
 * declares no members.
 */
public interface ArtworkLookup {
}
