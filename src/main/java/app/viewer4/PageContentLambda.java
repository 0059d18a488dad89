/*
 * Implements a two-argument function whose behavior is fixed at construction by the integer kind,
 * with owner and value holding the two captured inputs. invoke switches on kind, and each branch
 * casts owner, value and both arguments to the types it expects. Most branches are Compose content
 * bodies that receive a Composer and a changed-flags Integer. The rest are plain callbacks for
 * image decoding, replacement text, page-label formatting, PDF requests, an animated float,
 * compound-file entries, a text menu, a flow binding and a cache lookup. Kinds 18 to 28 delegate
 * to private helpers, and any kind outside 0 to 28 takes the default cache branch.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PageContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. It must agree with the runtime types of owner and value,
     * because each branch casts them without any check and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * First captured input. Its type depends on kind; for example it is a String label for kind 18
     * and a DurableCache for the default branch.
     */
    public final Object owner;
    /**
     * Second captured input, cast per kind like owner; for example a State holding a Bitmap for
     * kind 18 and a Map of labels for kind 9.
     */
    public final Object value;

    /**
     * The flag parameter is not read. kind comes straight from the argument, and the String owner
     * suits branches such as 0, 9 and 12, which cast owner to String.
     */
    public PageContentLambda(int flag, int kind, Object value, String owner) {
        this.kind = kind;
        this.value = value;
        this.owner = owner;
    }

    /**
     * General constructor used by most kinds: the caller supplies kind, owner and value directly
     * and is responsible for matching their types to the chosen branch.
     */
    public PageContentLambda(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Always builds kind 18, so invoke routes to drawPageThumbnail, which reads owner as the page
     * label and value as a State holding a Bitmap. The flag argument is ignored.
     */
    public PageContentLambda(int flag, String owner, androidx.compose.runtime.State value) {
        this.kind = 18;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Same field assignment as the three-argument constructor with a different parameter order.
     * The flag argument is ignored.
     */
    public PageContentLambda(Object owner, Object value, int flag, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Always builds kind 9: invoke then looks owner up as a key in the Map value and shows the
     * resulting text.
     */
    public PageContentLambda(String owner, Map value) {
        this.kind = 9;
        this.value = value;
        this.owner = owner;
    }

    /**
     * Kind 18. Shows a page thumbnail when the State holds a usable Bitmap, otherwise a centered
     * box with the page label as a placeholder. It reads the State on each run, so this content
     * recomposes when the bitmap in it changes.
     */
    private final Object drawPageThumbnail(Object composerArg, Object changedArg) {
        String pageLabel = (String) this.owner;
        androidx.compose.runtime.State bitmapState = (androidx.compose.runtime.State) this.value;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs the body unless the low two bits of changed equal 2 and the composer allows
        // skipping. In that case skipToGroupEnd keeps the output from the last composition.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            // A recycled bitmap is treated like a missing one and falls back to the placeholder
            // branch, so its pixel data is never drawn.
            if (bitmap != null && !bitmap.isRecycled()) {
                // Each branch opens a replace group with its own key, so switching between image
                // and placeholder replaces the group contents instead of mismatching slots.
                composer.startReplaceGroup(-718158613);
                boolean changedBitmap = composer.changed(bitmap);
                Object rememberedValue = composer.rememberedValue();
                // The ImageBitmap wrapper is cached in the composition and rebuilt only when a
                // different bitmap instance arrives or the slot still holds f1.m_2.a, so
                // recomposition with the same bitmap reuses it.
                if (changedBitmap || rememberedValue == f1.m_2.a) {
                    rememberedValue = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                    composer.updateRememberedValue(rememberedValue);
                }
                androidx.compose.ui.graphics.ImageBitmap painter = (androidx.compose.ui.graphics.ImageBitmap) rememberedValue;
                androidx.compose.ui.graphics.ColorFilter filter = PdfHelpersKt.invertColorMatrix;
                ae.l_2.g(pageLabel, "pageLabel");
                // The content description is built from the label: for a label of "3" it reads
                // "Page 3 thumbnail".
                q.o_2.c(painter, "Page " + pageLabel + " thumbnail", y.n2_2.c, t2.l_2.c, null, composer, 24960, 232);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-717864919);
                androidx.compose.ui.Modifier fillModifier = y.n2_2.c;
                androidx.compose.ui.layout.MeasurePolicy alignment = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                // The composite key hash, the current composition locals and the modifier
                // materialized by me.j_2.u0 are collected before the node starts, then passed to
                // it below through f1.t_2.R.
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, fillModifier);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                // While the composer is inserting new content, a fresh node is created from the
                // factory; on recomposition the existing node is reused through useNode.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals, key hash and modifier are handed to the node in this
                // order after the node is started and before any child is emitted.
                f1.t_2.R(composer, alignment, v2.h_2.f);
                f1.t_2.R(composer, locals, v2.h_2.e);
                f1.t_2.R(composer, hashCode, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, modifier, v2.h_2.d);
                androidx.compose.ui.text.TextStyle style = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                // The placeholder shows the page label in a fixed ARGB color on a single line,
                // using the theme text style read from b1.jc_2.a.
                app.viewer3.Button.label(pageLabel, null, c2.e0_2.d(4282664004L), 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, style, composer, 384, 3120, 55290);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Kind 19. Forwards the captured PdfToolSection and action to PdfToolsDialog, passing
     * f1.t_2.T(49) as the last argument instead of the incoming changed value.
     */
    private final Object drawPanel(Object composerArg, Object changedArg) {
        PdfToolSection section = (PdfToolSection) this.owner;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.value;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only unboxed on the line above. Because a cast of null to Integer
        // succeeds, a null argument fails there with NullPointerException from getClass.
        ViewerComposablesKt.PdfToolsDialog(section, action, composer, f1.t_2.T(49));
        return kd.o_2.a;
    }

    /**
     * Kind 20. Shows an input field with the text-encoding hint and label strings, wired to an
     * action built from the captured picker state and MutableState.
     */
    private final Object showEncodingHint(Object composerArg, Object changedArg) {
        app.viewer3.ItemPickerState item = (app.viewer3.ItemPickerState) this.owner;
        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.value;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String s = b4.d_2.k0(R.string.p413_text_encoding_hint, composer);
            String s2 = b4.d_2.k0(R.string.info_label_text_encoding, composer);
            // The action object is remembered and rebuilt only when the picker state instance
            // changes. A change to the MutableState alone keeps the remembered ActionRunner4,
            // which still captures the same state object.
            boolean changedItem = composer.changed(item);
            Object rememberedValue = composer.rememberedValue();
            if (changedItem || rememberedValue == f1.m_2.a) {
                rememberedValue = new ActionRunner4(18, item, state);
                composer.updateRememberedValue(rememberedValue);
            }
            // The two trailing zeros go to showInputField unchanged on every run; the callback
            // passed is the remembered ActionRunner4 of kind 18.
            EditorDialogs.showInputField(s, s2, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Kind 21. Emits one clickable entry for each ViewerRailEntry in owner. Each entry gets a
     * full-width modifier passed through y.n2_2.i with 48, and ToolbarContentSlot(6, entry) as its
     * content.
     */
    private final Object showEntries(Object composerArg, Object changedArg) {
        List entries = (List) this.owner;
        app.viewer3.ItemPickerState item = (app.viewer3.ItemPickerState) this.value;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Remembered slots are consumed in loop order, so the list order must stay stable
            // between compositions. Otherwise entries read each other's cached actions until the
            // changed checks rebuild them.
            for (ViewerRailEntry entry : (Iterable<ViewerRailEntry>) entries) {
                // Non-short-circuit OR, so changed is called for both item and entry on every
                // iteration. Each call consumes its own slot, and this keeps the slot sequence the
                // same whichever value changed.
                boolean changedAny = composer.changed(item) | composer.changed(entry);
                Object rememberedValue = composer.rememberedValue();
                if (changedAny || rememberedValue == f1.m_2.a) {
                    // Builds the click action for this entry, ActionRunner4 with kind 22 capturing
                    // both the picker state and the entry. It is stored so that later compositions
                    // with the same inputs reuse it.
                    rememberedValue = new ActionRunner4(22, item, entry);
                    composer.updateRememberedValue(rememberedValue);
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) rememberedValue, y.n2_2.i(y.n2_2.e(v1.o_2.h, 1.0F), 48, 0.0F, 2), false, null,
                        null, null, p1.l_2.d(1672349568, new ToolbarContentSlot(6, entry), composer), composer,
                        805306416, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Kind 22. Forwards the captured ProMarkedEntry and Modifier to ProMarkedItem with
     * f1.t_2.T(1), ignoring the incoming changed flags apart from unboxing them.
     */
    private final Object showSection(Object composerArg, Object changedArg) {
        ProMarkedEntry section = (ProMarkedEntry) this.owner;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.value;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        ViewerComposablesKt.ProMarkedItem(section, modifier, composer, f1.t_2.T(1));
        return kd.o_2.a;
    }

    /**
     * Kind 23. Forwards the captured list and Modifier to ItemList with f1.t_2.T(49); the changed
     * flags are only unboxed.
     */
    private final Object showList(Object composerArg, Object changedArg) {
        List paths = (List) this.owner;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.value;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        ViewerComposablesKt.ItemList(paths, modifier, composer, f1.t_2.T(49));
        return kd.o_2.a;
    }

    /**
     * Kind 24. Moves the float h of the captured ae.u_2 by the part of the requested step that the
     * captured u.a2_2 lets through. The second Float argument is unboxed but does not affect the
     * result.
     */
    private final Object animateValue(Object arg1, Object arg2) {
        ae.u_2 state = (ae.u_2) this.owner;
        u.a2_2 animatable = (u.a2_2) this.value;
        float delta = (Float) arg1;
        ((Float) arg2).floatValue();
        float current = state.h;
        // The step is taken relative to the current value. With h at 10 and an incoming 30, a.a is
        // called with 20 and h becomes the result plus 10.
        state.h = animatable.a(delta - current) + current;
        return kd.o_2.a;
    }

    /**
     * Kind 25. Reads a compound-file entry range and returns its data, or null when the read does
     * not succeed.
     */
    private final Object resolveValue(Object arg1, Object arg2) {
        hwpx.CompoundFileReader reader = (hwpx.CompoundFileReader) this.owner;
        List entries = (List) this.value;
        int idx = (Integer) arg1;
        // The arguments are passed in swapped order: the second invoke argument comes first and
        // the first argument second, ahead of the captured entry list.
        hwpx.EntryReadResult outcome = reader.openEntryRange((Integer) arg2, idx, entries);
        hwpx.EntryReadSuccess ok;
        // Any outcome other than EntryReadSuccess is reduced to a null return, so callers cannot
        // tell which kind of failure occurred.
        if (outcome instanceof hwpx.EntryReadSuccess) {
            ok = (hwpx.EntryReadSuccess) outcome;
        } else {
            ok = null;
        }
        if (ok != null) {
            return ok.data;
        }
        return null;
    }

    /**
     * Kind 26. Draws a column with a vertical gradient background inside the captured padding,
     * then composes the captured content lambda in column scope.
     */
    private final Object drawProgressBar(Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) this.owner;
        androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.value;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Gradient stops: position 0 uses the theme color p, and position 1 uses a color built
            // from theme color q with 0.028 through c2.v_2.c and then combined with p through
            // c2.e0_2.m. Both colors are read from b1.b2_2.a on every run.
            kotlin.Pair[] pairArray = new kotlin.Pair[2];
            androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
            long primary = ((b1.z1_2) composer.consume(localColors)).p;
            long secondary = ((b1.z1_2) composer.consume(localColors)).q;
            pairArray[0] = new kotlin.Pair(Float.valueOf(0.0F), new c2.v_2(primary));
            pairArray[1] = new kotlin.Pair(Float.valueOf(1.0F),
                    new c2.v_2(c2.e0_2.m(c2.v_2.c(0.028F, secondary), primary)));
            c2.i0_2 brush = androidx.lifecycle.u0_2.q(pairArray);
            // The background brush is applied first and the padding second, so the gradient also
            // fills the padded area.
            androidx.compose.ui.Modifier filled = y.x1_2.v(q.o_2.d(v1.o_2.h, brush), padding);
            // The column uses arrangement y.k_2.c with start alignment, and no children are
            // emitted before the captured content runs.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, filled);
            v2.i_2.e.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnMeasurePolicy, v2.h_2.f);
            f1.t_2.R(composer, locals, v2.h_2.e);
            f1.t_2.R(composer, compHash, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The content receives ColumnScopeInstance and a changed value of 6. It is invoked
            // between the node setup and endNode, so everything it emits becomes a child of this
            // column.
            content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Kind 27. Fills the context-menu builder from the captured text-field state. It passes the
     * readiness flag, the current text, the selection mapped through the offset mapping, state.j
     * and a RebuildTask that captures state, scope and context.
     */
    private final Object launchAction(Object arg1, Object arg2) {
        v0.i1_2 state = (v0.i1_2) this.owner;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        j0.a_2 menuBuilder = (j0.a_2) arg1;
        Context context = (Context) arg2;
        boolean ready = state.j();
        androidx.compose.ui.text.AnnotatedString annotated = state.m();
        // A null annotated string yields a null text argument instead of an empty string.
        String text = annotated != null ? annotated.getText() : null;
        g3.r0_2 range = state.w;
        g3.r0_2 mapped;
        // Without a selection range, null is passed as the mapped range.
        if (range != null) {
            // The selection is a packed long with the start in the high 32 bits and the end in the
            // low 32 bits. For packed = (3 << 32) | 7 the start is 3 and the end is 7.
            long packed = range.a;
            l3.r_2 offsetMapping = state.b;
            // Both ends are converted separately through offsetMapping.j before b4.d_2.c combines
            // them into the long used for the mapped g3.r0_2.
            long byteRange = b4.d_2.c(offsetMapping.j((int) (packed >> 32)),
                    offsetMapping.j((int) (packed & 0xffffffffL)));
            mapped = new g3.r0_2(byteRange);
        } else {
            mapped = null;
        }
        v0.s_2.a(menuBuilder, context, ready, text, mapped, state.j, new RebuildTask(state, scope, context));
        return kd.o_2.a;
    }

    /**
     * Kind 28. Keeps one collector binding for each StateFlow: it returns the existing binding
     * unchanged if it already observes this flow, or replaces it with a new one.
     */
    private final Object relaunchJob(Object arg1, Object arg2) {
        kotlinx.coroutines.flow.StateFlow state = (kotlinx.coroutines.flow.StateFlow) this.owner;
        app.document3.OpenSessionManager fileManager = (app.document3.OpenSessionManager) this.value;
        String stamp = (String) arg1;
        app.document3.ObservationBinding existing = (app.document3.ObservationBinding) arg2;
        // The stamp string plays no other part in the result; only existing and the captured flow
        // decide what happens.
        ae.l_2.g(stamp, "<unused var>");
        // Identity comparison: the binding is reused only when its source is this exact StateFlow
        // instance. A null existing binding never matches.
        if ((existing != null ? existing.source : null) == state) {
            return existing;
        }
        if (existing != null) {
            // The old collector is cancelled before the new one is launched, so two collectors
            // never run for the same binding.
            existing.collector.cancel(null);
        }
        // The new MutableStateFlow starts from the bytes of the flow's current value, so
        // subscribers have data before the collector emits anything.
        kotlinx.coroutines.flow.MutableStateFlow bus = ne.h_2.b(app.document3.FileBytes.toBytes((app.document3.Flag) state.h.getValue()));
        // The collector runs in the file manager's scope as SuspendTask kind 22, holding both the
        // source flow and the new bus. The returned binding owns the job so it can be cancelled
        // later.
        kotlinx.coroutines.Job job = ke.a0_2.w(fileManager.scope, null, null, new SuspendTask(state, bus, null, 22), 3);
        return new app.document3.ObservationBinding(state, bus, job);
    }

    // Runs the lambda body selected by kind.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Shared locals: originalFields and found are used by kind 16 and the default branch, and
        // none stays 0 throughout, serving as a zero value in kinds 9, 12, 13 and 14.
        Map originalFields = null;
        Object found = null;
        int none = 0;
        // Each case casts owner, value and the arguments for its own use. Kinds 18 to 28 delegate
        // to the private helpers above, and any other kind, negative ones included, falls through
        // to the default cache lookup.
        switch (this.kind) {
            case 0: {
                // Kind 0. Shows a column summary for one captured label and its RowStats: the
                // label, its type, loaded, empty and distinct counts, an optional note and the
                // minimum and maximum.
                androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                String label = (String) this.owner;
                app.document3.RowStats stats = (app.document3.RowStats) this.value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                boolean notSkipped = (changed & 3) != 2;
                androidx.compose.runtime.Applier uiApplier = composer.getApplier();
                if (composer.shouldExecute(notSkipped, changed & 1)) {
                    // The outer column spaces its children 12 apart and aligns them to the start.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(y.k_2.h(12), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, columnMeasurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, locals, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materialized, v2.h_2.d);
                    // The label passes through ie.m_2.h2 with 256 before display, with the theme
                    // style h.
                    b1.pb_2.b(ie.m_2.h2(256, label), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).h, composer, 0, 0, 131070);
                    boolean numeric = stats.numeric;
                    int distinctCount = stats.distinctCount;
                    boolean truncated = stats.truncated;
                    // The type line picks the number string when stats.numeric is true and the
                    // text string otherwise, colored with theme color a.
                    b1.pb_2.b(b4.d_2.k0(numeric ? R.string.longtail_number : R.string.longtail_text, composer), null,
                            ((b1.z1_2) composer.consume(b1.b2_2.a)).a, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 262138);
                    composer.startReplaceGroup(-1453523228);
                    kotlin.Pair loadedRow = new kotlin.Pair(Integer.valueOf(R.string.longtail_loaded_values),
                            String.valueOf(stats.loadedCount));
                    kotlin.Pair emptyRow = new kotlin.Pair(Integer.valueOf(R.string.longtail_empty_values),
                            String.valueOf(stats.emptyCount));
                    Integer distinctLabel = R.string.longtail_distinct_values;
                    // The distinct count gets a "≥ " prefix through a1.j_2.g only when
                    // stats.truncated is true. With 40 distinct values and no truncation it shows
                    // "40".
                    String distinctText = truncated ? a1.j_2.g(distinctCount, "\u2265 ") : String.valueOf(distinctCount);
                    // The three rows always appear in the order loaded, empty, distinct. Each row
                    // is a full-width horizontal node with the label weighted to take the free
                    // space and the value after it.
                    for (kotlin.Pair row : (List<kotlin.Pair>) w7.u_2.d0(
                            new kotlin.Pair[]{loadedRow, emptyRow, new kotlin.Pair(distinctLabel, distinctText)})) {
                        int labelRes = ((Number) row.h).intValue();
                        String text = (String) row.i;
                        androidx.compose.ui.Modifier fillMaxWidth = y.n2_2.e(modifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.a, androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, fillMaxWidth);
                        v2.i_2.e.getClass();
                        v2.g_2 rowFactory = v2.h_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.t_2.R(composer, rowMeasurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, rowLocals, v2.h_2.e);
                        f1.t_2.R(composer, rowKeyHash, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, rowMaterialized, v2.h_2.d);
                        String labelText = b4.d_2.k0(labelRes, composer);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        b1.pb_2.b(labelText, new y.p1_2(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 262140);
                        b1.pb_2.b(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 0, 0, 262142);
                        composer.endNode();
                    }
                    composer.endReplaceGroup();
                    // Each branch of the truncation check opens a group with its own key, so the
                    // note can appear or vanish without disturbing the slots of the rows after it.
                    if (truncated) {
                        composer.startReplaceGroup(-1453517334);
                        b1.pb_2.b(b4.d_2.k0(R.string.longtail_summary_note, composer), null, 0L, null, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).l,
                                composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(-2109274058);
                    }
                    composer.endReplaceGroup();
                    Number minimum = stats.minimum;
                    // Minimum and maximum are each shown only when non-null, and each presence
                    // state has its own group key.
                    if (minimum == null) {
                        composer.startReplaceGroup(-2109242222);
                    } else {
                        composer.startReplaceGroup(-2109242221);
                        double doubleValue = minimum.doubleValue();
                        // The value is widened to double before concatenation, so an Integer
                        // minimum of 5 is shown as the label followed by ": 5.0".
                        b1.pb_2.b(b4.d_2.k0(R.string.longtail_minimum, composer) + ": " + doubleValue, null, 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    composer.endReplaceGroup();
                    Number maximum = stats.maximum;
                    if (maximum == null) {
                        composer.startReplaceGroup(-2109145998);
                    } else {
                        composer.startReplaceGroup(-2109145997);
                        double doubleValue2 = maximum.doubleValue();
                        b1.pb_2.b(b4.d_2.k0(R.string.longtail_maximum, composer) + ": " + doubleValue2, null, 0L, null,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 1: {
                a6.c0_2 sink = (a6.c0_2) this.owner;
                app.emf.TargetBox image = (app.emf.TargetBox) this.value;
                // Kind 1. Hands the byte array and string arguments to decodeImage together with
                // the captured sink and image box, and returns whatever it returns.
                return ActionUtils.decodeImage((byte[]) arg1, (String) arg2, sink, image);
            }
            // Kind 2. Applies a proofing replacement to the document. Whether or not the text is
            // applied, the selected index then advances by one.
            case 2: {
                app.docx.DocumentEditor state = (app.docx.DocumentEditor) this.owner;
                androidx.compose.runtime.MutableIntState selection = (androidx.compose.runtime.MutableIntState) this.value;
                app.docx.LazyKeyedItem issue = (app.docx.LazyKeyedItem) arg1;
                String text = (String) arg2;
                ae.l_2.g(issue, "issue");
                ae.l_2.g(text, "replacement");
                state.getClass();
                // The replacement is applied only if it is well-formed, has no control or format
                // characters and is at most 96 code points long.
                if (!ie.m_2.q1(text)) {
                    // The loop walks the text by code point. index counts chars and count counts
                    // code points, so index can grow by 2 while count grows by 1.
                    int index = 0;
                    int count = 0;
                    while (true) {
                        if (index >= text.length()) {
                            // Once every code point has passed the checks, the busy state is
                            // checked both before and after bumpEditTick. If it is busy at either
                            // point, nothing is replaced.
                            if (state.isBusy()) {
                                break;
                            }
                            state.bumpEditTick();
                            if (state.isBusy()) {
                                break;
                            }
                            // If no target location is found for the issue, the replacement is
                            // dropped silently.
                            app.docx.ProofingTarget loc = state.findHyperlinkForCaret(issue);
                            if (loc == null) {
                                break;
                            }
                            // The replacement starts at the found segment start, with heightPx and
                            // maxLines of the issue as the other range values.
                            state.replaceRange(loc.segment.start, issue.heightPx, issue.maxLines, text);
                            break;
                        }
                        char c = text.charAt(index);
                        // A high surrogate is accepted only when a low surrogate follows. "a😀b"
                        // passes: 'a', then the surrogate pair as one code point, then 'b', three
                        // code points in all.
                        if (Character.isHighSurrogate(c)) {
                            int next = index + 1;
                            if (next >= text.length() || !Character.isLowSurrogate(text.charAt(next))) {
                                break;
                            }
                        } else if (Character.isLowSurrogate(c)) {
                            // A low surrogate with no high surrogate before it rejects the text.
                            break;
                        }
                        int cp = text.codePointAt(index);
                        // Type 16 is Character.FORMAT, so format characters are rejected along
                        // with ISO control characters.
                        if (Character.isISOControl(cp) || Character.getType(cp) == 16) {
                            break;
                        }
                        count++;
                        // The check comes after the increment, so 96 code points pass and the 97th
                        // rejects the whole text.
                        if (count > 96) {
                            break;
                        }
                        // Advancing by charCount moves two chars past a supplementary code point,
                        // so its low surrogate is not checked again as a lone one.
                        index += Character.charCount(cp);
                    }
                }
                // This runs on every path, so a rejected or unmatched replacement still moves the
                // selection on to the next index.
                DocumentInsertKt.setSelectedIndex(selection, selection.getIntValue() + 1);
                return kd.o_2.a;
            }
            case 3: {
                // Kind 3. Renders an email header: a clickable subject, a sender row with an
                // avatar, then To, Cc and Date rows when those fields are present.
                app.document3.Message2 message = (app.document3.Message2) this.owner;
                Context context = (Context) this.value;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                // The f1.m_2.a value is compared with remembered slots below to decide whether a
                // click action must be built.
                Object empty = f1.m_2.a;
                boolean notSkipped = (changed & 3) != 2;
                int forceBit = changed & 1;
                androidx.compose.runtime.Applier uiApplier2 = composer2.getApplier();
                if (composer2.shouldExecute(notSkipped, forceBit)) {
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    float spacing = 12;
                    // The column gets padding 14 and 12 through y.x1_2.x, and the same spacing 12
                    // is reused for the sender row and its gaps.
                    androidx.compose.ui.Modifier paddedModifier = y.x1_2.x(modifier, 14, spacing);
                    androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = y.k_2.c;
                    androidx.compose.ui.Alignment.Horizontal startAlignment = androidx.compose.ui.Alignment.Companion.getStart();
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(verticalArrangement, startAlignment, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer2, paddedModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    v2.f_2 setMeasurePolicy = v2.h_2.f;
                    f1.t_2.R(composer2, columnMeasurePolicy, setMeasurePolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer2, locals, setLocals);
                    Integer hashValue = compositeKeyHash;
                    v2.f_2 setHash = v2.h_2.g;
                    f1.t_2.R(composer2, hashValue, setHash);
                    v2.e_2 initialize = v2.h_2.h;
                    f1.t_2.N(composer2, initialize);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer2, materialized, setModifier);
                    String fallbackSubject = b4.d_2.k0(R.string.email_no_subject, composer2);
                    String subject = message.subject;
                    // A null subject is replaced by the localized fallback before ie.m_2.h2 with
                    // 5000 is applied.
                    String subjectText = ie.m_2.h2(5000, subject == null ? fallbackSubject : subject);
                    androidx.compose.runtime.ProvidableCompositionLocal localTheme = b1.jc_2.a;
                    androidx.compose.ui.text.TextStyle subjectStyle = g3.s0_2.a(((b1.ic_2) composer2.consume(localTheme)).f, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null,
                            null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    // The subject click action is rebuilt when context, message or fallback string
                    // changes. The OR is non-short-circuit, so all three checks consume their
                    // slots on every run.
                    boolean changedSubject = composer2.changedInstance(context) | composer2.changedInstance(message) | composer2.changed(fallbackSubject);
                    Object subjectAction = composer2.rememberedValue();
                    if (changedSubject || subjectAction == empty) {
                        subjectAction = new app.batch.ActionTask2(context, message, fallbackSubject, 27);
                        composer2.updateRememberedValue(subjectAction);
                    }
                    // The subject text is made clickable through q.o_2.l with the remembered
                    // action, and uses the semibold copy of theme style f built above.
                    app.viewer3.Button.label(subjectText, q.o_2.l(modifier, false, null, null, (kotlin.jvm.functions.Function0) subjectAction, 15), 0L,
                            0L, null, null, null, 0L, null, null, 0L, 2, false, 60, 0, null, subjectStyle, composer2, 0,
                            3120, 55292);
                    String fromLabel = lf.b_2.n(modifier, 6, composer2, R.string.email_header_from, composer2);
                    String toLabel = b4.d_2.k0(R.string.email_header_to, composer2);
                    String ccLabel = b4.d_2.k0(R.string.email_header_cc, composer2);
                    String dateLabel = b4.d_2.k0(R.string.email_header_date, composer2);
                    String from = message.from;
                    // Without a sender, an empty group with its own key is opened and closed, so
                    // the slots that follow stay aligned with the case where a sender is present.
                    if (from == null) {
                        composer2.startReplaceGroup(2039609239);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(2039609240);
                        // The sender row fills the width, is padded by y.x1_2.y with 12, centers
                        // its children vertically and spaces them 12 apart.
                        androidx.compose.ui.Modifier fromRowModifier = y.x1_2.y(y.n2_2.e(modifier, 1.0F), 0.0F, spacing, 1);
                        androidx.compose.ui.Alignment.Vertical topAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.h(spacing), topAlignment, composer2, 54);
                        int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer2, fromRowModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        f1.t_2.R(composer2, rowMeasurePolicy, setMeasurePolicy);
                        f1.t_2.R(composer2, rowLocals, setLocals);
                        db.b3_2.r(rowKeyHash, composer2, setHash, composer2, initialize);
                        f1.t_2.R(composer2, rowMaterialized, setModifier);
                        // The avatar is a 44 sized rounded surface in theme color c, whose content
                        // is ContentLambda kind 13 built from the sender string.
                        androidx.compose.ui.Modifier avatarModifier = y.n2_2.o(modifier, 44);
                        androidx.compose.foundation.shape.RoundedCornerShape avatarShape = g0.e_2.a;
                        androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                        b1.ea_2.a(avatarModifier, avatarShape, ((b1.z1_2) composer2.consume(localColors)).c, 0L, 0.0F, 0.0F,
                                null, p1.l_2.d(-1039972220, new app.viewer3.ContentLambda(from, 13), composer2), composer2,
                                12582918, 120);
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight of 1 with fill lets the column holding the sender label and
                        // address take all row width left after the avatar.
                        y.p1_2 weightModifier = new y.p1_2(1.0F, true);
                        androidx.compose.ui.layout.MeasurePolicy innerMeasurePolicy = y.y_2.a(verticalArrangement, startAlignment, composer2, 0);
                        int innerKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap innerLocals = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier innerMaterialized = me.j_2.u0(composer2, weightModifier);
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        f1.t_2.R(composer2, innerMeasurePolicy, setMeasurePolicy);
                        f1.t_2.R(composer2, innerLocals, setLocals);
                        db.b3_2.r(innerKeyHash, composer2, setHash, composer2, initialize);
                        f1.t_2.R(composer2, innerMaterialized, setModifier);
                        androidx.compose.ui.text.TextStyle nameStyle = ((b1.ic_2) composer2.consume(localTheme)).o;
                        app.viewer3.Button.label(fromLabel, null, ((b1.z1_2) composer2.consume(localColors)).s, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer2, 0, 0, 65530);
                        String fromText = ie.m_2.h2(5000, from);
                        androidx.compose.ui.text.TextStyle mailStyle = ((b1.ic_2) composer2.consume(localTheme)).j;
                        // The sender click action is rebuilt only when context or the sender
                        // string changes, and wraps both in SupportNavigation kind 5.
                        boolean changedFrom = composer2.changedInstance(context) | composer2.changed(from);
                        Object fromAction = composer2.rememberedValue();
                        if (changedFrom || fromAction == empty) {
                            fromAction = new app.support.SupportNavigation(context, from, 5);
                            composer2.updateRememberedValue(fromAction);
                        }
                        app.viewer3.Button.label(fromText, q.o_2.l(modifier, false, null, null, (kotlin.jvm.functions.Function0) fromAction, 15), 0L,
                                0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, mailStyle, composer2, 0,
                                3120, 55292);
                        pb.g8_2.p(composer2, true, true, false);
                    }
                    String to = message.to;
                    // To, Cc and Date each use two group keys, one for absent and one for present,
                    // so any field can appear or vanish independently.
                    if (to == null) {
                        composer2.startReplaceGroup(2040697587);
                    } else {
                        composer2.startReplaceGroup(2040697588);
                        PreviewUtils.renderCopyableInfo(toLabel, to, context, composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    String cc = message.cc;
                    if (cc == null) {
                        composer2.startReplaceGroup(2040774963);
                    } else {
                        composer2.startReplaceGroup(2040774964);
                        PreviewUtils.renderCopyableInfo(ccLabel, cc, context, composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    String date = message.date;
                    if (date == null) {
                        composer2.startReplaceGroup(2040855036);
                    } else {
                        composer2.startReplaceGroup(2040855037);
                        // The date string is formatted by formatEmailDate before display; To and
                        // Cc are passed through as they are.
                        PreviewUtils.renderCopyableInfo(dateLabel, PreviewUtils.formatEmailDate(date, composer2),
                                context, composer2, 0);
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 4: {
                FontBundle bundle = (FontBundle) this.value;
                String text2 = (String) this.owner;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // Kind 4. Forwards the captured bundle and text to FontPreview with f1.t_2.T(1);
                // the changed flags are only unboxed.
                BookReaderKt.FontPreview(bundle, text2, composer, f1.t_2.T(1));
                return kd.o_2.a;
            }
            case 5: {
                ToolOverlay overlay = (ToolOverlay) this.owner;
                kotlin.jvm.functions.Function1 fn = (kotlin.jvm.functions.Function1) this.value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // Kind 5. Forwards the captured overlay and function to drawToolOverlay with
                // f1.t_2.T(1).
                BitmapUtilsKt.drawToolOverlay(overlay, fn, composer, f1.t_2.T(1));
                return kd.o_2.a;
            }
            case 6: {
                // Kind 6. Shows saved-image details: a notice, then for each metadata pair a
                // resolved key name and the value below it.
                androidx.compose.runtime.MutableState visible = (androidx.compose.runtime.MutableState) this.owner;
                app.document3.FileMetadata metadata = (app.document3.FileMetadata) this.value;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                if (composer3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The Android Context is read from the composition local w2.m0_2.b, not
                    // captured, so it follows the current composition.
                    Context context2 = (Context) composer3.consume(w2.m0_2.b);
                    androidx.compose.ui.Modifier backgroundModifier = q.o_2.v(y.n2_2.c, q.o_2.r(composer3), 14);
                    boolean changedVisible = composer3.changed(visible);
                    Object rememberedValue = composer3.rememberedValue();
                    // The callback applied through z1.g_2.e is StateCallback kind 8 over the
                    // visibility state, remembered until that state object changes.
                    if (changedVisible || rememberedValue == f1.m_2.a) {
                        rememberedValue = new StateCallback(8, visible);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.ui.Modifier paddedModifier = y.x1_2.w(z1.g_2.e(backgroundModifier, (kotlin.jvm.functions.Function1) rememberedValue), 16);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer3, 0);
                    int compositeKeyHash = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer3, paddedModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    f1.t_2.R(composer3, columnMeasurePolicy, v2.h_2.f);
                    f1.t_2.R(composer3, locals, v2.h_2.e);
                    f1.t_2.R(composer3, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer3, v2.h_2.h);
                    f1.t_2.R(composer3, materialized, v2.h_2.d);
                    EditorDialogs.showInputField(b4.d_2.k0(R.string.image_saved_details_notice, composer3), null, null,
                            composer3, 0, 6);
                    composer3.startReplaceGroup(-189123418);
                    // Iteration goes through the ListIterator cast to md.c_2. Entries are emitted
                    // in list order, and an empty list leaves only the notice.
                    ListIterator iterator = metadata.entries().listIterator(0);
                    while (true) {
                        md.c_2 entryIterator = (md.c_2) iterator;
                        if (!entryIterator.hasNext()) {
                            break;
                        }
                        kotlin.Pair metaRow = (kotlin.Pair) entryIterator.next();
                        String key = (String) metaRow.getFirst();
                        String rowValue = (String) metaRow.getSecond();
                        // Key names are resolved through MetadataLabels.resolveName with the
                        // current context and a null third argument, and shown in theme style n.
                        app.viewer3.Button.label(app.viewer3.MetadataLabels.resolveName(context2, key, null), null, 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((b1.ic_2) composer3.consume(b1.jc_2.a)).n, composer3, 0, 0, 65534);
                        app.viewer3.Button.label(rowValue, y.x1_2.A(v1.o_2.h, 0.0F, 0.0F, 0.0F, 12, 7), 0L, 0L, null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 131068);
                    }
                    composer3.endReplaceGroup();
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 7: {
                TableData table = (TableData) this.value;
                String tableValue = (String) this.owner;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // Kind 7. Forwards the captured table and string to MetadataPanel with
                // f1.t_2.T(1).
                MediaUtils.MetadataPanel(table, tableValue, composer, f1.t_2.T(1));
                return kd.o_2.a;
            }
            case 8: {
                // Kind 8. Builds a model detail list from the captured config and the fields map,
                // and shows it with the map and a summary.
                app.docx.ModelDetails config = (app.docx.ModelDetails) this.owner;
                Object fields = this.value;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                if (composer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The same map is passed three ways: to buildDetailList, as is, and to
                    // summarize, whose result goes through w7.u_2.c0.
                    app.ui4.DetailPanels.showModelList(config.buildDetailList((Map) fields), (Map) fields,
                            w7.u_2.c0(config.summarize((Map) fields)), composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 9: {
                // Kind 9. Shows the entry of the labels map for the captured key as plain text.
                Object labels = this.value;
                String key = (String) this.owner;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                // Since none stays 0, the second operand is always false and the condition is just
                // whether the low two bits of changed differ from 2.
                if (composer5.shouldExecute((changed & 3) != 2 ? true : none != 0, changed & 1)) {
                    b1.pb_2.b((String) ld.b0_2.y0(key, (Map) labels), null, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 10: {
                // Kind 10. Shows a clickable entry whose action toggles the captured dialog state
                // and whose content renders the captured map.
                androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.owner;
                Object entries = this.value;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                if (composer6.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean changedState = composer6.changed(dialogState);
                    Object rememberedValue = composer6.rememberedValue();
                    // ToggleAction2 kind 19 is rebuilt only when the dialog state object changes;
                    // the map is not part of the check.
                    if (changedState || rememberedValue == f1.m_2.a) {
                        rememberedValue = new ToggleAction2(19, dialogState);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null,
                            p1.l_2.d(-1062039413, new ContentRenderer((Map) entries, 0), composer6), composer6,
                            805306368, 510);
                } else {
                    composer6.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 11: {
                androidx.compose.runtime.internal.ComposableLambda mainContent = (androidx.compose.runtime.internal.ComposableLambda) this.owner;
                androidx.compose.runtime.internal.ComposableLambda overflowContent = (androidx.compose.runtime.internal.ComposableLambda) this.value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // Kind 11. Forwards both captured composable lambdas to ToolbarButtons.show with
                // f1.t_2.T(55).
                ToolbarButtons.show(mainContent, overflowContent, composer, f1.t_2.T(55));
                return kd.o_2.a;
            }
            case 12: {
                // Kind 12. Shows the captured text in the captured font family with padding 12 and
                // theme style m.
                String text = (String) this.owner;
                androidx.compose.ui.text.font.FontFamily fontFamily = (androidx.compose.ui.text.font.FontFamily) this.value;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                if (composer7.shouldExecute((changed & 3) != 2 ? true : none != 0, changed & 1)) {
                    app.viewer3.Button.label(text, y.x1_2.w(v1.o_2.h, 12), 0L, 0L, null, null, fontFamily, 0L, null, null, 0L,
                            0, false, 0, 0, null, ((b1.ic_2) composer7.consume(b1.jc_2.a)).m, composer7, 48, 0, 65468);
                } else {
                    composer7.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 13: {
                // Kind 13. Shows a clickable zoom label whose action resets the zoom and the
                // draw-mode state.
                androidx.compose.runtime.MutableFloatState zoomState = (androidx.compose.runtime.MutableFloatState) this.owner;
                androidx.compose.runtime.MutableState drawModeEnabled = (androidx.compose.runtime.MutableState) this.value;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                if (composer8.shouldExecute((changed & 3) != 2 ? true : none != 0, changed & 1)) {
                    // The zoom is multiplied by 100 before ce.b_2.L, so a zoom of 1.5 passes 150
                    // into the format string.
                    String resetLabel = b4.d_2.l0(R.string.pdf_zoom_reset,
                            new Object[]{ce.b_2.L(zoomState.getFloatValue() * 100)}, composer8);
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    boolean changedAny = composer8.changed(zoomState) | composer8.changed(drawModeEnabled);
                    Object rememberedValue = composer8.rememberedValue();
                    // ProgressReset kind 3 captures both states and is rebuilt when either state
                    // object changes. Changes to the zoom value alone do not rebuild it.
                    if (changedAny || rememberedValue == f1.m_2.a) {
                        rememberedValue = new ProgressReset(zoomState, drawModeEnabled, 3);
                        composer8.updateRememberedValue(rememberedValue);
                    }
                    app.viewer3.Button.label(resetLabel,
                            y.x1_2.x(q.o_2.l(modifier, false, null, null, (kotlin.jvm.functions.Function0) rememberedValue, 15), 12, 8), 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((b1.ic_2) composer8.consume(b1.jc_2.a)).n, composer8, 0, 0, 65532);
                } else {
                    composer8.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 14: {
                // Kind 14. Formats a page label for a page number using the request's style and
                // the page-to-index map.
                PdfPageNumberRequest request = (PdfPageNumberRequest) this.owner;
                LinkedHashMap indexByPage = (LinkedHashMap) this.value;
                Integer pageNumber = (Integer) arg1;
                pageNumber.getClass();
                ((Integer) arg2).getClass();
                app.document3.PageLabelFormat style = request.style;
                // A page number missing from the map uses index 0 through none.
                Integer mappedIndex = (Integer) indexByPage.get(pageNumber);
                int index = mappedIndex != null ? mappedIndex.intValue() : none;
                int offset = request.style.offset;
                // The second format argument is w7.u_2.U of the request's pages plus the style
                // offset; the second invoke argument is only unboxed.
                return style.format(index, w7.u_2.U(request.pages) + offset);
            }
            case 15: {
                // Kind 15. Shows the keep-only-pages prompt with the captured page count, then a
                // full-width text field bound to the captured string state.
                PdfHandle capture = (PdfHandle) this.owner;
                androidx.compose.runtime.MutableState keepInput = (androidx.compose.runtime.MutableState) this.value;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                if (composer9.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer9, 0);
                    int compositeKeyHash = Long.hashCode(composer9.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = composer9.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = me.j_2.u0(composer9, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(nodeFactory);
                    } else {
                        composer9.useNode();
                    }
                    f1.t_2.R(composer9, columnMeasurePolicy, v2.h_2.f);
                    f1.t_2.R(composer9, locals, v2.h_2.e);
                    f1.t_2.R(composer9, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer9, v2.h_2.h);
                    f1.t_2.R(composer9, materialized, v2.h_2.d);
                    app.viewer3.Button.label(b4.d_2.l0(R.string.pdf_viewer_keep_only_these_pages,
                            new Object[]{capture.pageCount}, composer9), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                    String keepValue = (String) keepInput.getValue();
                    androidx.compose.ui.Modifier fillMaxWidth = y.n2_2.e(modifier, 1.0F);
                    // The change handler StateUpdater3 kind 18 writes into the same MutableState
                    // and is rebuilt only when that state object changes.
                    boolean changedInput = composer9.changed(keepInput);
                    Object rememberedValue = composer9.rememberedValue();
                    if (changedInput || rememberedValue == f1.m_2.a) {
                        rememberedValue = new StateUpdater3(18, keepInput);
                        composer9.updateRememberedValue(rememberedValue);
                    }
                    // The field shows the current state value and uses
                    // CertificateViewer.trailingIcon as the seventh argument.
                    b1.o6_2.a(keepValue, (kotlin.jvm.functions.Function1) rememberedValue, fillMaxWidth, false, null, null,
                            CertificateViewer.trailingIcon, null, null, null, null, null, false, null, null, null, true,
                            0, 0, null, null, composer9, 12583296, 12582912, 8257400);
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            case 16: {
                // Kind 16. Forwards a metadata edit only when the stored operation state is ready
                // and holds original fields; otherwise it reports false to the callback.
                PdfOperationState stored = (PdfOperationState) this.owner;
                kotlin.jvm.functions.Function2 extractUnsupported = (kotlin.jvm.functions.Function2) this.value;
                Map fields2 = (Map) arg1;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) arg2;
                ae.l_2.g(fields2, "fields");
                ae.l_2.g(callback, "done");
                ReadyState readyState;
                // Any state other than ReadyState leaves found null, so the callback gets FALSE
                // without extractUnsupported being called.
                if (stored instanceof ReadyState) {
                    readyState = (ReadyState) stored;
                } else {
                    readyState = null;
                }
                if (readyState != null) {
                    // A ReadyState whose original map is null also leaves found null and takes the
                    // FALSE path.
                    originalFields = readyState.original;
                    found = originalFields;
                }
                if (found == null) {
                    callback.invoke(Boolean.FALSE);
                } else {
                    // The request pairs the original fields with the new fields, and the same done
                    // callback is passed through for extractUnsupported to complete.
                    extractUnsupported.invoke(new PdfMetadataRequest(originalFields, fields2), callback);
                }
                return kd.o_2.a;
            }
            case 17: {
                // Kind 17. Wraps the captured state list and the incoming edits in one
                // PdfFormFieldBatch and hands it with the callback to the captured dispatch
                // function.
                kotlin.jvm.functions.Function2 dispatch = (kotlin.jvm.functions.Function2) this.owner;
                List state2 = (List) this.value;
                List edits = (List) arg1;
                kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) arg2;
                ae.l_2.g(edits, "edits");
                ae.l_2.g(callback2, "done");
                dispatch.invoke(new PdfFormFieldBatch(state2, edits), callback2);
                return kd.o_2.a;
            }
            // Kinds 18 to 28 each call one private helper with both arguments and return its
            // result.
            case 18:
                return drawPageThumbnail(arg1, arg2);
            case 19:
                return drawPanel(arg1, arg2);
            case 20:
                return showEncodingHint(arg1, arg2);
            case 21:
                return showEntries(arg1, arg2);
            case 22:
                return showSection(arg1, arg2);
            case 23:
                return showList(arg1, arg2);
            case 24:
                return animateValue(arg1, arg2);
            case 25:
                return resolveValue(arg1, arg2);
            case 26:
                return drawProgressBar(arg1, arg2);
            case 27:
                return launchAction(arg1, arg2);
            case 28:
                return relaunchJob(arg1, arg2);
            default: {
                // Default branch. Returns a file handle for the intent, taking a pending handoff
                // first and otherwise searching the staging directory for a named candidate. It
                // returns null when neither exists.
                app.document3.DurableCache cache = (app.document3.DurableCache) this.owner;
                app.document2.ViewerIntent intent = (app.document2.ViewerIntent) this.value;
                db.m_2 identity = (db.m_2) arg1;
                String displayName = (String) arg2;
                ae.l_2.g(identity, "identity");
                ae.l_2.g(displayName, "displayName");
                // A non-null handoff is returned at once without taking the lock or touching the
                // counts.
                Object result = cache.takeHandoff(intent);
                if (result == null) {
                    // The search, the count update and building the handle run under
                    // cache.state.lock, so concurrent lookups for the same path are serialized.
                    synchronized (cache.state.lock) {
                        kotlin.text.Regex hashPattern = app.document3.DurableCache.HASH_PATTERN;
                        app.document3.FileHandle candidate = app.document3.DocumentVersionCache.findNamedCandidate(cache.stagingDir(),
                                identity, displayName);
                        // With no candidate, found stays null and null is returned.
                        if (candidate != null) {
                            // The count map is keyed by the canonical path, so two spellings of
                            // the same file share one entry.
                            String key2 = app.document3.DurableCache.canonicalPathOf(candidate.file);
                            ConcurrentHashMap counts = cache.state.counts;
                            Integer one = 1;
                            app.document3.IntPlusFunction plus = app.document3.IntPlusFunction.PLUS;
                            // merge stores 1 for a new key and otherwise combines the existing
                            // count with 1 through ComparatorFunction(2, false).
                            counts.merge(key2, one, new hwpx.ComparatorFunction(2, false));
                            // The new handle keeps the candidate's file and identity and carries a
                            // ReleaseCallback with the cache and the same canonical key, so
                            // releasing it refers to the entry counted above.
                            found = new app.document3.FileHandle(candidate.file, candidate.identity,
                                    new app.document3.ReleaseCallback(cache, key2, 2));
                        }
                        result = found;
                    }
                }
                return result;
            }
        }
    }
}
