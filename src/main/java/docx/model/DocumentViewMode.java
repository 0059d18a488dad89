/*
 * Names the two view modes: a paged canvas and reflowed reading.
 */
package docx.model;

public enum DocumentViewMode {
    PagedCanvas,
    ReflowReading;
}
