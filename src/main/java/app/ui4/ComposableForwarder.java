/*
 * Holds the arguments for one of two composables and replays them when invoked with a Composer and
 * an Integer flags value. Each constructor fixes kind and packs its arguments into shared, loosely
 * typed fields (text, label, extra, option, children). invoke must therefore cast each field back
 * to the type that the constructor stored. kind 0 rebuilds a ToggleChip call, and any other kind
 * rebuilds a DocumentText call. The Integer argument is only checked for null; the forwarded flags
 * come from changed with bit 0 set, and defaults passes through unchanged.
 */
package app.ui4;

import app.docx.DocumentTextKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Map;

/**
 * All fields are final and set only in the constructors, so the pairing of field contents with
 * kind cannot change after construction.
 */
public final class ComposableForwarder implements Function2 {
    /**
     * Only 0 and 1 are ever stored. kind 1 has no case of its own and is handled by the default
     * branch.
     */
    public final int kind;
    /**
     * Typed as CharSequence so it can hold the String title of kind 0 or the AnnotatedString of
     * kind 1.
     */
    public final CharSequence text;
    public final Object label;
    public final androidx.compose.ui.Modifier modifier;
    public final Object extra;
    public final Object option;
    public final float elevation;
    public final boolean selected;
    public final boolean flag;
    /**
     * Typed as Function so it can hold a ComposableLambda for kind 0 or a Function1 for kind 1.
     */
    public final Function children;
    public final int changed;
    public final int defaults;

    /**
     * This constructor always sets kind 1. extra holds the Map, option the List, and label the
     * androidx.compose.ui.text.TextStyle style.
     */
    public ComposableForwarder(androidx.compose.ui.text.AnnotatedString text, androidx.compose.ui.text.TextStyle label, androidx.compose.ui.Modifier modifier, Map extra, List option, float elevation, boolean selected, boolean flag, kotlin.jvm.functions.Function1 children, int changed, int defaults) {
        kind = 1;
        this.text = text;
        this.label = label;
        this.modifier = modifier;
        this.extra = extra;
        this.option = option;
        this.elevation = elevation;
        this.selected = selected;
        this.flag = flag;
        this.children = children;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This constructor always sets kind 0. extra holds the androidx.compose.ui.graphics.vector.ImageVector, label a String, and option a
     * Boolean; null passes the cast.
     */
    public ComposableForwarder(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector extra, String label, boolean selected, Boolean option, float elevation, boolean flag, androidx.compose.runtime.internal.ComposableLambda children, int changed,
            int defaults) {
        kind = 0;
        this.text = text;
        this.modifier = modifier;
        this.extra = extra;
        this.label = label;
        this.selected = selected;
        this.option = option;
        this.elevation = elevation;
        this.flag = flag;
        this.children = children;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    // These casts mirror what the kind 0 constructor stored. A null option stays
                    // null when cast to Boolean and reaches ToggleChip as null.
                    String str = (String) text;
                    androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) extra;
                    String selectedLabel = (String) label;
                    Boolean z = (Boolean) option;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) children;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Fails on a null flags argument.
                    ((Integer) obj2).getClass();
                    // Bit 0 is set on the stored changed flags, so 0 becomes 1 and 6 becomes 7,
                    // before they reach f1.t_2.T.
                    int updated = f1.t_2.T(changed | 1);
                    Widgets.ToggleChip(str, modifier, imageVector, selectedLabel, selected, z, elevation, flag, content, composer, updated, defaults);
                    break;
                }
            default:
                {
                    // The default branch reverses the kind 1 constructor's packing: text is the
                    // AnnotatedString, label the TextStyle, extra the Map and option the List.
                    androidx.compose.ui.text.AnnotatedString annotatedString = (androidx.compose.ui.text.AnnotatedString) text;
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) label;
                    Map map = (Map) extra;
                    List list = (List) option;
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) children;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updated = f1.t_2.T(changed | 1);
                    // DocumentText takes the style second, right after the text, although it is
                    // stored in label. elevation, selected and flag follow the List in the same
                    // order as in the constructor.
                    DocumentTextKt.DocumentText(annotatedString, textStyle, modifier, map, list, elevation, selected, flag, content, composer, updated, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
