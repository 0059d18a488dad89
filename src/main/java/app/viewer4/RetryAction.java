/*
 * Zero-argument action whose behaviour is chosen by mode. Modes 0 to 3 call
 * EpubChapterLoader.loadChapter with the captured book, page, chapter, text and cache states and
 * scope. They load at step minus one (modes 0 and 2) or step plus one (modes 1 and 3). Any other
 * mode builds an ic.v_2 task from the captured functions, HostView and PdfTextSelection and hands
 * it with scope to ke.a0_2.w; the second constructor always sets mode 4. The Object-typed fields
 * are shared by both constructors, so what each field holds depends on mode.
 */
package app.viewer4;

public final class RetryAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction: the first constructor takes mode as a parameter, and the second
     * always sets 4.
     */
    public final int mode;
    /**
     * The base value. Modes 0 to 3 shift it by one before loading, and mode 4 passes it unchanged
     * to ic.v_2.
     */
    public final int step;
    public final Object first;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState chapterState;
    /**
     * In mode 4 this field holds the HostView, and chapterIndexState holds the PdfTextSelection.
     * The casts in invoke depend on this pairing.
     */
    public final Object pageIndexState;
    public final Object chapterIndexState;
    public final Object bookState;
    public final Object textState;
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Holds a MutableLongState in modes 0 to 3, and the second Function2 in mode 4.
     */
    public final Object cacheSize;

    /**
     * Constructor for modes 0 to 3. The casts in a() rely on first being the EpubBookIndex and on
     * the two index fields holding androidx.compose.runtime.MutableIntState values.
     */
    public RetryAction(int step, EpubBookIndex book, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState chapterState, androidx.compose.runtime.MutableIntState pageIndexState,
            androidx.compose.runtime.MutableIntState chapterIndexState, androidx.compose.runtime.MutableState bookState, androidx.compose.runtime.MutableState textState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableLongState cacheSize, int mode) {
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

    public RetryAction(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 oneArgFunction, kotlin.jvm.functions.Function1 oneArgFunction2, kotlin.jvm.functions.Function2 twoArgFunction, int i,
            HostView hostView, PdfTextSelection pdfTextSelection, kotlin.jvm.functions.Function2 twoArgFunction2, androidx.compose.runtime.MutableState mutableState,
            androidx.compose.runtime.MutableState mutableState2) {
        // Field layout in mode 4: first and bookState hold the two Function1 values, textState and
        // cacheSize hold the two Function2 values, and pageState and chapterState hold the two
        // MutableStates.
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
    public final Object invoke() {
        // The default branch covers every mode other than 0 to 3. A first-constructor instance
        // with mode 4 or higher would also reach it, and the Function1 cast on the EpubBookIndex
        // would throw ClassCastException.
        switch (this.mode) {
            case 0:
                {
                    EpubBookIndex book = (EpubBookIndex) this.first;
                    androidx.compose.runtime.MutableIntState pageIndex = (androidx.compose.runtime.MutableIntState) this.pageIndexState;
                    androidx.compose.runtime.MutableIntState chapterIndex = (androidx.compose.runtime.MutableIntState) this.chapterIndexState;
                    androidx.compose.runtime.MutableState bookValue = (androidx.compose.runtime.MutableState) this.bookState;
                    androidx.compose.runtime.MutableState text = (androidx.compose.runtime.MutableState) this.textState;
                    androidx.compose.runtime.MutableLongState cache = (androidx.compose.runtime.MutableLongState) this.cacheSize;
                    // Example: step 5 loads 4. No range check happens here, so step 0 passes -1.
                    int step = this.step - 1;
                    EpubChapterLoader.loadChapter(book, pageState, chapterState, pageIndex, chapterIndex, bookValue, text,
                            scope, cache, step, 0, null, null, 15360);
                    break;
                }
            case 1:
                {
                    EpubBookIndex book = (EpubBookIndex) this.first;
                    androidx.compose.runtime.MutableIntState pageIndex = (androidx.compose.runtime.MutableIntState) this.pageIndexState;
                    androidx.compose.runtime.MutableIntState chapterIndex = (androidx.compose.runtime.MutableIntState) this.chapterIndexState;
                    androidx.compose.runtime.MutableState bookValue = (androidx.compose.runtime.MutableState) this.bookState;
                    androidx.compose.runtime.MutableState text = (androidx.compose.runtime.MutableState) this.textState;
                    androidx.compose.runtime.MutableLongState cache = (androidx.compose.runtime.MutableLongState) this.cacheSize;
                    // Example: step 5 loads 6. No upper limit is checked here.
                    int step = this.step + 1;
                    EpubChapterLoader.loadChapter(book, pageState, chapterState, pageIndex, chapterIndex, bookValue, text,
                            scope, cache, step, 0, null, null, 15360);
                    break;
                }
            // Same as mode 0: loads step - 1 with identical arguments.
            case 2:
                {
                    EpubBookIndex book = (EpubBookIndex) this.first;
                    androidx.compose.runtime.MutableIntState pageIndex = (androidx.compose.runtime.MutableIntState) this.pageIndexState;
                    androidx.compose.runtime.MutableIntState chapterIndex = (androidx.compose.runtime.MutableIntState) this.chapterIndexState;
                    androidx.compose.runtime.MutableState bookValue = (androidx.compose.runtime.MutableState) this.bookState;
                    androidx.compose.runtime.MutableState text = (androidx.compose.runtime.MutableState) this.textState;
                    androidx.compose.runtime.MutableLongState cache = (androidx.compose.runtime.MutableLongState) this.cacheSize;
                    int step = this.step - 1;
                    EpubChapterLoader.loadChapter(book, pageState, chapterState, pageIndex, chapterIndex, bookValue, text,
                            scope, cache, step, 0, null, null, 15360);
                    break;
                }
            // Same as mode 1: loads step + 1 with identical arguments.
            case 3:
                {
                    EpubBookIndex book = (EpubBookIndex) this.first;
                    androidx.compose.runtime.MutableIntState pageIndex = (androidx.compose.runtime.MutableIntState) this.pageIndexState;
                    androidx.compose.runtime.MutableIntState chapterIndex = (androidx.compose.runtime.MutableIntState) this.chapterIndexState;
                    androidx.compose.runtime.MutableState bookValue = (androidx.compose.runtime.MutableState) this.bookState;
                    androidx.compose.runtime.MutableState text = (androidx.compose.runtime.MutableState) this.textState;
                    androidx.compose.runtime.MutableLongState cache = (androidx.compose.runtime.MutableLongState) this.cacheSize;
                    int step = this.step + 1;
                    EpubChapterLoader.loadChapter(book, pageState, chapterState, pageIndex, chapterIndex, bookValue, text,
                            scope, cache, step, 0, null, null, 15360);
                    break;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 oneArgFunction = (kotlin.jvm.functions.Function1) this.first;
                    kotlin.jvm.functions.Function1 oneArgFunction2 = (kotlin.jvm.functions.Function1) this.bookState;
                    kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.textState;
                    HostView hostView = (HostView) this.pageIndexState;
                    PdfTextSelection pdfTextSelection = (PdfTextSelection) this.chapterIndexState;
                    kotlin.jvm.functions.Function2 twoArgFunction2 = (kotlin.jvm.functions.Function2) this.cacheSize;
                    // The task receives the captured values in the second constructor's parameter
                    // order, followed by null and 5.
                    ic.v_2 task = new ic.v_2(oneArgFunction, oneArgFunction2, twoArgFunction, this.step, hostView,
                            pdfTextSelection, twoArgFunction2, pageState, chapterState, null, 5);
                    // The task is passed to ke.a0_2.w together with scope, after which invoke
                    // returns kd.o_2.a.
                    ke.a0_2.w(scope, null, null, task, 3);
                    break;
                }
        }
        return kd.o_2.a;
    }
}
