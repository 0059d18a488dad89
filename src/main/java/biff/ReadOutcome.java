/*
 * Declares an empty interface that other types implement as a shared type.
 */
package biff;

public interface ReadOutcome {
}
