/*
 * Holds a captured copy of every argument to EditorKt.CodeViewer plus two flag words, so the
 * composable can be run again with the same inputs when a Composer calls back. The generic
 * two-argument invoke casts and unboxes its arguments and forwards to the typed invoke. The typed
 * invoke recomputes both flag words and passes the stored values to CodeViewer in the same
 * positional order the constructor received them.
 */
package app.viewer;

import app.data.FileLocation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

public final class ComposableRerun implements Function2 {
    public final String $label;
    public final AnnotatedString $style;
    public final Integer $maxLines;
    public final TextStyle $overflow;
    public final String $placeholder;
    public final List $suggestions;
    public final int $minLines;
    public final boolean $singleLine;
    public final float $lineHeight;
    public final FileLocation $onChange;
    public final FileLocation $onFocus;
    public final Function0 $onDone;
    public final Function1 $onValueChange;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Integer $iconRes;
    public final Function1 $onSubmit;
    public final Function1 $onIconClick;
    public final Modifier $colors;
    public final Function1 $onImeAction;
    /**
     * Both are raw flag words that invoke passes through ComposerKt.updateChangedFlags on each
     * call rather than handing them to CodeViewer directly.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * Each argument is stored one-to-one in declaration order, and invoke hands them back by
     * position. Reordering either the parameters or the call would shift values into the wrong
     * CodeViewer slots.
     */
    public ComposableRerun(String string, AnnotatedString textRun, Integer n, TextStyle textStyle, String string2, List list, int n2, boolean bl, float f, FileLocation fileLocation, FileLocation fileLocation2, Function0 function0, Function1 function1, boolean bl2, Function0 function02, Integer n3, Function1 function12, Function1 function13, Modifier modifier, Function1 function14, int n4, int n5) {
        this.$label = string;
        this.$style = textRun;
        this.$maxLines = n;
        this.$overflow = textStyle;
        this.$placeholder = string2;
        this.$suggestions = list;
        this.$minLines = n2;
        this.$singleLine = bl;
        this.$lineHeight = f;
        this.$onChange = fileLocation;
        this.$onFocus = fileLocation2;
        this.$onDone = function0;
        this.$onValueChange = function1;
        this.$enabled = bl2;
        this.$onClick = function02;
        this.$iconRes = n3;
        this.$onSubmit = function12;
        this.$onIconClick = function13;
        this.$colors = modifier;
        this.$onImeAction = function14;
        this.$$changed = n4;
        this.$$default = n5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a Composer and the second a non-null Integer. Other types
        // fail with ClassCastException, and a null second argument fails with NullPointerException
        // on unboxing.
        this.invoke((Composer) object, ((Integer) object2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int n) {
        // The lowest bit is OR-ed into $$changed before conversion, so the flags passed on always
        // have it set whatever was captured. $$default is converted without change.
        int n2 = ComposerKt.updateChangedFlags(this.$$changed | 1);
        int n3 = ComposerKt.updateChangedFlags(this.$$default);
        EditorKt.CodeViewer(this.$label, this.$style, this.$maxLines, this.$overflow, this.$placeholder, this.$suggestions, this.$minLines, this.$singleLine, this.$lineHeight, this.$onChange, this.$onFocus, this.$onDone, this.$onValueChange, this.$enabled, this.$onClick, this.$iconRes, this.$onSubmit, this.$onIconClick, this.$colors, this.$onImeAction, $composer, n2, n3);
    }
}
