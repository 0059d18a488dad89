/*
 * Describes one user-facing action as an immutable value: identity, labels, category, output and
 * risk policy, license tier, and two Function1 predicates. Callers build it through the full
 * constructor or through the mask constructor, which fills in defaults. withTier derives a copy
 * that differs only in tier. isApplicableTo decides whether the action is offered for a FileTraits
 * by combining fixed rules with the appliesTo predicate, and isReadOnlyAction classifies the
 * action from id, category and outputPolicy; equals, hashCode and toString cover all fourteen
 * fields.
 */
package app.document2;

import app.media4.MediaFunction;
import billing2.Helpers;
import java.util.List;
import java.util.Set;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class AppAction {
    public final ActionId id;
    public final String title;
    public final String description;
    public final PdfTool category;
    public final List synonyms;
    public final String shortcut;
    public final FileChangeMode outputPolicy;
    public final ExpectedDuration costEstimate;
    public final CleanupMode risk;
    public final LicenseTier tier;
    /**
     * When true, isApplicableTo also requires FileTraits.hasSelection.
     */
    public final boolean selectionOnly;
    public final Set commonFor;
    /**
     * This class stores and compares it but never invokes it; the mask constructor can replace it
     * with a MediaFunction(10).
     */
    public final kotlin.jvm.functions.Function1 commonWhen;
    /**
     * Predicate over FileTraits; isApplicableTo casts its result to Boolean, so it must return a
     * Boolean.
     */
    public final kotlin.jvm.functions.Function1 appliesTo;

    public AppAction(ActionId id, String title, String description, PdfTool category, List synonyms, String shortcut, FileChangeMode outputPolicy, ExpectedDuration costEstimate, CleanupMode risk, LicenseTier tier, boolean selectionOnly, Set commonFor, kotlin.jvm.functions.Function1 commonWhen, kotlin.jvm.functions.Function1 appliesTo) {
        le.k_2.g(id, "id");
        le.k_2.g(description, "description");
        le.k_2.g(category, "category");
        le.k_2.g(synonyms, "synonyms");
        le.k_2.g(costEstimate, "costEstimate");
        le.k_2.g(risk, "risk");
        le.k_2.g(commonFor, "commonFor");
        le.k_2.g(commonWhen, "commonWhen");
        le.k_2.g(appliesTo, "appliesTo");
        this.id = id;
        this.title = title;
        this.description = description;
        this.category = category;
        this.synonyms = synonyms;
        this.shortcut = shortcut;
        this.outputPolicy = outputPolicy;
        this.costEstimate = costEstimate;
        this.risk = risk;
        this.tier = tier;
        this.selectionOnly = selectionOnly;
        this.commonFor = commonFor;
        this.commonWhen = commonWhen;
        this.appliesTo = appliesTo;
        // These calls run after every field is assigned, so both AppActionLazyValue instances
        // receive a fully initialised this.
        o7.r_2.r0(new AppActionLazyValue(this, 0));
        o7.r_2.r0(new AppActionLazyValue(this, 1));
    }

    /**
     * The mask constructor has no shortcut parameter: bit 32 gives a null shortcut, and otherwise
     * the shortcut is "Ctrl+P". Bit 256 forces CleanupMode.Safe, bit 1024 makes selectionOnly
     * false (otherwise true), bit 2048 substitutes vd.x_2.g for commonFor, and bit 4096
     * substitutes MediaFunction(10) for commonWhen; tier is always LicenseTier.Free. Example: mask
     * 1056 (32 | 1024) gives no shortcut and selectionOnly false, and keeps the passed risk,
     * commonFor and commonWhen.
     */
    public AppAction(ActionId id, String title, String description, PdfTool category, List synonyms, FileChangeMode outputPolicy, ExpectedDuration costEstimate, CleanupMode risk, Set commonFor, kotlin.jvm.functions.Function1 commonWhen, kotlin.jvm.functions.Function1 appliesTo, int mask) {
        this(id, title, description, category, synonyms, (mask & 32) != 0 ? null : "Ctrl+P", outputPolicy, costEstimate, (mask & 256) != 0 ? CleanupMode.Safe : risk, LicenseTier.Free, (mask & 1024) == 0, (mask & 2048) != 0 ? vd.x_2.g : commonFor, (mask & 4096) != 0 ? new MediaFunction(10) : commonWhen, appliesTo);
    }

    /**
     * Copies every field of appAction into a new instance except tier, which is replaced;
     * appAction itself is left unchanged.
     */
    public static AppAction withTier(AppAction appAction, LicenseTier tier) {
        ActionId id = appAction.id;
        String title = appAction.title;
        String description = appAction.description;
        PdfTool category = appAction.category;
        List synonyms = appAction.synonyms;
        String shortcut = appAction.shortcut;
        FileChangeMode outputPolicy = appAction.outputPolicy;
        ExpectedDuration costEstimate = appAction.costEstimate;
        CleanupMode risk = appAction.risk;
        boolean selectionOnly = appAction.selectionOnly;
        Set commonFor = appAction.commonFor;
        kotlin.jvm.functions.Function1 commonWhen = appAction.commonWhen;
        kotlin.jvm.functions.Function1 appliesTo = appAction.appliesTo;
        le.k_2.g(id, "id");
        le.k_2.g(title, "title");
        le.k_2.g(description, "description");
        le.k_2.g(category, "category");
        le.k_2.g(synonyms, "synonyms");
        le.k_2.g(outputPolicy, "outputPolicy");
        le.k_2.g(costEstimate, "costEstimate");
        le.k_2.g(risk, "risk");
        le.k_2.g(commonFor, "commonFor");
        le.k_2.g(commonWhen, "commonWhen");
        le.k_2.g(appliesTo, "appliesTo");
        return new AppAction(id, title, description, category, synonyms, shortcut, outputPolicy, costEstimate, risk, tier, selectionOnly, commonFor, commonWhen, appliesTo);
    }

    public final ActionId getId() {
        return this.id;
    }

    /**
     * All three conditions must hold, checked in order with short-circuiting. For traits with
     * emptyMarker set, FullScreen and every Edit-category action are rejected before appliesTo is
     * called; next, appliesTo must return true; last, a selectionOnly action needs a selection.
     * Example: an Edit action on emptyMarker traits returns false whatever appliesTo would say.
     */
    public final boolean isApplicableTo(FileTraits fileTraits) {
        le.k_2.g(fileTraits, "traits");
        return (!fileTraits.emptyMarker || (this.id != ActionId.FullScreen && this.category != PdfTool.Edit)) && ((Boolean) this.appliesTo.invoke(fileTraits)).booleanValue() && (this.selectionOnly ? fileTraits.hasSelection : true);
    }

    /**
     * True for CopySelection, for any ExternalHandoff action in any category, and for Read or Info
     * actions whose policy is ReadOnly; a ReadOnly action in another category, such as Edit, does
     * not count here.
     */
    public final boolean isReadOnlyAction() {
        return this.id == ActionId.CopySelection || this.outputPolicy == FileChangeMode.ExternalHandoff || ((this.category == PdfTool.Read || this.category == PdfTool.Info) && this.outputPolicy == FileChangeMode.ReadOnly);
    }

    /**
     * Fields are checked in declaration order, and the first difference returns false; enum-typed
     * fields are compared by identity, and the rest go through le.k_2.c, including both Function1
     * fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppAction)) {
            return false;
        }
        AppAction appAction = (AppAction) obj;
        if (this.id != appAction.id) {
            return false;
        }
        if (!le.k_2.c(this.title, appAction.title)) {
            return false;
        }
        if (!le.k_2.c(this.description, appAction.description)) {
            return false;
        }
        if (this.category != appAction.category) {
            return false;
        }
        if (!le.k_2.c(this.synonyms, appAction.synonyms)) {
            return false;
        }
        if (!le.k_2.c(this.shortcut, appAction.shortcut)) {
            return false;
        }
        if (this.outputPolicy != appAction.outputPolicy) {
            return false;
        }
        if (this.costEstimate != appAction.costEstimate) {
            return false;
        }
        if (this.risk != appAction.risk) {
            return false;
        }
        if (this.tier != appAction.tier) {
            return false;
        }
        if (this.selectionOnly != appAction.selectionOnly) {
            return false;
        }
        if (!le.k_2.c(this.commonFor, appAction.commonFor)) {
            return false;
        }
        if (!le.k_2.c(this.commonWhen, appAction.commonWhen)) {
            return false;
        }
        return le.k_2.c(this.appliesTo, appAction.appliesTo);
    }

    /**
     * Folds in the same fourteen fields that equals compares, in the same order, multiplying the
     * running value by 31 at each step; a null shortcut contributes 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = (this.category.hashCode() + HashUtils.addStringHash(HashUtils.addStringHash(this.id.hashCode() * 31, 31, this.title), 31, this.description)) * 31;
        int listHash = BuilderAppender.addListHash(hashCode, 31, this.synonyms);
        String shortcut = this.shortcut;
        return this.appliesTo.hashCode() + HashCombiner.addObjectHash(Helpers.addSetHash(this.commonFor, HashCombiner.addBooleanHash((this.tier.hashCode() + ((this.risk.hashCode() + ((this.costEstimate.hashCode() + ((this.outputPolicy.hashCode() + ((listHash + (shortcut == null ? 0 : shortcut.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31, 31, this.selectionOnly), 31), 31, this.commonWhen);
    }

    @Override
    public final String toString() {
        return "AppAction(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", category=" + this.category + ", synonyms=" + this.synonyms + ", shortcut=" + this.shortcut + ", outputPolicy=" + this.outputPolicy + ", costEstimate=" + this.costEstimate + ", risk=" + this.risk + ", tier=" + this.tier + ", selectionOnly=" + this.selectionOnly + ", commonFor=" + this.commonFor + ", commonWhen=" + this.commonWhen + ", appliesTo=" + this.appliesTo + ")";
    }
}
