/*
 * Two-argument callback that captures a viewer intent, document source, cache directory, output
 * file, operation scope, byte cache, Android context and fourteen Compose state holders. When
 * invoked with two strings, it hands all of these, together with those strings, to
 * ActionUtils.submitPassword. It keeps no state beyond these final fields and returns kd.o_2.a.
 */
package tc;

import android.content.Context;

import java.io.File;

public final class PasswordSubmitHandler implements kotlin.jvm.functions.Function2 {
    /**
     * Captured at construction and passed first to submitPassword; distinct from the password
     * string received as the first argument of invoke.
     */
    public final String password;
    public final File cacheDir;
    public final app.document2.ViewerIntent viewerIntent;
    public final app.document3.DocumentSource documentSource;
    public final File outputFile;
    public final PdfOperationScope operationScope;
    /**
     * The thirteen untyped MutableState fields are forwarded purely by position; their roles are
     * fixed by the parameter order of submitPassword, not by anything here.
     */
    public final androidx.compose.runtime.MutableState state1;
    public final androidx.compose.runtime.MutableState state2;
    public final ByteCache byteCache;
    public final Context context;
    public final androidx.compose.runtime.MutableState state3;
    public final androidx.compose.runtime.MutableState state4;
    public final androidx.compose.runtime.MutableState state5;
    public final androidx.compose.runtime.MutableState state6;
    public final androidx.compose.runtime.MutableState state7;
    public final androidx.compose.runtime.MutableState state8;
    public final androidx.compose.runtime.MutableState state9;
    public final androidx.compose.runtime.MutableState state10;
    public final androidx.compose.runtime.MutableState state11;
    public final androidx.compose.runtime.MutableState state12;
    public final androidx.compose.runtime.MutableState state13;
    public final androidx.compose.runtime.MutableIntState counter;

    public PasswordSubmitHandler(String password, File cacheDir, app.document2.ViewerIntent viewerIntent,
            app.document3.DocumentSource documentSource, File outputFile, PdfOperationScope operationScope, androidx.compose.runtime.MutableState state1,
            androidx.compose.runtime.MutableState state2, ByteCache byteCache, Context context, androidx.compose.runtime.MutableState state3, androidx.compose.runtime.MutableState state4, androidx.compose.runtime.MutableState state5,
            androidx.compose.runtime.MutableState state6, androidx.compose.runtime.MutableState state7, androidx.compose.runtime.MutableState state8, androidx.compose.runtime.MutableState state9, androidx.compose.runtime.MutableState state10, androidx.compose.runtime.MutableState state11,
            androidx.compose.runtime.MutableState state12, androidx.compose.runtime.MutableState state13, androidx.compose.runtime.MutableIntState counter) {
        this.password = password;
        this.cacheDir = cacheDir;
        this.viewerIntent = viewerIntent;
        this.documentSource = documentSource;
        this.outputFile = outputFile;
        this.operationScope = operationScope;
        this.state1 = state1;
        this.state2 = state2;
        this.byteCache = byteCache;
        this.context = context;
        this.state3 = state3;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.state11 = state11;
        this.state12 = state12;
        this.state13 = state13;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        // Both arguments are cast to String; a non-String value throws ClassCastException, while
        // null passes through the cast unchanged.
        String enteredPassword = (String) o1;
        String extra = (String) o2;
        // All fields go in constructor order, then the two invoke arguments, then null as the last
        // argument; because many parameters share the MutableState type, swapping two would still
        // compile but hand the wrong state to submitPassword.
        ActionUtils.submitPassword(password, cacheDir, viewerIntent, documentSource, outputFile, operationScope, state1,
                state2, byteCache, context, state3, state4, state5, state6, state7, state8, state9, state10, state11,
                state12, state13, counter, enteredPassword, extra, null);
        return kd.o_2.a;
    }
}
