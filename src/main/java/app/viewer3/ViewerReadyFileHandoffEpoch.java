/*
 * Holds an immutable snapshot of one viewer file handoff: the intent, file path, effective kind,
 * office family and extension, two generation counters, save and discard ticks, and five boolean
 * state flags. Equality is by value, so two snapshots match only when all fourteen fields match.
 * equals, hashCode and toString each walk the same fields in declaration order, so any field added
 * or removed must be handled in all three to keep equal snapshots hashing alike.
 */
package app.viewer3;

import app.document2.ViewerIntent;
import app.document2.FileKind2;
import app.office2.OfficeFamily;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class ViewerReadyFileHandoffEpoch {
    public final ViewerIntent intent;
    public final String filePath;
    public final FileKind2 effectiveKind;
    public final OfficeFamily officeFamily;
    public final String officeExtension;
    /**
     * rebindGeneration is an int while renderGeneration is a long, so hashCode folds them in with
     * different helpers.
     */
    public final int rebindGeneration;
    public final long renderGeneration;
    public final int saveTick;
    public final int discardTick;
    public final boolean editMode;
    public final boolean isDirty;
    public final boolean saving;
    public final boolean ledgerManaged;
    public final boolean contentAdmissionGranted;

    public ViewerReadyFileHandoffEpoch(ViewerIntent intent, String filePath, FileKind2 effectiveKind, OfficeFamily officeFamily, String officeExtension, int rebindGeneration, long renderGeneration, int saveTick, int discardTick, boolean editMode, boolean isDirty, boolean saving, boolean ledgerManaged, boolean contentAdmissionGranted) {
        // Only intent and effectiveKind are passed to le.k_2.g with their names before any
        // assignment. The other references are stored as given. hashCode calls hashCode() on
        // intent and effectiveKind without a null test, so both must be non-null.
        le.k_2.g(intent, "intent");
        le.k_2.g(effectiveKind, "effectiveKind");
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerReadyFileHandoffEpoch)) {
            return false;
        }
        ViewerReadyFileHandoffEpoch epoch = (ViewerReadyFileHandoffEpoch) other;
        // Each check returns false at the first mismatch. intent, filePath and officeExtension go
        // through le.k_2.c, effectiveKind and officeFamily are compared by identity, and the
        // primitives are compared directly.
        if (!le.k_2.c(this.intent, epoch.intent)) {
            return false;
        }
        if (!le.k_2.c(this.filePath, epoch.filePath)) {
            return false;
        }
        if (this.effectiveKind != epoch.effectiveKind) {
            return false;
        }
        if (this.officeFamily != epoch.officeFamily) {
            return false;
        }
        if (!le.k_2.c(this.officeExtension, epoch.officeExtension)) {
            return false;
        }
        if (this.rebindGeneration != epoch.rebindGeneration) {
            return false;
        }
        if (this.renderGeneration != epoch.renderGeneration) {
            return false;
        }
        if (this.saveTick != epoch.saveTick) {
            return false;
        }
        if (this.discardTick != epoch.discardTick) {
            return false;
        }
        if (this.editMode != epoch.editMode) {
            return false;
        }
        if (this.isDirty != epoch.isDirty) {
            return false;
        }
        if (this.saving != epoch.saving) {
            return false;
        }
        if (this.ledgerManaged != epoch.ledgerManaged) {
            return false;
        }
        return this.contentAdmissionGranted == epoch.contentAdmissionGranted;
    }

    @Override
    public final int hashCode() {
        // The accumulator starts at intent.hashCode() times 31, and filePath is folded in through
        // HashUtils.combineString with multiplier 31.
        int pathHash = HashUtils.combineString(this.intent.hashCode() * 31, 31, this.filePath);
        // Each inline step adds the next field's hash, then multiplies by 31.
        int kindHash = (this.effectiveKind.hashCode() + pathHash) * 31;
        OfficeFamily family = this.officeFamily;
        // A null officeFamily counts as 0. For example, with kindHash 62 and no family, familyHash
        // is (62 + 0) * 31 = 1922.
        int familyHash = (kindHash + (family == null ? 0 : family.hashCode())) * 31;
        String extension = this.officeExtension;
        // A null officeExtension likewise contributes 0 before the multiplication.
        int extensionHash = (familyHash + (extension != null ? extension.hashCode() : 0)) * 31;
        // rebindGeneration is folded in first through HashUtil.combineInt, then renderGeneration
        // through HashCombiner.combineLong. Each call takes the previous accumulator and 31.
        int generationHash = HashCombiner.combineLong(HashUtil.combineInt(this.rebindGeneration, extensionHash, 31), 31, this.renderGeneration);
        int saveHash = HashUtil.combineInt(this.saveTick, generationHash, 31);
        // Read from the innermost call outward: discardTick, then editMode, isDirty, saving and
        // ledgerManaged. Reordering these calls changes the resulting hash values.
        int flagsHash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashUtil.combineInt(this.discardTick, saveHash, 31), 31, this.editMode), 31, this.isDirty), 31, this.saving), 31, this.ledgerManaged);
        // The last flag is added without a trailing multiplication by 31, which ends the chain.
        return Boolean.hashCode(this.contentAdmissionGranted) + flagsHash;
    }

    @Override
    public final String toString() {
        // The output reads ViewerReadyFileHandoffEpoch(intent=..., filePath=..., ...) with every
        // field in declaration order. A null reference field is appended as the text null.
        StringBuilder stringBuilder = new StringBuilder("ViewerReadyFileHandoffEpoch(intent=");
        stringBuilder.append(this.intent);
        stringBuilder.append(", filePath=");
        stringBuilder.append(this.filePath);
        stringBuilder.append(", effectiveKind=");
        stringBuilder.append(this.effectiveKind);
        stringBuilder.append(", officeFamily=");
        stringBuilder.append(this.officeFamily);
        stringBuilder.append(", officeExtension=");
        // The two append chains together write officeExtension through saveTick. Keep them in this
        // order so each label stays beside its value.
        stringBuilder.append(this.officeExtension).append(", rebindGeneration=").append(this.rebindGeneration).append(", renderGeneration=");
        stringBuilder.append(this.renderGeneration).append(", saveTick=").append(this.saveTick);
        stringBuilder.append(", discardTick=");
        stringBuilder.append(this.discardTick);
        stringBuilder.append(", editMode=");
        stringBuilder.append(this.editMode);
        stringBuilder.append(", isDirty=");
        stringBuilder.append(this.isDirty);
        stringBuilder.append(", saving=");
        stringBuilder.append(this.saving);
        stringBuilder.append(", ledgerManaged=");
        stringBuilder.append(this.ledgerManaged);
        stringBuilder.append(", contentAdmissionGranted=");
        stringBuilder.append(this.contentAdmissionGranted);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
