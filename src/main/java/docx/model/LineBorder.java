/*
 * Marker value for a single-style line border of width 4: every LineBorder equals every other, its
 * hash is built only from constants, and toString reports that fixed line.
 */
package docx.model;

import app.coroutine.jobs.HashUtil;
import org.jetbrains.annotations.Nullable;

public final class LineBorder implements ContentMarker2 {
  @Override
  public final boolean equals(@Nullable Object o) {
    return this == o || o instanceof LineBorder;
  }

  @Override
  public final int hashCode() {
    return HashUtil.mixInt(4, BorderStyle.Single.hashCode() * 31, 31);
  }

  @Override
  public final String toString() {
    return "Line(style=" + BorderStyle.Single + ", widthEighthPoints=4, colorHex=null)";
  }
}
