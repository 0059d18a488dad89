/*
 * Holds an ink annotation on one page as a list of strokes with a colour, a line width and an
 * optional subject and contents. It implements PathPainter by returning new instances instead of
 * changing this one. Each transform maps the strokes or scales the width, then goes through copy,
 * whose bit mask decides which arguments replace the current values; page, subject and contents
 * are always carried over. Bounds come from the stroke points, with an all-zero rectangle when
 * none can be derived.
 */
package app.document3;

import java.lang.Number;
import app.kotlin.collections.CollectionUtils;
import app.layout.LayoutMath;
import app.util.Intrinsics;
import database.ValueHelpers;
import java.util.ArrayList;
import java.util.List;
import strings.StringConcat;

public final class Ink implements PathPainter {
 public final int page;
 /**
  * Each element is an InkStroke whose points list alternates x and y coordinates.
  */
 public final List strokes;
 public final RgbColor color;
 public final double widthPt;
 public final String subject;
 public final String contents;

 public Ink(int page, List strokes, RgbColor color, double widthPt, String subject, String contents) {
  Intrinsics.checkNotNullParameter(color, "color");

  this.page = page;
  this.strokes = strokes;
  this.color = color;
  this.widthPt = widthPt;
  this.subject = subject;
  this.contents = contents;
 }

 /**
  * A set bit 2 keeps the current strokes, bit 4 the current colour and bit 8 the current width,
  * while a cleared bit takes the argument; mask 59 therefore keeps strokes and width and takes the
  * new colour.
  */
 public static Ink copy(Ink ink, ArrayList strokes, RgbColor color, double widthPt, int v4) {
  int pageOffset = ink.page;

  List strokeList = strokes;
  if ((v4 & 2) != 0) {
   strokeList = ink.strokes;
  }
  if ((v4 & 4) != 0) {
   color = ink.color;
  }
  if ((v4 & 8) != 0) {
   widthPt = ink.widthPt;
  }

  String subject = ink.subject;
  String contents = ink.contents;

  // A null strokes or colour value that the mask did not replace fails here.
  Intrinsics.checkNotNullParameter(strokeList, "strokes");
  Intrinsics.checkNotNullParameter(color, "color");

  return new Ink(pageOffset, strokeList, color, widthPt, subject, contents);
 }

 @Override
 public PathPainter setRgbColor(double r, double g, double b) {
  Iterable strokeList = this.strokes;

  ArrayList strokes = new ArrayList<>(
          CollectionUtils.collectionSizeOrDefault(strokeList, 10)
  );

  for (Object stroke : strokeList) {
   // Each stroke is remapped with the channel values, and the width is scaled by r, so widthPt 2
   // with r 1.5 becomes 3.0.
   strokes.add(((InkStroke) stroke).remap(r, r, g, b));
  }

  double minWidth = r * this.widthPt;
  // Mask 53 takes the new strokes and width and keeps the colour.
  return Ink.copy(this, strokes, null, minWidth, 53);
 }

 @Override
 public Rect2 getBounds() {
  PdfUtils pdfUtils = PdfUtils.INSTANCE;

  Rect2 rect = PdfUtils.splitStrokePoints(this.strokes);

  // When no bounds can be derived from the points, callers still get a zero-sized rectangle
  // instead of null.
  if (rect == null) {
   return new Rect2(0.0, 0.0, 0.0, 0.0);
  }

  return rect;
 }

 @Override
 public PathPainter setLineWidth(double lineWidth) {
  // Widths below 0.1 are raised to 0.1, so 0.05 gives 0.1 while 2 stays 2; mask 55 keeps the
  // strokes and the colour.
  double clampedWidth = lineWidth < 0.1 ? 0.1 : lineWidth;
  return Ink.copy(this, null, null, clampedWidth, 55);
 }

 @Override
 public int getCommandCount() {
  return this.page;
 }

 @Override
 public boolean equals(Object obj) {
  if (this == obj) return true;
  if (!(obj instanceof Ink)) return false;

  Ink other = (Ink) obj;
  if (this.page != other.page) return false;
  if (!Intrinsics.areEqual(this.strokes, other.strokes)) return false;
  if (!Intrinsics.areEqual(this.color, other.color)) return false;

  // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
  if (Double.compare(this.widthPt, other.widthPt) != 0) return false;
  if (!Intrinsics.areEqual(this.subject, other.subject)) return false;
  if (!Intrinsics.areEqual(this.contents, other.contents)) return false;

  return true;
 }

 @Override
 public PathPainter setStrokeColor(RgbColor color) {
  Intrinsics.checkNotNullParameter(color, "color");
  return Ink.copy(this, null, color, 0.0, 59);
 }

 @Override
 public PathPainter setCmykColor(double c, double m, double b, double k) {
  Iterable strokeList = this.strokes;
  ArrayList strokes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(strokeList, 10));

  for (Object stroke : strokeList) {
   strokes.add(((InkStroke) stroke).remap(c, m, b, k));
  }

  // The width is scaled by the smaller of c and m, so widthPt 4 with c 0.5 and m 0.25 gives 1.0.
  double minWidth = Math.min(c, m);

  double newWidth = this.widthPt * minWidth;
  return Ink.copy(this, strokes, null, newWidth, 53);
 }

 @Override
 public int hashCode() {
  int result = Integer.hashCode(this.page);
  // Fields are folded in with the multiplier 31, in the same order equals compares them.
  result = ValueHelpers.combineListHash(result * 31, 31, this.strokes);
  result = (result + this.color.hashCode()) * 31;
  result = LayoutMath.hashScaled(this.widthPt, result, 31);
  result = (result + (this.subject == null ? 0 : this.subject.hashCode())) * 31;
  result = result + (this.contents == null ? 0 : this.contents.hashCode());
  return result;
 }

 @Override
 public PathPainter lineTo(double dx, double dy) {
  Iterable strokeList = this.strokes;
  ArrayList strokes = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(strokeList, 10));

  for (Object stroke : strokeList) {
   Iterable points = ((InkStroke) stroke).points;

   List translated = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(points, 10));
   int index = 0;

   // Points alternate x and y coordinates
   for (Object pointObj : points) {
    int i = index + 1;
    // The index goes negative only after int overflow, which the helper reports by throwing.
    if (index < 0) {
     constants.CollectionUtils.throwIndexOverflow();
     throw null;
    }

    double value = ((Number) pointObj).doubleValue();

    // Even positions are x and get dx, odd positions are y and get dy, so [1, 2, 3, 4] moved by 10
    // and 20 becomes [11, 22, 13, 24].
    double offset = (index % 2 == 0) ? (value + dx) : (value + dy);
    translated.add(offset);
    index = i;
   }

   strokes.add(new InkStroke(translated));
  }

  // Mask 61 takes the translated strokes and keeps the colour and width, so the 0.0 argument is
  // ignored.
  return Ink.copy(this, strokes, null, 0.0, 61);
 }

 @Override
 public String toString() {
  StringBuilder builder = new StringBuilder("Ink(page=");
  builder.append(this.page);
  builder.append(", strokes=");
  builder.append(this.strokes);
  builder.append(", color=");
  builder.append(this.color);
  builder.append(", widthPt=");
  builder.append(this.widthPt);
  StringConcat.appendPairs(builder, ", subject=", this.subject, ", contents=", this.contents);
  return builder.append(")").toString();
 }
}
