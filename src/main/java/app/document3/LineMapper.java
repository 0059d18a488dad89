/*
 * Function that takes a TextLine and returns its LineStyle re-expressed for the target Paragraph's
 * line index, within the width and height of the LoadResult frame. A line already at the target
 * index keeps its style unchanged. Otherwise StyleTransforms.normalize takes the style out of the
 * line's own index and denormalize places it at the target's.
 */
package app.document3;

import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;

public final class LineMapper implements Function1 {
 public final int mode;

 public final LoadResult frame;
 public final Paragraph target;

 public LineMapper(LoadResult frame, Paragraph target, int mode) {
  this.mode = mode;
  this.frame = frame;
  this.target = target;
 }

 @Override
 public Object invoke(Object obj) {
  int mode = this.mode;
  Paragraph target = this.target;
  LoadResult frame = this.frame;
  TextLine line = (TextLine) obj;
  switch (mode) {
   case 0: {
    Intrinsics.checkNotNullParameter(line, "line");
    PdfUtils pdfUtils = PdfUtils.INSTANCE;
    float width = frame.width;
    int lineIndex = line.lineIndex;
    LineStyle style = line.style;
    int targetIndex = target.lineIndex;
    // Restyle only when the line sits at a different index than the target
    if (lineIndex != targetIndex) {
     float height = frame.height;
     // Both steps use the same frame width and height, so only the line index differs between
     // them, e.g. a line at index 2 with a target at 5 is normalized at 2 and denormalized at 5.
     style = StyleTransforms.denormalize(StyleTransforms.normalize(style, lineIndex, width, height), targetIndex, width, height);
    }
    return style;
   }
   default: {
    Intrinsics.checkNotNullParameter(line, "line");
    PdfUtils pdfUtils2 = PdfUtils.INSTANCE;
    float width = frame.width;
    int lineIndex = line.lineIndex;
    LineStyle style = line.style;
    int targetIndex = target.lineIndex;
    if (lineIndex != targetIndex) {
     float height = frame.height;
     style = StyleTransforms.denormalize(StyleTransforms.normalize(style, lineIndex, width, height), targetIndex, width, height);
    }
    return style;
   }
  }
 }
}
