/*
 * Holds every argument for one of two composable screens and replays them when Compose calls it
 * with a Composer and an Integer. The two constructors take the same values and differ only in the
 * order of the trailing String and boolean. The one taking the String first sets kind 1, and the
 * other sets kind 0. invoke converts flags1, with its low bit set, and flags2 through f1.t_2.T. It
 * then passes every field in the same order to showFileEditor for kind 0 or to EditorScreen for
 * any other kind, and returns Unit.
 */
package app.viewer4;

import app.document2.ViewerIntent;

import java.io.File;

/**
 * A Function2 over a Composer and an Integer; it keeps no state beyond its constructor arguments,
 * so every invoke with the same composer makes the same call.
 */
public final class FileSelectorContent implements kotlin.jvm.functions.Function2 {
    /**
     * Has 1 ORed into it before conversion in invoke, while flags2 is converted unchanged.
     */
    public final int flags1;
    public final boolean enabled;
    public final String label;
    public final int height;
    public final ViewerIntent settings;
    public final boolean multiSelect;
    public final String title;
    public final int width;
    public final int flags2;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onError;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int maxCount;
    public final File file;
    public final FileEditState theme;
    /**
     * Set by whichever constructor is used, never passed in: 0 selects showFileEditor and any
     * other value selects EditorScreen.
     */
    public final int kind;

    /**
     * Sets kind 1 and takes label before visible, unlike the other constructor.
     */
    public FileSelectorContent(File file, ViewerIntent viewerIntent, boolean z, int i, int i2, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, boolean z2, String str, int i3, kotlin.jvm.functions.Function1 oneArgFunction3, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function0 noArgFunction3, kotlin.jvm.functions.Function0 noArgFunction4, FileEditState editState, kotlin.jvm.functions.Function0 noArgFunction5, String str2, boolean contentSize, int i4, int i5) {
        this.kind = 1;
        this.file = file;
        this.settings = viewerIntent;
        this.enabled = z;
        this.width = i;
        this.height = i2;
        this.onSelect = oneArgFunction;
        this.onDismiss = noArgFunction;
        this.onError = oneArgFunction2;
        this.multiSelect = z2;
        this.title = str;
        this.maxCount = i3;
        this.onChange = oneArgFunction3;
        this.onOpen = noArgFunction2;
        this.onClose = noArgFunction3;
        this.onCancel = noArgFunction4;
        this.theme = editState;
        this.onConfirm = noArgFunction5;
        this.label = str2;
        this.visible = contentSize;
        this.flags1 = i4;
        this.flags2 = i5;
    }

    /**
     * Sets kind 0 and takes visible before label; everything else matches the other constructor,
     * so callers pick a screen by argument order alone.
     */
    public FileSelectorContent(File file, ViewerIntent viewerIntent, boolean z, int i, int i2, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, boolean z2, String str, int i3, kotlin.jvm.functions.Function1 oneArgFunction3, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function0 noArgFunction3, kotlin.jvm.functions.Function0 noArgFunction4, FileEditState editState, kotlin.jvm.functions.Function0 noArgFunction5, boolean contentSize, String str2, int i4, int i5) {
        this.kind = 0;
        this.file = file;
        this.settings = viewerIntent;
        this.enabled = z;
        this.width = i;
        this.height = i2;
        this.onSelect = oneArgFunction;
        this.onDismiss = noArgFunction;
        this.onError = oneArgFunction2;
        this.multiSelect = z2;
        this.title = str;
        this.maxCount = i3;
        this.onChange = oneArgFunction3;
        this.onOpen = noArgFunction2;
        this.onClose = noArgFunction3;
        this.onCancel = noArgFunction4;
        this.theme = editState;
        this.onConfirm = noArgFunction5;
        this.visible = contentSize;
        this.label = str2;
        this.flags1 = i4;
        this.flags2 = i5;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // Setting the low bit means a flags1 of 6 enters f1.t_2.T as 7. Both converted values are
        // computed before the switch and used by either branch.
        int iT = f1.t_2.T(this.flags1 | 1);
        int iT2 = f1.t_2.T(this.flags2);
        switch (this.kind) {
            case 0:
                ((Integer) p2).getClass();
                final File file = this.file;
                final ViewerIntent viewerIntent = this.settings;
                final boolean z = this.enabled;
                final int i = this.width;
                final int i2 = this.height;
                final kotlin.jvm.functions.Function1 oneArgFunction = this.onSelect;
                final kotlin.jvm.functions.Function0 noArgFunction = this.onDismiss;
                final kotlin.jvm.functions.Function1 oneArgFunction2 = this.onError;
                final boolean z2 = this.multiSelect;
                final String str = this.title;
                final int i3 = this.maxCount;
                final kotlin.jvm.functions.Function1 oneArgFunction3 = this.onChange;
                final kotlin.jvm.functions.Function0 noArgFunction2 = this.onOpen;
                final kotlin.jvm.functions.Function0 noArgFunction3 = this.onClose;
                final kotlin.jvm.functions.Function0 noArgFunction4 = this.onCancel;
                final FileEditState fileEditState = this.theme;
                final kotlin.jvm.functions.Function0 noArgFunction5 = this.onConfirm;
                final boolean contentSize = this.visible;
                final String str2 = this.label;
                // Arguments are grouped by type rather than in field order: the three ints, the
                // two converted flags, the composer, file, title, label, edit state and intent,
                // then the five Function0s, the three Function1s and the three booleans. Moving
                // any of them silently swaps values of the same type.
                BitmapUtilsKt.showFileEditor(i, i2, i3, iT, iT2, composer, file, str, str2, fileEditState, viewerIntent, noArgFunction, noArgFunction2, noArgFunction3, noArgFunction4, noArgFunction5, oneArgFunction, oneArgFunction2, oneArgFunction3, z, z2, contentSize);
                return kd.o_2.a;
            default:
                ((Integer) p2).getClass();
                final File file2 = this.file;
                final ViewerIntent viewerIntent2 = this.settings;
                final boolean z3 = this.enabled;
                final int i4 = this.width;
                final int i5 = this.height;
                final kotlin.jvm.functions.Function1 oneArgFunction4 = this.onSelect;
                final kotlin.jvm.functions.Function0 noArgFunction6 = this.onDismiss;
                final kotlin.jvm.functions.Function1 oneArgFunction5 = this.onError;
                final boolean z4 = this.multiSelect;
                final String str3 = this.title;
                final int i6 = this.maxCount;
                final kotlin.jvm.functions.Function1 oneArgFunction6 = this.onChange;
                final kotlin.jvm.functions.Function0 noArgFunction7 = this.onOpen;
                final kotlin.jvm.functions.Function0 noArgFunction8 = this.onClose;
                final kotlin.jvm.functions.Function0 noArgFunction9 = this.onCancel;
                final FileEditState fileEditState2 = this.theme;
                final kotlin.jvm.functions.Function0 noArgFunction10 = this.onConfirm;
                final boolean contentSize2 = this.visible;
                final String str4 = this.label;
                // Uses the same argument layout as the other branch; the two branches differ only
                // in which screen function receives it.
                BitmapUtilsKt.EditorScreen(i4, i5, i6, iT, iT2, composer, file2, str3, str4, fileEditState2, viewerIntent2, noArgFunction6, noArgFunction7, noArgFunction8, noArgFunction9, noArgFunction10, oneArgFunction4, oneArgFunction5, oneArgFunction6, z3, z4, contentSize2);
                return kd.o_2.a;
        }
    }
}
