package app.viewer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import java.util.List;
import androidx.compose.foundation.ScrollState;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Holds every argument of one CellActions.renderRowHeader call so that each invoke can replay that
 * call with whatever Composer it is given; the instance is immutable apart from backgroundColor.
 */
public final class TextBlockContent implements Function2 {
    public final List $actions;
    public final androidx.compose.foundation.ScrollState $shape;
    public final long $tracking;
    public final List $wrapMode;
    public long backgroundColor;
    public final int baseline;
    public final long color;
    public final Function2 container;
    public final OdsSheetModel element;
    public final Function3 leading;
    public final OdsSelection lineHeight;
    public final long modifier;
    public final Function2 overlay;
    public final Function1 quality;
    public final SearchMatch scrollTip;
    public final IntRange style;
    public final int text;
    public final long textAlign;
    public final boolean textDecoration;
    public final String textLabel;
    public final float textOverflow;
    public final float trailing;
    public final long verticalAlignment;

    /**
     * Each parameter is stored in the field that invoke passes at the same position to
     * renderRowHeader, so reordering here or there would shift arguments of matching types, such
     * as the five longs.
     */
    public TextBlockContent(OdsSheetModel odsSheetModel, int i, List list, IntRange intProgression, List list2, androidx.compose.foundation.ScrollState horizontalScrollState, long j, long j2, OdsSelection odsSelection, long j3, boolean z, String str, SearchMatch searchMatch, long j4, long j5, float f, float f2, Function2 function2, Function3 function3, Function2 function22, Function1 function1, int i2) {
        this.element = odsSheetModel;
        this.text = i;
        this.$wrapMode = list;
        this.style = intProgression;
        this.$actions = list2;
        this.$shape = horizontalScrollState;
        this.color = j;
        this.modifier = j2;
        this.lineHeight = odsSelection;
        this.$tracking = j3;
        this.textDecoration = z;
        this.textLabel = str;
        this.scrollTip = searchMatch;
        this.textAlign = j4;
        this.verticalAlignment = j5;
        this.textOverflow = f;
        this.trailing = f2;
        this.container = function2;
        this.leading = function3;
        this.overlay = function22;
        this.quality = function1;
        this.baseline = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is forced on before the flags go through ComposerKt.updateChangedFlags;
        // for example, a baseline of 6 becomes 7 and a baseline of 7 stays 7.
        int updateChangedFlags = ComposerKt.updateChangedFlags(this.baseline | 1);
        // The arguments follow the constructor's order, with the Composer and the adjusted flags
        // appended last.
        CellActions.renderRowHeader(this.element, this.text, this.$wrapMode, this.style, this.$actions, this.$shape, this.color, this.modifier, this.lineHeight, this.$tracking, this.textDecoration, this.textLabel, this.scrollTip, this.textAlign, this.verticalAlignment, this.textOverflow, this.trailing, this.container, this.leading, this.overlay, this.quality, composer, updateChangedFlags);
        // renderRowHeader's outcome is not returned; invoke always yields Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
