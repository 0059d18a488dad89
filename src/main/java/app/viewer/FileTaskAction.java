/*
 * Adapts composable screen calls to the two-argument Function2 shape, taking a Composer and an
 * Integer, with every other argument captured in advance. Kinds 0 to 3 call FileViewerScreen with
 * the same argument order, while kind 4 calls ArchiveExportUtils.EditFile. The two constructors
 * place their parameters into the shared fields in different orders, so a field's role depends on
 * which constructor set it.
 */
package app.viewer;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.io.File;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class FileTaskAction implements Function2 {
    private final int kind;
    final File file;
    final ViewerIntent viewerIntent;
    final boolean flag;
    final Function0 firstAction;
    /**
     * Typed Object because kinds 0 to 3 store a Function2 here and a String in extraValue, while
     * kind 4 stores a Function1 in both.
     */
    final Object extraCallback;
    final Object extraValue;
    /**
     * In kinds 0 to 3, thirdInt and fourthInt carry the two flag words and fifthInt is passed on
     * as is. In kind 4, thirdInt is an ordinary EditFile argument, and fourthInt and fifthInt
     * carry the flag words.
     */
    final int firstInt;
    final Function1 firstCallback;
    final int secondInt;
    final Function0 secondAction;
    final Function1 secondCallback;
    final int thirdInt;
    final Function1 thirdCallback;
    final int fourthInt;
    final int fifthInt;

    /**
     * Used for kinds 0 to 3, with the kind given last. function1 goes to firstCallback and
     * function12 to secondCallback, matching their order in the FileViewerScreen call.
     */
    public FileTaskAction(File file, ViewerIntent viewerIntent, boolean z, Function0 function0, Function2 function2, String str, int i, Function1 function1, Function1 function12, int i2, Function0 function02, Function1 function13, int i3, int i4, int i5, int i6) {
        this.kind = i6;
        this.file = file;
        this.viewerIntent = viewerIntent;
        this.flag = z;
        this.firstAction = function0;
        this.extraCallback = function2;
        this.extraValue = str;
        this.firstInt = i;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.secondInt = i2;
        this.secondAction = function02;
        this.thirdCallback = function13;
        this.thirdInt = i3;
        this.fourthInt = i4;
        this.fifthInt = i5;
    }

    /**
     * Kind 4 only, with parameters in EditFile's order. function14 lands in extraCallback,
     * function15 in extraValue and function02 in firstAction, so those fields mean something
     * different than in kinds 0 to 3.
     */
    public FileTaskAction(File file, ViewerIntent viewerIntent, int i, int i2, Function1 function1, Function0 function0, Function1 function12, Function1 function13, int i3, Function1 function14, boolean z, Function0 function02, Function1 function15, int i4, int i5) {
        this.kind = 4;
        this.file = file;
        this.viewerIntent = viewerIntent;
        this.firstInt = i;
        this.secondInt = i2;
        this.firstCallback = function1;
        this.secondAction = function0;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.thirdInt = i3;
        this.extraCallback = function14;
        this.flag = z;
        this.firstAction = function02;
        this.extraValue = function15;
        this.fourthInt = i4;
        this.fifthInt = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.extraCallback;
                String str = (String) this.extraValue;
                ((Integer) obj2).intValue();
                // The first flag word is ORed with 1 before updateChangedFlags, which sets its
                // lowest bit, and the second word is passed without that change. Every branch,
                // kind 4 included, handles the flags this way.
                FileViewerScreenKt.FileViewerScreen(this.file, this.viewerIntent, this.flag, this.firstAction, function2, str, this.firstInt, this.firstCallback, this.secondCallback, this.secondInt, this.secondAction, this.thirdCallback, (Composer) obj, ComposerKt.updateChangedFlags(this.thirdInt | 1), ComposerKt.updateChangedFlags(this.fourthInt), this.fifthInt);
                return Unit.INSTANCE;
            case 1:
                Function2 function22 = (Function2) this.extraCallback;
                String str2 = (String) this.extraValue;
                ((Integer) obj2).intValue();
                FileViewerScreenKt.FileViewerScreen(this.file, this.viewerIntent, this.flag, this.firstAction, function22, str2, this.firstInt, this.firstCallback, this.secondCallback, this.secondInt, this.secondAction, this.thirdCallback, (Composer) obj, ComposerKt.updateChangedFlags(this.thirdInt | 1), ComposerKt.updateChangedFlags(this.fourthInt), this.fifthInt);
                return Unit.INSTANCE;
            case 2:
                Function2 function23 = (Function2) this.extraCallback;
                String str3 = (String) this.extraValue;
                ((Integer) obj2).intValue();
                FileViewerScreenKt.FileViewerScreen(this.file, this.viewerIntent, this.flag, this.firstAction, function23, str3, this.firstInt, this.firstCallback, this.secondCallback, this.secondInt, this.secondAction, this.thirdCallback, (Composer) obj, ComposerKt.updateChangedFlags(this.thirdInt | 1), ComposerKt.updateChangedFlags(this.fourthInt), this.fifthInt);
                return Unit.INSTANCE;
            case 3:
                Function2 function24 = (Function2) this.extraCallback;
                String str4 = (String) this.extraValue;
                ((Integer) obj2).intValue();
                FileViewerScreenKt.FileViewerScreen(this.file, this.viewerIntent, this.flag, this.firstAction, function24, str4, this.firstInt, this.firstCallback, this.secondCallback, this.secondInt, this.secondAction, this.thirdCallback, (Composer) obj, ComposerKt.updateChangedFlags(this.thirdInt | 1), ComposerKt.updateChangedFlags(this.fourthInt), this.fifthInt);
                return Unit.INSTANCE;
            default:
                Function1 function1 = (Function1) this.extraCallback;
                Function1 function12 = (Function1) this.extraValue;
                ((Integer) obj2).intValue();
                // EditFile receives the fields in the order the kind 4 constructor stored them,
                // with the two Object slots cast back to Function1.
                ArchiveExportUtils.EditFile(this.file, this.viewerIntent, this.firstInt, this.secondInt, this.firstCallback, this.secondAction, this.secondCallback, this.thirdCallback, this.thirdInt, function1, this.flag, this.firstAction, function12, (Composer) obj, ComposerKt.updateChangedFlags(this.fourthInt | 1), ComposerKt.updateChangedFlags(this.fifthInt));
                return Unit.INSTANCE;
        }
    }
}
