/*
 * Maps an integer kind to the work done by one two-argument function, chosen by a switch each time
 * it is invoked. Most kinds are composable content slots: the first argument is a Compose Composer
 * and the second the changed-flag integer. Those kinds render one string resource as body text, as
 * a heading, or as an edit icon with its label. The remaining kinds take two Strings and return a
 * Boolean, or two Doubles and return their product, power or remainder. The kind is fixed at
 * construction, so one instance always runs the same branch, and a caller must pass argument types
 * that match that branch.
 */
package app.alert;

import app.review.PaywallKt;
import app.ui.ColumnBreak;
import app.ui.TextBlock;
import app.navigation.ViewerHelpers;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import io.FileUtilsKt;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import text3.StringUtils;
import text3.StringUtils2;

// Two-argument lambdas selected by kind: composable text slots and string/number helpers.
public final class SwitchLambda implements Function2 {

    /**
     * Picks the switch branch in invoke. Values 0 to 28 have their own case, and any other value
     * falls to the remainder branch. The field is final, so an instance never changes behaviour
     * after construction.
     */
    public final int kind;

    /**
     * The marker byte is not stored or read. Only kind decides behaviour, so two instances with
     * different markers and the same kind behave the same.
     */
    public SwitchLambda(byte marker, int kind) {
        this.kind = kind;
    }

    /**
     * The argument is discarded and kind is fixed at 28, so this constructor always builds the
     * viewer-helper slot.
     */
    public SwitchLambda(int ignored) {
        kind = 28;
    }

