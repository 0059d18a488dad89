/*
 * Holds fifteen values for a text-list screen and, when invoked with a Compose Composer and an
 * Integer, passes them all unchanged to one of two rendering functions. The stored caseIndex
 * decides which path each invoke takes: case 0 always calls PdfViewStatesKt.showTextList, case 1
 * calls it only when the composer agrees the group should run, and every other index calls
 * CsvUtils.showTextListContent. All fields are final and set once in a constructor, so repeated
 * invocations always forward the same arguments. Each call returns Unit.INSTANCE.
 */
package app.viewer;

import app.data.PdfAppearance;
import androidx.compose.foundation.lazy.LazyListState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemListLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 lead to showTextList, any other value leads to
     * showTextListContent.
     */
    public final int caseIndex;
    public final List items;
    public final LazyListState listState;
    public final float padding;
    public final PdfAppearance style;
    public final float width;
    public final float height;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 content;
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final ReferrerSource slot;
    public final int count;
    public final Function2 footer;
    public final List entries;

    /**
     * Always builds the case 1 variant, so invoke checks the changed flags before rendering and
     * can skip instead.
     */
    public ItemListLambda(List list, LazyListState counterState, float f, PdfAppearance pdfAppearance,
                          float f2, float f3, androidx.compose.ui.Modifier modifier,
                          Function0 function0, boolean z, String str, String str2,
                          ReferrerSource referrerSource, int i, Function2 function2,
                          List list2) {
        this.caseIndex = 1;
        this.items = list;
        this.listState = counterState;
        this.padding = f;
        this.style = pdfAppearance;
        this.width = f2;
        this.height = f3;
        this.modifier = modifier;
        this.content = function0;
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.slot = referrerSource;
        this.count = i;
        this.footer = function2;
        this.entries = list2;
    }

    public ItemListLambda(List list, LazyListState counterState, float f, PdfAppearance pdfAppearance, float f2,
                          float f3, androidx.compose.ui.Modifier modifier, Function0 function0,
                          boolean z, String str, String str2, ReferrerSource referrerSource, int i,
                          Function2 function2, List list2, int i2, int i3) {
        // The last argument becomes caseIndex and lets a caller pick any of the three branches.
        this.caseIndex = i3;
        this.items = list;
        this.listState = counterState;
        this.padding = f;
        this.style = pdfAppearance;
        this.width = f2;
        this.height = f3;
        this.modifier = modifier;
        this.content = function0;
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.slot = referrerSource;
        this.count = i;
        this.footer = function2;
        this.entries = list2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Every branch casts a to Composer, so a different object type fails with
        // ClassCastException before anything renders.
        switch (this.caseIndex) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
                ((Integer) b).getClass();
                // The last argument is not a fixed literal, so this call and the default branch's
                // call get different final values.
                PdfViewStatesKt.showTextList(
                        this.items,
                        this.listState,
                        this.padding,
                        this.style,
                        this.width,
                        this.height,
                        this.modifier,
                        this.content,
                        this.enabled,
                        this.title,
                        this.subtitle,
                        this.slot,
                        this.count,
                        this.footer,
                        this.entries,
                        composer,
                        f1.r_2.T(1)
                );
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) a;
                // Unboxing here also fails with NullPointerException on a null b.
                int changedBit = (Integer) b;
                // The low two bits decide whether to run. With changedBit 2, 2 & 3 is 2, so the
                // first argument is false. With 3, 3 & 3 is 3, so it is true and the low bit 1 is
                // also passed. With 0 the first argument is true and the low bit passed is 0.
                if (composer2.shouldExecute((changedBit & 3) != 2, changedBit & 1)) {
                    // Passes 0 as the final argument, unlike the other two branches.
                    PdfViewStatesKt.showTextList(
                            this.items,
                            this.listState,
                            this.padding,
                            this.style,
                            this.width,
                            this.height,
                            this.modifier,
                            this.content,
                            this.enabled,
                            this.title,
                            this.subtitle,
                            this.slot,
                            this.count,
                            this.footer,
                            this.entries,
                            composer2,
                            0
                    );
                } else {
                    // Runs when shouldExecute returns false and leaves the group's earlier content
                    // in place without calling showTextList.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for any caseIndex other than 0 or 1, including negative values.
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) a;
                ((Integer) b).getClass();
                // Receives the same fifteen fields in the same order as showTextList, but with a
                // different final argument.
                CsvUtils.showTextListContent(
                        this.items,
                        this.listState,
                        this.padding,
                        this.style,
                        this.width,
                        this.height,
                        this.modifier,
                        this.content,
                        this.enabled,
                        this.title,
                        this.subtitle,
                        this.slot,
                        this.count,
                        this.footer,
                        this.entries,
                        composer3,
                        f1.r_2.T(24577)
                );
                return Unit.INSTANCE;
        }
    }
}
