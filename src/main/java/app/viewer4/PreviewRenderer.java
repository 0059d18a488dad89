/*
 * Composable callback that re-invokes ArchiveBrowser.ArchiveScreen with twenty-two captured
 * arguments, the Composer it receives, and three int values derived from first, second and third.
 * The constructor only stores its arguments. invoke casts its Integer argument but ignores its
 * value. Every kind value leads to the same call, so kind only tells instances apart, and invoke
 * returns Unit.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.io.File;
import kd.Unit;

public final class PreviewRenderer implements Function2 {

    public final int kind;
    public final File file;
    public final ViewerIntent source;
    public final String name;
    public final Function1 onStart;
    public final Function2 content;
    public final Function0 onResult;
    public final boolean enabled;
    public final int width;
    public final int height;
    public final Function1 onMeasure;
    public final Function0 provider;
    public final Function1 onChange;
    public final String label;
    public final int count;
    public final Function1 onDispose;
    public final Function1 onLayout;
    public final boolean visible;
    public final boolean focused;
    public final long timeout;
    public final boolean cancelable;
    public final Function0 onCancel;
    public final Function1 onEvent;
    /**
     * Passed on after OR-ing in 1 and going through ComposerKt.T: 6 becomes 7 before that call,
     * while 7 stays 7.
     */
    public final int first;
    /**
     * Goes through ComposerKt.T without any bit change.
     */
    public final int second;
    /**
     * Passed to ArchiveScreen as it is.
     */
    public final int third;

    /**
     * The last parameter is kind, and the three ints just before it become first, second and
     * third; every other argument maps to the field at the same position.
     */
    public PreviewRenderer(File file, ViewerIntent viewerIntent, String str, Function1 function, Function2 twoArgFunction, Function0 function2, boolean z, int i, int i3, Function1 function3, Function0 function4, Function1 function5, String str2, int count, Function1 function6, Function1 function7, boolean z2, boolean z3, long j, boolean z4, Function0 function8, Function1 function9, int i5, int i6, int i7, int kind) {
        this.kind = kind;
        this.file = file;
        this.source = viewerIntent;
        this.name = str;
        this.onStart = function;
        this.content = twoArgFunction;
        this.onResult = function2;
        this.enabled = z;
        this.width = i;
        this.height = i3;
        this.onMeasure = function3;
        this.provider = function4;
        this.onChange = function5;
        this.label = str2;
        this.count = count;
        this.onDispose = function6;
        this.onLayout = function7;
        this.visible = z2;
        this.focused = z3;
        this.timeout = j;
        this.cancelable = z4;
        this.onCancel = function8;
        this.onEvent = function9;
        this.first = i5;
        this.second = i6;
        this.third = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // A non-Integer second argument fails this cast with ClassCastException. The
                // captured values are reused on every call, so each invocation renders with the
                // same inputs.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = ComposerKt.T(first | 1);
                int i2 = ComposerKt.T(second);
                int i3 = third;
                // The argument order must match ArchiveScreen's parameter list exactly: the
                // twenty-two values in field order, then the Composer, then the three ints.
                ArchiveBrowser.ArchiveScreen(file, source, name, onStart, content, onResult, enabled, width, height, onMeasure, provider, onChange, label, count, onDispose, onLayout, visible, focused, timeout, cancelable, onCancel, onEvent, composer, i, i2, i3);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i4 = ComposerKt.T(first | 1);
                int i5 = ComposerKt.T(second);
                int i6 = third;
                ArchiveBrowser.ArchiveScreen(file, source, name, onStart, content, onResult, enabled, width, height, onMeasure, provider, onChange, label, count, onDispose, onLayout, visible, focused, timeout, cancelable, onCancel, onEvent, composer2, i4, i5, i6);
                break;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i7 = ComposerKt.T(first | 1);
                int i8 = ComposerKt.T(second);
                int i9 = third;
                ArchiveBrowser.ArchiveScreen(file, source, name, onStart, content, onResult, enabled, width, height, onMeasure, provider, onChange, label, count, onDispose, onLayout, visible, focused, timeout, cancelable, onCancel, onEvent, composer3, i7, i8, i9);
                break;
        }
        return Unit.a;
    }
}
