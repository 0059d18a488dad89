package app.viewer4;

import app.document3.SearchMatch;
import app.compose.runtime.h1_2;
import app.compose.runtime.n1_2;
import app.compose.runtime.o1_2;
import app.functions.OneArgFunction;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One callback for two inputs, chosen by mode. Mode 0 takes a search match and opens its chapter
 * with the match text. Any other mode takes a chapter index. Both end by setting resultState to
 * false.
 */
public final class ResultHandler implements OneArgFunction {
    public final int mode;
    public final EpubBookIndex book;
    public final o1_2 cacheSource;
    public final CoroutineScope scope;
    public final h1_2 stateFirst;
    public final h1_2 stateSecond;
    public final n1_2 intFirst;
    public final n1_2 intSecond;
    public final h1_2 stateThird;
    public final h1_2 stateFourth;
    public final h1_2 resultState;

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0: {
                SearchMatch entry = (SearchMatch) p0;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Number point = entry.chapterIndex;
                // A match without a chapter index opens nothing, but resultState is still set to
                // false.
                if (point != null) {
                    int chapter = point.intValue();
                    String likeKeyword = entry.text;

                    // The two loadChapter calls differ only in the keyword and in this last value:
                    // 9216 here, 11264 in the index branch.
                    BookReaderKt.loadChapter(
                        book,
                        stateFirst,
                        stateSecond,
                        intFirst,
                        intSecond,
                        stateThird,
                        stateFourth,
                        scope,
                        cacheSource,
                        chapter,
                        0,
                        likeKeyword,
                        null,
                        9216
                    );
                }

                resultState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // A null argument fails on unboxing, and a non-Integer argument fails on the cast.
                int index = (Integer) p0;
                BookReaderKt.loadChapter(
                    book,
                    stateFirst,
                    stateSecond,
                    intFirst,
                    intSecond,
                    stateThird,
                    stateFourth,
                    scope,
                    cacheSource,
                    index,
                    0,
                    null,
                    null,
                    11264
                );
                resultState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    public ResultHandler(
        EpubBookIndex book,
        h1_2 stateFirst,
        h1_2 stateSecond,
        n1_2 intFirst,
        n1_2 intSecond,
        h1_2 stateThird,
        h1_2 stateFourth,
        CoroutineScope scope,
        o1_2 cacheSource,
        h1_2 resultState,
        int mode
    ) {
        this.mode = mode;
        this.book = book;
        this.stateFirst = stateFirst;
        this.stateSecond = stateSecond;
        this.intFirst = intFirst;
        this.intSecond = intSecond;
        this.stateThird = stateThird;
        this.stateFourth = stateFourth;
        this.scope = scope;
        this.cacheSource = cacheSource;
        this.resultState = resultState;
    }
}
