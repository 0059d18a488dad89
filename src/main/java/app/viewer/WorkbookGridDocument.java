/*
 * Immutable result of loading a workbook as grid sheets. It holds the sheet list, a set of sheets
 * only partly loaded, an optional Biff8Workbook used as a value-copy source with a flag for
 * whether that copy finished, counts of omitted and concealed sheets, and a set of warnings. The
 * short constructor fills in empty sets, no copy source and false, keeping only the sheets and the
 * two counts. equals, hashCode and toString each cover all seven fields, so equal documents hash
 * equally.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import billing2.Helpers;
import biff.Biff8Workbook;
import constants.EmptySet;
import geom.Intrinsics;
import java.util.ArrayList;
import java.util.Set;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class WorkbookGridDocument {

    public final ArrayList sheets;

    public final Set partialSheets;

    public final Biff8Workbook valueCopySource;

    public final boolean valueCopyComplete;

    public final int omittedSheetCount;

    public final int concealedSheetCount;

    public final Set warnings;

    // Bits 16 and 32 of defaultMask mark the two counts as defaulted to 0.
    public WorkbookGridDocument(int omittedSheetCount, int concealedSheetCount, int defaultMask, ArrayList sheets) {
       // Example: defaultMask 48 sets both bits, so both counts become 0; defaultMask 16 with
       // concealedSheetCount 3 gives 0 omitted and 3 concealed.
       this(
                sheets,
                EmptySet.INSTANCE,
                null,
                false,
                (defaultMask & 16) != 0 ? 0 : omittedSheetCount,
                (defaultMask & 32) != 0 ? 0 : concealedSheetCount,
                EmptySet.INSTANCE);
    }

    public WorkbookGridDocument(ArrayList sheets, Set partialSheets, Biff8Workbook valueCopySource, boolean valueCopyComplete, int omittedSheetCount, int concealedSheetCount, Set warnings) {
        // Only warnings is null-checked; sheets is dereferenced by hashCode, so it must be
        // non-null too, while valueCopySource may be null.
        Intrinsics.checkParameterNotNull(warnings, "warnings");
        this.sheets = sheets;
        this.partialSheets = partialSheets;
        this.valueCopySource = valueCopySource;
        this.valueCopyComplete = valueCopyComplete;
        this.omittedSheetCount = omittedSheetCount;
        this.concealedSheetCount = concealedSheetCount;
        this.warnings = warnings;
    }

    public final int getOmittedSheetCount() {
        return this.omittedSheetCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkbookGridDocument)) {
            return false;
        }
        WorkbookGridDocument copy = (WorkbookGridDocument) other;
        // Fields are compared in declaration order with null-tolerant checks for the objects and
        // == for the flag and counts.
        return Intrinsics.valuesEqual(this.sheets, copy.sheets) &&
                Intrinsics.valuesEqual(this.partialSheets, copy.partialSheets) &&
                Intrinsics.valuesEqual(this.valueCopySource, copy.valueCopySource) &&
                this.valueCopyComplete == copy.valueCopyComplete &&
                this.omittedSheetCount == copy.omittedSheetCount &&
                this.concealedSheetCount == copy.concealedSheetCount &&
                Intrinsics.valuesEqual(this.warnings, copy.warnings);
    }

    @Override
    public final int hashCode() {
        // Starts from the sheets hash times 31, folds in partialSheets, then valueCopySource (0
        // when null), the flag and both counts, each step with multiplier 31, and finally adds the
        // warnings hash.
        int hash = Helpers.hashSetMix(this.partialSheets, this.sheets.hashCode() * 31, 31);
        Biff8Workbook copy = this.valueCopySource;
        return this.warnings.hashCode() +
                HashUtil.mixInt(
                this.concealedSheetCount,
                HashUtil.mixInt(
                this.omittedSheetCount,
                HashCombiner.mixBoolean(
                (hash + (copy == null ? 0 : copy.hashCode()))
                * 31, 31,
                this.valueCopyComplete), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder preview = new StringBuilder();
        preview.append("WorkbookGridDocument(sheets=");
        preview.append(sheets);
        preview.append(", partialSheets=");
        preview.append(partialSheets);
        preview.append(", valueCopySource=");
        preview.append(valueCopySource);
        preview.append(", valueCopyComplete=");
        preview.append(valueCopyComplete);
        preview.append(", omittedSheetCount=");
        // Appends the omitted count, the concealed label, the concealed count and the warnings
        // label in argument order, finishing the field list before warnings itself.
        BuilderAppender.appendFields2(preview, omittedSheetCount, ", concealedSheetCount=", concealedSheetCount, ", warnings=");
        preview.append(warnings);
        preview.append(")");
        return preview.toString();
    }
}
