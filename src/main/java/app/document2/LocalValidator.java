/*
 * Declares no members; types implement it only to share this type.
 */
package app.document2;

public interface LocalValidator {
}
