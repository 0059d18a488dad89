/*
 * Holds the arguments of one of three composable calls and replays that call when Compose invokes
 * it with a composer and change flags. kind picks the call and also fixes what the untyped fields
 * first, second, third and extra hold, so each constructor and its invoke branch must agree on the
 * casts. Kind 0 renders a section through SectionRenderer, kind 1 shows an action bar whose
 * enabled state depends on the current value, and kind 2 draws a switch toggle through
 * ComponentsKt.
 */
package app.viewer;

import app.alert.ComponentsKt;
import app.shortcut.ActionBar;
import compose.util.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposableAction
implements Function2 {
    /**
     * Set by each constructor to 0, 1 or 2, and invoke handles 0 in its default branch.
     */
    public final int kind;
    public final Object first;
    public final int index;
    public final boolean flagA;
    public final boolean flagB;
    public final Object second;
    public final Object third;
    public final boolean flagC;
    public final Object extra;

    /**
     * The changed argument is not stored, and the kind 0 branch of invoke derives its flags from
     * the constant 1 instead.
     */
    public ComposableAction(PdfHandle handle, int index, boolean flagA, boolean flagB, SnapshotStateList itemList, Function0 onClick, boolean flagC, Modifier modifier, int changed) {
        this.kind = 0;
        this.first = handle;
        this.index = index;
        this.flagA = flagA;
        this.flagB = flagB;
        this.second = itemList;
        this.third = onClick;
        this.flagC = flagC;
        this.extra = modifier;
    }

    /**
     * Reuses index for the frame count and the three flags for enabled, window permission and
     * export permission.
     */
    public ComposableAction(Function1 onValueChange, String currentValue, boolean enabled, int frameCount, boolean windowAllowed, boolean exportAllowed, ImageVector options, String label) {
        this.kind = 1;
        this.first = onValueChange;
        this.second = currentValue;
        this.flagA = enabled;
        this.index = frameCount;
        this.flagB = windowAllowed;
        this.flagC = exportAllowed;
        this.third = options;
        this.extra = label;
    }

    /**
     * Stores changed in index so invoke can pass it on, with its lowest bit set, to switchToggle.
     */
    public ComposableAction(boolean checked, boolean enabled, Function0 onToggle, Function2 content, Modifier modifier, boolean showMode, Function2 mode, int changed) {
        this.kind = 2;
        this.flagA = checked;
        this.flagB = enabled;
        this.third = onToggle;
        this.first = content;
        this.extra = modifier;
        this.flagC = showMode;
        this.second = mode;
        this.index = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                PdfHandle handle = (PdfHandle)this.first;
                SnapshotStateList itemList = (SnapshotStateList)this.second;
                Function0 onClick = (Function0)this.third;
                Modifier modifier = (Modifier)this.extra;
                Composer composer = (Composer)composerArg;
                // The changedArg from the caller is not used here, and the flags come from the
                // constant 1.
                int changed = ComposerKt.updateChangedFlags(1);
                SectionRenderer.renderSection(handle, this.index, this.flagA, this.flagB, itemList, onClick, this.flagC, modifier, composer, changed);
                break;
            }
            case 1: {
                Function1 onValueChange = (Function1)this.first;
                String currentValue = (String)this.second;
                ImageVector options = (ImageVector)this.third;
                String label = (String)this.extra;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // When the low two bits of changed equal 2, the composer may skip the body and
                // jump to the group end below.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The long-click callback is rebuilt only when onValueChange or currentValue
                    // changed or nothing is remembered yet, so recompositions with the same inputs
                    // reuse one instance.
                    boolean dirty = composer.changed(onValueChange);
                    dirty |= composer.changed(currentValue);
                    Object remembered = composer.rememberedValue();
                    if (dirty || remembered == ComposerCompanion.Empty) {
                        remembered = new StringCallbackAction(onValueChange, currentValue, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onLongClick = (Function0)remembered;
                    // The action is disabled if flagA is false, or if currentValue is "frames"
                    // with a frame count of 1 or less, "window" without flagB, or "export" without
                    // flagC. For example, "frames" with index 2 and flagA true stays enabled.
                    ActionBar.showActionBar(onLongClick, null, !this.flagA || Intrinsics.areEqual(currentValue, "frames") && this.index <= 1 || Intrinsics.areEqual(currentValue, "window") && !this.flagB || Intrinsics.areEqual(currentValue, "export") && !this.flagC ? false : true, null, null, ComposableLambdaKt.rememberComposableLambda(-1928853030, new CaptionedContent(options, label, 4, (byte) 0), composer), composer, 1572864, 58);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 2: {
                Function0 onToggle = (Function0)this.third;
                Function2 content = (Function2)this.first;
                Modifier modifier = (Modifier)this.extra;
                Function2 mode = (Function2)this.second;
                Composer composer = (Composer)composerArg;
                // Sets the lowest bit on top of the stored changed flags before passing them to
                // switchToggle.
                int changed = ComposerKt.updateChangedFlags(this.index | 1);
                ComponentsKt.switchToggle(this.flagA, this.flagB, onToggle, content, modifier, this.flagC, mode, composer, changed);
            }
        }
        return Unit.INSTANCE;
    }
}
