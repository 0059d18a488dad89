/*
 * An immutable value that holds one paragraph's text from a named part, with its paragraph index,
 * run indices, an optional header marker, an editable flag, base run and paragraph formats, and
 * per-run texts and baselines. copy() builds a new block in which only header and text can change.
 * equals compares all ten fields, and hashCode and toString fold them in declaration order.
 */
package app.viewer4;

import java.util.List;

import app.ripple.IntHashing;
import app.layout.LayoutMath;
import app.util.Intrinsics;
import database.ValueHelpers;
import lf.HashMix;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;
import q.StringConcat;

public final class OfficeTextBlock {
  public final String part;
  public final int paraIndex;
  public final List runIndices;
  public final ViewMarker header;
  public final String text;
  public final boolean editable;
  public final RunFormat baseRun;
  public final ParagraphFormat basePara;
  public final List runTexts;
  public final List runBaselines;

  /**
   * part, text, runTexts and runBaselines are checked for null. runIndices, header, baseRun and
   * basePara are not checked, but hashCode dereferences baseRun and basePara, so a block with
   * either one null cannot be hashed.
   */
  public OfficeTextBlock(
      String part,
      int paraIndex,
      List runIndices,
      ViewMarker header,
      String text,
      boolean editable,
      RunFormat baseRun,
      ParagraphFormat basePara,
      List runTexts,
      List runBaselines) {
    Intrinsics.checkNotNullParameter(part, "part");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(runTexts, "runTexts");
    Intrinsics.checkNotNullParameter(runBaselines, "runBaselines");
    this.part = part;
    this.paraIndex = paraIndex;
    this.runIndices = runIndices;
    this.header = header;
    this.text = text;
    this.editable = editable;
    this.baseRun = baseRun;
    this.basePara = basePara;
    this.runTexts = runTexts;
    this.runBaselines = runBaselines;
  }

  /**
   * The mask chooses which arguments are ignored: bit 8 keeps the original header and bit 16 keeps
   * the original text. For example, mask 24 returns a block equal to the original, and mask 0 uses
   * both passed values. All other fields always come from the original.
   */
  public static OfficeTextBlock copy(OfficeTextBlock original, ViewMarker header, String text, int mask) {
    String part = original.part;
    int paraIndex = original.paraIndex;
    List runIndices = original.runIndices;
    if ((mask & 8) != 0) {
      header = original.header;
    }
    if ((mask & 16) != 0) {
      text = original.text;
    }
    boolean editable = original.editable;
    RunFormat baseRun = original.baseRun;
    ParagraphFormat basePara = original.basePara;
    List runTexts = original.runTexts;
    List runBaselines = original.runBaselines;
    original.getClass();
    // A null text passed with bit 16 clear fails here, before any block is built.
    Intrinsics.checkNotNullParameter(part, "part");
    Intrinsics.checkNotNullParameter(text, "text");
    Intrinsics.checkNotNullParameter(runTexts, "runTexts");
    Intrinsics.checkNotNullParameter(runBaselines, "runBaselines");
    return new OfficeTextBlock(
        part,
        paraIndex,
        runIndices,
        header,
        text,
        editable,
        baseRun,
        basePara,
        runTexts,
        runBaselines);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof OfficeTextBlock)) return false;
    OfficeTextBlock w = (OfficeTextBlock) object;
    if (!Intrinsics.areEqual(this.part, w.part)) return false;
    if (this.paraIndex != w.paraIndex) return false;
    if (!Intrinsics.areEqual(this.runIndices, w.runIndices)) return false;
    if (!Intrinsics.areEqual(this.header, w.header)) return false;
    if (!Intrinsics.areEqual(this.text, w.text)) return false;
    if (this.editable != w.editable) return false;
    if (!Intrinsics.areEqual(this.baseRun, w.baseRun)) return false;
    if (!Intrinsics.areEqual(this.basePara, w.basePara)) return false;
    if (!Intrinsics.areEqual(this.runTexts, w.runTexts)) return false;
    if (!Intrinsics.areEqual(this.runBaselines, w.runBaselines)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in as the running value times 31 plus the field's hash, and a null
    // header counts as 0. The helpers receive the running value, the multiplier 31 and the next
    // field, so equal blocks always hash alike.
    int v = this.part.hashCode() * 31;
    v = ValueHelpers.combineListHash(IntHashing.combine(this.paraIndex, v, 31), 31, this.runIndices);
    ViewMarker header = this.header;
    int result = HashMix.combineBooleanHash(
        StringConcat.combineStringHash((v + (header == null ? 0 : header.hashCode())) * 31, this.text, 31),
        31,
        this.editable);
    result = (this.baseRun.hashCode() + result) * 31;
    result = ValueHelpers.combineListHash((this.basePara.hashCode() + result) * 31, 31, this.runTexts);
    return this.runBaselines.hashCode() + result;
  }

  @Override
  public final String toString() {
    // The builder starts with the class name, part and paraIndex, and the remaining fields are
    // appended in declaration order between labelled separators.
    StringBuilder buf = LayoutMath.buildStringBuilder(this.paraIndex, "OfficeTextBlock(part=", this.part, ", paraIndex=", ", runIndices=");
    buf.append(this.runIndices);
    buf.append(", header=");
    buf.append(this.header);
    buf.append(", text=");
    LayoutMath.appendStringAndBoolean(buf, this.text, ", editable=", this.editable, ", baseRun=");
    buf.append(this.baseRun);
    buf.append(", basePara=");
    buf.append(this.basePara);
    buf.append(", runTexts=");
    buf.append(this.runTexts);
    buf.append(", runBaselines=");
    buf.append(this.runBaselines);
    buf.append(")");
    return buf.toString();
  }
}
