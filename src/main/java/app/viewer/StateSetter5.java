/*
 * Implements many small one-argument callbacks in one class, with kind selecting the branch and a
 * single shared MutableState. Most kinds store the argument into that state, sometimes after
 * filtering or bounding text. Kinds 1, 2 and 5 instead read Resources from the state and return a
 * message string, or a value built from one. Every branch runs inside a try block whose catch
 * rethrows the original Throwable unchanged.
 */
package app.viewer;

import android.content.res.Resources;

import app.document2.FailureKind2;
import app.document2.FormatProfileException;
import app.document2.Tone;
import com.cynevex.universalfileopener.R;
import docx.model.DrawingOccurrence;
import np.NPFog;

public final class StateSetter5 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Its content type depends on kind: Resources for kinds 1, 2 and 5, a DragState for kind 11,
     * and the incoming argument's type for the storing kinds.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateSetter5(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any exception from a branch, checked or not, leaves invoke through rethrow$ with its
        // original type.
        try {
            switch (this.kind) {
                case 0:
                    // The cast lets a null argument through, so the state may be set to null here.
                    this.state.setValue((DrawingOccurrence) obj);
                    return ud.o_2.a;
                case 1:
                    {
                        Exception e = (Exception) obj;
                        le.k_2.g(e, "it");
                        // The resource id comes from NPFog.d. The string and the exception are
                        // passed to i5.g_2.o0, and its result is returned instead of the usual
                        // constant.
                        String string = ((Resources) this.state.getValue()).getString(NPFog.d(2132454893));
                        le.k_2.f(string, "getString(...)");
                        return i5.g_2.o0(string, e);
                    }
                case 2:
                    {
                        Exception e = (Exception) obj;
                        le.k_2.g(e, "it");
                        // Same as kind 1, with a different resource id.
                        String string = ((Resources) this.state.getValue()).getString(NPFog.d(2132454757));
                        le.k_2.f(string, "getString(...)");
                        return i5.g_2.o0(string, e);
                    }
                case 3:
                    {
                        Boolean b = (Boolean) obj;
                        // Unboxing a null Boolean throws NullPointerException here, before the
                        // state is touched.
                        b.booleanValue();
                        this.state.setValue(b);
                        return ud.o_2.a;
                    }
                case 4:
                    {
                        String s = (String) obj;
                        le.k_2.g(s, "it");
                        this.state.setValue(s);
                        return ud.o_2.a;
                    }
                case 5:
                    {
                        Throwable e = (Throwable) obj;
                        Resources value = (Resources) this.state.getValue();
                        // Only a FormatProfileException carries a FailureKind2; any other
                        // Throwable, or a null kind, yields -1.
                        boolean isFormatError = e instanceof FormatProfileException;
                        FailureKind2 failureKind = null;
                        FormatProfileException exception;
                        if (isFormatError) {
                            exception = (FormatProfileException) e;
                        } else {
                            exception = null;
                        }
                        if (exception != null) {
                            failureKind = exception.kind;
                        }
                        int i;
                        if (failureKind == null) {
                            i = -1;
                        } else {
                            // FailureSwitchMaps maps the kind's ordinal to a case number; only 1,
                            // 2 and 3 have their own message below.
                            i = FailureSwitchMaps.$SwitchMap$app$document2$FailureKind2[failureKind.ordinal()];
                        }
                        // Case 1 uses the NPFog.d id, 2 uses pst_unsupported, 3 uses pst_limit,
                        // and anything else, including -1, uses msg_not_readable_email. For
                        // example, a plain IOException gives msg_not_readable_email.
                        String string = value.getString(i != 1
                                ? i != 2 ? i != 3 ? R.string.msg_not_readable_email : R.string.pst_limit
                                : R.string.pst_unsupported : NPFog.d(2132455731));
                        le.k_2.f(string, "getString(...)");
                        return string;
                    }
                case 6:
                    {
                        String s = (String) obj;
                        le.k_2.g(s, "it");
                        // The text goes through te.u_2.l0 with a newline and a space, then through
                        // te.n_2.H1 with 4096, and the result is stored.
                        String singleLine = te.n_2.H1(4096, te.u_2.l0(s, "\n", " ", false));
                        this.state.setValue(singleLine);
                        return ud.o_2.a;
                    }
                case 7:
                    {
                        String s = (String) obj;
                        // All work for this kind, including any write to the state, happens in
                        // k5.e_2.u, which gets the text twice and the number 256.
                        k5.e_2.u(s, "it", s, 256, this.state);
                        return ud.o_2.a;
                    }
                case 8:
                    {
                        androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) obj;
                        le.k_2.g(rect, "it");
                        this.state.setValue(rect);
                        return ud.o_2.a;
                    }
                case 9:
                    {
                        ToolbarTab tab = (ToolbarTab) obj;
                        le.k_2.g(tab, "it");
                        this.state.setValue(tab);
                        return ud.o_2.a;
                    }
                case 10:
                    {
                        Tone tone = (Tone) obj;
                        le.k_2.g(tone, "it");
                        this.state.setValue(tone);
                        return ud.o_2.a;
                    }
                case 11:
                    {
                        b2.b_2 delta = (b2.b_2) obj;
                        androidx.compose.runtime.MutableState state = this.state;
                        DragState value = (DragState) state.getValue();
                        // A null DragState means the delta is dropped and nothing is stored.
                        if (value != null) {
                            // Stores the DragState returned by copy$default, built from the
                            // current value with its offset combined with the delta by b2.b_2.h.
                            state.setValue(DragState.copy$default(value, b2.b_2.h(value.offset, delta.a), false, 5));
                        }
                        return ud.o_2.a;
                    }
                case 12:
                    {
                        // The packed long is read first, so a null argument throws
                        // NullPointerException.
                        long packed = ((s3.l_2) obj).a;
                        // Stores a new wrapper around the packed long rather than the argument
                        // object itself.
                        s3.l_2 size = new s3.l_2(packed);
                        this.state.setValue(size);
                        return ud.o_2.a;
                    }
                case 13:
                    {
                        PanelRole role = (PanelRole) obj;
                        le.k_2.g(role, "it");
                        this.state.setValue(role);
                        return ud.o_2.a;
                    }
                case 14:
                    {
                        androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) obj;
                        le.k_2.g(rect, "it");
                        // Kinds 14, 15 and 16 repeat kinds 8, 9 and 10 on whichever state each
                        // instance holds.
                        this.state.setValue(rect);
                        return ud.o_2.a;
                    }
                case 15:
                    {
                        ToolbarTab tab = (ToolbarTab) obj;
                        le.k_2.g(tab, "it");
                        this.state.setValue(tab);
                        return ud.o_2.a;
                    }
                case 16:
                    {
                        Tone tone = (Tone) obj;
                        le.k_2.g(tone, "it");
                        this.state.setValue(tone);
                        return ud.o_2.a;
                    }
                case 17:
                    {
                        AdjustParam param = (AdjustParam) obj;
                        le.k_2.g(param, "it");
                        this.state.setValue(param);
                        return ud.o_2.a;
                    }
                case 18:
                    {
                        Boolean b = (Boolean) obj;
                        b.booleanValue();
                        this.state.setValue(b);
                        return ud.o_2.a;
                    }
                case 19:
                    {
                        Boolean b = (Boolean) obj;
                        b.booleanValue();
                        this.state.setValue(b);
                        return ud.o_2.a;
                    }
                case 20:
                    {
                        DisplayOption option = (DisplayOption) obj;
                        le.k_2.g(option, "it");
                        this.state.setValue(option);
                        return ud.o_2.a;
                    }
                case 21:
                    {
                        String s = (String) obj;
                        StringBuilder builder = w0.a_2.g(s, "it");
                        int length = s.length();
                        // Keeps only characters that Character.isDigit accepts, which includes
                        // non-ASCII decimal digits; for example "a1-b2 3" leaves "123".
                        for (int i = 0; i < length; i++) {
                            char charAt = s.charAt(i);
                            if (Character.isDigit(charAt)) {
                                ((Appendable) builder).append(charAt);
                            }
                        }
                        // The digit string goes through te.n_2.H1 with 5 before it is stored; kind
                        // 22 does the same, and kinds 23 and 24 use 4.
                        String digits = te.n_2.H1(5, builder.toString());
                        this.state.setValue(digits);
                        return ud.o_2.a;
                    }
                case 22:
                    {
                        String s = (String) obj;
                        StringBuilder builder = w0.a_2.g(s, "it");
                        int length = s.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = s.charAt(i);
                            if (Character.isDigit(charAt)) {
                                ((Appendable) builder).append(charAt);
                            }
                        }
                        String digits = te.n_2.H1(5, builder.toString());
                        this.state.setValue(digits);
                        return ud.o_2.a;
                    }
                case 23:
                    {
                        String s = (String) obj;
                        StringBuilder builder = w0.a_2.g(s, "it");
                        int length = s.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = s.charAt(i);
                            if (Character.isDigit(charAt)) {
                                ((Appendable) builder).append(charAt);
                            }
                        }
                        String digits = te.n_2.H1(4, builder.toString());
                        this.state.setValue(digits);
                        return ud.o_2.a;
                    }
                case 24:
                    {
                        String s = (String) obj;
                        StringBuilder builder = w0.a_2.g(s, "it");
                        int length = s.length();
                        for (int i = 0; i < length; i++) {
                            char charAt = s.charAt(i);
                            if (Character.isDigit(charAt)) {
                                ((Appendable) builder).append(charAt);
                            }
                        }
                        String digits = te.n_2.H1(4, builder.toString());
                        this.state.setValue(digits);
                        return ud.o_2.a;
                    }
                case 25:
                    {
                        String s = (String) obj;
                        // Delegates to k5.e_2.u like kind 7, with 80 in place of 256; kind 26 uses
                        // 10.
                        k5.e_2.u(s, "it", s, 80, this.state);
                        return ud.o_2.a;
                    }
                case 26:
                    {
                        String s = (String) obj;
                        k5.e_2.u(s, "it", s, 10, this.state);
                        return ud.o_2.a;
                    }
                case 27:
                    {
                        // The argument is only handed to le.k_2.g; the state is set to TRUE
                        // whatever it carries.
                        le.k_2.g((s8.e_2) obj, "it");
                        Boolean b = Boolean.TRUE;
                        this.state.setValue(b);
                        return ud.o_2.a;
                    }
                case 28:
                    {
                        v2.l0_2 scope = (v2.l0_2) obj;
                        le.k_2.g(scope, "$this$drawWithContent");
                        // scope.a() runs before the flag is set, so TRUE is stored only after that
                        // call returns normally.
                        scope.a();
                        Boolean b = Boolean.TRUE;
                        this.state.setValue(b);
                        return ud.o_2.a;
                    }
                default:
                    {
                        // Any kind not listed above, including negative values, stores the
                        // argument as a String.
                        String s = (String) obj;
                        le.k_2.g(s, "it");
                        this.state.setValue(s);
                        return ud.o_2.a;
                    }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Declares a generic Throwable type so the compiler accepts rethrowing a checked exception
     * without declaring it. It always throws and never returns; the RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
