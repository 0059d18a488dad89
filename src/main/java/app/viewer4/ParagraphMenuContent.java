/*
 * Supplies the body of a category menu as a four-argument function object, in one of two layouts
 * fixed by which constructor built it. The first constructor keeps a GridState and paragraph
 * callbacks. Its invoke emits four alignment toggles, with the selected one taken from the state's
 * alignment, followed by optional groups for indent, line spacing, paragraph style, list and tabs.
 * The second constructor reuses the same fields for table-cell callbacks, and its invoke emits a
 * flat list of actions. Alignment entries always appear; every other entry appears only when its
 * callback is non-null.
 */
package app.viewer4;

import app.opener.MenuContentLambda;
import app.ui5.ActionPair;
import com.cynevex.universalfileopener.R;
import ooxml.GridState;
import ooxml.TextAlignment;

/**
 * Calls arrive through invoke with the menu scope, dismiss, the Composer and the changed flags,
 * and kind routes each call to one of two private builders.
 */
public final class ParagraphMenuContent implements kotlin.jvm.functions.Function4 {

    /**
     * Holds the GridState when kind is 0 and the comment-click Function0 when kind is 1; each
     * builder casts it back to the type its own constructor stored.
     */
    public final Object model;
    /**
     * onAlignChange and onIndentChange play the same role in both kinds, while onLineSpacingChange
     * and onParagraphStyleChange carry the textUnderline and textLineThrough callbacks when kind
     * is 1.
     */
    public final kotlin.jvm.functions.Function1 onAlignChange, onIndentChange, onLineSpacingChange;
    public final kotlin.jvm.functions.Function1 onParagraphStyleChange;
    /**
     * Typed as the common kotlin.Function because kind 0 stores Function1 values here and kind 1
     * stores Function0 values. The builders' casts hold because only the constructors set kind,
     * together with these fields.
     */
    public final kotlin.Function onListChange, onSpaceBeforeChange, onSpaceAfterChange;
    /**
     * A Function0 in both kinds; when non-null it is paired with dismiss in an ActionPair for the
     * tabs entry.
     */
    public final kotlin.jvm.functions.Function0 onTabsChange;
    // 0: paragraph formatting menu, otherwise: table cell menu
    public final int kind;

    /**
     * Builds the paragraph menu (kind 0). Every callback that paragraphMenuItems null-checks may
     * be null to leave its entries out, but gridState and onAlignChange are used without a check.
     */
    public ParagraphMenuContent(final GridState gridState,
                                final kotlin.jvm.functions.Function1 onAlignChange, final kotlin.jvm.functions.Function1 onIndentChange,
                                final kotlin.jvm.functions.Function1 onLineSpacingChange, final kotlin.jvm.functions.Function1 paragraphStyleChange,
                                final kotlin.jvm.functions.Function1 onListChange, final kotlin.jvm.functions.Function0 onTabsChange,
                                final kotlin.jvm.functions.Function1 onSpaceBeforeChange, final kotlin.jvm.functions.Function1 onSpaceAfterChange) {
        this.kind = 0;
        this.model = gridState;
        this.onAlignChange = onAlignChange;
        this.onIndentChange = onIndentChange;
        this.onLineSpacingChange = onLineSpacingChange;
        this.onParagraphStyleChange = paragraphStyleChange;
        this.onListChange = onListChange;
        this.onTabsChange = onTabsChange;
        this.onSpaceBeforeChange = onSpaceBeforeChange;
        this.onSpaceAfterChange = onSpaceAfterChange;
    }

