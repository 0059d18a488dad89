/*
 * Turns a call to VideoMerger.Screen into a two-argument function that receives a Composer. The
 * constructor stores the screen's arguments along with three int flags and a variant, and invoke
 * passes them all on.
 */
package app.viewer4;

import app.document2.ViewerIntent;
import java.io.File;

public final class FileViewLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set from the last constructor argument, i6. Every branch of invoke makes the same call, so
     * any value gives the same result.
     */
    public final int variant;
    public final File file;
    public final ViewerIntent intent;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function2 content;
    public final String title;
    public final int options;
    public final kotlin.jvm.functions.Function1 style;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int label;
    public final kotlin.jvm.functions.Function0 onFocus;
    public final kotlin.jvm.functions.Function1 onResult;
    /**
     * changedFlags is ORed with 1 before it goes through f1.t_2.T; changedFlagsHigh goes through T
     * without the OR, and defaultsFlags is passed as stored. For example, changedFlags 6 becomes 7
     * before T.
     */
    public final int changedFlags;
    public final int changedFlagsHigh;
    public final int defaultsFlags;

    /**
     * Arguments are stored in order: i goes to options, i2 to label, i3 to i5 to the three flag
     * fields, and i6 to variant.
     */
    public FileViewLambda(File file, ViewerIntent viewerIntent, boolean z, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 content, String str, int i, kotlin.jvm.functions.Function1 style, kotlin.jvm.functions.Function1 onValueChange, int i2, kotlin.jvm.functions.Function0 onFocus, kotlin.jvm.functions.Function1 onResult, int i3, int i4, int i5, int i6) {
        this.variant = i6;
        this.file = file;
        this.intent = viewerIntent;
        this.enabled = z;
        this.onDismiss = onDismiss;
        this.content = content;
        this.title = str;
        this.options = i;
        this.style = style;
        this.onValueChange = onValueChange;
        this.label = i2;
        this.onFocus = onFocus;
        this.onResult = onResult;
        this.changedFlags = i3;
        this.changedFlagsHigh = i4;
        this.defaultsFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0: {
                int iT = f1.t_2.T(this.changedFlags | 1);
                int iT2 = f1.t_2.T(this.changedFlagsHigh);
                // composer is passed between onResult and the two computed flag values.
                VideoMerger.Screen(this.file, this.intent, this.enabled, this.onDismiss, this.content, this.title, this.options, this.style, this.onValueChange, this.label, this.onFocus, this.onResult, composer, iT, iT2, this.defaultsFlags);
                return kd.o_2.a;
            }
            case 1: {
                int iT3 = f1.t_2.T(this.changedFlags | 1);
                int iT4 = f1.t_2.T(this.changedFlagsHigh);
                VideoMerger.Screen(this.file, this.intent, this.enabled, this.onDismiss, this.content, this.title, this.options, this.style, this.onValueChange, this.label, this.onFocus, this.onResult, composer, iT3, iT4, this.defaultsFlags);
                return kd.o_2.a;
            }
            case 2: {
                int iT5 = f1.t_2.T(this.changedFlags | 1);
                int iT6 = f1.t_2.T(this.changedFlagsHigh);
                VideoMerger.Screen(this.file, this.intent, this.enabled, this.onDismiss, this.content, this.title, this.options, this.style, this.onValueChange, this.label, this.onFocus, this.onResult, composer, iT5, iT6, this.defaultsFlags);
                return kd.o_2.a;
            }
            default: {
                int iT7 = f1.t_2.T(this.changedFlags | 1);
                int iT8 = f1.t_2.T(this.changedFlagsHigh);
                VideoMerger.Screen(this.file, this.intent, this.enabled, this.onDismiss, this.content, this.title, this.options, this.style, this.onValueChange, this.label, this.onFocus, this.onResult, composer, iT7, iT8, this.defaultsFlags);
                return kd.o_2.a;
            }
        }
    }
}
