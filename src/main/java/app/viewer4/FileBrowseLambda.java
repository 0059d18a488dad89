/*
 * Holds the arguments for one call to CertificateViewer.PreviewScreen and makes that call when
 * invoked as a two-argument function with a Composer and an Integer. invoke passes the eleven
 * stored values in constructor order, then the composer, then the two flag words, each after it
 * goes through f1.t_2.T.
 */
package app.viewer4;

import java.io.File;

public final class FileBrowseLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 action;
    public final int changedFlags;
    public final int changedFlags2;
    public final File file;
    public final boolean hidden;
    public final long length;
    public final int maxLines;
    public final kotlin.jvm.functions.Function0 onError;
    public final kotlin.jvm.functions.Function0 onStart;
    public final kotlin.jvm.functions.Function0 onStop;
    public final boolean readOnly;
    public final String title;
    public final String name;

    /**
     * Parameters map by position: str to name, z to readOnly, j to length, z2 to hidden, the two
     * unnamed no-arg functions to onStop and onError, str2 to title, i to maxLines, i2 and i3 to
     * the flag words.
     */
    public FileBrowseLambda(File file, String str, boolean z, long j, boolean z2, kotlin.jvm.functions.Function0 onStart, kotlin.jvm.functions.Function0 noArgFunction, kotlin.jvm.functions.Function0 noArgFunction2, String str2, int i, kotlin.jvm.functions.Function1 oneArgFunction, int i2, int i3) {
        this.file = file;
        this.name = str;
        this.readOnly = z;
        this.length = j;
        this.hidden = z2;
        this.onStart = onStart;
        this.onStop = noArgFunction;
        this.onError = noArgFunction2;
        this.title = str2;
        this.maxLines = i;
        this.action = oneArgFunction;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flag word gets bit 0 forced on, so 4 becomes 5 and 5 stays 5. The Integer
        // argument is unboxed and then discarded, so a null there throws before the call.
        int T = f1.t_2.T(this.changedFlags | 1);
        int T2 = f1.t_2.T(this.changedFlags2);
        CertificateViewer.PreviewScreen(this.file, this.name, this.readOnly, this.length, this.hidden, this.onStart, this.onStop, this.onError, this.title, this.maxLines, this.action, composer, T, T2);
        return kd.o_2.a;
    }
}
