/*
 * Writes into one Compose state from a callback argument, with classId choosing how. For 0 and 1
 * the argument is a draw-with-content scope: the content is drawn, then the Boolean flag is
 * raised. For 2 and 3 a TextFieldValue is stored. Any other value stores a Rect.
 */
package app.viewer;

/**
 * Updates a state from a draw pass, a text value or a rectangle; chosen by classId.
 */
public final class StateFlagUpdater implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final androidx.compose.runtime.MutableState state;

    public StateFlagUpdater(int classId, androidx.compose.runtime.MutableState state) {
        this.classId = classId;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0: {
                v2.l0_2 drawContentScope = (v2.l0_2)p1;
                le.k_2.g(drawContentScope, "$this$drawWithContent");
                // The content is drawn before the flag is touched, and the flag is written only
                // while it is false, so later draws make no further state writes.
                drawContentScope.a();
                if (!((Boolean)this.state.getValue()).booleanValue()) {
                    this.state.setValue(true);
                }
                return ud.o_2.a;
            }
            case 1: {
                v2.l0_2 drawContentScope = (v2.l0_2)p1;
                le.k_2.g(drawContentScope, "$this$drawWithContent");
                drawContentScope.a();
                if (!((Boolean)this.state.getValue()).booleanValue()) {
                    this.state.setValue(true);
                }
                return ud.o_2.a;
            }
            case 2: {
                // Stores the new value as given, replacing the previous one.
                androidx.compose.ui.text.input.TextFieldValue updatedProp = (androidx.compose.ui.text.input.TextFieldValue)p1;
                le.k_2.g(updatedProp, "it");
                this.state.setValue(updatedProp);
                return ud.o_2.a;
            }
            case 3: {
                androidx.compose.ui.text.input.TextFieldValue nextProp = (androidx.compose.ui.text.input.TextFieldValue)p1;
                le.k_2.g(nextProp, "next");
                this.state.setValue(nextProp);
                return ud.o_2.a;
            }
        }
        // Every classId above 3 lands here and expects a Rect; any other type fails the cast.
        androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect)p1;
        le.k_2.g(rect, "it");
        this.state.setValue(rect);
        return ud.o_2.a;
    }
}
