package ooxml;

/**
 * What an attempt to decrypt an encrypted Office package gives: Decrypted, or why it was not
 * decrypted (InvalidResult3, UnsupportedResult); it declares no members.
 */
public interface DecryptionResult {
}
