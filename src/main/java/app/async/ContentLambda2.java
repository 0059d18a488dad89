/*
 * Turns one position into Compose UI content, with kind choosing which of seven branches runs.
 * Branches 0, 1 and 5 look up the interval entry that holds index and call that entry's content
 * with the position inside it. Branch 2 builds three remembered zoom actions and passes them to
 * ZoomControls. Branches 3 and 4 forward to other composables, and the default branch draws a
 * numbered track label. Every branch except 3 and 4 first asks the composer whether the body must
 * run, and otherwise skips to the group end.
 */
package app.async;

import app.viewer.ConstantValueDispatcher;
import app.viewer.DocumentViewerKt;
import app.viewer.EventSectionKt;
import app.viewer.PdfSearchPage;
import app.viewer.SectionRenderer;
import app.viewer.SliderStepAction;

import docx.MetadataUtils;

import java.util.Map;

import strings.StringConcat;

/**
 * Each instance is a closure in which owner is cast to a different type per branch. index is the
 * item position or handle the branch passes on; it never changes after construction.
 */
public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object owner;
    public final int index;

    /**
     * Fills the fields exactly like the (int, Object, int) constructor; only the parameter order
     * differs.
     */
    public ContentLambda2(c0.j0_2 owner, int i, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = i;
    }

    public ContentLambda2(int index, Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    /**
     * The first int is discarded and kind is fixed at 3, so invoke always takes the showEvent
     * branch with owner as a Function0.
     */
    public ContentLambda2(int i, int i2, kotlin.jvm.functions.Function0 block) {
        this.kind = 3;
        this.owner = block;
        this.index = i2;
    }

    /**
     * The kind parameter is ignored; the branch is always 4, which casts owner back to
     * PdfSearchPage.
     */
    public ContentLambda2(PdfSearchPage search, int index, int kind) {
        this.kind = 4;
        this.owner = search;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                ItemProvider accessor = (ItemProvider) this.owner;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // Only the low two bits of the changed word are tested: if they equal 2 the body
                // may be skipped, and any other value (0, 1 or 3) runs it; bit 0 is handed on
                // separately as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    GroupBuilder intrinsics = accessor.table;
                    int localIndex = this.index;
                    // D returns the entry whose range holds the index, and entry.a is that range's
                    // start. Subtracting it gives the local position, so index 7 in an entry with
                    // a = 5 passes 2 to the content.
                    c0.l_2 entry = intrinsics.store.D(localIndex);
                    ((Keyed) entry.c).content.h(accessor.cursor, localIndex - entry.a, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                // The branches that check the changed bits return the shared ud.o_2.a object
                // directly instead of falling through to the end of the method.
                return ud.o_2.a;

            case 1:
                b0.l_2 scope = (b0.l_2) this.owner;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                int changed2 = ((Number) arg2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    c0.j1_2 intrinsics2 = scope.b.d;
                    int idx = this.index;
                    c0.l_2 entry2 = intrinsics2.D(idx);
                    androidx.compose.runtime.internal.ComposableLambda content = ((b0.h_2) entry2.c).d;
                    Integer i2 = idx - entry2.a;
                    Integer flags = 6;
                    content.invoke(b0.m_2.a, i2, composer2, flags);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;

            case 2:
                kotlin.jvm.functions.Function1 block = (kotlin.jvm.functions.Function1) this.owner;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) arg1;
                int changed3 = ((Number) arg2).intValue();
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    int handle = this.index;
                    // The first two actions are keyed on both block and handle, so changing either
                    // one rebuilds them.
                    boolean req1 = composer3.changed(block) | composer3.changed(handle);
                    // The three rememberedValue reads must keep this order on every run, because
                    // the composer hands remembered slots back by position.
                    Object current = composer3.rememberedValue();
                    Object empty = f1.l_2.a;
                    // A new value is stored when a key changed or when the slot still holds the
                    // sentinel f1.l_2.a, meaning nothing has been remembered there yet.
                    if (req1 || current == empty) {
                        current = new SliderStepAction(handle, 1, block);
                        composer3.updateRememberedValue(current);
                    }
                    kotlin.jvm.functions.Function0 block2 = (kotlin.jvm.functions.Function0) current;
                    boolean req2 = composer3.changed(block) | composer3.changed(handle);
                    Object current2 = composer3.rememberedValue();
                    if (req2 || current2 == empty) {
                        // The same handle and block are used as for the first action; only the
                        // mode argument differs, 2 here against 1 above.
                        current2 = new SliderStepAction(handle, 2, block);
                        composer3.updateRememberedValue(current2);
                    }
                    kotlin.jvm.functions.Function0 block3 = (kotlin.jvm.functions.Function0) current2;
                    // The third action depends only on block, so a change of handle alone keeps
                    // the previous ConstantValueDispatcher.
                    boolean req3 = composer3.changed(block);
                    Object current3 = composer3.rememberedValue();
                    if (req3 || current3 == empty) {
                        current3 = new ConstantValueDispatcher(1, block);
                        composer3.updateRememberedValue(current3);
                    }
                    // The trailing 0 and 16 are the changed and default masks for ZoomControls,
                    // and null takes the place of the fifth parameter.
                    DocumentViewerKt.ZoomControls(handle, block2, block3, (kotlin.jvm.functions.Function0) current3, null, composer3, 0, 16);
                } else {
                    composer3.skipToGroupEnd();
                }
                return ud.o_2.a;

            case 3:
                kotlin.jvm.functions.Function0 block4 = (kotlin.jvm.functions.Function0) this.owner;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) arg1;
                // arg2 is not read here; the flags come from f1.r_2.T(1), and index is passed as
                // the last argument of showEvent.
                int flags2 = f1.r_2.T(1);
                EventSectionKt.showEvent(block4, composer4, flags2, this.index);
                // Unlike the other branches, this one breaks and reaches the shared return after
                // the switch.
                break;

            case 4:
                PdfSearchPage search = (PdfSearchPage) this.owner;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) arg1;
                int flags3 = f1.r_2.T(1);
                // As in branch 3, the incoming changed word is ignored and T(1) supplies the
                // flags.
                SectionRenderer.renderSection(search, this.index, composer5, flags3);
                break;

            case 5:
                d0.l_2 staggered = (d0.l_2) this.owner;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) arg1;
                int changed6 = ((Number) arg2).intValue();
                if (composer6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    // The intervals come from staggered.b.k() and not from a stored field, so each
                    // run reads them afresh.
                    c0.j1_2 intervals = staggered.b.k();
                    int position = this.index;
                    c0.l_2 entry3 = intervals.D(position);
                    kotlin.jvm.functions.Function4 content3 = ((d0.j_2) entry3.c).b;
                    // Same interval arithmetic as branch 0: index minus the entry start gives the
                    // position within that entry.
                    Integer localPosition = position - entry3.a;
                    Integer flags4 = 0;
                    content3.invoke(d0.o_2.a, localPosition, composer6, flags4);
                } else {
                    composer6.skipToGroupEnd();
                }
                return ud.o_2.a;

            default:
                Map values = (Map) this.owner;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) arg1;
                int changed7 = ((Number) arg2).intValue();
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    // The track value is read from the owner map with MetadataUtils.getString.
                    String label = MetadataUtils.getString("track", values);
                    // index + 1 is passed so that numbering starts at 1, meaning item 0 shows as
                    // 1; the label and a single space are the other parts of the concatenation.
                    b1.ub_2.b(StringConcat.concat(this.index + 1, label, " "), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
        return ud.o_2.a;
    }
}
