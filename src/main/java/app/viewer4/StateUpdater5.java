/*
 * A Function1 that works on one MutableState, with its behavior chosen by the $r8$classId tag
 * given at construction. Most ids store the argument as it arrives. Others keep only digits or
 * pass the text to a length helper before storing. Id 8 returns a StateReleaseAction, id 13 reads
 * Resources from the state and returns a message String, and id 23 moves an existing FreeSelection
 * by a delta.
 */
package app.viewer4;

import android.content.res.Resources;

import app.docx.DocxInsertTarget;
import app.opener.StateReleaseAction;
import app.document3.ErrorKind;
import app.document3.FilterSpec;
import app.document3.ProcessingException;
import com.cynevex.universalfileopener.R;
import docx.PdfPreviewWindow;
import kotlin.jvm.functions.Function1;
import np.NPFog;
import outline.HashMix;

public final class StateUpdater5 implements Function1 {
    public final int $r8$classId;
    public final androidx.compose.runtime.MutableState f$0;

    public StateUpdater5(int i, androidx.compose.runtime.MutableState mutableState) {
        this.$r8$classId = i;
        this.f$0 = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0, 1, 3, 4, 5, 6, 12 and 16 behave the same way: they store the String argument
        // unchanged.
        switch (this.$r8$classId) {
            case 0: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
            case 1: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
            case 2:
                // Ids 2, 7 and 11 unbox the Boolean before storing it, so a null argument throws
                // NullPointerException here.
                this.f$0.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return kd.o_2.a;
            case 3: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
            case 4: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
            case 5: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
            case 6: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
            case 7:
                this.f$0.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return kd.o_2.a;
            case 8:
                ae.l_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                // Returns a StateReleaseAction built over the same state, instead of the value the
                // other cases return.
                return new StateReleaseAction(2, this.f$0);
            case 9: {
                DocxInsertTarget it = (DocxInsertTarget) obj;
                ae.l_2.g(it, "it");
                // The target is only checked, not stored. The state becomes TRUE whichever target
                // arrives.
                this.f$0.setValue(Boolean.TRUE);
                return kd.o_2.a;
            }
            case 10:
                this.f$0.setValue((PdfPreviewWindow) obj);
                return kd.o_2.a;
            case 11:
                this.f$0.setValue(Boolean.valueOf(((Boolean) obj).booleanValue()));
                return kd.o_2.a;
            case 12: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
            case 13: {
                Throwable error = (Throwable) obj;
                // Here the state holds Resources, which is read rather than written, and the case
                // returns a String.
                Resources resources = (Resources) this.f$0.getValue();
                ProcessingException processingException = error instanceof ProcessingException ? (ProcessingException) error : null;
                ErrorKind errorKind = processingException != null ? processingException.code : null;
                // An error that is not a ProcessingException, or one with a null code, gets -1.
                // Only mapped values 1, 2 and 3 pick specific strings, and every other value falls
                // through to msg_not_readable_email.
                int i = errorKind == null ? -1 : MhStateIndexMap.$SwitchMap$codec$ErrorKind[errorKind.ordinal()];
                if (i == 1) {
                    return resources.getString(NPFog.d(2143491478));
                }
                if (i == 2) {
                    return resources.getString(R.string.pst_unsupported);
                }
                if (i == 3) {
                    return resources.getString(R.string.pst_limit);
                }
                return resources.getString(R.string.msg_not_readable_email);
            }
            case 14: {
                String text = (String) obj;
                ae.l_2.g(text, "it");
                androidx.compose.runtime.MutableState mutableState = this.f$0;
                // The text is first passed to ie.t_2.M0 with a newline and a space, then to
                // ie.m_2.h2 with 4096, and that result is what gets stored.
                String truncated = ie.m_2.h2(4096, ie.t_2.M0(text, "\n", " ", false));
                mutableState.setValue(truncated);
                return kd.o_2.a;
            }
            case 15: {
                String text = (String) obj;
                // The helper receives the text, its label, the text again, a limit of 256 and the
                // state. Ids 19 and 20 use the same call with 10 and 80.
                HashMix.checkTakeAndSet(text, "it", text, 256, this.f$0);
                return kd.o_2.a;
            }
            case 16: {
                String it = (String) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
            case 17: {
                String text = (String) obj;
                StringBuilder sb = ViewerUtils.newCheckedBuilder(text, "it");
                int length = text.length();
                // Keeps only characters for which Character.isDigit is true, which includes
                // non-ASCII Unicode digits. For example, "12-a3" becomes "123" and an empty string
                // stays empty.
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                androidx.compose.runtime.MutableState mutableState = this.f$0;
                // Ids 17 and 18 pass the digits to ie.m_2.h2 with 4, and ids 21 and 22 use 5.
                // Apart from that, each pair is identical.
                String truncated = ie.m_2.h2(4, sb.toString());
                mutableState.setValue(truncated);
                return kd.o_2.a;
            }
            case 18: {
                String text = (String) obj;
                StringBuilder sb = ViewerUtils.newCheckedBuilder(text, "it");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                androidx.compose.runtime.MutableState mutableState = this.f$0;
                String truncated = ie.m_2.h2(4, sb.toString());
                mutableState.setValue(truncated);
                return kd.o_2.a;
            }
            case 19: {
                String text = (String) obj;
                HashMix.checkTakeAndSet(text, "it", text, 10, this.f$0);
                return kd.o_2.a;
            }
            case 20: {
                String text = (String) obj;
                HashMix.checkTakeAndSet(text, "it", text, 80, this.f$0);
                return kd.o_2.a;
            }
            case 21: {
                String text = (String) obj;
                StringBuilder sb = ViewerUtils.newCheckedBuilder(text, "it");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                androidx.compose.runtime.MutableState mutableState = this.f$0;
                String truncated = ie.m_2.h2(5, sb.toString());
                mutableState.setValue(truncated);
                return kd.o_2.a;
            }
            case 22: {
                String text = (String) obj;
                StringBuilder sb = ViewerUtils.newCheckedBuilder(text, "it");
                int length = text.length();
                for (int index = 0; index < length; index++) {
                    char ch = text.charAt(index);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                androidx.compose.runtime.MutableState mutableState = this.f$0;
                String truncated = ie.m_2.h2(5, sb.toString());
                mutableState.setValue(truncated);
                return kd.o_2.a;
            }
            case 23: {
                b2.b_2 delta = (b2.b_2) obj;
                androidx.compose.runtime.MutableState mutableState = this.f$0;
                FreeSelection freeSelection = (FreeSelection) mutableState.getValue();
                if (freeSelection != null) {
                    // The selection's offset is combined with delta.a through b2.b_2.h and stored
                    // via FreeSelection.copy with false and 5. When the state holds no selection,
                    // the delta is ignored.
                    mutableState.setValue(FreeSelection.copy(freeSelection, b2.b_2.h(freeSelection.offset, delta.a), false, 5));
                }
                return kd.o_2.a;
            }
            case 24: {
                // The packed long is unwrapped and a new s3.l_2 holding the same value is stored,
                // rather than the incoming instance.
                long packedValue = ((s3.l_2) obj).a;
                this.f$0.setValue(new s3.l_2(packedValue));
                return kd.o_2.a;
            }
            case 25: {
                PaneSlot it = (PaneSlot) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
            case 26: {
                ShaderSpec shader = (ShaderSpec) obj;
                ae.l_2.g(shader, "it");
                this.f$0.setValue(shader);
                return kd.o_2.a;
            }
            case 27: {
                FilterSpec filter = (FilterSpec) obj;
                ae.l_2.g(filter, "it");
                this.f$0.setValue(filter);
                return kd.o_2.a;
            }
            case 28: {
                ToolbarAction it = (ToolbarAction) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
            // Any id above 28 lands here and expects a Compose Rect, so other argument types throw
            // ClassCastException.
            default: {
                androidx.compose.ui.geometry.Rect it = (androidx.compose.ui.geometry.Rect) obj;
                ae.l_2.g(it, "it");
                this.f$0.setValue(it);
                return kd.o_2.a;
            }
        }
    }
}
