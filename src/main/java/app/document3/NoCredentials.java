/*
 * CredentialSource that adds no fields or methods of its own.
 */
package app.document3;

public final class NoCredentials implements CredentialSource {
}
