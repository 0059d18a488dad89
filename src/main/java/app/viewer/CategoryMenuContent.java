/*
 * Composes the entries of a category menu inside a column: invoke receives a ColumnScope, a
 * dismiss callback, the composer and change flags, and emits one entry for each non-null callback
 * held in the fields. Entries appear in a fixed sequence: cut, copy, paste, select all, format,
 * shapes, insert, symbols, layout, then the onReview entry. Each plain entry gets a click action
 * that captures its callback together with dismiss. That action is cached in the composer's
 * remembered values and rebuilt only when its inputs change. Shapes and symbols instead go through
 * OfficeFormatControls.ActionButton with nested content and receive dismiss directly.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

// Items of the category menu; a null action leaves its item out.
public final class CategoryMenuContent implements kotlin.jvm.functions.Function4 {
    /**
     * When true, the copy entry is drawn disabled. The value is also captured by
     * ConditionalMenuAction and tracked with composer.changed, so flipping it rebuilds the cached
     * copy action.
     */
    public final boolean compact;
    public final kotlin.jvm.functions.Function0 onCut;
    public final kotlin.jvm.functions.Function0 onCopy;
    public final kotlin.jvm.functions.Function0 onPaste;
    public final kotlin.jvm.functions.Function0 onSelectAll;
    /**
     * This class only tests it for null and never invokes it: a non-null header removes the format
     * entry whatever onFormat holds.
     */
    public final kotlin.jvm.functions.Function1 sectionHeader;
    public final kotlin.jvm.functions.Function0 onFormat;
    /**
     * Wrapped in CascadeMenuContent(15, ...) and handed to ActionButton as the shapes entry's
     * content; symbolsContent follows the same path with CascadeMenuContent(0, ...).
     */
    public final kotlin.jvm.functions.Function1 shapesContent;
    public final kotlin.jvm.functions.Function0 onInsert;
    public final kotlin.jvm.functions.Function1 symbolsContent;
    public final kotlin.jvm.functions.Function0 onLayout;
    public final kotlin.jvm.functions.Function0 onReview;

    /**
     * Stores every argument as given with no checks, so any callback may be null; which entries
     * appear is decided on each composition, not here.
     */
    public CategoryMenuContent(kotlin.jvm.functions.Function0 onCut, kotlin.jvm.functions.Function0 onCopy, kotlin.jvm.functions.Function0 onPaste, kotlin.jvm.functions.Function0 onSelectAll, kotlin.jvm.functions.Function1 sectionHeader, kotlin.jvm.functions.Function0 onFormat, kotlin.jvm.functions.Function1 shapesContent, kotlin.jvm.functions.Function0 onInsert, kotlin.jvm.functions.Function1 symbolsContent, kotlin.jvm.functions.Function0 onLayout, kotlin.jvm.functions.Function0 onReview, boolean compact) {
        this.onCut = onCut;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onSelectAll = onSelectAll;
        this.sectionHeader = sectionHeader;
        this.onFormat = onFormat;
        this.shapesContent = shapesContent;
        this.onInsert = onInsert;
        this.symbolsContent = symbolsContent;
        this.onLayout = onLayout;
        this.onReview = onReview;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object scopeArg, Object dismissArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        le.k_2.g(scope, "$this$CategoryMenu");
        le.k_2.g(dismiss, "dismiss");
        // If the caller left bits 48 clear, the dismiss state is filled in here: 32 when
        // composer.changedInstance(dismiss) is true, else 16. Every later (flags & 112) == 32 test reads that
        // result.
        int flags = (changed & 48) == 0 ? changed | (composer.changedInstance(dismiss) ? 32 : 16) : changed;
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd and
        // the previously emitted entries are kept.
        if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
            kotlin.jvm.functions.Function0 cut = this.onCut;
            // Each item compares composer.rememberedValue() with empty. A fresh action is built and passed to q0
            // on a match, or when the callback or dismiss flag changed. Otherwise the earlier
            // object is reused.
            Object empty = f1.l_2.a;
            // An absent entry still opens and closes an empty group whose key differs from the
            // present branch's key. That lets the composer tell the two shapes apart when a
            // callback switches between null and non-null, and every entry below repeats this
            // pairing.
            if (cut == null) {
                composer.startReplaceGroup(178710252);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(178710253);
                androidx.compose.runtime.internal.ComposableLambda cutText = AppUtils.ColorError;
                // The non-short-circuit | makes composer.changed(cut) run on every pass, which
                // Compose needs to keep its recorded value current. A changed dismiss also forces
                // a new action, since the old one captured the previous dismiss.
                boolean cutChanged = composer.changed(cut) | (flags & 112) == 32;
                Object cutAction = composer.rememberedValue();
                if (cutChanged || cutAction == empty) {
                    // The new Converter captures cut and dismiss at this moment; reusing an older
                    // one after either changed would keep the stale references, which the rebuild
                    // condition prevents.
                    cutAction = new Converter(cut, dismiss, 26);
                    composer.updateRememberedValue(cutAction);
                }
                // The text lambda, cached action and icon go to b1.r_2.b; paste, select all,
                // format, insert, layout and the onReview entry pass the same trailing arguments
                // as cut.
                b1.r_2.b(cutText, (kotlin.jvm.functions.Function0) cutAction, null, AppUtils.ColorOutline, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function0 copy = this.onCopy;
            if (copy == null) {
                composer.startReplaceGroup(178924586);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(178924587);
                boolean compact = this.compact;
                // Example: compact true gives enabled false, so the copy entry is shown but
                // disabled; compact false leaves it enabled. Compact alone never hides the entry.
                boolean enabled = !compact;
                androidx.compose.runtime.internal.ComposableLambda copyText = AppUtils.ColorContainer;
                // compact is tracked next to copy because ConditionalMenuAction captures it, so
                // toggling compact with an unchanged callback still yields a fresh action.
                boolean copyChanged = composer.changed(compact) | composer.changed(copy) | (flags & 112) == 32;
                Object copyAction = composer.rememberedValue();
                if (copyChanged || copyAction == empty) {
                    copyAction = new ConditionalMenuAction(compact, copy, dismiss, 2);
                    composer.updateRememberedValue(copyAction);
                }
                // Copy is the only plain entry that passes a computed value, enabled, in the sixth
                // argument, and it uses a different final number from the others.
                b1.r_2.b(copyText, (kotlin.jvm.functions.Function0) copyAction, null, AppUtils.ColorVariant, null, enabled, null, null, composer, 3078, 468);
                composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function0 paste = this.onPaste;
            if (paste == null) {
                composer.startReplaceGroup(179169238);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(179169239);
                androidx.compose.runtime.internal.ComposableLambda pasteText = AppUtils.pasteItemText;
                boolean pasteChanged = composer.changed(paste) | (flags & 112) == 32;
                Object pasteAction = composer.rememberedValue();
                if (pasteChanged || pasteAction == empty) {
                    pasteAction = new Converter(paste, dismiss, 27);
                    composer.updateRememberedValue(pasteAction);
                }
                b1.r_2.b(pasteText, (kotlin.jvm.functions.Function0) pasteAction, null, AppUtils.pasteItemIcon, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function0 selectAll = this.onSelectAll;
            if (selectAll == null) {
                composer.startReplaceGroup(179374892);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(179374893);
                androidx.compose.runtime.internal.ComposableLambda selectAllText = AppUtils.selectAllItemText;
                boolean selectAllChanged = composer.changed(selectAll) | (flags & 112) == 32;
                Object selectAllAction = composer.rememberedValue();
                if (selectAllChanged || selectAllAction == empty) {
                    selectAllAction = new Converter(selectAll, dismiss, 28);
                    composer.updateRememberedValue(selectAllAction);
                }
                b1.r_2.b(selectAllText, (kotlin.jvm.functions.Function0) selectAllAction, null, AppUtils.selectAllItemIcon, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            }
            // The format item only shows when there is no section header.
            if (this.sectionHeader == null) {
                // Both branches of this if/else open a group, and the single endReplaceGroup after
                // it closes whichever one was started; moving that call into one branch would
                // leave the groups unbalanced. With no header, format still needs onFormat to be
                // non-null to show.
                composer.startReplaceGroup(-1933868718);
                kotlin.jvm.functions.Function0 format = this.onFormat;
                if (format == null) {
                    composer.startReplaceGroup(179611887);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(179611888);
                    androidx.compose.runtime.internal.ComposableLambda formatText = AppUtils.formatItemText;
                    boolean formatChanged = composer.changed(format) | (flags & 112) == 32;
                    Object formatAction = composer.rememberedValue();
                    if (formatChanged || formatAction == empty) {
                        formatAction = new Converter(format, dismiss, 29);
                        composer.updateRememberedValue(formatAction);
                    }
                    b1.r_2.b(formatText, (kotlin.jvm.functions.Function0) formatAction, null, AppUtils.formatItemIcon, null, false, null, null, composer, 3078, 500);
                    composer.endReplaceGroup();
                }
            } else {
                // Empty placeholder group for the header case, closed by the shared
                // endReplaceGroup that follows.
                composer.startReplaceGroup(179781024);
            }
            composer.endReplaceGroup();
            kotlin.jvm.functions.Function1 shapes = this.shapesContent;
            if (shapes == null) {
                composer.startReplaceGroup(179838714);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(179838715);
                // The label is read from R.string.office_fmt_shape, and dismiss is passed straight
                // through instead of being wrapped. flags & 112 forwards the caller's dismiss bits
                // into ActionButton's flags together with 3456.
                OfficeFormatControls.ActionButton(ne.b_2.d0(R.string.office_fmt_shape, composer), dismiss, AppUtils.shapeItemIcon,
                        p1.k_2.d(-2064589430, new CascadeMenuContent(15, shapes), composer), composer, (flags & 112) | 3456, 0);
                composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function0 insert = this.onInsert;
            if (insert == null) {
                composer.startReplaceGroup(180565509);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(180565510);
                androidx.compose.runtime.internal.ComposableLambda insertText = AppUtils.insertItemText;
                boolean insertChanged = composer.changed(insert) | (flags & 112) == 32;
                Object insertAction = composer.rememberedValue();
                if (insertChanged || insertAction == empty) {
                    // Insert wraps its callback in MenuItemAction, while cut, paste, select all,
                    // format, layout and the onReview entry use Converter with differing last
                    // arguments.
                    insertAction = new MenuItemAction(insert, dismiss, 0);
                    composer.updateRememberedValue(insertAction);
                }
                b1.r_2.b(insertText, (kotlin.jvm.functions.Function0) insertAction, null, AppUtils.insertItemIcon, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function1 symbols = this.symbolsContent;
            if (symbols == null) {
                composer.startReplaceGroup(180793328);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(180793329);
                OfficeFormatControls.ActionButton(ne.b_2.d0(R.string.office_fmt_symbol, composer), dismiss, AppUtils.symbolItemIcon,
                        p1.k_2.d(-1737871800, new CascadeMenuContent(0, symbols), composer), composer, (flags & 112) | 3456, 0);
                composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function0 layout = this.onLayout;
            if (layout == null) {
                composer.startReplaceGroup(181214029);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(181214030);
                androidx.compose.runtime.internal.ComposableLambda layoutText = AppUtils.layoutItemText;
                boolean layoutChanged = composer.changed(layout) | (flags & 112) == 32;
                Object layoutAction = composer.rememberedValue();
                if (layoutChanged || layoutAction == empty) {
                    layoutAction = new Converter(layout, dismiss, 4);
                    composer.updateRememberedValue(layoutAction);
                }
                b1.r_2.b(layoutText, (kotlin.jvm.functions.Function0) layoutAction, null, AppUtils.layoutItemIcon, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            }
            kotlin.jvm.functions.Function0 review = this.onReview;
            if (review == null) {
                // Unlike the entries above, the absent branch leaves its group open here; the
                // endReplaceGroup after the if/else closes whichever of the two groups was
                // started.
                composer.startReplaceGroup(181423620);
            } else {
                composer.startReplaceGroup(181423621);
                androidx.compose.runtime.internal.ComposableLambda reviewText = AppUtils.reviewItemText;
                boolean reviewChanged = composer.changed(review) | (flags & 112) == 32;
                Object reviewAction = composer.rememberedValue();
                if (reviewChanged || reviewAction == empty) {
                    reviewAction = new Converter(review, dismiss, 5);
                    composer.updateRememberedValue(reviewAction);
                }
                b1.r_2.b(reviewText, (kotlin.jvm.functions.Function0) reviewAction, null, AppUtils.reviewItemIcon, null, false, null, null, composer, 3078, 500);
            }
            composer.endReplaceGroup();
        } else {
            // Nothing needs redoing, so the composer jumps past this group and keeps every entry
            // from the last composition.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
