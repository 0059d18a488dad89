package app.viewer;

import com.cynevex.universalfileopener.R;

// Items of the category menu; a null action leaves its item out.
public final class CategoryMenuContent implements ke.g_2 {
    /**
     * compact is read only by the copy item. Its negation is passed as that item's sixth argument,
     * and the value itself is captured in ConditionalMenuAction.
     */
    public final boolean compact;
    public final ke.a_2 onCut;
    public final ke.a_2 onCopy;
    public final ke.a_2 onPaste;
    public final ke.a_2 onSelectAll;
    public final ke.c_2 sectionHeader;
    public final ke.a_2 onFormat;
    public final ke.c_2 shapesContent;
    public final ke.a_2 onInsert;
    public final ke.c_2 symbolsContent;
    public final ke.a_2 onLayout;
    public final ke.a_2 onReview;

    public CategoryMenuContent(ke.a_2 onCut, ke.a_2 onCopy, ke.a_2 onPaste, ke.a_2 onSelectAll, ke.c_2 sectionHeader, ke.a_2 onFormat, ke.c_2 shapesContent, ke.a_2 onInsert, ke.c_2 symbolsContent, ke.a_2 onLayout, ke.a_2 onReview, boolean compact) {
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
    public final Object h(Object scopeArg, Object dismissArg, Object composerArg, Object changedArg) {
        y.c0_2 scope = (y.c0_2) scopeArg;
        ke.a_2 dismiss = (ke.a_2) dismissArg;
        f1.i0_2 composer = (f1.i0_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        le.k_2.g(scope, "$this$CategoryMenu");
        le.k_2.g(dismiss, "dismiss");
        // If the caller left bits 48 clear, the dismiss state is filled in here: 32 when
        // composer.j(dismiss) is true, else 16. Every later (flags & 112) == 32 test reads that
        // result.
        int flags = (changed & 48) == 0 ? changed | (composer.j(dismiss) ? 32 : 16) : changed;
        if (composer.W(flags & 1, (flags & 145) != 144)) {
            // Items are emitted in field order. A null callback still calls f0 with its own number
            // and then r(false), just without the item.
            ke.a_2 cut = this.onCut;
            // Each item compares composer.T() with empty. A fresh action is built and passed to q0
            // on a match, or when the callback or dismiss flag changed. Otherwise the earlier
            // object is reused.
            f1.w0_2 empty = f1.l_2.a;
            if (cut == null) {
                composer.f0(178710252);
                composer.r(false);
            } else {
                composer.f0(178710253);
                p1.f_2 cutText = AppUtils.ColorError;
                boolean cutChanged = composer.h(cut) | (flags & 112) == 32;
                Object cutAction = composer.T();
                if (cutChanged || cutAction == empty) {
                    cutAction = new Converter(cut, dismiss, 26);
                    composer.q0(cutAction);
                }
                b1.r_2.b(cutText, (ke.a_2) cutAction, null, AppUtils.ColorOutline, null, false, null, null, composer, 3078, 500);
                composer.r(false);
            }
            ke.a_2 copy = this.onCopy;
            if (copy == null) {
                composer.f0(178924586);
                composer.r(false);
            } else {
                composer.f0(178924587);
                boolean compact = this.compact;
                boolean enabled = !compact;
                p1.f_2 copyText = AppUtils.ColorContainer;
                // compact is part of the change test because ConditionalMenuAction captures it.
                // Without it, a changed compact would keep reusing the action built with the old
                // value.
                boolean copyChanged = composer.i(compact) | composer.h(copy) | (flags & 112) == 32;
                Object copyAction = composer.T();
                if (copyChanged || copyAction == empty) {
                    copyAction = new ConditionalMenuAction(compact, copy, dismiss, 2);
                    composer.q0(copyAction);
                }
                b1.r_2.b(copyText, (ke.a_2) copyAction, null, AppUtils.ColorVariant, null, enabled, null, null, composer, 3078, 468);
                composer.r(false);
            }
            ke.a_2 paste = this.onPaste;
            if (paste == null) {
                composer.f0(179169238);
                composer.r(false);
            } else {
                composer.f0(179169239);
                p1.f_2 pasteText = AppUtils.pasteItemText;
                boolean pasteChanged = composer.h(paste) | (flags & 112) == 32;
                Object pasteAction = composer.T();
                if (pasteChanged || pasteAction == empty) {
                    pasteAction = new Converter(paste, dismiss, 27);
                    composer.q0(pasteAction);
                }
                b1.r_2.b(pasteText, (ke.a_2) pasteAction, null, AppUtils.pasteItemIcon, null, false, null, null, composer, 3078, 500);
                composer.r(false);
            }
            ke.a_2 selectAll = this.onSelectAll;
            if (selectAll == null) {
                composer.f0(179374892);
                composer.r(false);
            } else {
                composer.f0(179374893);
                p1.f_2 selectAllText = AppUtils.selectAllItemText;
                boolean selectAllChanged = composer.h(selectAll) | (flags & 112) == 32;
                Object selectAllAction = composer.T();
                if (selectAllChanged || selectAllAction == empty) {
                    selectAllAction = new Converter(selectAll, dismiss, 28);
                    composer.q0(selectAllAction);
                }
                b1.r_2.b(selectAllText, (ke.a_2) selectAllAction, null, AppUtils.selectAllItemIcon, null, false, null, null, composer, 3078, 500);
                composer.r(false);
            }
            // The format item only shows when there is no section header.
            if (this.sectionHeader == null) {
                composer.f0(-1933868718);
                ke.a_2 format = this.onFormat;
                if (format == null) {
                    composer.f0(179611887);
                    composer.r(false);
                } else {
                    composer.f0(179611888);
                    p1.f_2 formatText = AppUtils.formatItemText;
                    boolean formatChanged = composer.h(format) | (flags & 112) == 32;
                    Object formatAction = composer.T();
                    if (formatChanged || formatAction == empty) {
                        formatAction = new Converter(format, dismiss, 29);
                        composer.q0(formatAction);
                    }
                    b1.r_2.b(formatText, (ke.a_2) formatAction, null, AppUtils.formatItemIcon, null, false, null, null, composer, 3078, 500);
                    composer.r(false);
                }
            } else {
                // With a section header, only this numbered call runs. The shared r(false) after
                // the if/else serves both paths.
                composer.f0(179781024);
            }
            composer.r(false);
            ke.c_2 shapes = this.shapesContent;
            if (shapes == null) {
                composer.f0(179838714);
                composer.r(false);
            } else {
                composer.f0(179838715);
                // Shapes and symbols take dismiss directly and wrap their content in
                // CascadeMenuContent, instead of building a reused action as the other items do.
                OfficeFormatControls.ActionButton(ne.b_2.d0(R.string.office_fmt_shape, composer), dismiss, AppUtils.shapeItemIcon,
                        p1.k_2.d(-2064589430, new CascadeMenuContent(15, shapes), composer), composer, (flags & 112) | 3456, 0);
                composer.r(false);
            }
            ke.a_2 insert = this.onInsert;
            if (insert == null) {
                composer.f0(180565509);
                composer.r(false);
            } else {
                composer.f0(180565510);
                p1.f_2 insertText = AppUtils.insertItemText;
                boolean insertChanged = composer.h(insert) | (flags & 112) == 32;
                Object insertAction = composer.T();
                if (insertChanged || insertAction == empty) {
                    insertAction = new MenuItemAction(insert, dismiss, 0);
                    composer.q0(insertAction);
                }
                b1.r_2.b(insertText, (ke.a_2) insertAction, null, AppUtils.insertItemIcon, null, false, null, null, composer, 3078, 500);
                composer.r(false);
            }
            ke.c_2 symbols = this.symbolsContent;
            if (symbols == null) {
                composer.f0(180793328);
                composer.r(false);
            } else {
                composer.f0(180793329);
                OfficeFormatControls.ActionButton(ne.b_2.d0(R.string.office_fmt_symbol, composer), dismiss, AppUtils.symbolItemIcon,
                        p1.k_2.d(-1737871800, new CascadeMenuContent(0, symbols), composer), composer, (flags & 112) | 3456, 0);
                composer.r(false);
            }
            ke.a_2 layout = this.onLayout;
            if (layout == null) {
                composer.f0(181214029);
                composer.r(false);
            } else {
                composer.f0(181214030);
                p1.f_2 layoutText = AppUtils.layoutItemText;
                boolean layoutChanged = composer.h(layout) | (flags & 112) == 32;
                Object layoutAction = composer.T();
                if (layoutChanged || layoutAction == empty) {
                    layoutAction = new Converter(layout, dismiss, 4);
                    composer.q0(layoutAction);
                }
                b1.r_2.b(layoutText, (ke.a_2) layoutAction, null, AppUtils.layoutItemIcon, null, false, null, null, composer, 3078, 500);
                composer.r(false);
            }
            ke.a_2 review = this.onReview;
            // Unlike the other items, the closing r(false) for this item is the shared call after
            // the if/else. It runs on both paths, so none belongs inside either branch.
            if (review == null) {
                composer.f0(181423620);
            } else {
                composer.f0(181423621);
                p1.f_2 reviewText = AppUtils.reviewItemText;
                boolean reviewChanged = composer.h(review) | (flags & 112) == 32;
                Object reviewAction = composer.T();
                if (reviewChanged || reviewAction == empty) {
                    reviewAction = new Converter(review, dismiss, 5);
                    composer.q0(reviewAction);
                }
                b1.r_2.b(reviewText, (ke.a_2) reviewAction, null, AppUtils.reviewItemIcon, null, false, null, null, composer, 3078, 500);
            }
            composer.r(false);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
