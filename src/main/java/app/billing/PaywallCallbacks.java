/*
 * Bundles many small one-argument callbacks into a single Function1 whose behaviour is fixed by
 * the kind value given at construction. invoke switches on kind: some cases give a semantics
 * receiver a role and return Unit, some are constant predicates, and the rest turn bookmarks,
 * versions, detail sections, key-value pairs and bytes into strings. Kind 16 formats each section
 * entry through a fresh kind-17 instance, so those two cases work as a pair.
 */
package app.billing;

import app.data.FileBookmark;

import app.input.InputUtilsKt;

import constants.CollectionUtils;

import app.document3.AppAction;
import app.document2.Version;

import format.BoxFormatter;

import kotlin.jvm.functions.Function1;

import geom.Intrinsics;

import app.ui2.FileDetailSection;

import kotlin.Pair;
import geom2.Unit;

import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import shared.reader.HashCombiner;

import text3.StringUtils;

import app.viewer3.LabeledComponent;
import app.viewer3.PendingState;
import app.viewer3.ViewerSaveReceipt;

public final class PaywallCallbacks implements Function1 {
    /**
     * Fixed per instance; any kind outside 0–28 falls to the default branch and yields Unit, the
     * same as the explicit no-op cases.
     */
    public final int kind;
    public PaywallCallbacks(int kind) { this.kind = kind; }

    @Override
    public Object invoke(Object p0) {
        kotlin.Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0: Intrinsics.checkNotNullParameter(p0, "$this$semantics"); SemanticsProperties.setRole((SemanticsPropertyReceiver) p0, 0); return u;
            case 1: Intrinsics.checkNotNullParameter(p0, "$this$semantics"); SemanticsProperties.setRole((SemanticsPropertyReceiver) p0, 0); return u;
            case 2: Intrinsics.checkNotNullParameter(p0, "$this$semantics"); SemanticsProperties.setRole((SemanticsPropertyReceiver) p0, 0); return u;
            case 3: Intrinsics.checkNotNullParameter(p0, "it"); return u;
            case 4: Intrinsics.checkNotNullParameter(p0, "$this$semantics"); SemanticsProperties.setRole((SemanticsPropertyReceiver) p0, 0); return u;
            case 5: Intrinsics.checkNotNullParameter(p0, "it"); return Boolean.FALSE;
            case 6: Intrinsics.checkNotNullParameter(p0, "it"); return Boolean.TRUE;
            case 7: return u;
            case 8: return u;
            case 9: Intrinsics.checkNotNullParameter(p0, "it"); return ((LabeledComponent) p0).label;
            case 10: Intrinsics.checkNotNullParameter(p0, "$this$clearAndSetSemantics"); return u;
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; a null
            // argument fails when it is unboxed, and a non-Integer argument fails at the cast.
            case 11: return (((Integer) p0).intValue()) / 2;
            case 12: return (((Integer) p0).intValue()) / 2;
            case 13: Intrinsics.checkNotNullParameter(p0, "$this$semantics"); SemanticsProperties.setRole((SemanticsPropertyReceiver) p0, 0); return u;
            // Joins the three bookmark parts with colons, so parts "doc", 4 and 12 become
            // "doc:4:12".
            case 14: Intrinsics.checkNotNullParameter(p0, "it"); FileBookmark bookmark = (FileBookmark) p0; return bookmark.first + ":" + bookmark.second + ":" + bookmark.third;
            case 15: Intrinsics.checkNotNullParameter(p0, "it"); Version version = (Version) p0; return version.name + ":" + version.code;
            case 16: Intrinsics.checkNotNullParameter(p0, "section"); FileDetailSection section = (FileDetailSection) p0;
                // Puts the section title ahead of its entries, which are joined with newlines
                // after kind 17 renders each one.
                return InputUtilsKt.join(section.title, "\n", CollectionUtils.joinToString(section.entries, "\n", null, null, new PaywallCallbacks(17), 30), "\n");
            case 17: kotlin.Pair pair = (kotlin.Pair) p0;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                // Each entry is a pair of strings rendered as "key: value"; a pair whose parts
                // aren't strings fails at the cast.
                return BoxFormatter.concat((String) pair.getFirst(), ": ", (String) pair.getSecond());
            case 18: return u;
            case 19: Intrinsics.checkNotNullParameter(p0, "$this$semantics"); return u;
            case 20: Intrinsics.checkNotNullParameter(p0, "$this$semantics"); SemanticsProperties.setRole((SemanticsPropertyReceiver) p0, 0); return u;
            // Masking with 0xFF lifts negative bytes into 0–255 before the base-16 conversion, so
            // byte -1 gives "ff" and byte 10 gives "0a" once padded to two digits.
            case 21: return StringUtils.padStart('0', 2, HashCombiner.toStringRadix(16, ((Byte) p0).byteValue() & 0xFF, 16, "toString(...)"));
            // True once the receipt is no longer in the PENDING state.
            case 22: Intrinsics.checkNotNullParameter(p0, "it"); return ((ViewerSaveReceipt) p0).status != PendingState.PENDING;
            case 23: Intrinsics.checkNotNullParameter(p0, "it"); return u;
            case 24: Intrinsics.checkNotNullParameter(p0, "it"); return ((AppAction) p0).id();
            case 25: return String.format("%02x", ((Byte) p0).byteValue());
            case 26: Intrinsics.checkNotNullParameter(p0, "it"); return u;
            case 27: Intrinsics.checkNotNullParameter(p0, "<unused var>"); return u;
            case 28: return u;
            default: return u;
        }
    }
}
