/*
 * Three status values with no fields or behaviour of their own.
 */
package app.data;

public enum CommitStatus { COMMITTED, STALE, NOT_APPLICABLE }
