/*
 * Bundles small operations on two Compose states, value and state, with classId selecting one.
 * Most branches clear, reset or flip flags, often only when value holds false or when
 * DocumentPreviewKt.isBusy reports it idle, and then return ud.o_2.a. Branches 6, 16, 17, 18 and
 * 21 instead return a result: a session or document, a Boolean, a count, or a Pair built from both
 * states. Any classId not matched explicitly falls to the default branch.
 */
package app.viewer;

import android.content.res.Resources;
import document.render.DocxEditSession;
import document.render.FormattedText;
import document.render.OdfDocument;
import document.render.StyledTextRef;
import np.NPFog;

/**
 * Small actions on two states; the action is chosen by classId.
 */
public final class StateActions implements kotlin.jvm.functions.Function0 {

    public final int classId;
    /**
     * Its type depends on classId, for example a path String, a Boolean, a session or Resources;
     * each branch casts it, so a mismatched type fails at the cast.
     */
    public final androidx.compose.runtime.MutableState value;
    /**
     * Typed per branch like value; most branches clear or reset it.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateActions(int classId, androidx.compose.runtime.MutableState value, androidx.compose.runtime.MutableState state) {
        this.classId = classId;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.MutableState mutableState = this.value;
                String currentPath = (String) mutableState.getValue();
                le.k_2.g(currentPath, "path");
                // The path is replaced with what te.n_2.D1 returns for it, the '/' separator and
                // an empty string, and the second state is cleared alongside it.
                mutableState.setValue(te.n_2.D1(currentPath, '/', ""));
                this.state.setValue(null);
                return ud.o_2.a;
            }

            case 1: {
                // Empties the string and clears the second state; classId 3 does exactly the same.
                this.value.setValue("");
                this.state.setValue(null);
                return ud.o_2.a;
            }

            case 2: {
                androidx.compose.runtime.MutableState mutableState = this.value;
                String currentPath = (String) mutableState.getValue();
                le.k_2.g(currentPath, "path");
                mutableState.setValue(te.n_2.D1(currentPath, '/', ""));
                this.state.setValue(null);
                return ud.o_2.a;
            }

            case 3: {
                this.value.setValue("");
                this.state.setValue(null);
                return ud.o_2.a;
            }

            case 4: {
                this.value.setValue(null);
                this.state.setValue(null);
                return ud.o_2.a;
            }

            case 5: {
                // Acts only once: while value is false it sets value to true and state to false,
                // so later calls change nothing.
                if (!((Boolean) this.value.getValue()).booleanValue()) {
                    this.value.setValue(true);
                    this.state.setValue(false);
                }
                return ud.o_2.a;
            }

            case 6: {
                DocxEditSession session = (DocxEditSession) this.value.getValue();
                if (session != null) {
                    FormattedText currentStyle = (FormattedText) this.state.getValue();
                    // The session is returned only when the current text also has a non-null
                    // style; otherwise the result is null.
                    if (currentStyle != null && currentStyle.style != null) {
                        return session;
                    }
                }
                return null;
            }

            case 7: {
                // Clears state only while value is false; classIds 8, 10, 11 and 23 repeat this
                // rule.
                if (!((Boolean) this.value.getValue()).booleanValue()) {
                    this.state.setValue(false);
                }
                return ud.o_2.a;
            }

            case 8: {
                if (!((Boolean) this.value.getValue()).booleanValue()) {
                    this.state.setValue(false);
                }
                return ud.o_2.a;
            }

            case 9: {
                if (!BitmapCacheKt.isFlagSet(this.value)) {
                    BitmapCacheKt.setFlag(this.state, false);
                }
                return ud.o_2.a;
            }

            case 10: {
                if (!((Boolean) this.value.getValue()).booleanValue()) {
                    this.state.setValue(false);
                }
                return ud.o_2.a;
            }

            case 11: {
                if (!((Boolean) this.value.getValue()).booleanValue()) {
                    this.state.setValue(false);
                }
                return ud.o_2.a;
            }

            case 12: {
                // Cancels the Job held in state only while value is false, and skips a null Job;
                // the cancelled Job stays in the state. ClassIds 13 to 15 do the same.
                if (!((Boolean) this.value.getValue()).booleanValue()) {
                    kotlinx.coroutines.Job capturedState = (kotlinx.coroutines.Job) this.state.getValue();
                    if (capturedState != null) {
                        capturedState.cancel(null);
                    }
                }
                return ud.o_2.a;
            }

            case 13: {
                if (!((Boolean) this.value.getValue()).booleanValue()) {
                    kotlinx.coroutines.Job capturedState = (kotlinx.coroutines.Job) this.state.getValue();
                    if (capturedState != null) {
                        capturedState.cancel(null);
                    }
                }
                return ud.o_2.a;
            }

            case 14: {
                if (!((Boolean) this.value.getValue()).booleanValue()) {
                    kotlinx.coroutines.Job capturedState = (kotlinx.coroutines.Job) this.state.getValue();
                    if (capturedState != null) {
                        capturedState.cancel(null);
                    }
                }
                return ud.o_2.a;
            }

            case 15: {
                if (!((Boolean) this.value.getValue()).booleanValue()) {
                    kotlinx.coroutines.Job capturedState = (kotlinx.coroutines.Job) this.state.getValue();
                    if (capturedState != null) {
                        capturedState.cancel(null);
                    }
                }
                return ud.o_2.a;
            }

            case 16: {
                // Returns a Boolean that is true only when value is non-null and state holds
                // false; a null state throws at unboxing.
                return this.value.getValue() != null && !((Boolean) this.state.getValue()).booleanValue();
            }

            case 17: {
                OdpEditTarget odpEdit = (OdpEditTarget) this.value.getValue();
                if (odpEdit != null) {
                    // Returns the index count when it differs from the number of lines in the
                    // text, counted as newlines plus one; otherwise returns null. For the text a,
                    // newline, b, one newline means 2 lines, so 2 indices give null and 3 give 3.
                    // An empty text counts as 1 line.
                    int indexSize = odpEdit.indices.size();
                    Integer boxedIndices = indexSize;
                    String textContent = l3.z_2.annotated(this.state.getValue()).getText();
                    int lineCount = 0;
                    for (int charIdx = 0; charIdx < textContent.length(); charIdx++) {
                        if (textContent.charAt(charIdx) == '\n') {
                            lineCount++;
                        }
                    }
                    if (indexSize != lineCount + 1) {
                        return boxedIndices;
                    }
                }
                return null;
            }

            case 18: {
                PageSnapshot snapshot = (PageSnapshot) this.value.getValue();
                Boolean editable = (Boolean) this.state.getValue();
                // Pairs the snapshot and the flag as they stand; either may be null.
                return new kotlin.Pair(snapshot, editable);
            }

            case 19: {
                // The resource id comes from NPFog.d applied to a constant, and the string looked
                // up with it is stored in state.
                String fetchedText = ((Resources) this.value.getValue()).getString(NPFog.d(2132451905));
                this.state.setValue(fetchedText);
                return ud.o_2.a;
            }

            case 20: {
                // Sets the flag to true and clears the other state.
                this.value.setValue(true);
                this.state.setValue(null);
                return ud.o_2.a;
            }

            case 21: {
                OdfDocument document = (OdfDocument) this.value.getValue();
                if (document != null) {
                    StyledTextRef ref = (StyledTextRef) this.state.getValue();
                    // Follows the same rule as classId 6, for an ODF document: it is returned only
                    // when the referenced text has a style.
                    if (ref != null && ref.style != null) {
                        return document;
                    }
                }
                return null;
            }

            case 22: {
                // Clears the read-only flag only when value is not busy; 26 to 28 and the default
                // branch apply the same guard to other flags.
                if (!DocumentPreviewKt.isBusy(this.value)) {
                    DocumentPreviewKt.setReadOnly(this.state, false);
                }
                return ud.o_2.a;
            }

            case 23: {
                if (!((Boolean) this.value.getValue()).booleanValue()) {
                    this.state.setValue(false);
                }
                return ud.o_2.a;
            }

            case 24: {
                // Clears both flags without checking busy; classId 25 is identical.
                DocumentPreviewKt.setSavingFlag(this.value, false);
                DocumentPreviewKt.setDirtyFlag(this.state, false);
                return ud.o_2.a;
            }

            case 25: {
                DocumentPreviewKt.setSavingFlag(this.value, false);
                DocumentPreviewKt.setDirtyFlag(this.state, false);
                return ud.o_2.a;
            }

            case 26: {
                if (!DocumentPreviewKt.isBusy(this.value)) {
                    DocumentPreviewKt.setDirtyFlag2(this.state, false);
                }
                return ud.o_2.a;
            }

            case 27: {
                if (!DocumentPreviewKt.isBusy(this.value)) {
                    DocumentPreviewKt.setDirtyFlag(this.state, false);
                }
                return ud.o_2.a;
            }

            case 28: {
                if (!DocumentPreviewKt.isBusy(this.value)) {
                    DocumentPreviewKt.setVisibleFlag(this.state, false);
                }
                return ud.o_2.a;
            }

            default: {
                // Handles every classId not matched above, including negative values and values
                // past 28.
                if (!DocumentPreviewKt.isBusy(this.value)) {
                    DocumentPreviewKt.setPendingFlag(this.state, false);
                }
                return ud.o_2.a;
            }
        }
    }
}
