/*
 * Immutable bundle of style data: theme, a customFormats map, styleFormatIds, cellStyles, the
 * date1904 flag, dxfs and an optional default font. Equality, hashing and the printed form all
 * cover these seven fields.
 */
package xlsx;

import app.async.ConcurrentHelpers;
import app.input.InputUtilsKt;
import docx.model.ShapeHelpers;
import geom.Intrinsics;
import java.util.List;
import java.util.Map;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import util.ListHashing;

public final class XlsxStyles {
  public final Theme theme;
  public final Map customFormats;
  public final List styleFormatIds;
  public final List cellStyles;
  public final boolean date1904;
  public final List dxfs;
  public final XlsxFont defaultFont;

  /**
   * Only the four collections are null-checked; theme and the default font are stored as given.
   */
  public XlsxStyles(Theme theme, Map customFormats, List styleFormatIds, List cellStyles, boolean date1904, List dxfs, XlsxFont xlsxFont) {
    Intrinsics.checkNotNullParameter(customFormats, "customFormats");
    Intrinsics.checkNotNullParameter(styleFormatIds, "styleFormatIds");
    Intrinsics.checkNotNullParameter(cellStyles, "cellStyles");
    Intrinsics.checkNotNullParameter(dxfs, "dxfs");
    this.theme = theme;
    this.customFormats = customFormats;
    this.styleFormatIds = styleFormatIds;
    this.cellStyles = cellStyles;
    this.date1904 = date1904;
    this.dxfs = dxfs;
    this.defaultFont = xlsxFont;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof XlsxStyles)) {
      return false;
    }
    XlsxStyles that = (XlsxStyles) o;
    // The collections are compared through areEqual, so their own equals decides; date1904 is
    // compared directly.
    return Intrinsics.areEqual(this.theme, that.theme) && Intrinsics.areEqual(this.customFormats, that.customFormats) && Intrinsics.areEqual(this.styleFormatIds, that.styleFormatIds) && Intrinsics.areEqual(this.cellStyles, that.cellStyles) && this.date1904 == that.date1904 && Intrinsics.areEqual(this.dxfs, that.dxfs) && Intrinsics.areEqual(this.defaultFont, that.defaultFont);
  }

  @Override
  public final int hashCode() {
    // Starts from the theme's value hash times 31 and folds in each collection and the date flag
    // with factor 31, in field order. defaultFont is added last and contributes 0 when null.
    int result = ListHashing.mixList(HashCombiner.mixBoolean(ListHashing.mixList(ListHashing.mixList(ConcurrentHelpers.hashMix(this.theme.value.hashCode() * 31, 31, this.customFormats), 31, this.styleFormatIds), 31, this.cellStyles), 31, this.date1904), 31, this.dxfs);
    XlsxFont font = this.defaultFont;
    return result + (font == null ? 0 : font.hashCode());
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("XlsxStyles(theme=");
    sb.append(this.theme);
    sb.append(", customFormats=");
    sb.append(this.customFormats);
    sb.append(", styleFormatIds=");
    // The helpers append the list fields and the date flag with their labels, so the printed order
    // follows the field order.
    ShapeHelpers.appendLists(sb, this.styleFormatIds, ", cellStyles=", this.cellStyles, ", date1904=");
    InputUtilsKt.appendMixedValues(sb, this.date1904, ", dxfs=", this.dxfs, ", defaultFont=");
    sb.append(this.defaultFont);
    sb.append(")");
    return sb.toString();
  }
}
