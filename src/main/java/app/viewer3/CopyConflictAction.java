/*
 * Three outcomes; declaration order sets ordinals Unchanged 0, ResumeOnCopy 1, Cancel 2.
 */
package app.viewer3;

public enum CopyConflictAction { Unchanged, ResumeOnCopy, Cancel }
