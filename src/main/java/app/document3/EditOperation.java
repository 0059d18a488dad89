/*
 * Names the three kinds of edit: insert, delete and replace.
 */
package app.document3;

public enum EditOperation {
  Insert,
  Delete,
  Replace
}
