/*
 * Declares no methods, so implementing it only marks a type.
 */
package app.document2;

public interface Tag3 {}
