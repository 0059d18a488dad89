package app.viewer;

import app.document2.EpubContentsEntry;

/**
 * Mode 0 takes an EpubContentsEntry, and any other mode takes a chapter index. Both request a page
 * load, then set `twelfth` to false.
 */
public final class EntryHandler implements ke.c_2 {
    public final int mode;
    public final EpubBookIndex delegate;
    public final f1.d1_2 second;
    public final f1.d1_2 fifth;
    public final f1.j1_2 sixth;
    public final f1.j1_2 seventh;
    public final f1.d1_2 eighth;
    public final f1.d1_2 ninth;
    public final we.x_2 tenth;
    public final f1.k1_2 eleventh;
    public final f1.d1_2 twelfth;

    public EntryHandler(EpubBookIndex epubBookIndex, f1.d1_2 mutableState, f1.d1_2 mutableState2, f1.j1_2 mutableIntState, f1.j1_2 mutableIntState2, f1.d1_2 mutableState3, f1.d1_2 mutableState4, we.x_2 coroutineScope, f1.k1_2 stateList, f1.d1_2 mutableState5, int i) {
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
                // An entry without a chapter index loads nothing, but `twelfth` is still set to
                // false below.
                if (number != null) {
                    AppUtilsKt2.requestPageLoad(this.delegate, this.second, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, number.intValue(), 0, epubContentsEntry.fragment, null, 9216);
                }
                this.twelfth.setValue(Boolean.FALSE);
                return ud.o_2.a;
            }
            default: {
                int index = ((Number) obj).intValue();
                AppUtilsKt2.requestPageLoad(this.delegate, this.second, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, this.eleventh, index, 0, null, null, 11264);
                this.twelfth.setValue(Boolean.FALSE);
                return ud.o_2.a;
            }
        }
    }
}
