/*
 * Acts as the callback that receives a file name and prepares and starts a save, but only when
 * ComposeUtils.canSave approves the captured tracker, check states and action. On approval it
 * clears one state and records the resolved save mode as a string. It then resolves the final name
 * from the given name and the source name, and hands both names with nine save states to
 * ComposeUtils.startSave. Every field is fixed at construction, so each call carries the same
 * states and action, and when canSave refuses nothing is written.
 */
package app.viewer3;

import app.document2.ActionId;

public final class FileSaveHandler implements kotlin.jvm.functions.Function1 {
    public final ActionId actionId;
    /**
     * Passed to canSave together with actionId and not read anywhere else in this class.
     */
    public final int actionVariant;
    /**
     * Captured at construction; only its editMode and isDirty are read, to pick the save mode.
     */
    public final ReadyState readyState;
    public final String sourceName;
    public final ViewerViewModel appContainer;
    public final PageHealthTracker pageHealthTracker;
    public final androidx.compose.runtime.MutableState checkState1;
    public final androidx.compose.runtime.MutableIntState checkIntState;
    public final androidx.compose.runtime.MutableState checkState2;
    public final androidx.compose.runtime.MutableState checkState3;
    public final androidx.compose.runtime.MutableState checkState4;
    public final androidx.compose.runtime.MutableState checkState5;
    public final androidx.compose.runtime.MutableState checkState6;
    public final androidx.compose.runtime.MutableState checkState7;
    public final androidx.compose.runtime.MutableState clearedState;
    public final androidx.compose.runtime.MutableState saveModeState;
    public final androidx.compose.runtime.MutableState saveState1;
    public final androidx.compose.runtime.MutableState saveState2;
    public final androidx.compose.runtime.MutableState saveState3;
    public final androidx.compose.runtime.MutableState saveState4;
    public final androidx.compose.runtime.MutableState saveState5;
    public final androidx.compose.runtime.MutableState saveState6;
    public final androidx.compose.runtime.MutableState saveState7;
    public final androidx.compose.runtime.MutableState saveState8;
    public final androidx.compose.runtime.MutableState saveState9;

    public FileSaveHandler(ActionId actionId, int actionVariant, ReadyState readyState, String sourceName, ViewerViewModel appContainer, PageHealthTracker pageHealthTracker, androidx.compose.runtime.MutableState checkState1, androidx.compose.runtime.MutableIntState checkIntState, androidx.compose.runtime.MutableState checkState2, androidx.compose.runtime.MutableState checkState3, androidx.compose.runtime.MutableState checkState4, androidx.compose.runtime.MutableState checkState5, androidx.compose.runtime.MutableState checkState6, androidx.compose.runtime.MutableState checkState7, androidx.compose.runtime.MutableState clearedState, androidx.compose.runtime.MutableState saveModeState, androidx.compose.runtime.MutableState saveState1, androidx.compose.runtime.MutableState saveState2, androidx.compose.runtime.MutableState saveState3, androidx.compose.runtime.MutableState saveState4, androidx.compose.runtime.MutableState saveState5, androidx.compose.runtime.MutableState saveState6, androidx.compose.runtime.MutableState saveState7, androidx.compose.runtime.MutableState saveState8, androidx.compose.runtime.MutableState saveState9) {
        this.actionId = actionId;
        this.actionVariant = actionVariant;
        this.readyState = readyState;
        this.sourceName = sourceName;
        this.appContainer = appContainer;
        this.pageHealthTracker = pageHealthTracker;
        this.checkState1 = checkState1;
        this.checkIntState = checkIntState;
        this.checkState2 = checkState2;
        this.checkState3 = checkState3;
        this.checkState4 = checkState4;
        this.checkState5 = checkState5;
        this.checkState6 = checkState6;
        this.checkState7 = checkState7;
        this.clearedState = clearedState;
        this.saveModeState = saveModeState;
        this.saveState1 = saveState1;
        this.saveState2 = saveState2;
        this.saveState3 = saveState3;
        this.saveState4 = saveState4;
        this.saveState5 = saveState5;
        this.saveState6 = saveState6;
        this.saveState7 = saveState7;
        this.saveState8 = saveState8;
        this.saveState9 = saveState9;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        le.k_2.g(str2, "fileName");
        ViewerViewModel appContainer = this.appContainer;
        // The gate runs before any state is touched; when it returns false the call does nothing
        // besides returning.
        if (ComposeUtils.canSave(appContainer, this.pageHealthTracker, this.checkState1, this.checkIntState, this.checkState2, this.checkState3, this.checkState4, this.checkState5, this.checkState6, this.checkState7, this.actionId, this.actionVariant)) {
            this.clearedState.setValue(null);
            ReadyState readyState = this.readyState;
            // The third argument is fixed at true here. The mode is stored as its name() string,
            // so readers of saveModeState get a String, not the mode value itself.
            String string = ComposeUtils.resolveSaveMode(readyState.editMode, readyState.isDirty, true).name();
            this.saveModeState.setValue(string);
            String resolvedName = ComposeUtils.resolveFileName(str2, this.sourceName);
            // Both the name as given and the resolved name are passed. This runs last, after
            // clearedState and saveModeState have been written.
            ComposeUtils.startSave(appContainer, this.saveState1, this.saveState2, this.saveState3, this.saveState4, this.saveState5, this.saveState6, this.saveState7, this.saveState8, this.saveState9, str2, resolvedName);
        }
        // The same value is returned whether or not the save started, so the caller cannot tell
        // the two outcomes apart from the result.
        return ud.o_2.a;
    }
}
