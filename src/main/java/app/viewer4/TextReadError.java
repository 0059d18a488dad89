/*
 * Maps text-reading failures to a TextReadFailure that carries a string resource and a short code,
 * and composes the fallback row shown for such a failure. fromFailure classifies a Throwable into
 * one of these codes, isRecoverable tests a code against a fixed list, and RawBytesFallback lays
 * out the message text with an optional raw-bytes action. The two constants cover the no-space and
 * timeout cases, which fromFailure never produces.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.util.Intrinsics;
import ce.ButtonKt;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import app.kotlin.collections.ArraysKt;
import app.kotlin.collections.CollectionsKt;
import app.util3.BatchActions;
import app.viewer3.Button;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import v1.ModifierCompanion;
import androidx.compose.ui.Alignment.Vertical;
import v2.ComposeNode;
import v2.ComposeNodeCompanion;
import node.NodeFactory;
import w2.TestTags;
import app.document3.ArchiveErrorKind;
import app.document3.ArchiveException;
import y.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import y.Padding;
import y.RowKt;
import y.SizeKt;
import kotlin.jvm.functions.Function0;

public abstract class TextReadError {
    public static final TextReadFailure noSpaceError = new TextReadFailure(
        R.string.text_read_no_space,
        "text-no-space"
    );
    public static final TextReadFailure timeoutError = new TextReadFailure(
        R.string.text_read_timeout,
        "text-timeout"
    );

    /**
     * Compose restart-group function: it skips its body when no input changed and registers itself
     * with the same arguments for recomposition.
     */
    public static final void RawBytesFallback(final String text, final boolean showRawBytesAction, final Function0 onViewRawBytes, Composer $composer, final int $changed) {
        Intrinsics.g(onViewRawBytes, "onViewRawBytes");
        $composer.startRestartGroup(-61446454);
        int $dirty;
        // Each parameter gets two change bits. When the caller passed none for text (mask 6), the
        // composer is asked, and 4 marks changed, 2 unchanged; showRawBytesAction uses 32/16 under
        // mask 48 and onViewRawBytes uses 256/128 under mask 384.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(text) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(showRawBytesAction) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onViewRawBytes) ? 256 : 128;
        }
        // 147 keeps bit 1 plus the three "unchanged" bits 2, 16 and 128; a result of 146 means all
        // three inputs are unchanged with bit 1 clear, the only case in which the first argument
        // is false.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Modifier paddedModifier = Padding.w(SizeKt.c, 24);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.u;
            MeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.e, verticalAlignment, $composer, 54);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BatchActions.u0($composer, paddedModifier);
            ComposeNodeCompanion.e.getClass();
            NodeFactory constructor = ComposeNode.b;
            // A new node is created while inserting, otherwise the existing one is reused; the
            // measure policy, locals map, key hash and modifier are then handed to it before any
            // child is emitted.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerKt.R($composer, rowMeasurePolicy, ComposeNode.f);
            ComposerKt.R($composer, currentCompositionLocalScope, ComposeNode.e);
            ComposerKt.R($composer, compositeKeyHash, ComposeNode.g);
            ComposerKt.N($composer, ComposeNode.h);
            ComposerKt.R($composer, materializedModifier, ComposeNode.d);
            // $dirty & 14 forwards only the change bits of the text parameter.
            Button.a(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, $dirty & 14, 0, 131070);
            if (showRawBytesAction) {
                $composer.startReplaceGroup(655418222);
                // Shifting $dirty right by 6 moves the bits of onViewRawBytes from mask 384 down
                // to the first-argument position under mask 14.
                ButtonKt.j(onViewRawBytes, TestTags.L(ModifierCompanion.h, "text-failure-raw-bytes"), false, null, null, null, PreviewUtils.composableLambda203, $composer, ($dirty >> 6 & 14) | 0x30000030, 508);
                $composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure matched between the two branches when
                // showRawBytesAction flips.
                $composer.startReplaceGroup(-1156704382);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose lambda captures the original $changed, not $dirty, together with the
            // three inputs.
            endRestartGroup.updateScope(new PagePreviewLambda($changed, 2, text, onViewRawBytes, showRawBytesAction));
        }
    }

    public static final TextReadFailure fromFailure(Throwable failure) {
        Intrinsics.g(failure, "failure");
        // Non-archive failures: OutOfMemoryError maps to "text-oom"; anything else gets "text-io-"
        // plus its simple class name, so an IOException gives "text-io-IOException".
        if (!(failure instanceof ArchiveException)) {
            return failure instanceof OutOfMemoryError
                ? new TextReadFailure(R.string.text_read_memory, "text-oom")
                : new TextReadFailure(R.string.text_read_storage, "text-io-".concat(failure.getClass().getSimpleName()));
        }
        ArchiveErrorKind kind = ((ArchiveException) failure).failure;
        // Only a mapped value of 1 yields the source-changed code; every other mapped value falls
        // to the size-limit code.
        switch (EnumSwitchMap3.archiveErrorKindMap[kind.ordinal()]) {
            default:
                return new TextReadFailure(R.string.text_read_size_limit, "text-size-limit");
            case 1:
                return new TextReadFailure(R.string.text_read_source_changed, "text-source-changed");
        }
    }

    public static final boolean isRecoverable(String str) {
        // Only the size-limit, no-space and out-of-memory codes are listed; timeout,
        // source-changed and every "text-io-" code are absent from the list.
        return CollectionsKt.S0((Iterable) ArraysKt.n1(new String[]{"text-size-limit", "text-no-space", "text-oom"}), str);
    }
}