    /**
     * Each branch casts first and second to the types it needs. A mismatched argument fails with
     * ClassCastException, and a null where a primitive is unboxed fails with NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Composable branches return Unit.INSTANCE, the String branches return a boxed Boolean,
        // and the numeric branches return a boxed Double.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int _androidx_runtime_changed = ((Integer) second).intValue();
                // The skip check used by the composable kinds. If the low two bits of the changed
                // flags equal 2 (arguments reported unchanged) and the composer may skip,
                // shouldExecute returns false and skipToGroupEnd keeps the previous output. Bit 0
                // is passed as the force flag. This kind has nothing to emit, so it only ever
                // skips or does nothing.
                if (!composer.shouldExecute((_androidx_runtime_changed & 3) != 2, (_androidx_runtime_changed & 1))) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // A String filter. The class name is only null-checked and never read.
                String className = (String) first;
                String methodName = (String) second;
                Intrinsics.checkNotNullParameter(className, "<unused var>");
                Intrinsics.checkNotNullParameter(methodName, "methodName");
                // True when methodName begins with "invalid" or "access$". For example ("Parser",
                // "access$100") gives true, and ("Parser", "parse") gives false.
                return StringUtils2.startsWith(methodName, "invalid", false) || StringUtils2.startsWith(methodName, "access$", false);
            }
            case 2: {
                String className2 = (String) first;
                String methodName2 = (String) second;
                // Unlike kind 1, this kind reads the class name as well as the method name.
                Intrinsics.checkNotNullParameter(className2, "className");
                Intrinsics.checkNotNullParameter(methodName2, "methodName");
                // True when the class name ends with "ParseFailure" or the method name starts with
                // "invalid". For example ("JsonParseFailure", "run") gives true, and ("Json",
                // "run") gives false.
                return StringUtils.endsWith(className2, "ParseFailure", false) || StringUtils2.startsWith(methodName2, "invalid", false);
            }
            case 3: {
                // Multiplies two Doubles with IEEE rules. For example (2.5, 4.0) gives 10.0, and
                // (Infinity, 0.0) gives NaN.
                return Double.valueOf(((Double) first).doubleValue() * ((Double) second).doubleValue());
            }
            case 4: {
                // Without the zero check, Math.pow(0.0, 0.0) would return 1.0. Other inputs follow
                // Math.pow: (2.0, 10.0) gives 1024.0, and (0.0, -1.0) gives Infinity.
                final double base = ((Double) first).doubleValue();
                final double exponent = ((Double) second).doubleValue();
                // 0 raised to 0 is treated as undefined
                return base == 0.0d && exponent == 0.0d ? Double.NaN : Math.pow(base, exponent);
            }
            case 5: {
                Composer composer2 = (Composer) first;
                int _androidx_runtime_changed2 = ((Integer) second).intValue();
                if (!composer2.shouldExecute((_androidx_runtime_changed2 & 3) != 2, (_androidx_runtime_changed2 & 1))) {
                    composer2.skipToGroupEnd();
                } else {
                    // The body-text kinds (5, 6, 10, 13–17, 19, 22, 24 and 26) share this shape:
                    // the string resource is resolved through the composer and passed to
                    // TextBlock.render. The remaining arguments are the same constants in every
                    // body-text kind.
                    TextBlock.render(StringResources.stringResource(R.string.password_label, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer3 = (Composer) first;
                int _androidx_runtime_changed3 = ((Integer) second).intValue();
                if (!composer3.shouldExecute((_androidx_runtime_changed3 & 3) != 2, (_androidx_runtime_changed3 & 1))) {
                    composer3.skipToGroupEnd();
                } else {
                    // Same body-text pattern as kind 5. Only the string resource differs.
                    TextBlock.render(StringResources.stringResource(R.string.password_search, composer3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer4 = (Composer) first;
                int _androidx_runtime_changed4 = ((Integer) second).intValue();
                if (!composer4.shouldExecute((_androidx_runtime_changed4 & 3) != 2, (_androidx_runtime_changed4 & 1))) {
                    composer4.skipToGroupEnd();
                } else {
                    // The heading kinds (7, 8, 11, 12, 18, 20, 21, 23, 25 and 27) pass the
                    // resolved string to PaywallKt.Heading with the same trailing constants.
                    PaywallKt.Heading(StringResources.stringResource(R.string.password_try_saved, composer4), null, composer4, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer5 = (Composer) first;
                int _androidx_runtime_changed5 = ((Integer) second).intValue();
                if (!composer5.shouldExecute((_androidx_runtime_changed5 & 3) != 2, (_androidx_runtime_changed5 & 1))) {
                    composer5.skipToGroupEnd();
                } else {
                    // Same heading pattern as kind 7, with a different resource.
                    PaywallKt.Heading(StringResources.stringResource(R.string.password_saved, composer5), null, composer5, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer6 = (Composer) first;
                int _androidx_runtime_changed6 = ((Integer) second).intValue();
                if (!composer6.shouldExecute((_androidx_runtime_changed6 & 3) != 2, (_androidx_runtime_changed6 & 1))) {
                    composer6.skipToGroupEnd();
                } else {
                    // The only kind that pairs an icon with text: the edit icon from FileUtilsKt
                    // and the common edit label go to ColumnBreak.render.
                    ColumnBreak.render(FileUtilsKt.editIcon(), StringResources.stringResource(R.string.common_edit, composer6), null, 0L, composer6, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer7 = (Composer) first;
                int _androidx_runtime_changed7 = ((Integer) second).intValue();
                if (!composer7.shouldExecute((_androidx_runtime_changed7 & 3) != 2, (_androidx_runtime_changed7 & 1))) {
                    composer7.skipToGroupEnd();
                } else {
                    // Body text, the same as kind 5 apart from the resource.
                    TextBlock.render(StringResources.stringResource(R.string.password_delete_confirm, composer7), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer8 = (Composer) first;
                int _androidx_runtime_changed8 = ((Integer) second).intValue();
                if (!composer8.shouldExecute((_androidx_runtime_changed8 & 3) != 2, (_androidx_runtime_changed8 & 1))) {
                    composer8.skipToGroupEnd();
                } else {
                    // Heading, the same as kind 7 apart from the resource.
                    PaywallKt.Heading(StringResources.stringResource(R.string.password_delete_all, composer8), null, composer8, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer9 = (Composer) first;
                int _androidx_runtime_changed9 = ((Integer) second).intValue();
                if (!composer9.shouldExecute((_androidx_runtime_changed9 & 3) != 2, (_androidx_runtime_changed9 & 1))) {
                    composer9.skipToGroupEnd();
                } else {
                    PaywallKt.Heading(StringResources.stringResource(R.string.password_edit, composer9), null, composer9, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer10 = (Composer) first;
                int _androidx_runtime_changed10 = ((Integer) second).intValue();
                if (!composer10.shouldExecute((_androidx_runtime_changed10 & 3) != 2, (_androidx_runtime_changed10 & 1))) {
                    composer10.skipToGroupEnd();
                } else {
                    // Body text, the same as kind 5 apart from the resource.
                    TextBlock.render(StringResources.stringResource(R.string.password_edit_label, composer10), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer11 = (Composer) first;
                int _androidx_runtime_changed11 = ((Integer) second).intValue();
                if (!composer11.shouldExecute((_androidx_runtime_changed11 & 3) != 2, (_androidx_runtime_changed11 & 1))) {
                    composer11.skipToGroupEnd();
                } else {
                    // Body text, the same as kind 5 apart from the resource.
                    TextBlock.render(StringResources.stringResource(R.string.password_keywords, composer11), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer12 = (Composer) first;
                int _androidx_runtime_changed12 = ((Integer) second).intValue();
                if (!composer12.shouldExecute((_androidx_runtime_changed12 & 3) != 2, (_androidx_runtime_changed12 & 1))) {
                    composer12.skipToGroupEnd();
                } else {
                    TextBlock.render(StringResources.stringResource(R.string.password_keyword_help, composer12), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer13 = (Composer) first;
                int _androidx_runtime_changed13 = ((Integer) second).intValue();
                if (!composer13.shouldExecute((_androidx_runtime_changed13 & 3) != 2, (_androidx_runtime_changed13 & 1))) {
                    composer13.skipToGroupEnd();
                } else {
                    TextBlock.render(StringResources.stringResource(R.string.password_new, composer13), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer14 = (Composer) first;
                int _androidx_runtime_changed14 = ((Integer) second).intValue();
                if (!composer14.shouldExecute((_androidx_runtime_changed14 & 3) != 2, (_androidx_runtime_changed14 & 1))) {
                    composer14.skipToGroupEnd();
                } else {
                    TextBlock.render(StringResources.stringResource(R.string.password_keep, composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer15 = (Composer) first;
                int _androidx_runtime_changed15 = ((Integer) second).intValue();
                if (!composer15.shouldExecute((_androidx_runtime_changed15 & 3) != 2, (_androidx_runtime_changed15 & 1))) {
                    composer15.skipToGroupEnd();
                } else {
                    // Heading, the same as kind 7 apart from the resource.
                    PaywallKt.Heading(StringResources.stringResource(R.string.password_owner_title, composer15), null, composer15, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer16 = (Composer) first;
                int _androidx_runtime_changed16 = ((Integer) second).intValue();
                if (!composer16.shouldExecute((_androidx_runtime_changed16 & 3) != 2, (_androidx_runtime_changed16 & 1))) {
                    composer16.skipToGroupEnd();
                } else {
                    TextBlock.render(StringResources.stringResource(R.string.common_password, composer16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer17 = (Composer) first;
                int _androidx_runtime_changed17 = ((Integer) second).intValue();
                if (!composer17.shouldExecute((_androidx_runtime_changed17 & 3) != 2, (_androidx_runtime_changed17 & 1))) {
                    composer17.skipToGroupEnd();
                } else {
                    // Heading using a viewer resource rather than a password one. Kind 22 supplies
                    // the matching detail text.
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_finish_cell_edit, composer17), null, composer17, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer18 = (Composer) first;
                int _androidx_runtime_changed18 = ((Integer) second).intValue();
                if (!composer18.shouldExecute((_androidx_runtime_changed18 & 3) != 2, (_androidx_runtime_changed18 & 1))) {
                    composer18.skipToGroupEnd();
                } else {
                    // Kinds 21 and 27 render the same heading resource, so either kind produces
                    // identical output.
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_couldnt_open_file, composer18), null, composer18, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer19 = (Composer) first;
                int _androidx_runtime_changed19 = ((Integer) second).intValue();
                if (!composer19.shouldExecute((_androidx_runtime_changed19 & 3) != 2, (_androidx_runtime_changed19 & 1))) {
                    composer19.skipToGroupEnd();
                } else {
                    TextBlock.render(StringResources.stringResource(R.string.viewer_finish_cell_edit_detail, composer19), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer20 = (Composer) first;
                int _androidx_runtime_changed20 = ((Integer) second).intValue();
                if (!composer20.shouldExecute((_androidx_runtime_changed20 & 3) != 2, (_androidx_runtime_changed20 & 1))) {
                    composer20.skipToGroupEnd();
                } else {
                    // Kinds 23 and 25 render the same heading resource. They differ only in the
                    // body text paired with them elsewhere (kinds 24 and 26).
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_unsaved_changes, composer20), null, composer20, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer21 = (Composer) first;
                int _androidx_runtime_changed21 = ((Integer) second).intValue();
                if (!composer21.shouldExecute((_androidx_runtime_changed21 & 3) != 2, (_androidx_runtime_changed21 & 1))) {
                    composer21.skipToGroupEnd();
                } else {
                    TextBlock.render(StringResources.stringResource(R.string.viewer_unsaved_exit_question, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer22 = (Composer) first;
                int _androidx_runtime_changed22 = ((Integer) second).intValue();
                if (!composer22.shouldExecute((_androidx_runtime_changed22 & 3) != 2, (_androidx_runtime_changed22 & 1))) {
                    composer22.skipToGroupEnd();
                } else {
                    // Heading identical to kind 23.
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_unsaved_changes, composer22), null, composer22, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer23 = (Composer) first;
                int _androidx_runtime_changed23 = ((Integer) second).intValue();
                if (!composer23.shouldExecute((_androidx_runtime_changed23 & 3) != 2, (_androidx_runtime_changed23 & 1))) {
                    composer23.skipToGroupEnd();
                } else {
                    // Body text for the incoming-change detail, the same shape as kind 5.
                    TextBlock.render(StringResources.stringResource(R.string.viewer_unsaved_incoming_detail, composer23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer24 = (Composer) first;
                int _androidx_runtime_changed24 = ((Integer) second).intValue();
                if (!composer24.shouldExecute((_androidx_runtime_changed24 & 3) != 2, (_androidx_runtime_changed24 & 1))) {
                    composer24.skipToGroupEnd();
                } else {
                    // Heading identical to kind 21.
                    PaywallKt.Heading(StringResources.stringResource(R.string.viewer_couldnt_open_file, composer24), null, composer24, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer25 = (Composer) first;
                // This kind has no shouldExecute check, so it always calls ViewerHelpers.render.
                // The second argument is ignored, and the changed flags are rebuilt with
                // updateChangedFlags(1) rather than taken from the caller.
                ViewerHelpers.render(ComposerKt.updateChangedFlags(1), composer25);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind outside 0–28 lands here and returns Java's floating remainder, whose
                // sign follows the dividend. For example (7.5, 2.0) gives 1.5, (-7.5, 2.0) gives
                // -1.5, and (1.0, 0.0) gives NaN.
                return Double.valueOf(((Double) first).doubleValue() % ((Double) second).doubleValue());
            }
        }
    }
}
