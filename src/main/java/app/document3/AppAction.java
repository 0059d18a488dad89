/*
 * Describes one user-facing action as an immutable value: its identity, texts, category, output
 * and cost policy, risk, license tier, and two predicates over an ActionContext. isAvailableFor
 * decides whether the action can be offered in a given context. isHandoffOrReadOnly classifies the
 * action from its id, save mode and category. The mask constructor turns bit flags into defaults
 * and then calls the full constructor. withTier rebuilds a copy through the full constructor.
 * equals, hashCode and toString all cover the same fourteen fields.
 */
package app.document3;

import database.ValueHelpers;
import hashing.HashMix;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import odf.MappingFunction;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import strings.StringConcat;
import ui.ButtonKt;

public final class AppAction {
    public final ActionId id;
    public final String title;
    public final String description;
    public final ToolSection category;
    public final List<String> synonyms;
    /**
     * Nullable. The mask constructor sets it to null when bit 32 is set and to "Ctrl+P" otherwise.
     */
    public final String shortcut;
    public final SaveMode outputPolicy;
    public final ProcessingTime costEstimate;
    public final OperationRisk risk;
    public final LicenseTier tier;
    public final boolean selectionOnly;
    public final Set<?> commonFor;
    public final Function1<? super ActionContext, Boolean> commonWhen;
    public final Function1<? super ActionContext, Boolean> appliesTo;

    public AppAction(@NotNull ActionId id, @NotNull String title, @NotNull String description, @NotNull ToolSection category, @NotNull List<String> synonyms, @Nullable String shortcut, @NotNull SaveMode outputPolicy, @NotNull ProcessingTime costEstimate, @NotNull OperationRisk risk, @NotNull LicenseTier tier, boolean selectionOnly, @NotNull Set<?> commonFor, @NotNull Function1<? super ActionContext, Boolean> commonWhen, @NotNull Function1<? super ActionContext, Boolean> appliesTo) {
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
        // Both calls come after every field has been assigned, so each TokenSupplier (tagged 0 and
        // 1) receives a fully initialised action.
        ButtonKt.defer(new TokenSupplier(this, 0));
        ButtonKt.defer(new TokenSupplier(this, 1));
    }

    public AppAction(ActionId actionId, String title, String description, ToolSection toolSection, List list, SaveMode saveMode, ProcessingTime processingTime, OperationRisk operationRisk, Set set, Function1 commonWhen, Function1 appliesTo, int mask) {
        // Bits of mask choose defaults: 32 drops the shortcut, 256 forces OperationRisk.Safe, 1024
        // clears selectionOnly (it is true when the bit is absent), 2048 replaces the set with
        // ld.x_2.h, and 4096 replaces commonWhen with new MappingFunction(25). The tier is always
        // Free. Example: mask 288 (32 + 256) gives a null shortcut, Safe risk and selectionOnly
        // true.
        this(actionId, title, description, toolSection, list, (mask & 32) != 0 ? null : "Ctrl+P", saveMode, processingTime, (mask & 256) != 0 ? OperationRisk.Safe : operationRisk, LicenseTier.Free, (mask & 1024) == 0, (mask & 2048) != 0 ? ld.x_2.h : set, (mask & 4096) != 0 ? new MappingFunction(25) : commonWhen, appliesTo);
    }

    /** Copy of {@code action} with a different tier. */
    public static AppAction withTier(AppAction action, LicenseTier tier) {
        // Every other field is passed through unchanged, so the copy shares the same synonyms
        // list, commonFor set and predicate objects with the original.
        return new AppAction(action.id, action.title, action.description, action.category, action.synonyms, action.shortcut, action.outputPolicy, action.costEstimate, action.risk, tier, action.selectionOnly, action.commonFor, action.commonWhen, action.appliesTo);
    }

    public final ActionId getId() {
        return this.id;
    }

    public final boolean isAvailableFor(@NotNull ActionContext traits) {
        // In a restricted context, FullScreen and every Edit-category action are excluded before
        // appliesTo is ever invoked. Selection-only actions also need traits.hasSelection.
        // Example: a restricted context with category Edit gives false without running the
        // predicate.
        return (!traits.restricted || (this.id != ActionId.FullScreen && this.category != ToolSection.Edit)) && ((Boolean) this.appliesTo.invoke(traits)).booleanValue() && (!this.selectionOnly || traits.hasSelection);
    }

    public final boolean isHandoffOrReadOnly() {
        // CopySelection and any ExternalHandoff action qualify whatever their category. Otherwise
        // only Read or Info actions with save mode ReadOnly qualify, so an Edit action with
        // ReadOnly returns false.
        if (this.id == ActionId.CopySelection) {
            return true;
        }
        SaveMode saveMode = this.outputPolicy;
        if (saveMode == SaveMode.ExternalHandoff) {
            return true;
        }
        ToolSection toolSection = this.category;
        if (toolSection != ToolSection.Read && toolSection != ToolSection.Info) {
            return false;
        }
        return saveMode == SaveMode.ReadOnly;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppAction)) {
            return false;
        }
        AppAction that = (AppAction) other;
        // Enum fields compare by identity and the rest with Objects.equals, which handles the
        // nullable shortcut. The predicate fields compare through their own equals.
        return this.id == that.id && Objects.equals(this.title, that.title) && Objects.equals(this.description, that.description) && this.category == that.category && Objects.equals(this.synonyms, that.synonyms) && Objects.equals(this.shortcut, that.shortcut) && this.outputPolicy == that.outputPolicy && this.costEstimate == that.costEstimate && this.risk == that.risk && this.tier == that.tier && this.selectionOnly == that.selectionOnly && Objects.equals(this.commonFor, that.commonFor) && Objects.equals(this.commonWhen, that.commonWhen) && Objects.equals(this.appliesTo, that.appliesTo);
    }

    public final int hashCode() {
        // Folds every field in declaration order with multiplier 31 through the helper mixers,
        // matching the fields used by equals. A null shortcut contributes 0.
        return this.appliesTo.hashCode() + ((this.commonWhen.hashCode() + ValueHelpers.combineSetHash(this.commonFor, HashMix.mixBoolean((this.tier.hashCode() + ((this.risk.hashCode() + ((this.costEstimate.hashCode() + ((this.outputPolicy.hashCode() + ((ValueHelpers.combineListHash((this.category.hashCode() + StringConcat.mixString(StringConcat.mixString(this.id.hashCode() * 31, this.title, 31), this.description, 31)) * 31, 31, this.synonyms) + (this.shortcut == null ? 0 : this.shortcut.hashCode())) * 31)) * 31)) * 31)) * 31)) * 31, 31, this.selectionOnly), 31)) * 31);
    }

    public final String toString() {
        return "AppAction(id=" + this.id + ", title=" + this.title + ", description=" + this.description + ", category=" + this.category + ", synonyms=" + this.synonyms + ", shortcut=" + this.shortcut + ", outputPolicy=" + this.outputPolicy + ", costEstimate=" + this.costEstimate + ", risk=" + this.risk + ", tier=" + this.tier + ", selectionOnly=" + this.selectionOnly + ", commonFor=" + this.commonFor + ", commonWhen=" + this.commonWhen + ", appliesTo=" + this.appliesTo + ")";
    }
}
