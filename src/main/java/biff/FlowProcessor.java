package biff;

/**
 * What reading one sheet gives: a Worksheet, or the marker of a sheet that is listed as omitted.
 */
public interface FlowProcessor {
}
