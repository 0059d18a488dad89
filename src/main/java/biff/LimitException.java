/*
 * Common checked base for refusal, read-failure and size-limit exceptions.
 */
package biff;

public abstract class LimitException extends Exception {
}
