/*
 * Marker interface with no members, implemented by BmpImage, Clip, FilledPath and Text2.
 */
package graphics3;

public interface DrawOp {}
