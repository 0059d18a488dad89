package app.document2;

/**
 * Empty marker interface with no methods, so implementing it adds no behaviour.
 */
public interface Marker15
{}
