/*
 * Routes one Function1 call to one of ten small handlers, chosen by the action code fixed at
 * construction. All handlers share the same three Compose MutableState slots. What each slot holds
 * depends on the action: Booleans, Strings, a Uri, a TextTypeface or functions. A callback must
 * therefore be built with slots of the types its action reads, or the casts throw
 * ClassCastException. Most handlers only read and write those slots and return Unit, while
 * createDraft returns whatever DraftFiles.resolve yields.
 */
package app.viewer;

import android.net.Uri;

import app.document2.TextTypeface;
import app.files.DraftFiles;
import app.home.FilterMode;
import app.viewer3.ArtifactSupport;

import java.io.File;

public final class EditorStateCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the handler in invoke. Codes 0 to 8 map to named handlers, and any other value,
     * negatives included, falls to the tag handler in the default branch.
     */
    public final int action;
    public final androidx.compose.runtime.MutableState readyState;
    public final androidx.compose.runtime.MutableState enabledState;
    public final androidx.compose.runtime.MutableState valueState;

    public EditorStateCallback(int i, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3) {
        this.action = i;
        this.readyState = mutableState;
        this.enabledState = mutableState2;
        this.valueState = mutableState3;
    }

    /**
     * Stores the Uri, null included, only when readyState and enabledState both hold TRUE;
     * otherwise the result is dropped and valueState keeps its old value.
     */
    private Object onUriResult(Object obj) {
        Uri uri = (Uri) obj;
        androidx.compose.runtime.MutableState mutableState = this.readyState;
        if (((Boolean) mutableState.getValue()).booleanValue() && ((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.valueState.setValue(uri);
        }
        return ud.o_2.a;
    }

    private Object drawContentAndFlag(Object obj) {
        v2.l0_2 drawContentScope = (v2.l0_2) obj;
        le.k_2.g(drawContentScope, "$this$drawWithContent");
        drawContentScope.a();
        androidx.compose.runtime.MutableState mutableState = this.readyState;
        // Raises valueState to TRUE once readyState is true while enabledState is still false;
        // this handler never sets it back to false.
        if (((Boolean) mutableState.getValue()).booleanValue() && !((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.valueState.setValue(Boolean.TRUE);
        }
        return ud.o_2.a;
    }

    private Object onTextChanged(Object obj) {
        String str = (String) obj;
        androidx.compose.runtime.MutableState mutableState = this.readyState;
        // readyState is reset to FALSE and the string, possibly null, goes into enabledState. Only
        // a null string also clears valueState, so a non-null one leaves the earlier value in
        // place.
        mutableState.setValue(Boolean.FALSE);
        androidx.compose.runtime.MutableState mutableState2 = this.enabledState;
        mutableState2.setValue(str);
        if (str == null) {
            this.valueState.setValue(null);
        }
        return ud.o_2.a;
    }

    private Object onTypefaceSelected(Object obj) {
        TextTypeface textTypeface = (TextTypeface) obj;
        // DragUtils.dismiss receives the first two slots before the typeface is stored, so
        // valueState changes only after that call returns.
        DragUtils.dismiss(this.readyState, this.enabledState);
        this.valueState.setValue(textTypeface);
        return ud.o_2.a;
    }

    private Object createDraft(Object obj) {
        File file = (File) obj;
        le.k_2.g(file, "base");
        kotlin.text.Regex regex = DraftFiles.NAME_PATTERN;
        // readyState must hold a String here, which is passed through te.n_2.L1 as the name. The
        // Boolean in valueState is inverted before it reaches DraftFiles.resolve, and that call's
        // result is returned instead of Unit.
        String name = te.n_2.L1((String) this.readyState.getValue()).toString();
        String str = (String) this.enabledState.getValue();
        return DraftFiles.resolve(file, name, str, !((Boolean) this.valueState.getValue()).booleanValue());
    }

    /**
     * Same condition and effect as drawContentAndFlag; only the action code differs.
     */
    private Object drawContentThenFlag(Object obj) {
        v2.l0_2 drawContentScope = (v2.l0_2) obj;
        le.k_2.g(drawContentScope, "$this$drawWithContent");
        drawContentScope.a();
        androidx.compose.runtime.MutableState mutableState = this.readyState;
        if (((Boolean) mutableState.getValue()).booleanValue() && !((Boolean) this.enabledState.getValue()).booleanValue()) {
            this.valueState.setValue(Boolean.TRUE);
        }
        return ud.o_2.a;
    }

    private Object onFailure(Object obj) {
        String str = (String) obj;
        le.k_2.g(str, "reason");
        androidx.compose.runtime.MutableState mutableState = this.readyState;
        // readyState becomes TRUE before the report, so it is already set if
        // ArtifactSupport.report throws. enabledState must hold a Function1 and valueState a
        // Function0.
        mutableState.setValue(Boolean.TRUE);
        kotlin.jvm.functions.Function1 value = (kotlin.jvm.functions.Function1) this.enabledState.getValue();
        ArtifactSupport.report(str, (kotlin.jvm.functions.Function0) this.valueState.getValue(), value);
        return ud.o_2.a;
    }

    private Object highlightAt(Object obj) {
        long longValue = (Long) obj;
        // The match starts at the given long with 0 as its second value, and both offset floats
        // are 0.
        SearchMatch searchMatch = new SearchMatch(longValue, 0L);
        SelectionOffset selectionOffset = new SelectionOffset(searchMatch, 0.0f, 0.0f);
        androidx.compose.runtime.MutableState mutableState = this.readyState;
        int i = 32;
        SearchHighlighter.highlight(mutableState, this.enabledState, this.valueState, searchMatch, selectionOffset, i);
        return ud.o_2.a;
    }

    private Object onToggle(Object obj) {
        Boolean checked = (Boolean) obj;
        // Unboxing a null argument throws NullPointerException here, before readyState changes.
        boolean booleanValue = checked;
        this.readyState.setValue(checked);
        // Unchecking also resets enabledState to an empty string and valueState to FilterMode.All;
        // checking leaves both as they are.
        if (!booleanValue) {
            this.enabledState.setValue("");
            this.valueState.setValue(FilterMode.All);
        }
        return ud.o_2.a;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        switch (i) {
            case 0:
                return onUriResult(obj);
            case 1:
                return drawContentAndFlag(obj);
            case 2:
                return onTextChanged(obj);
            case 3:
                return onTypefaceSelected(obj);
            case 4:
                return createDraft(obj);
            case 5:
                return drawContentThenFlag(obj);
            case 6:
                return onFailure(obj);
            case 7:
                return highlightAt(obj);
            case 8:
                return onToggle(obj);
            default:
                String str = (String) obj;
                le.k_2.g(str, "tag");
                androidx.compose.runtime.MutableState mutableState = this.readyState;
                // readyState always becomes FALSE. The tag is stored only while valueState is
                // still null, enabledState is non-null and le.k_2.c on enabledState and the tag
                // returns false. Once stored, later tags are ignored until another action clears
                // valueState.
                mutableState.setValue(Boolean.FALSE);
                if (((String) this.enabledState.getValue()) != null && ((String) this.valueState.getValue()) == null && !le.k_2.c((String) this.enabledState.getValue(), str)) {
                    this.valueState.setValue(str);
                }
                return ud.o_2.a;
        }
    }
}
