/*
 * Checked exception carrying an IssueType code, plus a detail that is null unless it is given.
 */
package app.rtf;

public final class HwpxException extends Exception {
  
  public final IssueType code;
  public final String detail;
  
  public HwpxException(IssueType code) {
    this.code = code;
    this.detail = null;
  }
  
  public HwpxException(IssueType code, String detail) {
    this.code = code;
    this.detail = detail;
  }
}
