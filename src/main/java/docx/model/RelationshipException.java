/*
 * Unchecked IllegalArgumentException that carries a DocxErrorKind and sets no message.
 */
package docx.model;

public final class RelationshipException extends IllegalArgumentException {
  public final DocxErrorKind relationship;

  public RelationshipException(DocxErrorKind relationship) {
    this.relationship = relationship;
  }
}
