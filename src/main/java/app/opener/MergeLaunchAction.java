/*
 * Builds a no-argument action that resets a status list, launches an intent through a supplied
 * launcher, and then records which files and which tool the launch was for. The mode fixed at
 * construction picks the tool: 0 selects MergePdfs and any other value selects JoinVideos. The
 * three MutableState holders come from the caller and are written in place.
 */
package app.opener;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import app.batch.ToolKind;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MergeLaunchAction implements Function0 {
    public final int mode;

    public MergeLaunchAction(Function1 oneArgFunction, Intent intent, List list, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int mode) {
        this.mode = mode;
        this.launcher = oneArgFunction;
        this.intent = intent;
        this.files = list;
        this.status = mutableState;
        this.selectedFiles = mutableState2;
        this.result = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Both branches run the same steps in the same order. Status is emptied before launching,
        // and selectedFiles and result are written only after launcher returns, so an exception
        // from launcher leaves them unchanged. Only the ToolKind differs.
        switch (this.mode) {
            case 0:
                EmptyList emptyList = EmptyList.INSTANCE;
                status.setValue(emptyList);
                launcher.invoke(intent);
                selectedFiles.setValue(files);
                ToolKind toolKind = ToolKind.MergePdfs;
                result.setValue(toolKind);
                return Unit.INSTANCE;
            default:
                EmptyList emptyList2 = EmptyList.INSTANCE;
                status.setValue(emptyList2);
                launcher.invoke(intent);
                selectedFiles.setValue(files);
                ToolKind toolKind2 = ToolKind.JoinVideos;
                result.setValue(toolKind2);
                return Unit.INSTANCE;
        }
    }

    public final Function1 launcher;
    public final Intent intent;
    public final List files;
    public final MutableState status;
    public final MutableState selectedFiles;
    public final MutableState result;
}
