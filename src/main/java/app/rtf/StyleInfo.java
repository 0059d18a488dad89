/*
 * Value object pairing an optional format string with an XlsxCellStyle, compared and hashed on
 * both fields.
 */
package app.rtf;

import xlsx.XlsxCellStyle;

public final class StyleInfo {
  
  public final XlsxCellStyle cell;
  public final String format;
  
  public StyleInfo(String format, XlsxCellStyle cell) {
    this.format = format;
    this.cell = cell;
  }
  
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof StyleInfo)) {
        return false;
      }
      if (!le.k_2.c(this.format, ((StyleInfo) other).format)) {
        return false;
      }
      if (le.k_2.c(this.cell, ((StyleInfo) other).cell)) {
        return true;
      }
      return false;
    }
    return true;
  }
  
  /**
   * A null format hashes as 0, making the result just cell.hashCode(); cell must be non-null or
   * this throws.
   */
  public final int hashCode() {
    int i = 0;
    String str = this.format;
    if (str != null) {
      i = str.hashCode();
    }
    int i2 = i * 31;
    int hashCode = this.cell.hashCode();
    return i2 + hashCode;
  }
  
  public final String toString() {
    return "Style(format=" + this.format + ", cell=" + this.cell + ")";
  }
}
