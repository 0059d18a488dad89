/*
 * A single Function1 whose mode, fixed at construction, picks one of eight callbacks that share
 * one string (stateHolder) and one Compose MutableState (text). Modes 0, 1, 4 and 5 write a new
 * value into the state from the argument or the string, mode 3 reads document bytes from a File
 * and returns them, and modes 2, 6 and the default set up a semantics receiver with actions bound
 * to the state. Mode 3 returns the byte array or null; every other mode returns the shared Unit
 * value.
 */
package app.viewer;

import java.io.File;
import java.util.Map;

import app.async.StateUpdater;
import app.document.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.shortcut.ActionBar;
import constants.MapUtils;
import document.render.StateSetterAction;
import support.SupportStateAction;
import kotlin.Pair;
import odf.OdfPageUtils;
import odf.PartSelector;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import render.SemanticsSetter;
import resolver.Resolver;
import text.Selection;
import androidx.compose.ui.text.AnnotatedString;
import text3.StringUtils;

public final class HtmlDetector implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 6 runs the default semantics branch.
     */
    public final int mode;
    public final String stateHolder;
    public final androidx.compose.runtime.MutableState text;

    public HtmlDetector(String str, androidx.compose.runtime.MutableState mutableState, int i) {
        this.mode = i;
        this.stateHolder = str;
        this.text = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = ud.o_2.a;
        String str = this.stateHolder;
        androidx.compose.runtime.MutableState mutableState = this.text;
        switch (this.mode) {
            case 0:
                String str2 = (String) obj;
                le.k_2.g(str2, "next");
                Object value = mutableState.getValue();
                Map map = (Map) value;
                // A null state is replaced by vd.w_2.g so MapUtils.plus always receives a map to
                // add to.
                if (value == null) {
                    map = vd.w_2.g;
                }
                // The new value is passed through StringUtils.truncate with limit 16384 and paired
                // with stateHolder as its key.
                mutableState.setValue(MapUtils.plus(map, new kotlin.Pair(str, StringUtils.truncate(16384, str2))));
                return unit;
            case 1:
                le.k_2.g((String) obj, "it");
                // The argument is only checked and then discarded; the state always becomes
                // stateHolder.
                mutableState.setValue(str);
                return unit;
            case 2:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope, "$this$semantics");
                StateUpdater stateUpdater = new StateUpdater(29, mutableState);
                d3.b0_2.q(semanticsScope, ComposeUtilsKt.singletonListOf(new SemanticsSetter(str, stateUpdater)));
                return unit;
            case 3:
                File file = (File) obj;
                le.k_2.g(file, "source");
                byte[] bytes;
                // The state's pending flag picks the source: when set, stateHolder is looked up as
                // a page in the ODF file, otherwise it names a slide part extracted by
                // DocumentUtils.
                if (DocumentPreviewKt.isPendingFlag(mutableState)) {
                    Number pageIndex = OdfPageUtils.findPageIndex(file, str);
                    if (pageIndex != null) {
                        int intValue = pageIndex.intValue();
                        bytes = OdfPageUtils.readPart(file, new PartSelector(intValue, 1));
                    } else {
                        // No page matched stateHolder, so the callback returns null instead of
                        // bytes.
                        bytes = null;
                    }
                } else {
                    bytes = DocumentUtils.extractSlideByPart(file, str);
                }
                return bytes;
            case 4:
                Resolver resolver = (Resolver) obj;
                le.k_2.g(resolver, "next");
                // The incoming resolver is stored as is when its range text already equals
                // stateHolder; only a differing text makes a copy carrying stateHolder.
                mutableState.setValue(!le.k_2.c(resolver.range.text, str) ? Resolver.copy(resolver, str, 0L, 6) : resolver);
                return unit;
            case 5:
                Resolver resolver2 = (Resolver) obj;
                le.k_2.g(resolver2, "candidate");
                le.k_2.g(str, "content");
                // packedRange holds the selection start in its upper 32 bits and the end in its
                // lower 32 bits; for content "abc" a range of (2, 10) becomes (2, 3), and negative
                // ends become 0.
                long packedRange = resolver2.packedRange;
                int i = Selection.c;
                // Clamp both selection ends to the new content length
                mutableState.setValue(new Resolver(4, ActionBar.pack(MathUtils.clamp((int) (packedRange >> 32), 0, str.length()), MathUtils.clamp((int) (packedRange & 4294967295L), 0, str.length())), str));
                return unit;
            case 6:
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope2, "$this$clearAndSetSemantics");
                // The cleared semantics get stateHolder as an annotated string with no spans, plus
                // an action bound to the state.
                d3.b0_2.D(semanticsScope2, new AnnotatedString(str, java.util.Collections.emptyList()));
                d3.b0_2.d(semanticsScope2, new StateSetterAction(9, mutableState));
                return unit;
            default:
                SemanticsPropertyReceiver semanticsScope3 = (SemanticsPropertyReceiver) obj;
                le.k_2.g(semanticsScope3, "$this$semantics");
                // Same shape as mode 2 but with a different action type wrapping the state.
                SupportStateAction supportStateAction = new SupportStateAction(22, mutableState);
                d3.b0_2.q(semanticsScope3, ComposeUtilsKt.singletonListOf(new SemanticsSetter(str, supportStateAction)));
                return unit;
        }
    }
}
