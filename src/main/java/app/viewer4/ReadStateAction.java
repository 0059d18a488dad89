/*
 * Runs one of three no-argument actions over four shared MutableState holders, chosen by classId;
 * the value type in each holder changes with the action. Action 0 raises an AtomicBoolean, posts a
 * resource string and calls ArchiveBrowser.setReady with false. Action 1 fetches a value only
 * while no receipt exists, and the default action toggles a Boolean flag. Each returns unit.
 */
package app.viewer4;

import android.content.res.Resources;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ripple.RandomIds;
import androidx.compose.runtime.MutableState;
import kd.Unit;
import np.NPFog;
import kotlin.jvm.functions.Function0;

public final class ReadStateAction implements Function0 {
    public final int classId;
    public final MutableState loadingFlag;
    public final MutableState resourcesState;
    public final MutableState messageState;
    public final MutableState resultState;

    public ReadStateAction(MutableState loadingFlag, MutableState resourcesState, MutableState messageState, MutableState resultState, int classId) {
        this.classId = classId;
        this.loadingFlag = loadingFlag;
        this.resourcesState = resourcesState;
        this.messageState = messageState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.loadingFlag.getValue();
                // A null AtomicBoolean is skipped, but the message and the setReady call still
                // run.
                if (atomicBoolean != null) {
                    atomicBoolean.set(true);
                }
                String string = ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143492904));
                this.messageState.setValue(string);
                ArchiveBrowser.setReady(this.resultState, false);
                return Unit.a;
            case 1:
                OfficeImagePickReceipt officeImagePickReceipt = (OfficeImagePickReceipt) this.loadingFlag.getValue();
                // The receipt acts as a guard: the supplier runs only when no receipt is stored
                // and the Boolean in resourcesState is false.
                if (officeImagePickReceipt == null && !((Boolean) this.resourcesState.getValue()).booleanValue()) {
                    Object result = ((Function0) this.messageState.getValue()).invoke();
                    if (result != null) {
                        this.resultState.setValue(result);
                        // The receipt is written only after a non-null result is stored, so a null
                        // result leaves the guard open and the next call tries again.
                        this.loadingFlag.setValue(new OfficeImagePickReceipt(RandomIds.m("toString(...)"), false));
                    }
                }
                return Unit.a;
            default:
                MutableState mutableState = this.loadingFlag;
                // Example: with the flag false, the string is copied into messageState, the flag
                // becomes true and resultState becomes false; the next call only sets the flag
                // back to false and leaves the message in place.
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    String str = (String) this.resourcesState.getValue();
                    this.messageState.setValue(str);
                    mutableState.setValue(Boolean.TRUE);
                    this.resultState.setValue(Boolean.FALSE);
                } else {
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.a;
        }
    }
}
