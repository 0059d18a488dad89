package app.viewer4;

/**
 * Several behaviours chosen by mode. Modes 0 to 3 load a neighbouring chapter. Any other mode, and
 * the second constructor always sets 4, builds an ic.v_2 task and hands it to ke.a0_2.w with
 * scope.
 */
public final class RetryAction implements zd.a_2 {
    public final int mode;
    public final int step;
    public final Object first;
    public final f1.h1_2 pageState;
    public final f1.h1_2 chapterState;
    public final Object pageIndexState;
    public final Object chapterIndexState;
    public final Object bookState;
    public final Object textState;
    public final ke.x_2 scope;
    public final Object cacheSize;

    /**
     * Constructor for modes 0 to 3. The casts in a() rely on first being the EpubBookIndex and on
     * the two index fields holding f1.n1_2 values.
     */
    public RetryAction(int step, EpubBookIndex book, f1.h1_2 pageState, f1.h1_2 chapterState, f1.n1_2 pageIndexState,
            f1.n1_2 chapterIndexState, f1.h1_2 bookState, f1.h1_2 textState, ke.x_2 scope, f1.o1_2 cacheSize, int mode) {
        this.mode = mode;
        this.step = step;
        this.first = book;
        this.pageState = pageState;
        this.chapterState = chapterState;
        this.pageIndexState = pageIndexState;
        this.chapterIndexState = chapterIndexState;
        this.bookState = bookState;
        this.textState = textState;
        this.scope = scope;
        this.cacheSize = cacheSize;
    }

    /**
     * Constructor for mode 4. The fields are reused for other types: first, bookState, textState
     * and cacheSize hold the callbacks, and pageIndexState and chapterIndexState hold the view and
     * the selection.
     */
    public RetryAction(ke.x_2 coroutineScope, zd.c_2 oneArgFunction, zd.c_2 oneArgFunction2, zd.e_2 twoArgFunction, int i,
            HostView hostView, PdfTextSelection pdfTextSelection, zd.e_2 twoArgFunction2, f1.h1_2 mutableState,
            f1.h1_2 mutableState2) {
        this.mode = 4;
        this.scope = coroutineScope;
        this.first = oneArgFunction;
        this.bookState = oneArgFunction2;
        this.textState = twoArgFunction;
        this.step = i;
        this.pageIndexState = hostView;
        this.chapterIndexState = pdfTextSelection;
        this.cacheSize = twoArgFunction2;
        this.pageState = mutableState;
        this.chapterState = mutableState2;
    }

    @Override
    public final Object a() {
        // Modes 0 and 2 ask for step - 1 and modes 1 and 3 for step + 1. With step 5 they load 4
        // and 6. The result is not range-checked here, so mode 0 with step 0 passes -1 on.
        switch (this.mode) {
            case 0:
                {
                    EpubBookIndex book = (EpubBookIndex) this.first;
                    f1.n1_2 pageIndex = (f1.n1_2) this.pageIndexState;
                    f1.n1_2 chapterIndex = (f1.n1_2) this.chapterIndexState;
                    f1.h1_2 bookValue = (f1.h1_2) this.bookState;
                    f1.h1_2 text = (f1.h1_2) this.textState;
                    f1.o1_2 cache = (f1.o1_2) this.cacheSize;
                    int step = this.step - 1;
                    EpubChapterLoader.loadChapter(book, pageState, chapterState, pageIndex, chapterIndex, bookValue, text,
                            scope, cache, step, 0, null, null, 15360);
                    break;
                }
            case 1:
                {
                    EpubBookIndex book = (EpubBookIndex) this.first;
                    f1.n1_2 pageIndex = (f1.n1_2) this.pageIndexState;
                    f1.n1_2 chapterIndex = (f1.n1_2) this.chapterIndexState;
                    f1.h1_2 bookValue = (f1.h1_2) this.bookState;
                    f1.h1_2 text = (f1.h1_2) this.textState;
                    f1.o1_2 cache = (f1.o1_2) this.cacheSize;
                    int step = this.step + 1;
                    EpubChapterLoader.loadChapter(book, pageState, chapterState, pageIndex, chapterIndex, bookValue, text,
                            scope, cache, step, 0, null, null, 15360);
                    break;
                }
            case 2:
                {
                    EpubBookIndex book = (EpubBookIndex) this.first;
                    f1.n1_2 pageIndex = (f1.n1_2) this.pageIndexState;
                    f1.n1_2 chapterIndex = (f1.n1_2) this.chapterIndexState;
                    f1.h1_2 bookValue = (f1.h1_2) this.bookState;
                    f1.h1_2 text = (f1.h1_2) this.textState;
                    f1.o1_2 cache = (f1.o1_2) this.cacheSize;
                    int step = this.step - 1;
                    EpubChapterLoader.loadChapter(book, pageState, chapterState, pageIndex, chapterIndex, bookValue, text,
                            scope, cache, step, 0, null, null, 15360);
                    break;
                }
            case 3:
                {
                    EpubBookIndex book = (EpubBookIndex) this.first;
                    f1.n1_2 pageIndex = (f1.n1_2) this.pageIndexState;
                    f1.n1_2 chapterIndex = (f1.n1_2) this.chapterIndexState;
                    f1.h1_2 bookValue = (f1.h1_2) this.bookState;
                    f1.h1_2 text = (f1.h1_2) this.textState;
                    f1.o1_2 cache = (f1.o1_2) this.cacheSize;
                    int step = this.step + 1;
                    EpubChapterLoader.loadChapter(book, pageState, chapterState, pageIndex, chapterIndex, bookValue, text,
                            scope, cache, step, 0, null, null, 15360);
                    break;
                }
            default:
                {
                    zd.c_2 oneArgFunction = (zd.c_2) this.first;
                    zd.c_2 oneArgFunction2 = (zd.c_2) this.bookState;
                    zd.e_2 twoArgFunction = (zd.e_2) this.textState;
                    HostView hostView = (HostView) this.pageIndexState;
                    PdfTextSelection pdfTextSelection = (PdfTextSelection) this.chapterIndexState;
                    zd.e_2 twoArgFunction2 = (zd.e_2) this.cacheSize;
                    // Here pageState and chapterState hold the two mutable states from the second
                    // constructor.
                    ic.v_2 task = new ic.v_2(oneArgFunction, oneArgFunction2, twoArgFunction, this.step, hostView,
                            pdfTextSelection, twoArgFunction2, pageState, chapterState, null, 5);
                    ke.a0_2.w(scope, null, null, task, 3);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
