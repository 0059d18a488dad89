/*
 * Supplies composable content for a ribbon of buttons, choosing one of four layouts by mode. Modes
 * 0, 1 and 2 each remember an ActionCallback built from onClick and state and pass it to
 * ButtonKt.j with fixed content; modes 1 and 2 also derive the third argument from state's String.
 * Any other mode emits a layout node and adds one remembered CharsetCallback and ButtonKt.j call
 * per entry of TextFileReaderKt.encodingCandidates inside a replace group. Each mode skips its
 * group when Composer.shouldExecute returns false.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import app.ui4.ActionCallback;
import ce.ButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.nio.charset.Charset;
import java.util.ListIterator;
import kotlin.Pair;
import kd.Unit;
import md.StringListIterator;
import ie.StringUtils;
import q.Brushes;
import q.ScrollState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import y.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import y.RowKt;
import app.util3.BatchActions;
import v2.ComposeNode;
import v2.ComposeNodeCompanion;
import node.NodeFactory;
import p1.ComposableLambdaFactory;

public final class RibbonLambda implements Function2 {
    /**
     * 0, 1 and 2 select the single-button layouts, and every other value takes the default branch.
     */
    public final int mode;
    public final Function1 onClick;
    /**
     * Passed into each callback. Modes 1 and 2 read its value as a String, so in those modes it
     * must hold one or the cast throws.
     */
    public final MutableState state;

    public RibbonLambda(Function1 onClick, MutableState state, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // Every mode uses the same flag test. The low bit goes in as the first argument,
                // and (flags & 3) != 2 as the second. For example, flags 2 gives false and flags 3
                // gives true. When W returns false, only composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean onClickChanged = composer.changed(this.onClick);
                    Object callback = composer.rememberedValue();
                    // A new callback is built only when composer.changed(onClick) is true or the slot
                    // read by T() holds ComposerEmpty.a. Otherwise the stored object is reused, so
                    // the button gets the same instance across calls.
                    if (onClickChanged || callback == ComposerEmpty.a) {
                        // The trailing int passed to ActionCallback is 8 here. Modes 1 and 2 pass
                        // 9 and 10 with the same onClick and state.
                        callback = new ActionCallback(this.onClick, this.state, 8);
                        composer.updateRememberedValue(callback);
                    }
                    // The third argument is a constant false here, while modes 1 and 2 compute it
                    // from state.
                    ButtonKt.j((Function0)callback, null, false, null, null, null, BookReaderKt.wordSpacing, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // StringUtils.q1 is applied to state's current String, and its negation
                    // becomes ButtonKt.j's third argument.
                    boolean enabled = !StringUtils.q1(((String) this.state.getValue()));
                    boolean onClickChanged = composer.changed(this.onClick);
                    Object callback = composer.rememberedValue();
                    if (onClickChanged || callback == ComposerEmpty.a) {
                        callback = new ActionCallback(this.onClick, this.state, 9);
                        composer.updateRememberedValue(callback);
                    }
                    ButtonKt.j((Function0)callback, null, enabled, null, null, null, CertificateViewer.confirmButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            // Same as mode 1 except for the ActionCallback int 10 and
            // FileNameUtils.confirmButtonContent as the content.
            case 2: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean enabled = !StringUtils.q1(((String) this.state.getValue()));
                    boolean onClickChanged = composer.changed(this.onClick);
                    Object callback = composer.rememberedValue();
                    if (onClickChanged || callback == ComposerEmpty.a) {
                        callback = new ActionCallback(this.onClick, this.state, 10);
                        composer.updateRememberedValue(callback);
                    }
                    ButtonKt.j((Function0)callback, null, enabled, null, null, null, FileNameUtils.confirmButtonContent, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A ScrollState from Brushes.r feeds a modifier built on Modifier.Companion,
                    // which then passes through BatchActions.u0 before being applied to the node.
                    ScrollState scrollState = Brushes.r(composer);
                    androidx.compose.ui.Modifier scrollModifier = Brushes.v(Modifier.Companion, scrollState, 14);
                    MeasurePolicy measurePolicy = RowKt.a(Arrangement.c, Alignment.t, composer, 0);
                    // These values are read before the node starts. The ComposerKt calls that
                    // follow apply them in this order: measure policy, locals, key hash, then
                    // modifier.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = BatchActions.u0(composer, scrollModifier);
                    ComposeNode.e.getClass();
                    NodeFactory factory = ComposeNodeCompanion.b;
                    // startReusableNode opens the node and endNode closes it after all children,
                    // so every call from here to endNode belongs to this node.
                    composer.startReusableNode();
                    // The factory is used only when composer.getInserting() is true. Otherwise t0() is called
                    // and the existing node is kept.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ComposerKt.R(composer, measurePolicy, ComposeNodeCompanion.f);
                    ComposerKt.R(composer, localMap, ComposeNodeCompanion.e);
                    ComposerKt.R(composer, keyHash, ComposeNodeCompanion.g);
                    ComposerKt.N(composer, ComposeNodeCompanion.h);
                    ComposerKt.R(composer, modifier, ComposeNodeCompanion.d);
                    // The replace group wraps only the loop and is closed before endNode, which
                    // keeps the groups nested inside the node.
                    composer.startReplaceGroup(1224320702);
                    // encodingCandidates.listIterator must return a StringListIterator whose items
                    // are Pairs of String and Charset, or the casts below throw.
                    ListIterator iterator = TextFileReaderKt.encodingCandidates.listIterator(0);
                    // One button per encoding candidate (label, charset)
                    while (((StringListIterator)iterator).hasNext()) {
                        kotlin.Pair candidate = (kotlin.Pair)((StringListIterator)iterator).next();
                        String label = (String)candidate.getFirst();
                        Charset charset = (Charset)candidate.getSecond();
                        // This uses | rather than ||, so composer.changedInstance(charset) runs on every pass
                        // even when onClick already reports true. Switching to || would skip that
                        // call.
                        boolean inputsChanged = composer.changed(this.onClick) | composer.changedInstance(charset);
                        Object callback = composer.rememberedValue();
                        // Each pass reads and writes the next remembered slot in sequence, so
                        // stored callbacks line up with candidates by position. A different
                        // charset at a position makes inputsChanged true and rebuilds that
                        // callback.
                        if (inputsChanged || callback == ComposerEmpty.a) {
                            callback = new CharsetCallback(this.onClick, charset, this.state, 0);
                            composer.updateRememberedValue(callback);
                        }
                        // Each candidate's label goes into its own ButtonContent, which is wrapped
                        // by ComposableLambdaFactory.d with a fixed key. The third argument is
                        // always false.
                        ButtonKt.j((Function0)callback, null, false, null, null, null, ComposableLambdaFactory.d(-2091829105, new ButtonContent(label, 1), composer), composer, 805306368, 510);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            }
        }
    }
}
