/*
 * Holds every argument of one DetailScreens.showDicomImage call and replays that call each time it
 * is invoked as a two-argument function with a Composer. The constructor only copies its
 * parameters into final fields, and invoke casts its first argument to Composer and forwards the
 * fields in the order they were captured. The changed flags passed to showDicomImage come from a
 * fixed constant run through ComposerKt.updateChangedFlags, not from the captured values or the
 * second invoke argument.
 */
package app.ui2;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import java.util.List;

public final class ConversionState implements Function2 {
    public final ImageBitmap shape;
    public final DicomPictureLabels state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean isExpanded;
    public final boolean isVisible;
    public final boolean isDense;
    public final int maxLines;
    public final boolean singleLine;
    public final int count;
    public final Object selectedValue;
    /**
     * Stored as Object, but the constructor accepts only a List, so the cast back to List in
     * invoke holds for every instance built through it.
     */
    public final Object options;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onDismiss;
    public final Function1 onValueChange;
    public final Function1 onFocus;
    public final Function1 content;

    public ConversionState(ImageBitmap shape, DicomPictureLabels state, Modifier modifier, boolean enabled,
                           boolean isExpanded, boolean isVisible, boolean isDense, int maxLines, boolean singleLine,
                           int count, Object selectedValue, List options, Function1 onClick, Function1 onLongClick,
                           Function0 onDismiss, Function1 onValueChange, Function1 onFocus, Function1 content, int bLambda) {
        this.shape = shape;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.isExpanded = isExpanded;
        this.isVisible = isVisible;
        this.isDense = isDense;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.count = count;
        this.selectedValue = selectedValue;
        this.options = options;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.onFocus = onFocus;
        this.content = content;
    }

    @Override
    public final Object invoke(Object aComposer, Object aChanged) {
        Composer composer = (Composer) aComposer;
        // The flag mask is the same on every call, whatever arguments were captured.
        int changed0 = ComposerKt.updateChangedFlags(3457);
        DetailScreens.showDicomImage(this.shape, this.state, this.modifier, this.enabled, this.isExpanded,
                this.isVisible, this.isDense, this.maxLines, this.singleLine, this.count, this.selectedValue,
                (List) this.options, this.onClick, this.onLongClick, this.onDismiss, this.onValueChange,
                this.onFocus, this.content, composer, changed0);
        // The function type needs a result, so Unit.INSTANCE is returned; the call is made only
        // for what it adds to the composition.
        return Unit.INSTANCE;
    }
}
