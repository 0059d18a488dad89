/*
 * Runs one of many small actions on a single Compose MutableState, picked by mode. The actions
 * set, clear or toggle boolean flags, choose or clear the current AnnotationTool, read a
 * StageLayout size, map the current tool, or call a stored supplier. The state's value type
 * depends on the mode, so each instance must be built with a state whose contents match the casts
 * in its branch.
 */
package app.viewer4;

public final class ToolActionRunner implements kotlin.jvm.functions.Function0 {
    public final int mode;
    /**
     * Depending on mode, holds a Boolean, an AnnotationTool or null, a StageLayout or null, or a
     * Function0 returning Boolean.
     */
    public final androidx.compose.runtime.MutableState state;

    public ToolActionRunner(int i, androidx.compose.runtime.MutableState mutableState) {
        this.mode = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Modes 0 and 17 go through the same OfficeViewerScreen helper, with false and
                // true respectively.
                OfficeViewerScreen.textColorDialog$lambda$0(this.state, false);
                return kd.o_2.a;
            case 1:
                this.state.setValue(false);
                return kd.o_2.a;
            case 2:
                this.state.setValue(false);
                return kd.o_2.a;
            case 3:
                StageLayout stageLayout = (StageLayout) this.state.getValue();
                // A null layout yields a size of 0L instead of throwing, and the size is then
                // wrapped in an s3.l_2.
                long j = stageLayout != null ? stageLayout.size : 0L;
                return new s3.l_2(j);
            case 4:
                // The tool may be null after mode 5 clears it, and that value is passed straight
                // to ActionUtils.mapToolToMode.
                return f1.t_2.F(ActionUtils.mapToolToMode((AnnotationTool) this.state.getValue()));
            case 5:
                this.state.setValue(null);
                return kd.o_2.a;
            case 6:
                // Modes 6 to 11 and 13 to 16 each select one fixed AnnotationTool, replacing
                // whatever was set before.
                this.state.setValue(AnnotationTool.Underline);
                return kd.o_2.a;
            case 7:
                this.state.setValue(AnnotationTool.Squiggly);
                return kd.o_2.a;
            case 8:
                this.state.setValue(AnnotationTool.Strikeout);
                return kd.o_2.a;
            case 9:
                this.state.setValue(AnnotationTool.Shape);
                return kd.o_2.a;
            case 10:
                this.state.setValue(AnnotationTool.Oval);
                return kd.o_2.a;
            case 11:
                this.state.setValue(AnnotationTool.Redact);
                return kd.o_2.a;
            case 12:
                this.state.setValue(true);
                return kd.o_2.a;
            case 13:
                this.state.setValue(AnnotationTool.EditText);
                return kd.o_2.a;
            case 14:
                this.state.setValue(AnnotationTool.Text);
                return kd.o_2.a;
            case 15:
                this.state.setValue(AnnotationTool.Draw);
                return kd.o_2.a;
            case 16:
                this.state.setValue(AnnotationTool.Highlight);
                return kd.o_2.a;
            case 17:
                OfficeViewerScreen.textColorDialog$lambda$0(this.state, true);
                return kd.o_2.a;
            case 18:
                // Flips the stored Boolean; a null value would throw NullPointerException on
                // unboxing.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return kd.o_2.a;
            case 19:
                // Runs the stored Function0 and returns its result as a Boolean; nothing is
                // written to the state.
                return (Boolean) ((kotlin.jvm.functions.Function0) this.state.getValue()).invoke();
            case 20:
                this.state.setValue(false);
                return kd.o_2.a;
            case 21:
                ((androidx.compose.runtime.MutableState) this.state).setValue(true);
                return kd.o_2.a;
            case 22:
                ((androidx.compose.runtime.MutableState) this.state).setValue(true);
                return kd.o_2.a;
            case 23:
                ((androidx.compose.runtime.MutableState) this.state).setValue(false);
                return kd.o_2.a;
            case 24:
                ((androidx.compose.runtime.MutableState) this.state).setValue(false);
                return kd.o_2.a;
            case 25:
                ((androidx.compose.runtime.MutableState) this.state).setValue(true);
                return kd.o_2.a;
            case 26:
                ((androidx.compose.runtime.MutableState) this.state).setValue(true);
                return kd.o_2.a;
            case 27:
                ((androidx.compose.runtime.MutableState) this.state).setValue(false);
                return kd.o_2.a;
            case 28:
                ((androidx.compose.runtime.MutableState) this.state).setValue(false);
                return kd.o_2.a;
            default:
                // Mode 29 and any value not listed above land here and set the state to true.
                this.state.setValue(true);
                return kd.o_2.a;
        }
    }
}
