/*
 * Holds an immutable snapshot of a viewer's ready state for one file: the intent, path, resolved
 * kind, optional office family and extension, generation and tick counters, and flags for edit,
 * dirty, saving, ledger and admission. equals compares every field, so two snapshots are equal
 * only when all values match. hashCode feeds in each of those same fields, so equal snapshots hash
 * alike. toString prints every field by name.
 */
package app.viewer3;

import app.preview.DocumentType;
import app.ripple.IntHashing;
import app.util.Intrinsics;
import app.document2.FileKind2;
import app.document2.ViewerIntent;
import format.Strings;
import foundation.StringConcat;
import hashing.HashMix;
import lazy.BuilderHelpers;

public final class ViewerReadyHandoff {
  public final ViewerIntent intent;
  public final String filePath;
  public final FileKind2 effectiveKind;
  public final DocumentType officeFamily;
  public final String officeExtension;
  public final int rebindGeneration;
  public final long renderGeneration;
  public final int saveTick;
  public final int discardTick;
  public final boolean editMode;
  public final boolean isDirty;
  public final boolean saving;
  public final boolean ledgerManaged;
  public final boolean contentAdmissionGranted;

  public ViewerReadyHandoff(
      final ViewerIntent intent,
      final String filePath,
      final FileKind2 effectiveKind,
      final DocumentType officeFamily,
      final String officeExtension,
      final int rebindGeneration,
      final long renderGeneration,
      final int saveTick,
      final int discardTick,
      final boolean editMode,
      final boolean isDirty,
      final boolean saving,
      final boolean ledgerManaged,
      final boolean contentAdmissionGranted) {
    // intent and effectiveKind are checked because hashCode calls hashCode() on both directly.
    // filePath, officeFamily and officeExtension stay nullable.
    Intrinsics.checkNotNullParameter(intent, "intent");
    Intrinsics.checkNotNullParameter(effectiveKind, "effectiveKind");
    this.intent = intent;
    this.filePath = filePath;
    this.effectiveKind = effectiveKind;
    this.officeFamily = officeFamily;
    this.officeExtension = officeExtension;
    this.rebindGeneration = rebindGeneration;
    this.renderGeneration = renderGeneration;
    this.saveTick = saveTick;
    this.discardTick = discardTick;
    this.editMode = editMode;
    this.isDirty = isDirty;
    this.saving = saving;
    this.ledgerManaged = ledgerManaged;
    this.contentAdmissionGranted = contentAdmissionGranted;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof ViewerReadyHandoff)) return false;
    final ViewerReadyHandoff that = (ViewerReadyHandoff) other;
    if (!Intrinsics.areEqual(intent, that.intent)) return false;
    if (!Intrinsics.areEqual(filePath, that.filePath)) return false;
    // effectiveKind and officeFamily are compared by reference with != instead of through
    // areEqual.
    if (effectiveKind != that.effectiveKind) return false;
    if (officeFamily != that.officeFamily) return false;
    if (!Intrinsics.areEqual(officeExtension, that.officeExtension)) return false;
    if (rebindGeneration != that.rebindGeneration) return false;
    if (renderGeneration != that.renderGeneration) return false;
    if (saveTick != that.saveTick) return false;
    if (discardTick != that.discardTick) return false;
    if (editMode != that.editMode) return false;
    if (isDirty != that.isDirty) return false;
    if (saving != that.saving) return false;
    if (ledgerManaged != that.ledgerManaged) return false;
    return contentAdmissionGranted == that.contentAdmissionGranted;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running value by 31 before the next field is added. A null
    // officeFamily or officeExtension contributes 0.
    int result =
        StringConcat.concatIntStringInt(intent.hashCode() * 31, filePath, 31);
    result = (effectiveKind.hashCode() + result) * 31;
    result = (result + (officeFamily == null ? 0 : officeFamily.hashCode())) * 31;
    result = (result + (officeExtension != null ? officeExtension.hashCode() : 0)) * 31;
    // renderGeneration is a long and goes through HashMix.mixLong. The int counters go through
    // combineInt, and the booleans through mixBoolean.
    result = HashMix.mixLong(IntHashing.combineInt(rebindGeneration, result, 31), 31, renderGeneration);
    result = IntHashing.combineInt(saveTick, result, 31);
    result = IntHashing.combineInt(discardTick, result, 31);
    result = HashMix.mixBoolean(result, 31, editMode);
    result = HashMix.mixBoolean(result, 31, isDirty);
    result = HashMix.mixBoolean(result, 31, saving);
    result = HashMix.mixBoolean(result, 31, ledgerManaged);
    // The last flag is added without a trailing multiply by 31.
    return Boolean.hashCode(contentAdmissionGranted) + result;
  }

  @Override
  public final String toString() {
    // The printed prefix is ViewerReadyFileHandoffEpoch rather than the class name, so log
    // searches need that text.
    final StringBuilder out = new StringBuilder("ViewerReadyFileHandoffEpoch(intent=");
    out.append(intent);
    out.append(", filePath=");
    out.append(filePath);
    out.append(", effectiveKind=");
    out.append(effectiveKind);
    out.append(", officeFamily=");
    out.append(officeFamily);
    out.append(", officeExtension=");
    // Helpers append officeExtension through saveTick along with the following labels, and the
    // remaining fields are chained directly.
    BuilderHelpers.appendPair(
        rebindGeneration, officeExtension, ", rebindGeneration=", ", renderGeneration=", out);
    Strings.appendLongPair(out, renderGeneration, ", saveTick=", saveTick);
    return out.append(", discardTick=").append(discardTick).append(", editMode=").append(editMode)
        .append(", isDirty=").append(isDirty).append(", saving=").append(saving)
        .append(", ledgerManaged=").append(ledgerManaged).append(", contentAdmissionGranted=")
        .append(contentAdmissionGranted).append(")").toString();
  }
}
