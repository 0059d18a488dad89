/*
 * Tag implementation that adds no fields or methods of its own.
 */
package app.document2;

public final class EmptyFrameSink implements Tag {
}
