/*
 * Stores the arguments of one composable call and replays that call when invoked. kind chooses
 * among six targets: the picker sheet, an event section item, a label-value row, pro text, a scan
 * preview and a file kind row. The fields are reused across kinds, so label, first and third
 * change meaning by branch, and each branch casts them back to the types its target needs. invoke
 * takes the Composer and an Integer, builds the change mask and returns the unit object ud.o_2.a.
 */
package app.viewer;

import app.document2.FileKind2;
import app.review.ProStyles;
import app.scan.ScanCorrection;
import app.scan2.ScanCorrectionKt;
import app.ui2.DetailScreens;
import app.viewer3.ViewerUiKt;

public final class ComposableActionHandler implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Kinds 0 to 4 have their own cases, and every other value,
     * including the 5 set by the FileKind2 constructor, goes to the default.
     */
    public final int kind;
    /**
     * Typed as CharSequence so kind 3 can hold an AnnotatedString. The other branches cast it to
     * String.
     */
    public final CharSequence label;
    public final Object first;
    public final Object third;
    public final boolean enabled;
    // For kind 4 these two swap roles: second is passed on as an argument and flags is the change mask.
    public final int second;
    public final int flags;

    /**
     * Used where the third slot holds a Modifier. The caller supplies kind.
     */
    public ComposableActionHandler(CharSequence label, Object first, androidx.compose.ui.Modifier modifier, boolean enabled, int second, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.first = first;
        this.third = modifier;
        this.enabled = enabled;
        this.second = second;
        this.flags = flags;
    }

    /**
     * General form in which third can hold any object, such as the second callback of kind 1.
     */
    public ComposableActionHandler(String label, Object first, boolean enabled, Object third, int second, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.first = first;
        this.enabled = enabled;
        this.third = third;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes kind at 5, storing the detail text in third and the file kind in first, which matches
     * the casts in the default branch.
     */
    public ComposableActionHandler(String label, String third, FileKind2 fileKind, boolean enabled, int second, int flags) {
        this.kind = 5;
        this.label = label;
        this.third = third;
        this.first = fileKind;
        this.enabled = enabled;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Fixes kind at 0, putting the click callback in first and the modifier in third, as case 0
     * reads them.
     */
    public ComposableActionHandler(String label, boolean enabled, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, int second, int flags) {
        this.kind = 0;
        this.label = label;
        this.enabled = enabled;
        this.third = modifier;
        this.first = onClick;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String text = (String) this.label;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The stored mask is ORed with 1 before going through f1.r_2.T, and the result is
                // passed as the target's change mask.
                int changed = f1.r_2.T(this.second | 1);
                ImagePickerKt.PickerSheet(text, this.enabled, modifier, onClick, composer, changed, this.flags);
                break;
            }
            case 1: {
                String text = (String) this.label;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.first;
                kotlin.jvm.functions.Function0 onSecondaryClick = (kotlin.jvm.functions.Function0) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.r_2.T(this.second | 1);
                EventSectionKt.EventSectionItem(text, onClick, this.enabled, onSecondaryClick, composer, changed, this.flags);
                break;
            }
            case 2: {
                String title = (String) this.label;
                String value = (String) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.r_2.T(this.second | 1);
                DetailScreens.showLabelValue(title, value, modifier, this.enabled, composer, changed, this.flags);
                break;
            }
            case 3: {
                androidx.compose.ui.text.AnnotatedString text = (androidx.compose.ui.text.AnnotatedString) this.label;
                androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.r_2.T(this.second | 1);
                ProStyles.ProText(text, style, modifier, this.enabled, composer, changed, this.flags);
                break;
            }
            case 4: {
                String text = (String) this.label;
                ScanCorrection scanCorrection = (ScanCorrection) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.third;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.r_2.T(this.flags | 1);
                ScanCorrectionKt.ScanPreview(text, scanCorrection, this.enabled, modifier, this.second, composer, changed);
                break;
            }
            // Reached for kind 5 and for any kind above 4 or below 0.
            default: {
                String text = (String) this.label;
                String detail = (String) this.third;
                FileKind2 fileKind = (FileKind2) this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = f1.r_2.T(this.second | 1);
                ViewerUiKt.FileKindRow(text, detail, fileKind, this.enabled, composer, changed, this.flags);
                break;
            }
        }
        return ud.o_2.a;
    }
}
