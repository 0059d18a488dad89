/*
 * Renders a stored string as Compose content: invoke receives a Composer and an Integer flags
 * word, picks a body by variant, and returns Unit.INSTANCE on every path. Most bodies pass the
 * string to Button.render with every other argument null, zero or false, while others hand it to
 * EditorComponents.render, DocumentUtils.render or AlertDialog2.render, or first format it into a
 * string resource. Except for variants 8 and 25, each body runs only when composer.shouldExecute
 * allows it and otherwise calls skipToGroupEnd. Variant 27 builds a nested variant-26 instance as
 * its content, so those two variants must change together.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.ui.AlertDialog2;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.viewer.ViewerUtils;
import com.cynevex.universalfileopener.R;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import g3.TextStyle2;
import kd.Unit;
import p1.ComposableLambdaFactory;
import q.Brushes;
import app.viewer3.Button;
import v0.SelectionHelper;
import androidx.compose.ui.Modifier;

import y.SizeKt;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
    // Selects which composable body invoke renders
    public final int variant;
    /**
     * The text every variant displays; variant 6 uses it as a format argument rather than showing
     * it directly, and variant 27 copies it into the nested handler it creates.
     */
    public final String value;

    /**
     * Stores the text and the variant without checking the variant, so any value outside 0 to 28
     * later falls through to the default dialog body.
     */
    public ActionHandler(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    /**
     * Behaves exactly like the two-argument constructor: the middle int is accepted but not
     * stored, so instances built with different middle values render the same way.
     */
    public ActionHandler(String str, int ignored, int i) {
        this.variant = i;
        this.value = str;
    }

    /**
     * Works as composable content: item must be a Composer and i a boxed Integer of change flags,
     * or the casts throw ClassCastException. Callers only see the composition side effects, since
     * the value returned is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object item, Object i) {
        // Assigned only by the margins-label variant, where it holds the resource text after
        // this.value has been passed in as its argument.
        String stringResource;
        // Variants 0 through 28 have their own bodies; every other value, negatives included,
        // reaches the default body.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) item;
                // The first argument is true unless the low two bits of i are exactly 2: for i = 2
                // or i = 6 it is false, so the composer may skip this group, while i = 0, 1 or 3
                // give true. The second argument is just the lowest bit of i.
                if (composer.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // When shouldExecute declines, skipToGroupEnd moves past this group's content
                    // so the previously composed output is kept rather than composed again;
                    // leaving it out would break the group structure the composer expects.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 1 through 5 repeat the plain Button body of variant 0 line for line;
            // editing one of them does not change the others.
            case 1:
                Composer composer2 = (Composer) item;
                if (composer2.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) item;
                if (composer3.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) item;
                if (composer4.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) item;
                if (composer5.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) item;
                if (composer6.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) item;
                if (composer7.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    // Resolves the margins-label string resource with this.value as its single
                    // format argument, passing the composer so the lookup happens inside
                    // composition; the formatted text, not the raw value, is what the button
                    // shows.
                    stringResource = ViewerUtils.getFormattedString(R.string.office_fmt_margins_label, new Object[]{this.value}, composer7);
                    Button.render(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) item;
                if (composer8.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Unlike the guarded bodies, this one never calls shouldExecute or skipToGroupEnd
                // and so always renders; the incoming flags are read, but EditorComponents.render
                // gets the result of updateChangedFlags(1) instead.
                Composer composer9 = (Composer) item;
                ((Integer) i).intValue();
                int changedFlags = ComposerKt.updateChangedFlags(1);
                EditorComponents.render(this.value, composer9, changedFlags);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) item;
                if (composer10.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Variants 10, 12 and 19 show this.value through EditorComponents.render with flags of
            // 0 rather than through Button.render.
            case 10:
                Composer composer11 = (Composer) item;
                if (composer11.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    EditorComponents.render(this.value, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) item;
                if (composer12.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) item;
                // The same skip test as the other bodies, with the operands of the bitwise and
                // written the other way round; the result is identical.
                if (composer13.shouldExecute((((Integer) i).intValue() & 3) != 2, 1 & ((Integer) i).intValue())) {
                    EditorComponents.render(this.value, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) item;
                if (composer14.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) item;
                if (composer15.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) item;
                if (composer16.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) item;
                if (composer17.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) item;
                if (composer18.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                // Variants 18, 21 and 23 copy this.value into a local label and give that label to
                // EditorComponents.render under the usual shouldExecute guard.
                Composer composer19 = (Composer) item;
                if (composer19.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    String label = this.value;
                    if (Intrinsics.areEqual(label, "none")) {
                        label = "none";
                    }
                    EditorComponents.render(label, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) item;
                if (composer20.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    EditorComponents.render(this.value, composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) item;
                if (composer21.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) item;
                if (composer22.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    String label2 = this.value;
                    if (Intrinsics.areEqual(label2, "none")) {
                        label2 = "none";
                    }
                    EditorComponents.render(label2, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) item;
                if (composer23.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) item;
                if (composer24.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    String label3 = this.value;
                    if (Intrinsics.areEqual(label3, "none")) {
                        label3 = "none";
                    }
                    EditorComponents.render(label3, composer24, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) item;
                if (composer25.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) item;
                ((Integer) i).intValue();
                // Like variant 8, this body renders on every call without the shouldExecute check,
                // but its output goes to DocumentUtils.render.
                int updatedFlags = ComposerKt.updateChangedFlags(1);
                DocumentUtils.render(this.value, composer26, updatedFlags);
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) item;
                if (composer27.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    // Builds a modifier from a height constraint on a fresh Modifier.Companion
                    // chain plus a state remembered through the composer; rememberState must run
                    // during composition, which is why it is called here inside the guarded
                    // branch.
                    androidx.compose.ui.Modifier modifier = Brushes.modify(SizeKt.heightIn(Modifier.Companion, 0.0f, 320, 1), Brushes.rememberState(composer27), 14);
                    // Reads the current ThemeColors from the LocalTheme composition local and uses
                    // its textStyle, so this body follows the theme while the plain Button bodies
                    // pass null for the style.
                    androidx.compose.ui.text.TextStyle textStyle = ((ThemeColors) composer27.consume(LocalTheme.LOCAL)).textStyle;
                    // Differs from the plain Button calls in passing the modifier second, the
                    // theme style just before the composer and 65532 as the last argument instead
                    // of 131070.
                    Button.render(this.value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer27, 0, 0, 65532);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) item;
                if (composer28.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    // Creates a new variant-26 handler for the same text, passes it through
                    // ComposableLambdaFactory.rememberLambda with this composer, and gives the
                    // result to SelectionHelper.wrap as its content, so the wrapped content is the
                    // height-limited, theme-styled text of variant 26.
                    SelectionHelper.wrap(null, ComposableLambdaFactory.rememberLambda(828622122, new ActionHandler(this.value, 26), composer28), composer28, 48, 1);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) item;
                if (composer29.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    Button.render(this.value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer30 = (Composer) item;
                if (composer30.shouldExecute((((Integer) i).intValue() & 3) != 2, ((Integer) i).intValue() & 1)) {
                    // The default path shows this.value through AlertDialog2.render, whose
                    // argument list has the same shape of null, zero and false values but ends
                    // with 262142.
                    AlertDialog2.render(this.value, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
