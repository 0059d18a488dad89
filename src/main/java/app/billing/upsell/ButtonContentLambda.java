/*
 * Renders one of twenty-five button-like composables, chosen by the integer kind fixed at
 * construction, and wires each to the same stored click action. The class is a Kotlin two-argument
 * function: the Compose runtime calls invoke with a Composer and a boxed Integer of change flags.
 * invoke switches on kind to pick the composable and its content block, and to decide whether the
 * stored boolean is passed as is or negated. Most branches first ask the Composer whether to run
 * and skip the group if not, while the branches for kinds 5, 6 and 15 always delegate. Every
 * branch returns the shared Unit instance.
 */
package app.billing.upsell;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.opener.ButtonContent;

import app.support.SettingsComponents;

import app.ui5.CachedComposables;

import app.viewer3.EditorComposablesKt;

import app.viewer4.BookReaderKt;
import app.viewer4.CertificateViewer;
import app.viewer4.FileNameUtils;
import app.viewer4.PreviewUtils;
import app.viewer4.ToolbarButtons;

import app.buttons.ButtonComposables;

import app.core.UnitValue;

import app.compose.lambdas.ComposableBlock;
import app.compose.lambdas.ComposableLambdaFactory;

import app.compose.runtime.ComposeFlags;

import androidx.compose.ui.Modifier;

import app.semantics.TestTags;

import app.common.ResultUtils;

import app.modifiers.ModifierRoot;

/**
 * All three fields are final and set once in a constructor, so every recomposition that calls this
 * instance uses the same kind, action and flag.
 */
