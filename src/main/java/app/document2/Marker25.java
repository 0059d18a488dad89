package app.document2;

/** Marker interface. */
public interface Marker25 {}
