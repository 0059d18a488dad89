/*
 * Composes one row of a lazy list, chosen by mode. Mode 0 shows a CreationTarget as a label from
 * Button.labeledButton followed by a ce.b_2.j call that receives a remembered DispatchAction and
 * an enabled flag. Any other mode shows a RunStyle through FileNameUtils.renderItem with two
 * remembered ViewModelAction callbacks. Both branches read the item at the given index from the
 * shared items list and compare their inputs with the composer to decide whether to run or skip.
 * They cache callbacks in the composer so the same object is reused until a tracked input changes.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import app.viewer2.ViewModelAction;
import app.docx.DispatchAction;
import app.docx.DocumentEditor;
import docx.CreationTarget;
import docx.PartKind;
import docx.RunStyle;
import app.viewer3.Button;

import java.util.ArrayList;

public final class HeaderFooterItem implements kotlin.jvm.functions.Function4 {
    public final DocumentEditor viewModel;
    public final androidx.compose.runtime.MutableState onAction;
    /**
     * Holds CreationTarget elements when mode is 0 and RunStyle elements otherwise; mixing kinds
     * makes the casts in invoke throw ClassCastException, and an index outside the list throws
     * from ArrayList.get.
     */
    public final ArrayList items;
    public final int mode;

    public HeaderFooterItem(ArrayList items, DocumentEditor viewModel, androidx.compose.runtime.MutableState onAction, int mode) {
        this.mode = mode;
        this.items = items;
        this.viewModel = viewModel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Integer one = 1;
                int dirty;
                // If neither bit of mask 6 is set in changed, the scope is compared through the
                // composer and 4 (changed) or 2 (unchanged) is ORed in; the index follows the same
                // scheme with mask 0x30 and values 32 or 16.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when dirty & 0x93 equals 146, meaning bits 0x80, 0x10
                // and 0x02 are set and bit 0x01 is clear. With changed = 0 and both inputs
                // unchanged, dirty is 18 and 18 & 0x93 = 18, so the first argument is true.
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    CreationTarget creationTarget = (CreationTarget) this.items.get(index);
                    composer.startReplaceGroup(-643091247);
                    creationTarget.getClass();
                    int lastSection = creationTarget.lastSection;
                    String scopeText;
                    // A lastSection of exactly 1 uses the singular string with argument 1. Any
                    // other value, such as 4, uses the plural string with arguments 1 and 4, so
                    // zero or negative values also take the plural path.
                    if (1 == lastSection) {
                        composer.startReplaceGroup(-643091620);
                        scopeText = b4.d_2.l0(R.string.docx_scope_section, new Object[]{one}, composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-642967000);
                        scopeText = b4.d_2.l0(R.string.docx_scope_sections, new Object[]{one, lastSection}, composer);
                        composer.endReplaceGroup();
                    }
                    // Any kind other than PartKind.Header gets the add-footer text; the scope text
                    // is its only format argument.
                    String label = b4.d_2.l0(creationTarget.kind == PartKind.Header ? R.string.docx_add_header
                            : R.string.docx_add_footer, new Object[]{scopeText}, composer);
                    androidx.compose.ui.Modifier rowModifier = y.n2_2.e(v1.o_2.h, 1.0F);
                    androidx.compose.ui.Alignment.Vertical vertical = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, vertical, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, rowModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // The row node opened here must be closed by endNode before endReplaceGroup. A
                    // new node is created only while the composer is inserting; otherwise the
                    // existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).k;
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    Button.labeledButton(label, new y.p1_2(1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, textStyle, composer, 0, 0, 65532);
                    // enabled is false whenever the editor reports busy and is handed to ce.b_2.j
                    // together with the action.
                    boolean enabled = !this.viewModel.isBusy();
                    // The DispatchAction (tag 8) is rebuilt only when the target instance or the
                    // label text changes, or when the remembered slot holds f1.m_2.a.
                    boolean inputsChanged = composer.changedInstance(creationTarget) | composer.changed(label);
                    Object onClick = composer.rememberedValue();
                    if (inputsChanged || onClick == f1.m_2.a) {
                        onClick = new DispatchAction(creationTarget, label, this.onAction, 8);
                        composer.updateRememberedValue(onClick);
                    }
                    ce.b_2.j((kotlin.jvm.functions.Function0) onClick, null, enabled, null, null, null, DialogLambdas.buttonContent, composer, 805306368, 506);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
                    RunStyle runStyle = (RunStyle) this.items.get(index);
                    composer.startReplaceGroup(608985623);
                    DocumentEditor documentEditor = this.viewModel;
                    // The two rememberedValue reads below must keep their order, because the
                    // composer hands out remembered values by position within the group.
                    boolean busy = documentEditor.isBusy();
                    boolean styleChanged = composer.changedInstance(runStyle);
                    Object selectAction = composer.rememberedValue();
                    Object empty = f1.m_2.a;
                    // The select action (tag 12) is rebuilt only when the RunStyle instance
                    // changes, since it captures the onAction state object itself. The editor
                    // action (tag 13) also tracks the DocumentEditor instance.
                    if (styleChanged || selectAction == empty) {
                        selectAction = new ViewModelAction(12, runStyle, this.onAction);
                        composer.updateRememberedValue(selectAction);
                    }
                    kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) selectAction;
                    boolean inputsChanged = composer.changedInstance(runStyle) | composer.changedInstance(documentEditor);
                    Object editorAction = composer.rememberedValue();
                    if (inputsChanged || editorAction == empty) {
                        editorAction = new ViewModelAction(13, runStyle, documentEditor);
                        composer.updateRememberedValue(editorAction);
                    }
                    FileNameUtils.renderItem(runStyle, busy, onSelect, (kotlin.jvm.functions.Function0) editorAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
        }
    }
}