public final class ButtonContentLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 23 have their own case, and every other
     * value, 24 included, falls to the default branch.
     */
    public final int kind;
    /**
     * Handed unchanged as the first argument to every composable call in invoke. This class never
     * calls it itself.
     */
    public final Function0 action;
    /**
     * Passed straight through for kinds 0 to 6 and 8 to 15: as the third argument of Button or
     * ButtonWithLeadingIcon, or the first of showEditButton and ToolbarButton. It is negated for
     * kind 7 and for 16 and above. Example: invert true with kind 16 passes false to Button.
     */
    public final boolean invert;

    /**
     * Takes the flag first and the kind last. The three constructors differ in parameter order, so
     * a caller must match the order of the one it uses.
     */
    public ButtonContentLambda(boolean z, Function0 function, int i) {
        this.kind = i;
        this.invert = z;
        this.action = function;
    }

    /**
     * Same values as the constructor above, with the action moved to the front.
     */
    public ButtonContentLambda(Function0 function, boolean z, int i) {
        this.kind = i;
        this.action = function;
        this.invert = z;
    }

    /**
     * Kind is taken from i2, the final argument.
     */
    public ButtonContentLambda(boolean z, Function0 function, int i, int i2) {
        this.kind = i2;
        this.invert = z;
        this.action = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When shouldExecute refuses, the else branch calls skipToGroupEnd, so the
                // Composer moves past this group without emitting it. Every branch repeats this
                // pattern except kinds 5, 6 and 15.
                if (composer.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kind 0 is the only Button branch that builds its content block here, through
                    // ComposableLambdaFactory around a new ButtonContent(7) with a fixed integer.
                    // The others read a prebuilt static block.
                    ComposableBlock create = ComposableLambdaFactory.create(-562962483, new ButtonContent(7), composer);
                    // Button receives no modifier here. Kinds 3 and 4 are the only branches that
                    // pass one, and they also use different trailing integers (805306416 and 504).
                    ButtonComposables.Button(this.action, null, this.invert, null, null, null, create, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // From here on, the Button branches read their content block from a static
                    // field of another class instead of building one. Kinds 1 and 2 both draw from
                    // CachedComposables.
                    ComposableBlock composableLambda = CachedComposables.cachedLambda1;
                    ButtonComposables.Button(this.action, null, this.invert, null, null, null, composableLambda, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ComposableBlock composableLambda2 = CachedComposables.cachedLambda2;
                    ButtonComposables.Button(this.action, null, this.invert, null, null, null, composableLambda2, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 3 and 4 tag the root modifier with "support-sent" or
                    // "support-not-sent" so the button can be located by that tag. Only kind 3
                    // uses ButtonWithLeadingIcon, which takes two more null arguments than Button.
                    androidx.compose.ui.Modifier withTag = TestTags.withTag(ModifierRoot.Companion, "support-sent");
                    ComposableBlock composableLambda3 = SettingsComponents.cachedLambda13;
                    ButtonComposables.ButtonWithLeadingIcon(this.action, withTag, this.invert, null, null, null, null, null, composableLambda3, composer4, 805306416, 504);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    androidx.compose.ui.Modifier withTag2 = TestTags.withTag(ModifierRoot.Companion, "support-not-sent");
                    ComposableBlock composableLambda4 = SettingsComponents.cachedLambda14;
                    ButtonComposables.Button(this.action, withTag2, this.invert, null, null, null, composableLambda4, composer5, 805306416, 504);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                // Kinds 5 and 6 are identical and have no shouldExecute check. The getClass call
                // only forces the cast, so a null or non-Integer second argument still throws even
                // though the flags are never read.
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The callee receives ComposeFlags.compositeKeyHash(1) as its flags argument
                // instead of the value the caller passed in obj2.
                int compositeKeyHash = ComposeFlags.compositeKeyHash(1);
                EditorComposablesKt.showEditButton(this.invert, this.action, composer6, compositeKeyHash);
                return UnitValue.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                int compositeKeyHash2 = ComposeFlags.compositeKeyHash(1);
                EditorComposablesKt.showEditButton(this.invert, this.action, composer7, compositeKeyHash2);
                return UnitValue.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kind 7 draws a Switch rather than a Button. It gets the negated flag,
                    // FileNameUtils.cachedLambda1 as content and its own trailing integers
                    // (1572864 and 58).
                    boolean z = !this.invert;
                    ResultUtils.Switch(this.action, null, z, null, null, FileNameUtils.cachedLambda1, composer8, 1572864, 58);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 8 to 12 differ only in which BookReaderKt block they show. Kinds 13
                    // and 14 do the same with FileNameUtils blocks.
                    ComposableBlock composableLambda5 = BookReaderKt.cachedLambda1;
                    ButtonComposables.Button(this.action, null, this.invert, null, null, null, composableLambda5, composer9, 805306368, 506);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ComposableBlock composableLambda6 = BookReaderKt.cachedLambda2;
                    ButtonComposables.Button(this.action, null, this.invert, null, null, null, composableLambda6, composer10, 805306368, 506);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ComposableBlock composableLambda7 = BookReaderKt.cachedLambda3;
                    ButtonComposables.Button(this.action, null, this.invert, null, null, null, composableLambda7, composer11, 805306368, 506);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                if (composer12.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ComposableBlock composableLambda8 = BookReaderKt.cachedLambda4;
                    ButtonComposables.Button(this.action, null, this.invert, null, null, null, composableLambda8, composer12, 805306368, 506);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                if (composer13.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ComposableBlock composableLambda9 = BookReaderKt.cachedLambda5;
                    ButtonComposables.Button(this.action, null, this.invert, null, null, null, composableLambda9, composer13, 805306368, 506);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                if (composer14.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ComposableBlock composableLambda10 = FileNameUtils.cachedLambda2;
                    ButtonComposables.Button(this.action, null, this.invert, null, null, null, composableLambda10, composer14, 805306368, 506);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                if (composer15.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ComposableBlock composableLambda11 = FileNameUtils.cachedLambda3;
                    ButtonComposables.Button(this.action, null, this.invert, null, null, null, composableLambda11, composer15, 805306368, 506);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 15 hands the unchanged flag and action to ToolbarButton. Like kinds 5 and
                // 6, it has no skip check and passes a flags value computed from 1.
                int compositeKeyHash3 = ComposeFlags.compositeKeyHash(1);
                ToolbarButtons.ToolbarButton(this.invert, this.action, composer16, compositeKeyHash3);
                return UnitValue.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                if (composer17.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // From kind 16 on, every branch negates the flag before passing it to Button.
                    // Only the content block changes between them, taken from PreviewUtils,
                    // FileNameUtils or CertificateViewer.
                    boolean z2 = !this.invert;
                    ComposableBlock composableLambda12 = PreviewUtils.cachedLambda1;
                    ButtonComposables.Button(this.action, null, z2, null, null, null, composableLambda12, composer17, 805306368, 506);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                if (composer18.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    boolean z3 = !this.invert;
                    ComposableBlock composableLambda13 = FileNameUtils.cachedLambda4;
                    ButtonComposables.Button(this.action, null, z3, null, null, null, composableLambda13, composer18, 805306368, 506);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                if (composer19.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    boolean z4 = !this.invert;
                    ComposableBlock composableLambda14 = FileNameUtils.cachedLambda5;
                    ButtonComposables.Button(this.action, null, z4, null, null, null, composableLambda14, composer19, 805306368, 506);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                if (composer20.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    boolean z5 = !this.invert;
                    ComposableBlock composableLambda15 = CertificateViewer.cachedLambda1;
                    ButtonComposables.Button(this.action, null, z5, null, null, null, composableLambda15, composer20, 805306368, 506);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                Composer composer21 = (Composer) obj;
                if (composer21.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    boolean z6 = !this.invert;
                    ComposableBlock composableLambda16 = PreviewUtils.cachedLambda2;
                    ButtonComposables.Button(this.action, null, z6, null, null, null, composableLambda16, composer21, 805306368, 506);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                Composer composer22 = (Composer) obj;
                if (composer22.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    boolean z7 = !this.invert;
                    ComposableBlock composableLambda17 = FileNameUtils.cachedLambda6;
                    ButtonComposables.Button(this.action, null, z7, null, null, null, composableLambda17, composer22, 805306368, 506);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj;
                if (composer23.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    boolean z8 = !this.invert;
                    ComposableBlock composableLambda18 = CertificateViewer.cachedLambda2;
                    ButtonComposables.Button(this.action, null, z8, null, null, null, composableLambda18, composer23, 805306368, 506);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                Composer composer24 = (Composer) obj;
                if (composer24.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    boolean z9 = !this.invert;
                    ComposableBlock composableLambda19 = CertificateViewer.cachedLambda3;
                    ButtonComposables.Button(this.action, null, z9, null, null, null, composableLambda19, composer24, 805306368, 506);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                // The default branch serves kind 24 and any unlisted value, negative ones
                // included. It draws CertificateViewer.cachedLambda4 with the negated flag.
                Composer composer25 = (Composer) obj;
                if (composer25.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    boolean z10 = !this.invert;
                    ComposableBlock composableLambda20 = CertificateViewer.cachedLambda4;
                    ButtonComposables.Button(this.action, null, z10, null, null, null, composableLambda20, composer25, 805306368, 506);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
