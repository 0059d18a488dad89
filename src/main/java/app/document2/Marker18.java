/*
 * Declares no methods; types implement it only so they can be recognised by type.
 */
package app.document2;

public interface Marker18 {
}
