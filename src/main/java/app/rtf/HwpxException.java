package app.rtf;

public final class HwpxException extends Exception {
  
  public final CompareResult code;
  public final String detail;
  
  /**
   * detail stays null when only a code is given.
   */
  public HwpxException(CompareResult code) {
    this.code = code;
    this.detail = null;
  }
  
  public HwpxException(CompareResult code, String detail) {
    this.code = code;
    this.detail = detail;
  }
}
