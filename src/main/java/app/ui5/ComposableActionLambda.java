/*
 * Holds a deferred call to one of four composables and repeats it when Compose calls the lambda
 * with a composer. Each constructor records a variant (0, 2, 1, 3 in declaration order) and
 * spreads its arguments over the same shared fields. So the type held by a field such as arg1
 * differs per variant, and invoke must cast each field back to the type its constructor stored
 * there. The fields are final, so the repeated call always gets the values captured at
 * construction.
 */
package app.ui5;

import app.ledger.FileEntry;
import app.viewer4.FileTree;
import app.viewer4.FastScrollKt;
import app.viewer4.SeekableSource;
import app.viewer4.ViewerFlags;
import app.document3.ChapterResult;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ComposableActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object $onToolShortcut;
    public final Object $this_RecentFileRow;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final int flags;

    /**
     * Variant 0, for RecentFileRow. The second int becomes flags; the first int is not stored.
     */
    public ComposableActionLambda(FileEntry fileEntry, androidx.compose.ui.Modifier modifier2, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function1 oneArgFunction, String str, int i, int i2) {
        this.variant = 0;
        this.$this_RecentFileRow = fileEntry;
        this.arg1 = modifier2;
        this.$onToolShortcut = noArgFunction;
        this.arg3 = noArgFunction2;
        this.arg4 = twoArgFunction;
        this.arg5 = oneArgFunction;
        this.arg2 = str;
        this.flags = i2;
    }

    /**
     * Variant 2, for FileTree.C0. Here arg1 holds the List and arg2 the String, the reverse of
     * their parameter order, and invoke reads them back that way.
     */
    public ComposableActionLambda(File file, String str, List list, ArrayList arrayList, ArrayList arrayList2, ChapterResult chapterResult, kotlin.jvm.functions.Function0 noArgFunction, int i) {
        this.variant = 2;
        this.$this_RecentFileRow = file;
        this.arg2 = str;
        this.arg1 = list;
        this.arg3 = arrayList;
        this.arg4 = arrayList2;
        this.arg5 = chapterResult;
        this.$onToolShortcut = noArgFunction;
        this.flags = i;
    }

    /**
     * Variant 1 stores a composable lambda plus six untyped arguments. invoke hands them back in
     * the order arg1, $onToolShortcut, arg3, arg4, arg5, arg2, which matches how they are assigned
     * here.
     */
    public ComposableActionLambda(androidx.compose.runtime.internal.ComposableLambda composableLambda, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.variant = 1;
        this.$this_RecentFileRow = composableLambda;
        this.arg1 = obj;
        this.$onToolShortcut = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg2 = obj6;
        this.flags = i;
    }

    /**
     * Variant 3, for FastScrollBar. arg5 receives the Function1 even though it is the second
     * parameter, and invoke reads it from arg5 again.
     */
    public ComposableActionLambda(SeekableSource seekableSource, kotlin.jvm.functions.Function1 oneArgFunction, String str, androidx.compose.ui.Modifier modifier2, ViewerFlags viewerFlags, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, int i) {
        this.variant = 3;
        this.$this_RecentFileRow = seekableSource;
        this.arg5 = oneArgFunction;
        this.arg2 = str;
        this.arg1 = modifier2;
        this.arg4 = viewerFlags;
        this.$onToolShortcut = noArgFunction;
        this.arg3 = noArgFunction2;
        this.flags = i;
    }

    // Re-invokes the captured composable with its stored arguments
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).getClass();
                int iT = f1.t_2.T(1);
                app.ui5.HomeScreenKt.RecentFileRow((FileEntry) this.$this_RecentFileRow, (androidx.compose.ui.Modifier) this.arg1, (kotlin.jvm.functions.Function0) this.$onToolShortcut, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function2) this.arg4, (kotlin.jvm.functions.Function1) this.arg5, (String) this.arg2, composer, iT, this.flags);
                break;
            case 1:
                ((Integer) obj2).intValue();
                ((androidx.compose.runtime.internal.ComposableLambda) this.$this_RecentFileRow).r(this.arg1, this.$onToolShortcut, this.arg3, this.arg4, this.arg5, this.arg2, composer, f1.t_2.T(this.flags) | 1);
                break;
            case 2:
                ((Integer) obj2).getClass();
                // The argument order must match the FileTree.C0 parameters: file, name, list, two
                // ArrayLists, chapter result, callback, composer, then the derived flags.
                FileTree.C0((File) this.$this_RecentFileRow, (String) this.arg2, (List) this.arg1, (ArrayList) this.arg3, (ArrayList) this.arg4, (ChapterResult) this.arg5, (kotlin.jvm.functions.Function0) this.$onToolShortcut, composer, f1.t_2.T(this.flags | 1));
                break;
            default:
                ((Integer) obj2).intValue();
                FastScrollKt.FastScrollBar((SeekableSource) this.$this_RecentFileRow, (kotlin.jvm.functions.Function1) this.arg5, (String) this.arg2, (androidx.compose.ui.Modifier) this.arg1, (ViewerFlags) this.arg4, (kotlin.jvm.functions.Function0) this.$onToolShortcut, (kotlin.jvm.functions.Function0) this.arg3, composer, f1.t_2.T(this.flags | 1));
                break;
        }
        return kd.o_2.a;
    }
}
