/*
 * A Function1 that turns a navigation request into a page load. Mode 0 takes an EpubContentsEntry
 * and loads its chapter with its fragment. The default mode takes a plain chapter index. Both pass
 * the same book index, state holders, coroutine scope and long state to
 * AppUtilsKt2.requestPageLoad, then set the twelfth state to false.
 */
package app.viewer;

import app.document2.EpubContentsEntry;

public final class EntryHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final EpubBookIndex delegate;
    public final androidx.compose.runtime.MutableState second;
    public final androidx.compose.runtime.MutableState fifth;
    public final androidx.compose.runtime.MutableIntState sixth;
    public final androidx.compose.runtime.MutableIntState seventh;
    public final androidx.compose.runtime.MutableState eighth;
    public final androidx.compose.runtime.MutableState ninth;
    public final kotlinx.coroutines.CoroutineScope tenth;
    public final androidx.compose.runtime.MutableLongState eleventh;
    public final androidx.compose.runtime.MutableState twelfth;

    /**
     * Every captured holder is passed through untouched; only mode is used to pick a branch.
     */
    public EntryHandler(EpubBookIndex epubBookIndex, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableLongState stateList, androidx.compose.runtime.MutableState mutableState5, int i) {
        this.mode = i;
        this.delegate = epubBookIndex;
        this.second = mutableState;
        this.fifth = mutableState2;
        this.sixth = mutableIntState;
        this.seventh = mutableIntState2;
        this.eighth = mutableState3;
        this.ninth = mutableState4;
        this.tenth = coroutineScope;
        this.eleventh = stateList;
        this.twelfth = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                EpubContentsEntry epubContentsEntry = (EpubContentsEntry) obj;
                le.k_2.g(epubContentsEntry, "entry");
                Number number = epubContentsEntry.chapterIndex;
                // An entry without a chapterIndex loads nothing, but twelfth is still set to false
                // below.
                if (number != null) {
                    // Unlike the default branch, this call passes the entry's fragment and a
                    // different final int.
                    AppUtilsKt2.requestPageLoad(this.delegate, this.second, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, number.intValue(), 0, epubContentsEntry.fragment, null, 9216);
                }
                // Runs whether or not a load was requested, so the twelfth state is always
                // cleared.
                this.twelfth.setValue(Boolean.FALSE);
                return ud.o_2.a;
            }
            default: {
                // The argument must be a Number. It is used directly as the chapter index, with no
                // range check at this point.
                int index = ((Number) obj).intValue();
                AppUtilsKt2.requestPageLoad(this.delegate, this.second, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, index, 0, null, null, 11264);
                this.twelfth.setValue(Boolean.FALSE);
                return ud.o_2.a;
            }
        }
    }
}
