/*
 * Wraps a callback and one MutableState in a no-argument action whose behaviour is picked by kind.
 * Some kinds run the callback only while the state reads as unset. Others clear the state to false
 * or null before running it, store a value in it, or check it after the callback and throw when
 * the check fails. The state is typed only as MutableState, so each kind assumes its own value
 * type: Boolean, Function0, FileLocation or ModelToolDraft.
 */
package app.viewer;

import app.data.FileLocation;

import app.ui2.ModelToolDraft;

import app.viewer2.SavedPasswordsKt;

import java.util.concurrent.CancellationException;

public final class GuardedCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 callback;
    /**
     * Holds a different value type depending on kind; a mismatch shows up as ClassCastException
     * only when invoke runs.
     */
    public final androidx.compose.runtime.MutableState flag;

    public GuardedCallback(kotlin.jvm.functions.Function0 function0, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // One-shot guard: the flag is set to true before the callback runs, so later calls
                // do nothing until something resets it, including a call made from inside the
                // callback.
                if (!((Boolean) this.flag.getValue()).booleanValue()) {
                    this.flag.setValue(Boolean.TRUE);
                    this.callback.invoke();
                    break;
                }
                break;
            case 1:
                // Cases 1, 2, 5, 6, 11, 15, 16, 26 and 28 all clear the Boolean flag before
                // running the callback, so the callback sees false and may set it again.
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 3:
                // Cases 3, 4, 8, 10, 19, 21 and 25 run the callback only when their helper reports
                // the state as not set. The helpers differ, so pick the kind whose helper matches
                // the state's meaning.
                if (!DocumentUtils2.isFlagSet(this.flag)) {
                    this.callback.invoke();
                }
                break;
            case 4:
                if (!DocumentUtils2.isFlagSet(this.flag)) {
                    this.callback.invoke();
                }
                break;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 6:
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 7:
                // Stores the callback in the state instead of running it, and only when none is
                // stored yet, so the first one stored is kept.
                if (((kotlin.jvm.functions.Function0) this.flag.getValue()) == null) {
                    this.flag.setValue(this.callback);
                    break;
                }
                break;
            case 8:
                if (!ListNumberingDialogsKt.unboxBoolean(this.flag)) {
                    this.callback.invoke();
                }
                break;
            case 9:
                // A null callback is allowed here; in that case the flag is set to true instead.
                kotlin.jvm.functions.Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    break;
                } else {
                    Boolean bool = Boolean.TRUE;
                    this.flag.setValue(bool);
                    break;
                }
            case 10:
                if (!ComposeHelpersKt.isChanged(this.flag)) {
                    this.callback.invoke();
                }
                break;
            case 11:
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 12:
                // The callback runs first, then the Function0 held in the state is called. A false
                // result throws IllegalStateException after the callback's effects have already
                // happened.
                this.callback.invoke();
                if (!((Boolean) ((kotlin.jvm.functions.Function0) this.flag.getValue()).invoke()).booleanValue()) {
                    throw new IllegalStateException("Conversion source changed");
                }
                break;
            case 13:
                // Cases 13, 14, 17 and 18 clear the flag through ComposeHelpersKt.setBoolean
                // instead of setValue.
                ComposeHelpersKt.setBoolean(this.flag, false);
                this.callback.invoke();
                break;
            case 14:
                ComposeHelpersKt.setBoolean(this.flag, false);
                // Unlike case 13, a null callback is tolerated; the flag is cleared either way.
                kotlin.jvm.functions.Function0 function02 = this.callback;
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
            case 15:
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 16:
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 17:
                ComposeHelpersKt.setBoolean(this.flag, false);
                this.callback.invoke();
                break;
            case 18:
                ComposeHelpersKt.setBoolean(this.flag, false);
                this.callback.invoke();
                break;
            case 19:
                if (!StateFlagsKt.isSet(this.flag)) {
                    this.callback.invoke();
                }
                break;
            case 20:
                // The callback must return a Boolean here. If it returns false, the state's
                // Function0 is never called and CancellationException is thrown; if it returns
                // true, the state's Function0 decides.
                if (!((Boolean) this.callback.invoke()).booleanValue() || !((Boolean) ((kotlin.jvm.functions.Function0) this.flag.getValue()).invoke()).booleanValue()) {
                    throw new CancellationException();
                }
                break;
            case 21:
                if (!AppUtilsKt.readFlag(this.flag)) {
                    this.callback.invoke();
                }
                break;
            case 22:
                // Toggle on a FileLocation: with none held the callback runs, otherwise the
                // location is cleared and the callback is skipped. Case 23 behaves the same way.
                if (((FileLocation) this.flag.getValue()) == null) {
                    this.callback.invoke();
                    break;
                } else {
                    this.flag.setValue(null);
                    break;
                }
            case 23:
                if (((FileLocation) this.flag.getValue()) == null) {
                    this.callback.invoke();
                    break;
                } else {
                    this.flag.setValue(null);
                    break;
                }
            case 24:
                // The callback runs before the state is replaced with a new ModelToolDraft, so it
                // still sees the previous draft.
                this.callback.invoke();
                ModelToolDraft modelToolDraft = new ModelToolDraft();
                this.flag.setValue(modelToolDraft);
                break;
            case 25:
                if (!SavedPasswordsKt.readFlag(this.flag)) {
                    this.callback.invoke();
                }
                break;
            case 26:
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            case 27:
                // Clears to null rather than false, so the state here holds a nullable object.
                this.flag.setValue(null);
                this.callback.invoke();
                break;
            case 28:
                this.flag.setValue(Boolean.FALSE);
                this.callback.invoke();
                break;
            default:
                // Any kind above 28 lands here: the flag is set to true first, then the callback
                // runs if it is not null.
                this.flag.setValue(Boolean.TRUE);
                kotlin.jvm.functions.Function0 function03 = this.callback;
                if (function03 != null) {
                    function03.invoke();
                }
                break;
        }
        return ud.o_2.a;
    }
}
