/*
 * Composes one slide of a horizontal deck from the Composer and change flags it is invoked with. A
 * slide within one position of currentPage is drawn through ArchiveHelpers.renderPage, and any
 * other slide gets only a box built from slideWidth and offset. The drawn slide's modifier joins
 * the "deck-slide-N" tag with a gesture modifier. That gesture modifier depends on whether
 * detailContent is present, and a remembered StateSetterLambda over selectedState is added as
 * well. Each lambda given to a modifier is stored with the composer and rebuilt only when the
 * values it captures change.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.ui.StateSetterLambda;
import document.render.ArchiveHelpers;
import document.render.PageSpec;
import document.render.PptxCanvasLabels;
import document.render.TaggedMapHolder;

import java.util.ArrayList;

public final class DeckSlideItem implements kotlin.jvm.functions.Function2 {
    public final int currentPage;
    public final int index;
    public final ArrayList pages;
    public final TaggedMapHolder pageStyle;
    public final MarkdownEditAction slideFactory;
    public final float slideWidth;
    public final kotlin.jvm.functions.Function3 detailContent;
    public final boolean isInteractive;
    public final kotlin.jvm.functions.Function1 onTap;
    public final androidx.compose.runtime.MutableState selectedState;
    public final String label;
    public final float offset;

    public DeckSlideItem(int currentPage, int index, ArrayList pages, TaggedMapHolder pageStyle,
            MarkdownEditAction slideFactory, float slideWidth, kotlin.jvm.functions.Function3 detailContent, boolean isInteractive,
            kotlin.jvm.functions.Function1 onTap, androidx.compose.runtime.MutableState selectedState, String label, float offset) {
        this.currentPage = currentPage;
        this.index = index;
        this.pages = pages;
        this.pageStyle = pageStyle;
        this.slideFactory = slideFactory;
        this.slideWidth = slideWidth;
        this.detailContent = detailContent;
        this.isInteractive = isInteractive;
        this.onTap = onTap;
        this.selectedState = selectedState;
        this.label = label;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // When the low two bits of changed equal 2, the caller reports no changed inputs, so the
        // composer may skip straight to the group end in the else branch instead of running the
        // body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int currentPage = this.currentPage;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            int index = this.index;
            float slideWidth = this.slideWidth;
            // Only slides next to the current one are composed; others get a placeholder box.
            if (index <= currentPage + 1 && currentPage - 1 <= index) {
                // Example: with currentPage 4, indices 3, 4 and 5 take this branch, and 2 or 6
                // take the other. Each branch opens a replace group with its own key, so moving a
                // slide between branches replaces the other branch's slots instead of reusing
                // them.
                composer.startReplaceGroup(2037763307);
                // Assumes pages holds a PageSpec at index.
                PageSpec pageSpec = (PageSpec) this.pages.get(index);
                TaggedMapHolder taggedMapHolder = this.pageStyle;
                // A null pageStyle falls back to a new TaggedMapHolder built with false, so
                // renderPage always receives a non-null style.
                if (taggedMapHolder == null) {
                    taggedMapHolder = new TaggedMapHolder(vd.w_2.g, false);
                }
                // Slide numbers are 1-based: index 0 becomes slide 1, for both the slideFactory
                // call and the "deck-slide-1" tag.
                int slideNumber = index + 1;
                Integer boxedNumber = slideNumber;
                Integer zero = 0;
                PptxCanvasLabels pptxCanvasLabels = (PptxCanvasLabels) slideFactory.b(boxedNumber, composer, zero);
                androidx.compose.ui.Modifier taggedModifier = w2.x2.M(y.q2_2.s(companion, slideWidth), "deck-slide-" + slideNumber);
                kotlin.jvm.functions.Function3 detailContent = this.detailContent;
                boolean isInteractive = this.isInteractive;
                // Compared with rememberedValue to tell whether a lambda has been stored yet; on
                // the first composition it has not, so a new one is created.
                Object empty = f1.l_2.a;
                androidx.compose.ui.Modifier gestureModifier;
                // Without detailContent, a tap goes to a ViewerFileState built from index and
                // onTap. With detailContent, a TapHandler capturing isInteractive, detailContent
                // and index is used as the PointerInputEventHandler.
                if (detailContent == null) {
                    composer.startReplaceGroup(-1181181512);
                    kotlin.jvm.functions.Function1 onTap = this.onTap;
                    // A non-short-circuit | makes both changed() calls run every time, so the
                    // composer records each input on every pass.
                    boolean invalid = composer.changed(onTap) | composer.changed(index);
                    Object objT = composer.rememberedValue();
                    if (invalid || objT == empty) {
                        objT = new ViewerFileState(index, 0, onTap);
                        composer.updateRememberedValue(objT);
                    }
                    gestureModifier = q.o_2.l(companion, isInteractive, null, null, (kotlin.jvm.functions.Function0) objT, 14);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1181177576);
                    Boolean boxedInteractive = isInteractive;
                    boolean invalid = composer.changed(isInteractive) | composer.changed(detailContent) | composer.changed(index);
                    Object objT2 = composer.rememberedValue();
                    if (invalid || objT2 == empty) {
                        objT2 = new TapHandler(isInteractive, detailContent, index);
                        composer.updateRememberedValue(objT2);
                    }
                    gestureModifier = p2.k0_2.b(companion, boxedInteractive, detailContent,
                            (PointerInputEventHandler) objT2);
                    composer.endReplaceGroup();
                }
                // Tag and gesture handling end up on one modifier chain for the slide.
                androidx.compose.ui.Modifier combinedModifier = taggedModifier.then(gestureModifier);
                androidx.compose.runtime.MutableState selectedState = this.selectedState;
                boolean stateChanged = composer.changed(selectedState);
                Object objT3 = composer.rememberedValue();
                // The setter lambda is recreated only when selectedState is a different state
                // object.
                if (stateChanged || objT3 == empty) {
                    objT3 = new StateSetterLambda(15, selectedState);
                    composer.updateRememberedValue(objT3);
                }
                ArchiveHelpers.renderPage(pageSpec, taggedMapHolder, pptxCanvasLabels,
                        z1.g_2.e(combinedModifier, (kotlin.jvm.functions.Function1) objT3), te.n_2.L1(label).toString(), composer, 72, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1181157072);
                // A distant slide uses the same slideWidth and offset but composes no page
                // content.
                androidx.compose.ui.Modifier sizedModifier = y.q2_2.s(companion, slideWidth);
                y.r_2.a(y.c_2.i(offset, sizedModifier, false), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