    /**
     * Builds the table-cell menu (kind 1). Here the fields hold these arguments rather than the
     * paragraph callbacks their names refer to, and tableMenuItems reads them back in exactly this
     * pairing.
     */
    public ParagraphMenuContent(final kotlin.jvm.functions.Function1 onAlignChange, final kotlin.jvm.functions.Function1 onIndentChange,
                                final kotlin.jvm.functions.Function0 onTabsChange, final kotlin.jvm.functions.Function0 onCommentClick,
                                final kotlin.jvm.functions.Function0 textBold, final kotlin.jvm.functions.Function0 textItalic,
                                final kotlin.jvm.functions.Function1 textUnderline, final kotlin.jvm.functions.Function1 textLineThrough,
                                final kotlin.jvm.functions.Function0 textCircle) {
        this.kind = 1;
        this.onAlignChange = onAlignChange;
        this.onIndentChange = onIndentChange;
        this.onTabsChange = onTabsChange;
        // model carries onCommentClick, and the comment entry is shown only when it is non-null.
        this.model = onCommentClick;
        this.onListChange = textBold;
        this.onSpaceBeforeChange = textItalic;
        this.onLineSpacingChange = textUnderline;
        this.onParagraphStyleChange = textLineThrough;
        this.onSpaceAfterChange = textCircle;
    }

    @Override
    public final Object invoke(final Object scope, final Object dismiss, final Object composer, final Object changed) {
        // kind never changes after construction, so an instance always renders the same menu. Both
        // branches unbox changed from Integer, so a null flags argument throws
        // NullPointerException.
        switch (this.kind) {
            case 0: return paragraphMenuItems((androidx.compose.ui.layout.MeasurePolicy) scope, (kotlin.jvm.functions.Function0) dismiss, (androidx.compose.runtime.Composer) composer, (Integer) changed);
            default: return tableMenuItems((androidx.compose.ui.layout.MeasurePolicy) scope, (kotlin.jvm.functions.Function0) dismiss, (androidx.compose.runtime.Composer) composer, (Integer) changed);
        }
    }

