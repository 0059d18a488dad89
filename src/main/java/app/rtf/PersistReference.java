/*
 * Holds a persist identifier and the ErrorResult2 it targets, both fixed at construction.
 */
package app.rtf;

public final class PersistReference {
  public final int persistId;
  public final ErrorResult2 target;
  
  public PersistReference(int persistId, ErrorResult2 target) {
    this.persistId = persistId;
    this.target = target;
  }
}
