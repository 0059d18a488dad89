/*
 * Stores the arguments for one of three composable calls and replays them when invoked as a
 * Function2 with a Composer and an Integer flags value. The first constructor fixes kind 1 for the
 * icon row, while the second takes kind from the caller. invoke casts the loosely typed element
 * and extra fields back to the types the chosen composable expects. It forwards the stored fields,
 * adds the Composer and adjusted flags, and returns Unit.
 */
package app.ui4;

import app.browse.BrowseUiKt;
import app.document2.FileKind2;
import app.viewer3.Button;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind decides which composable receives the fields and how element and extra are cast. 0 goes to
 * showDetailRow (String, androidx.compose.ui.Modifier), 1 to IconLabelRow (androidx.compose.ui.graphics.vector.ImageVector, Function0), and any other value to
 * FileKindButton (String, FileKind2). A mismatched pair throws ClassCastException.
 */
public final class ComposableDelegate implements Function2 {
    public final int kind;
    public final Object element;
    public final String text;
    public final Object extra;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * Always sets kind 1, so element and extra already carry the types that the kind 1 branch
     * casts to.
     */
    public ComposableDelegate(androidx.compose.ui.graphics.vector.ImageVector element, String text, Function0 extra, boolean enabled, int changed, int defaults) {
        kind = 1;
        this.element = element;
        this.text = text;
        this.extra = extra;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Pass kind 0 or a value above 1 here. kind 1 would fail the cast of the String element to
     * androidx.compose.ui.graphics.vector.ImageVector.
     */
    public ComposableDelegate(String text, String element, Object extra, boolean enabled, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.element = element;
        this.extra = extra;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * obj must be the Composer and obj2 an Integer. The Integer's value is never used, only
     * null-checked, because the flags come from the stored changed field.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    String str = (String) element;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Fails on a null flags argument.
                    ((Integer) obj2).getClass();
                    // Every branch sets bit 0 of the stored changed flags before handing them to
                    // f1.t_2.T. For example, a stored 4 goes in as 5, and a stored 5 stays 5.
                    // defaults is passed on untouched.
                    int updated = f1.t_2.T(changed | 1);
                    DetailPanels.showDetailRow(text, str, modifier, enabled, composer, updated, defaults);
                    break;
                }
            case 1:
                {
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) element;
                    Function0 onClick = (Function0) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updated = f1.t_2.T(changed | 1);
                    // Argument order differs from the other branches: the icon comes first and the
                    // text second.
                    BrowseUiKt.IconLabelRow(imageVector, text, onClick, enabled, composer, updated, defaults);
                    break;
                }
            default:
                {
                    String str = (String) element;
                    FileKind2 fileKind = (FileKind2) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updated = f1.t_2.T(changed | 1);
                    Button.FileKindButton(text, str, fileKind, enabled, composer, updated, defaults);
                    break;
                }
        }
        // All branches end here, so a caller always gets Unit whichever composable ran.
        return Unit.INSTANCE;
    }
}
