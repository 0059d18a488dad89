/*
 * Captures the arguments for one call to ChmContents.ContentsScreen and makes that call when
 * invoked with a Composer and an Integer. The constructor takes twenty-five values and three int
 * flag words. invoke forwards the values in the order they were given, then the composer, then the
 * three flag words, each after it passes through f1.t_2.T. Field names do not match their types:
 * brush holds a MenuState, shape a Selection, style an XlsxSearchMatch and modifier a FloatValue.
 */
package app.viewer4;

import java.util.List;
import java.util.Map;

import app.motion.FloatValue;
import xlsx.LinkItem;

public final class TextFieldLambda implements kotlin.jvm.functions.Function2 {
    public final long duration;
    public final boolean enabled;
    public final int index;
    public final int offset;
    public final Object key;
    public final MenuState brush;
    public final int changedFlags;
    public final LinkItem model;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedFlags3;
    public final XlsxSearchMatch style;
    public final kotlin.jvm.functions.Function3 onReset;
    public final int changedFlags2;
    public final int count;
    public final FloatValue modifier;
    public final long strokeColor;
    public final Selection shape;
    public final List entries;
    public final List items;
    public final String label;
    public final boolean selected;
    public final long delayMillis;
    public final float weight;
    public final kotlin.jvm.functions.Function3 onDismiss;
    public final Map extras;
    public final long fillColor;
    public final boolean visible;
    public final kotlin.jvm.functions.Function3 onChange;

    public TextFieldLambda(LinkItem linkItem, int i, List list, Map map, boolean z, Map map2, int i2, int i3, List list2, long j, Selection selection, long j2, boolean z2, String str, XlsxSearchMatch xlsxSearchMatch, long j3, long j4, MenuState menuState, float f, FloatValue floatValue, boolean z3, kotlin.jvm.functions.Function3 threeArgFunction, kotlin.jvm.functions.Function3 threeArgFunction2, kotlin.jvm.functions.Function3 threeArgFunction3, kotlin.jvm.functions.Function2 twoArgFunction, int i4, int i5, int i6) {
        this.model = linkItem;
        this.index = i;
        this.items = list;
        this.extras = map;
        this.visible = z;
        // key is declared as Object but is only ever assigned the Map parameter, which is why
        // invoke can cast it back to Map; a null map2 passes that cast as null.
        this.key = map2;
        this.count = i2;
        this.offset = i3;
        this.entries = list2;
        this.delayMillis = j;
        this.shape = selection;
        this.duration = j2;
        this.enabled = z2;
        this.label = str;
        this.style = xlsxSearchMatch;
        this.fillColor = j3;
        this.strokeColor = j4;
        this.brush = menuState;
        this.weight = f;
        this.modifier = floatValue;
        this.selected = z3;
        this.onChange = threeArgFunction;
        this.onReset = threeArgFunction2;
        this.onDismiss = threeArgFunction3;
        this.content = twoArgFunction;
        this.changedFlags = i4;
        this.changedFlags2 = i5;
        this.changedFlags3 = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word has bit 0 forced on, so 0 becomes 1 and 3 stays 3, while the
        // other two pass through T unchanged. The Integer argument is unboxed and then discarded,
        // so a null there throws before ContentsScreen runs.
        int T = f1.t_2.T(this.changedFlags | 1);
        int T2 = f1.t_2.T(this.changedFlags2);
        int T3 = f1.t_2.T(this.changedFlags3);
        ChmContents.ContentsScreen(this.model, this.index, this.items, this.extras, this.visible, (Map) this.key, this.count, this.offset, this.entries, this.delayMillis, this.shape, this.duration, this.enabled, this.label, this.style, this.fillColor, this.strokeColor, this.brush, this.weight, this.modifier, this.selected, this.onChange, this.onReset, this.onDismiss, this.content, composer, T, T2, T3);
        return kd.o_2.a;
    }
}
