/*
 * Empty interface with no members, usable only as a type that groups its implementers.
 */
package app.document2;

public interface Marker8
{
}
