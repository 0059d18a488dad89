/*
 * Two unrelated callbacks share one Function1 class, and the constructor used fixes which one runs
 * by setting kind. Kind 0 receives a LazyRow scope and registers one DeckThumbnailItem-driven
 * entry per element of the captured list. Kind 1 receives a picked JpegImage or null. It acts only
 * when the boolean state is false: it then checks the current placement's original file name
 * against a stored name and either shows an error or submits a Replace built from the image. The
 * generic Object fields change meaning with kind, so invoke casts them according to the
 * constructor that filled them.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.LazyListScope;
import app.document2.Placement3;
import app.document2.Replace;
import app.strings.LocalizedStrings2;
import androidx.compose.runtime.internal.ComposableLambda;
import document.render.TaggedMapHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import viewer.layout.PagerScrollController;

public final class RowContentLambda3 implements Function1 {

    // 0 builds the slide thumbnail row, anything else handles a picked image.
    public final int kind;
    public final MutableState state;
    /**
     * first through seventh follow each constructor's argument order. A field cast to the wrong
     * type for its kind throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int index;
    public final Object sixth;
    public final Object seventh;

    /**
     * Fills the fields for kind 0. Here state is only forwarded to DeckThumbnailItem and never
     * read directly.
     */
    public RowContentLambda3(ArrayList arrayList, CoroutineScope coroutineScope, PagerScrollController pagerScrollController, LazyListState counterState, int i, TaggedMapHolder taggedMapHolder, Bitmap2 bitmap2, MutableState mutableState, ColorProvider colorProvider) {
        this.kind = 0;
        this.first = arrayList;
        this.second = coroutineScope;
        this.third = pagerScrollController;
        this.fourth = counterState;
        this.index = i;
        this.fifth = taggedMapHolder;
        this.sixth = bitmap2;
        this.state = mutableState;
        this.seventh = colorProvider;
    }

    /**
     * Fills the fields for kind 1. state must hold a Boolean, first a Placement3 or null, and
     * second a String or null.
     */
    public RowContentLambda3(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ToastPresenter toastPresenter, LocalizedStrings2 localizedStrings2, List list, int i, Function3 function3, MutableState mutableState4) {
        this.kind = 1;
        this.state = mutableState;
        this.first = mutableState2;
        this.second = mutableState3;
        this.third = toastPresenter;
        this.fourth = localizedStrings2;
        this.fifth = list;
        this.index = i;
        this.sixth = function3;
        this.seventh = mutableState4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                PagerScrollController pagerScrollController = (PagerScrollController) this.third;
                LazyListState counterState = (LazyListState) this.fourth;
                TaggedMapHolder taggedMapHolder = (TaggedMapHolder) this.fifth;
                Bitmap2 bitmap2 = (Bitmap2) this.sixth;
                ColorProvider colorProvider = (ColorProvider) this.seventh;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // Throws at once if the receiver scope is null.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // The size is read at invocation, so a list of 5 slides gives 5 row entries.
                int size = arrayList.size();
                DeckThumbnailItem deckThumbnailItem = new DeckThumbnailItem(arrayList, coroutineScope, pagerScrollController, counterState, this.index, taggedMapHolder, bitmap2, this.state, colorProvider);
                LazyListScope.t(lazyListScope, size, null, p1.ComposableLambdas.of(deckThumbnailItem, true, 765650562), 6);
                return Unit.INSTANCE;
            }
            default: {
                JpegImage jpegImage = (JpegImage) obj;
                // A null image is ignored, and so is any image while state holds true.
                if (jpegImage != null && !((Boolean) this.state.getValue()).booleanValue()) {
                    Placement3 placement3 = (Placement3) ((MutableState) this.first).getValue();
                    // areEqual tolerates nulls. With no placement, the names match only when the
                    // stored name is also null.
                    if (!Intrinsics.areEqual(placement3 != null ? placement3.originalFileName : null, (String) ((MutableState) this.second).getValue())) {
                        DefaultStyles.showErrorMessage((ToastPresenter) this.third, (LocalizedStrings2) this.fourth);
                    } else {
                        Replace replace = new Replace(jpegImage.jpegBytes, jpegImage.width, jpegImage.height);
                        DefaultStyles.validateAndSubmit((List) this.fifth, this.index, (Function3) this.sixth, (ToastPresenter) this.third, (LocalizedStrings2) this.fourth, (MutableState) this.first, this.state, (MutableState) this.seventh, replace);
                    }
                }
                // Every path, including the ignored cases, returns Unit.
                return Unit.INSTANCE;
            }
        }
    }
}
