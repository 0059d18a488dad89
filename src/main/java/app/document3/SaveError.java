/*
 * Two reasons a save can fail: too little storage, or a file too large.
 */
package app.document3;

public enum SaveError {
  InsufficientStorage,
  FileTooLarge
}
