package app.strings;

/**
 * Marker with no members: OrdinaryKey and ExactDescriptorMatch implement it.
 */
public interface Converter {
}
