/*
 * Seven lambda bodies share this class. The variant fixed at construction picks a switch branch in
 * invoke, and that branch casts the two captured objects and the three arguments to the types it
 * needs, so a mismatched variant and capture pair fails with ClassCastException. Most branches
 * emit composable content such as toolbar buttons, text or an encoding picker. One branch returns
 * a Modifier built from remembered animation state. The default branch inspects XML elements for
 * EPUB encryption references.
 */
package app.viewer4;

import android.content.res.Resources;

import access.DatabaseSchema;
import access.MenuSource;
import app.document3.EpubReader;
import com.cynevex.universalfileopener.R;
import java.nio.charset.Charset;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.xml.sax.Attributes;

// Composable content lambdas; the variant selects which body runs.
public final class ComposeLambda3 implements Function3 {
    /**
     * Values 0 to 5 have their own cases; any other value runs the XML element check.
     */
    public final int variant;
    /**
     * The type of this value depends on the variant, for example RibbonState for 0 and MenuSource
     * for 1.
     */
    public final Object captured1;
    public final Object captured2;

    public ComposeLambda3(int variant, Object captured1, Object captured2) {
        this.variant = variant;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.variant) {
            case 0:
                RibbonState state = (RibbonState) this.captured1;
                RibbonActions actions = (RibbonActions) this.captured2;
                androidx.compose.foundation.layout.RowScope OfficeRibbonScaffold = (androidx.compose.foundation.layout.RowScope) arg1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;
                int flags = (Integer) arg3;
                Intrinsics.checkNotNullParameter(OfficeRibbonScaffold, "$this$OfficeRibbonScaffold");
                // When shouldExecute reports that the group need not run, skipToGroupEnd is called
                // instead, so the composer moves past the buttons it emitted before.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector undoIcon = rg.b_2.y();
                    String stringRes = b4.d_2.k0(R.string.a11y_undo, composer);
                    // Undo and redo get their third argument from the ribbon state's canUndo or
                    // canRedo combined with not busy. The find button gets a literal false in that
                    // position whatever the state is.
                    ToolbarButtons.iconButton(undoIcon, stringRes, state.canUndo && !state.busy, null, true, actions.undoAction, composer, 24576, 8);
                    ToolbarButtons.iconButton(pb.j7_2.D(), b4.d_2.k0(R.string.a11y_redo, composer), state.canRedo && !state.busy, null, true, actions.redoAction, composer, 24576, 8);
                    ToolbarButtons.iconButton(pb.j7_2.E(), b4.d_2.k0(R.string.common_find, composer), false, null, true, actions.findAction, composer, 24576, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                MenuSource source = (MenuSource) this.captured1;
                Resources localResources = (Resources) this.captured2;
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) arg1;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg2;
                int flags2 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    DatabaseSchema databaseSchema = source.schema;
                    String strLabel = source.label;
                    // A schema with no tables gets its label passed through
                    // FilePreviewKt.localizeAccessText with the captured Resources. Otherwise the
                    // raw label is shown unchanged.
                    sc.x_2.a(databaseSchema.tables.isEmpty() ? FilePreviewKt.localizeAccessText(localResources, strLabel) : strLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 0, 3120, 120830);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                List visibleObjects = (List) this.captured1;
                List allObjects = (List) this.captured2;
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) arg2;
                int flags3 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    // The number formatted into the string is the first captured list's size minus
                    // the second list's size.
                    String moreText = b4.d_2.l0(R.string.sqlite_more_schema_objects, new Object[]{Integer.valueOf(visibleObjects.size() - allObjects.size())}, composer3);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer3.consume(b1.jc_2.a)).o;
                    sc.x_2.a(moreText, y.x1_2.A(v1.o_2.h, 0.0f, 12, 0.0f, 0.0f, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 48, 0, 65532);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                String str = (String) this.captured1;
                Function1 oneArgFunction = (Function1) this.captured2;
                androidx.compose.foundation.layout.RowScope FlowRow = (androidx.compose.foundation.layout.RowScope) arg1;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) arg2;
                int flags4 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(FlowRow, "$this$FlowRow");
                if (composer4.shouldExecute((flags4 & 17) != 16, flags4 & 1)) {
                    // Walks every encoding candidate in list order and emits one button per
                    // candidate. Any candidate whose charset name equals the captured string gets
                    // the ce.b_2.c button; all others get the ce.b_2.j button.
                    ListIterator listIterator = TextFileReaderKt.encodingCandidates.listIterator(0);
                    while (listIterator.hasNext()) {
                        Pair next = (Pair) listIterator.next();
                        String label = (String) next.getFirst();
                        Charset charset = (Charset) next.getSecond();
                        if (Intrinsics.areEqual(charset.name(), str)) {
                            // Each branch opens its own replace group with a distinct key. This
                            // keeps the remembered slots of the two button kinds apart when a
                            // candidate switches between matching and not matching.
                            composer4.startReplaceGroup(-814396016);
                            // The non-short-circuit | makes both changed checks run on every pass,
                            // so the composer's slot reads stay in the same order. The
                            // CharsetAction is rebuilt only when the callback or the charset
                            // changed, or when the slot still holds f1.m_2.a.
                            boolean changed = composer4.changed(oneArgFunction) | composer4.changedInstance(charset);
                            Object selectAction = composer4.rememberedValue();
                            if (changed || selectAction == f1.m_2.a) {
                                // Variant 0 is used here and variant 1 in the other branch; both
                                // wrap the same charset and callback.
                                selectAction = new CharsetAction(0, charset, oneArgFunction);
                                composer4.updateRememberedValue(selectAction);
                            }
                            ce.b_2.c((Function0) selectAction, null, false, null, null, null, null, p1.l_2.d(-2088115830, new ButtonContent(label, 2), composer4), composer4, 805306368, 510);
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceGroup(-814237358);
                            boolean changed2 = composer4.changed(oneArgFunction) | composer4.changedInstance(charset);
                            Object selectAction2 = composer4.rememberedValue();
                            if (changed2 || selectAction2 == f1.m_2.a) {
                                selectAction2 = new CharsetAction(1, charset, oneArgFunction);
                                composer4.updateRememberedValue(selectAction2);
                            }
                            ce.b_2.j((Function0) selectAction2, null, false, null, null, null, p1.l_2.d(-1417191594, new ButtonContent(label, 3), composer4), composer4, 805306368, 510);
                            composer4.endReplaceGroup();
                        }
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                UndoRedoState state2 = (UndoRedoState) this.captured1;
                ViewerTheme theme = (ViewerTheme) this.captured2;
                androidx.compose.foundation.layout.RowScope OfficeRibbonScaffold2 = (androidx.compose.foundation.layout.RowScope) arg1;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) arg2;
                int flags5 = (Integer) arg3;
                Intrinsics.checkNotNullParameter(OfficeRibbonScaffold2, "$this$OfficeRibbonScaffold");
                if (composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector undoIcon2 = rg.b_2.y();
                    String stringRes2 = b4.d_2.k0(R.string.a11y_undo, composer5);
                    ToolbarButtons.iconButton(undoIcon2, stringRes2, state2.canUndo, null, true, theme.undoAction, composer5, 24576, 8);
                    ToolbarButtons.iconButton(pb.j7_2.D(), b4.d_2.k0(R.string.a11y_redo, composer5), state2.canRedo, null, true, theme.redoAction, composer5, 24576, 8);
                    ToolbarButtons.iconButton(pb.j7_2.E(), b4.d_2.k0(R.string.ui_find_replace, composer5), false, null, true, theme.findAction, composer5, 24576, 12);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                final Function0 noArgFunction = (Function0) this.captured1;
                Function1 oneArgFunction2 = (Function1) this.captured2;
                androidx.compose.ui.Modifier composed = (androidx.compose.ui.Modifier) arg1;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) arg2;
                ((Integer) arg3).intValue();
                // Remembers a state built from the first captured function, an animatable seeded
                // from that state, an effect block holding both, and a supplier over the
                // animatable's field c. That supplier is then handed to the second captured
                // function.
                composer6.startReplaceGroup(759876635);
                Object derivedState = composer6.rememberedValue();
                Object empty = f1.m_2.a;
                // Created once on first composition and reused afterwards. No changed check guards
                // it, so a new captured function does not rebuild it.
                if (derivedState == empty) {
                    derivedState = f1.t_2.t(noArgFunction);
                    composer6.updateRememberedValue(derivedState);
                }
                final androidx.compose.runtime.State state3 = (androidx.compose.runtime.State) derivedState;
                Object animatableSlot = composer6.rememberedValue();
                // The animatable starts from the b2.b_2 value the remembered state holds at first
                // composition, and is likewise created only once.
                if (animatableSlot == empty) {
                    long packedOffset = ((b2.b_2) state3.getValue()).a;
                    b2.b_2 offset = new b2.b_2(packedOffset);
                    animatableSlot = new o.d_2(offset, v0.o0_2.b, new b2.b_2(v0.o0_2.c), 8);
                    composer6.updateRememberedValue(animatableSlot);
                }
                final o.d_2 animatable = (o.d_2) animatableSlot;
                boolean animatableChanged = composer6.changedInstance(animatable);
                Object effectBlock = composer6.rememberedValue();
                // The SuspendBlock is rebuilt only when the animatable instance changes. It is
                // passed with Unit.INSTANCE as the key to f1.t_2.g.
                if (animatableChanged || effectBlock == empty) {
                    effectBlock = new SuspendBlock(state3, animatable, null, 25);
                    composer6.updateRememberedValue(effectBlock);
                }
                f1.t_2.g(composer6, Unit.INSTANCE, (Function2) effectBlock);
                o.l_2 animationState = animatable.c;
                boolean stateChanged = composer6.changed(animationState);
                Object valueSupplier = composer6.rememberedValue();
                // Rebuilt whenever the composer sees animatable.c change, so the supplier always
                // wraps the current object.
                if (stateChanged || valueSupplier == empty) {
                    valueSupplier = new c1.z0_2(animationState, 3);
                    composer6.updateRememberedValue(valueSupplier);
                }
                // The returned Modifier is whatever the second captured function builds from the
                // supplier; the replace group is closed before returning it.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) oneArgFunction2.invoke((Function0) valueSupplier);
                composer6.endReplaceGroup();
                return modifier;
            default:
                Set supportedTypes = (Set) this.captured1;
                Ref.BooleanRef sawSupportedEntry = (Ref.BooleanRef) this.captured2;
                List path = (List) arg1;
                String uri = (String) arg2;
                Attributes attrs = (Attributes) arg3;
                // This is an element callback taking the element path, the namespace URI and the
                // attributes. All three must be non-null or it throws.
                Intrinsics.checkNotNullParameter(path, "path");
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(attrs, "attrs");
                // Only elements for which ld.o_2.j1(path) equals CipherReference are checked.
                // Every other element returns Unit with nothing changed.
                if (Intrinsics.areEqual(ld.o_2.j1(path), "CipherReference")) {
                    // The namespace must match the XML Encryption namespace exactly, and the URI
                    // attribute must be present. Otherwise IllegalArgumentException is thrown with
                    // the messages below.
                    if (!uri.equals("http://www.w3.org/2001/04/xmlenc#")) {
                        throw new IllegalArgumentException("EPUB encryption reference is invalid");
                    }
                    String value = attrs.getValue("URI");
                    if (value == null) {
                        throw new IllegalArgumentException("EPUB encryption reference has no target");
                    }
                    Set readableTypes = EpubReader.readableMediaTypes;
                    // The target is resolved against an empty base through EpubReader.resolveHref.
                    // A hit in the captured set sets the shared flag to true. Nothing here resets
                    // the flag, so a single match across all elements is enough.
                    if (supportedTypes.contains(EpubReader.resolveHref("", value))) {
                        sawSupportedEntry.element = true;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