    /**
     * Emits entries in a fixed order: left, center, right and justify toggles, then optional
     * groups for indent, line spacing (with space before and after nested inside it), paragraph
     * style, list and tabs.
     */
    private kotlin.Unit paragraphMenuItems(androidx.compose.ui.layout.MeasurePolicy scope, kotlin.jvm.functions.Function0 dismiss, androidx.compose.runtime.Composer composer, int i) {
        GridState model = (GridState) this.model;
        // Read once, so all four toggles compare against the same value. Example: Center passes
        // true only to the second toggle; a value matching none of the four leaves every toggle
        // unselected.
        TextAlignment alignment = model.alignment;
        // The kind 0 constructor stored Function1 values in these kotlin.Function fields, so the
        // casts succeed; a null passes through and is tested before use.
        kotlin.jvm.functions.Function1 onListChange = (kotlin.jvm.functions.Function1) this.onListChange;
        kotlin.jvm.functions.Function1 onSpaceBeforeChange = (kotlin.jvm.functions.Function1) this.onSpaceBeforeChange;
        kotlin.jvm.functions.Function1 onSpaceAfterChange = (kotlin.jvm.functions.Function1) this.onSpaceAfterChange;
        int i2;
        int i3 = i;
        ae.l_2.g(scope, "$this$CategoryMenu");
        ae.l_2.g(dismiss, "dismiss");
        // When bits 16 and 32 of the flags are both clear, one is filled in from
        // composer.changedInstance(dismiss). With i = 0 that gives 32 when j returns true and 16 otherwise.
        // Incoming flags that already carry either bit are kept unchanged.
        if ((i3 & 48) == 0) {
            i2 = (composer.changedInstance(dismiss) ? 32 : 16) | i3;
        } else {
            i2 = i3;
        }
        // Mask 145 keeps bits 1, 16 and 128, and the first argument is false only when exactly 16
        // and 128 remain. Example: i = 0 with changedInstance false gives i2 = 16, and 16 & 145 =
        // 16, so true is passed. Example: i = 128 gives i2 = 144, and 144 & 145 = 144, so false is
        // passed, and running the body then rests on the composer's own decision.
        if (composer.shouldExecute((i2 & 145) != 144, i2 & 1)) {
            String stringRes = b4.d_2.k0(R.string.office_fmt_align_left, composer);
            TextAlignment textAlignment = TextAlignment.Left;
            // The non-short-circuit | makes composer.changed run on every pass, which keeps its
            // slot reads in step. (i2 & 112) == 32 holds only when dismiss's field reads exactly
            // 32. A field of 48 gives 48 & 112 = 48, so in that case only a change to the callback
            // forces a new action.
            boolean z = (i2 & 112) == 32 | composer.changed(this.onAlignChange);
            // rememberedValue reads the next slot by position, so every remember step in this
            // method must run in the same order on each composition. The stored action is replaced
            // when a rebuild is flagged or the slot equals f1.m_2.a.
            Object optionSelectAction = composer.rememberedValue();
            if (z || optionSelectAction == f1.m_2.a) {
                optionSelectAction = new OptionSelectAction(16, dismiss, this.onAlignChange);
                composer.updateRememberedValue(optionSelectAction);
            }
            // The toggle receives the wrapped action rather than onAlignChange itself, so
            // selecting it goes through OptionSelectAction with dismiss; tags 16 to 19 distinguish
            // the four alignments.
            EditorComponents.AltIconToggle(stringRes, alignment == textAlignment, (kotlin.jvm.functions.Function0) optionSelectAction, composer, 0);
            String stringRes2 = b4.d_2.k0(R.string.office_fmt_align_center, composer);
            TextAlignment textAlignment2 = TextAlignment.Center;
            boolean z2 = (i2 & 112) == 32 | composer.changed(this.onAlignChange);
            Object function0 = composer.rememberedValue();
            if (z2 || function0 == f1.m_2.a) {
                function0 = new OptionSelectAction(17, dismiss, this.onAlignChange);
                composer.updateRememberedValue(function0);
            }
            EditorComponents.AltIconToggle(stringRes2, alignment == textAlignment2, (kotlin.jvm.functions.Function0) function0, composer, 0);
            String stringRes3 = b4.d_2.k0(R.string.office_fmt_align_right, composer);
            TextAlignment textAlignment3 = TextAlignment.Right;
            boolean z3 = (i2 & 112) == 32 | composer.changed(this.onAlignChange);
            Object function02 = composer.rememberedValue();
            if (z3 || function02 == f1.m_2.a) {
                function02 = new OptionSelectAction(18, dismiss, this.onAlignChange);
                composer.updateRememberedValue(function02);
            }
            EditorComponents.AltIconToggle(stringRes3, alignment == textAlignment3, (kotlin.jvm.functions.Function0) function02, composer, 0);
            String stringRes4 = b4.d_2.k0(R.string.office_fmt_justify, composer);
            TextAlignment textAlignment4 = TextAlignment.Justify;
            boolean z4 = (i2 & 112) == 32 | composer.changed(this.onAlignChange);
            Object function03 = composer.rememberedValue();
            if (z4 || function03 == f1.m_2.a) {
                function03 = new OptionSelectAction(19, dismiss, this.onAlignChange);
                composer.updateRememberedValue(function03);
            }
            EditorComponents.AltIconToggle(stringRes4, alignment == textAlignment4, (kotlin.jvm.functions.Function0) function03, composer, 0);
            // A null callback still opens and closes an empty group. Each branch uses its own key
            // (538948339 or 538948340), so switching between showing and hiding indent entries
            // replaces the content instead of reusing slots from the other branch.
            if (this.onIndentChange == null) {
                composer.startReplaceGroup(538948339);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(538948340);
                b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl = FormatIconsKt.indentLabel;
                boolean z5 = (i2 & 112) == 32 | composer.changed(this.onIndentChange);
                Object function04 = composer.rememberedValue();
                if (z5 || function04 == f1.m_2.a) {
                    // The two indent entries wrap the same onIndentChange with tags 20 and 21, and
                    // rely on the same rebuild test as the alignment toggles.
                    function04 = new OptionSelectAction(20, dismiss, this.onIndentChange);
                    composer.updateRememberedValue(function04);
                }
                b1.r_2.b(composableLambdaImpl, (kotlin.jvm.functions.Function0) function04, null, FormatIconsKt.indentIcon, null, false, null, null, composer, 3078, 500);
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl2 = FormatIconsKt.indentReverseLabel;
                boolean z6 = (i2 & 112) == 32 | composer.changed(this.onIndentChange);
                Object function05 = composer.rememberedValue();
                if (z6 || function05 == f1.m_2.a) {
                    function05 = new OptionSelectAction(21, dismiss, this.onIndentChange);
                    composer.updateRememberedValue(function05);
                }
                b1.r_2.b(composableLambdaImpl2, (kotlin.jvm.functions.Function0) function05, null, FormatIconsKt.indentReverseIcon, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            }
            if (this.onLineSpacingChange == null) {
                composer.startReplaceGroup(539523141);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(539523142);
                b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                String stringRes5 = b4.d_2.k0(R.string.office_fmt_line_spacing, composer);
                // A cascading entry passes its callback inside CascadeMenuItemLambda (tag 12)
                // without dismiss; dismiss goes to ToolbarButton as its second argument instead.
                androidx.compose.runtime.internal.ComposableLambda composablelambdaimpl = p1.l_2.d(1683292745, new CascadeMenuItemLambda(12, this.onLineSpacingChange), composer);
                // i4 keeps only dismiss's change bits. Because dismiss is also ToolbarButton's
                // second argument, each ToolbarButton in this group reuses those bits in the same
                // position, ORed with 3072.
                int i4 = i2 & 112;
                EditorComponents.ToolbarButton(stringRes5, dismiss, null, composablelambdaimpl, composer, i4 | 3072, 4);
                // Space before and space after are nested in the line-spacing group, so they
                // appear only when onLineSpacingChange is non-null as well.
                if (onSpaceBeforeChange == null) {
                    composer.startReplaceGroup(-1265643379);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1265643378);
                    String stringRes6 = b4.d_2.k0(R.string.office_fmt_space_before, composer);
                    androidx.compose.runtime.internal.ComposableLambda composablelambdaimpl3 = p1.l_2.d(-814963115, new CascadeMenuItemLambda(13, onSpaceBeforeChange), composer);
                    EditorComponents.ToolbarButton(stringRes6, dismiss, null, composablelambdaimpl3, composer, i4 | 3072, 4);
                    composer.endReplaceGroup();
                }
                if (onSpaceAfterChange == null) {
                    composer.startReplaceGroup(-1265258576);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1265258575);
                    String stringRes7 = b4.d_2.k0(R.string.office_fmt_space_after, composer);
                    androidx.compose.runtime.internal.ComposableLambda composablelambdaimpl4 = p1.l_2.d(1019078334, new CascadeMenuItemLambda(14, onSpaceAfterChange), composer);
                    EditorComponents.ToolbarButton(stringRes7, dismiss, null, composablelambdaimpl4, composer, i4 | 3072, 4);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            if (this.onParagraphStyleChange == null) {
                composer.startReplaceGroup(540672590);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(540672591);
                b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                String stringRes8 = b4.d_2.k0(R.string.office_fmt_paragraph_style, composer);
                // Unlike the other cascading entries, the paragraph-style submenu receives the
                // GridState along with its callback, through MenuContentLambda tag 2.
                EditorComponents.ToolbarButton(stringRes8, dismiss, null, p1.l_2.d(924023208, new MenuContentLambda(2, model, this.onParagraphStyleChange), composer), composer, (i2 & 112) | 3072, 4);
                composer.endReplaceGroup();
            }
            if (onListChange == null) {
                composer.startReplaceGroup(541138830);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(541138831);
                String stringRes9 = b4.d_2.k0(R.string.office_fmt_list, composer);
                EditorComponents.ToolbarButton(stringRes9, dismiss, null, p1.l_2.d(164753671, new CascadeMenuItemLambda(11, onListChange), composer), composer, (i2 & 112) | 3072, 4);
                composer.endReplaceGroup();
            }
            if (this.onTabsChange == null) {
                composer.startReplaceGroup(541848544);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(541848545);
                b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl3 = FormatIconsKt.tabsLabel;
                boolean z7 = (i2 & 112) == 32 | composer.changed(this.onTabsChange);
                Object function06 = composer.rememberedValue();
                if (z7 || function06 == f1.m_2.a) {
                    // Tabs use ActionPair with the callback first and dismiss second (tag 27), not
                    // OptionSelectAction; the rebuild test is the same as for the toggles.
                    function06 = new ActionPair(this.onTabsChange, dismiss, 27);
                    composer.updateRememberedValue(function06);
                }
                b1.r_2.b(composableLambdaImpl3, (kotlin.jvm.functions.Function0) function06, null, FormatIconsKt.tabsIcon, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            }
        } else {
            // Taken when shouldExecute returns false: no entry is emitted on this pass, and the
            // method still returns kd.o_2.a.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    /**
     * Emits the following, in order: two alignment actions; optional indent and tabs actions; a
     * group holding the comment and the callbacks passed as textBold and textItalic, shown if any
     * of those three is non-null; three entries built on textUnderline; a cell-shading submenu
     * built on textLineThrough; and a last entry for textCircle.
     */
    private kotlin.Unit tableMenuItems(androidx.compose.ui.layout.MeasurePolicy scope, kotlin.jvm.functions.Function0 dismiss, androidx.compose.runtime.Composer composer, int i) {
        // The kind 1 constructor stored Function0 values in all four fields, so these casts match;
        // nulls are tested before each entry is built.
        kotlin.jvm.functions.Function0 model = (kotlin.jvm.functions.Function0) this.model;
        kotlin.jvm.functions.Function0 onListChange = (kotlin.jvm.functions.Function0) this.onListChange;
        kotlin.jvm.functions.Function0 onSpaceBeforeChange = (kotlin.jvm.functions.Function0) this.onSpaceBeforeChange;
        kotlin.jvm.functions.Function0 onSpaceAfterChange = (kotlin.jvm.functions.Function0) this.onSpaceAfterChange;
        int i2;
        int i3 = i;
        ae.l_2.g(scope, "$this$CategoryMenu");
        ae.l_2.g(dismiss, "dismiss");
        // Fills in the flags as paragraphMenuItems does: a caller value that already has bit 16 or
        // bit 32 set is kept unchanged.
        if ((i3 & 48) == 0) {
            i2 = (composer.changedInstance(dismiss) ? 32 : 16) | i3;
        } else {
            i2 = i3;
        }
        // The same gate as in the paragraph menu: the changed argument is false only when the
        // flags masked with 145 read exactly 144.
        if (composer.shouldExecute((i2 & 145) != 144, i2 & 1)) {
            androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl = FormatIconsKt.alignActionLabel;
            boolean z = (i2 & 112) == 32 | composer.changed(this.onAlignChange);
            Object function0 = composer.rememberedValue();
            if (z || function0 == f1.m_2.a) {
                // The two alignment actions wrap onAlignChange with tags 9 and 11, and the indent
                // pair below uses tags 12 and 13.
                function0 = new OptionSelectAction(9, dismiss, this.onAlignChange);
                composer.updateRememberedValue(function0);
            }
            b1.r_2.b(composableLambdaImpl, (kotlin.jvm.functions.Function0) function0, null, null, null, false, null, null, composer, 6, 508);
            androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl2 = FormatIconsKt.alignActionAltLabel;
            boolean z2 = (i2 & 112) == 32 | composer.changed(this.onAlignChange);
            Object function02 = composer.rememberedValue();
            if (z2 || function02 == f1.m_2.a) {
                function02 = new OptionSelectAction(11, dismiss, this.onAlignChange);
                composer.updateRememberedValue(function02);
            }
            b1.r_2.b(composableLambdaImpl2, (kotlin.jvm.functions.Function0) function02, null, null, null, false, null, null, composer, 6, 508);
            if (this.onIndentChange == null) {
                composer.startReplaceGroup(-269469279);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-269469278);
                b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl3 = FormatIconsKt.indentActionLabel;
                boolean z3 = (i2 & 112) == 32 | composer.changed(this.onIndentChange);
                Object function03 = composer.rememberedValue();
                if (z3 || function03 == f1.m_2.a) {
                    function03 = new OptionSelectAction(12, dismiss, this.onIndentChange);
                    composer.updateRememberedValue(function03);
                }
                b1.r_2.b(composableLambdaImpl3, (kotlin.jvm.functions.Function0) function03, null, null, null, false, null, null, composer, 6, 508);
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl4 = FormatIconsKt.indentActionAltLabel;
                boolean z4 = (i2 & 112) == 32 | composer.changed(this.onIndentChange);
                Object function04 = composer.rememberedValue();
                if (z4 || function04 == f1.m_2.a) {
                    function04 = new OptionSelectAction(13, dismiss, this.onIndentChange);
                    composer.updateRememberedValue(function04);
                }
                b1.r_2.b(composableLambdaImpl4, (kotlin.jvm.functions.Function0) function04, null, null, null, false, null, null, composer, 6, 508);
                composer.endReplaceGroup();
            }
            // Both branches start a group and share the single endReplaceGroup after the if, so
            // any new branch added here must also open exactly one group.
            if (this.onTabsChange == null) {
                composer.startReplaceGroup(-269038906);
            } else {
                composer.startReplaceGroup(-269038905);
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl5 = FormatIconsKt.tabsActionLabel;
                boolean z5 = (i2 & 112) == 32 | composer.changed(this.onTabsChange);
                Object function05 = composer.rememberedValue();
                if (z5 || function05 == f1.m_2.a) {
                    function05 = new ActionPair(this.onTabsChange, dismiss, 16);
                    composer.updateRememberedValue(function05);
                }
                b1.r_2.b(composableLambdaImpl5, (kotlin.jvm.functions.Function0) function05, null, null, null, false, null, null, composer, 6, 508);
            }
            composer.endReplaceGroup();
            // The section is skipped only when all three callbacks are null. Otherwise an outer
            // group holds three inner groups, each opened in both branches and closed after its
            // if. Example: with only onListChange non-null, the comment group is empty, the list
            // entry is emitted, and the textItalic group is empty.
            if (model == null && onListChange == null && onSpaceBeforeChange == null) {
                composer.startReplaceGroup(-268192946);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-268785883);
                b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                if (model == null) {
                    composer.startReplaceGroup(-268705532);
                } else {
                    composer.startReplaceGroup(-268705531);
                    androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl6 = FormatIconsKt.commentActionLabel;
                    boolean z6 = (i2 & 112) == 32 | composer.changed(model);
                    Object function06 = composer.rememberedValue();
                    if (z6 || function06 == f1.m_2.a) {
                        // ActionPair tags differ per entry: 17 here for the comment callback, then
                        // 18, 19 and 15 for the list, textItalic and textCircle entries.
                        function06 = new ActionPair(model, dismiss, 17);
                        composer.updateRememberedValue(function06);
                    }
                    b1.r_2.b(composableLambdaImpl6, (kotlin.jvm.functions.Function0) function06, null, null, null, false, null, null, composer, 6, 508);
                }
                composer.endReplaceGroup();
                if (onListChange == null) {
                    composer.startReplaceGroup(-268523996);
                } else {
                    composer.startReplaceGroup(-268523995);
                    androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl7 = FormatIconsKt.listActionLabel;
                    boolean z7 = (i2 & 112) == 32 | composer.changed(onListChange);
                    Object function07 = composer.rememberedValue();
                    if (z7 || function07 == f1.m_2.a) {
                        function07 = new ActionPair(onListChange, dismiss, 18);
                        composer.updateRememberedValue(function07);
                    }
                    b1.r_2.b(composableLambdaImpl7, (kotlin.jvm.functions.Function0) function07, null, null, null, false, null, null, composer, 6, 508);
                }
                composer.endReplaceGroup();
                if (onSpaceBeforeChange == null) {
                    composer.startReplaceGroup(-268346552);
                } else {
                    composer.startReplaceGroup(-268346551);
                    androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl8 = FormatIconsKt.spaceBeforeActionLabel;
                    boolean z8 = (i2 & 112) == 32 | composer.changed(onSpaceBeforeChange);
                    Object function08 = composer.rememberedValue();
                    if (z8 || function08 == f1.m_2.a) {
                        function08 = new ActionPair(onSpaceBeforeChange, dismiss, 19);
                        composer.updateRememberedValue(function08);
                    }
                    b1.r_2.b(composableLambdaImpl8, (kotlin.jvm.functions.Function0) function08, null, null, null, false, null, null, composer, 6, 508);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            // Three entries share the field holding textUnderline, each wrapped in its own
            // OptionSelectAction with tags 14, 15 and 10 and its own remembered slot.
            if (this.onLineSpacingChange == null) {
                composer.startReplaceGroup(-268130234);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-268130233);
                b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl9 = FormatIconsKt.lineSpacingActionLabel;
                boolean z9 = (i2 & 112) == 32 | composer.changed(this.onLineSpacingChange);
                Object function09 = composer.rememberedValue();
                if (z9 || function09 == f1.m_2.a) {
                    function09 = new OptionSelectAction(14, dismiss, this.onLineSpacingChange);
                    composer.updateRememberedValue(function09);
                }
                b1.r_2.b(composableLambdaImpl9, (kotlin.jvm.functions.Function0) function09, null, null, null, false, null, null, composer, 6, 508);
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl10 = FormatIconsKt.lineSpacingActionAltLabel;
                boolean z10 = (i2 & 112) == 32 | composer.changed(this.onLineSpacingChange);
                Object function010 = composer.rememberedValue();
                if (z10 || function010 == f1.m_2.a) {
                    function010 = new OptionSelectAction(15, dismiss, this.onLineSpacingChange);
                    composer.updateRememberedValue(function010);
                }
                b1.r_2.b(composableLambdaImpl10, (kotlin.jvm.functions.Function0) function010, null, null, null, false, null, null, composer, 6, 508);
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl11 = FormatIconsKt.lineSpacingActionThirdLabel;
                boolean z11 = (i2 & 112) == 32 | composer.changed(this.onLineSpacingChange);
                Object function011 = composer.rememberedValue();
                if (z11 || function011 == f1.m_2.a) {
                    function011 = new OptionSelectAction(10, dismiss, this.onLineSpacingChange);
                    composer.updateRememberedValue(function011);
                }
                b1.r_2.b(composableLambdaImpl11, (kotlin.jvm.functions.Function0) function011, null, null, null, false, null, null, composer, 6, 508);
                composer.endReplaceGroup();
            }
            if (this.onParagraphStyleChange == null) {
                composer.startReplaceGroup(-267550410);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-267550409);
                // The cell-shading button cascades through CascadeMenuItemLambda tag 4, which
                // holds the textLineThrough callback.
                String stringRes = b4.d_2.k0(R.string.office_fmt_cell_shading, composer);
                EditorComponents.ToolbarButton(stringRes, dismiss, null, p1.l_2.d(-107742197, new CascadeMenuItemLambda(4, this.onParagraphStyleChange), composer), composer, (i2 & 112) | 3072, 4);
                composer.endReplaceGroup();
            }
            // As with the tabs group, both branches open a group that the endReplaceGroup after
            // the if closes; only the non-null branch emits content.
            if (onSpaceAfterChange == null) {
                composer.startReplaceGroup(-267114612);
            } else {
                composer.startReplaceGroup(-267114611);
                b1.a0_2.c(null, 0.0f, 0L, composer, 0, 7);
                androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl12 = FormatIconsKt.spaceAfterActionLabel;
                boolean z12 = (i2 & 112) == 32 | composer.changed(onSpaceAfterChange);
                Object function012 = composer.rememberedValue();
                if (z12 || function012 == f1.m_2.a) {
                    function012 = new ActionPair(onSpaceAfterChange, dismiss, 15);
                    composer.updateRememberedValue(function012);
                }
                b1.r_2.b(composableLambdaImpl12, (kotlin.jvm.functions.Function0) function012, null, null, null, false, null, null, composer, 6, 508);
            }
            composer.endReplaceGroup();
        } else {
            // Taken when shouldExecute returns false: no table entries are emitted on this pass,
            // and kd.o_2.a is still returned.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
