/*
 * Empty marker interface: implementers share a type but gain no methods.
 */
package app.document2;

public interface Marker11 {
}
