/*
 * Packages everything one replace-all action needs so it can run later as a no-argument callback.
 * The constructor captures a coroutine scope, eight mutable states, a flag, a two-argument
 * callback, localized strings and a size-limited deque. invoke forwards them in the same order to
 * EditorScreenKt.replaceAll. The only difference between kinds is the last boolean argument of
 * that call.
 */
package app.viewer;

import app.document2.SizeLimitedDeque;
import app.strings.LocalizedStrings2;

public final class PageSetup implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope host;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final androidx.compose.runtime.MutableState sixthState;
    /**
     * Passed through unchanged; invoke does not read it itself.
     */
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 callback;
    public final LocalizedStrings2 progress;
    public final SizeLimitedDeque file;
    public final androidx.compose.runtime.MutableState seventhState;
    public final androidx.compose.runtime.MutableState eighthState;

    /**
     * The kind is the last argument and decides only the trailing boolean handed to replaceAll.
     */
    public PageSetup(kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, boolean z, kotlin.jvm.functions.Function2 function2, LocalizedStrings2 localizedStrings2, SizeLimitedDeque sizeLimitedDeque, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, int i) {
        this.kind = i;
        this.host = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.fifthState = mutableState5;
        this.sixthState = mutableState6;
        this.enabled = z;
        this.callback = function2;
        this.progress = localizedStrings2;
        this.file = sizeLimitedDeque;
        this.seventhState = mutableState7;
        this.eighthState = mutableState8;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        androidx.compose.runtime.MutableState eighthState = this.eighthState;
        switch (i) {
            case 0:
                // Kind 0 passes false as the final argument.
                EditorScreenKt.replaceAll(this.host, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.enabled, this.callback, this.progress, this.file, this.seventhState, eighthState, false);
                break;
            default:
                // Every kind other than 0 passes true, so any new kind value takes this branch.
                EditorScreenKt.replaceAll(this.host, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.enabled, this.callback, this.progress, this.file, this.seventhState, eighthState, true);
                break;
        }
        // Returns the same constant whatever replaceAll did.
        return ud.o_2.a;
    }
}
