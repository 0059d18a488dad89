/*
 * A callback that opens a chapter of a book in the reader and then sets resultState to false. Mode
 * 0 takes a search match and opens its chapter, passing the match text along, and skips the load
 * when the match has no chapter index. Any other mode takes a chapter index directly. Both paths
 * give BookReaderKt.loadChapter the same captured states, scope and cacheSource; they differ only
 * in the text argument and the final int argument.
 */
package app.viewer4;

import app.document3.SearchMatch;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ResultHandler implements Function1 {
    /**
     * Picks the branch of invoke: 0 for a search match, any other value for a plain chapter index.
     */
    public final int mode;
    public final EpubBookIndex book;
    public final MutableLongState cacheSource;
    public final CoroutineScope scope;
    public final MutableState stateFirst;
    public final MutableState stateSecond;
    public final MutableIntState intFirst;
    public final MutableIntState intSecond;
    public final MutableState stateThird;
    public final MutableState stateFourth;
    public final MutableState resultState;

    @Override
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0: {
                SearchMatch entry = (SearchMatch) p0;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // A match without a chapter index skips the load but still sets resultState to
                // false below.
                Number point = entry.chapterIndex;
                if (point != null) {
                    int chapter = point.intValue();
                    String likeKeyword = entry.text;

                    // After the chapter, this passes 0, the match text, null and 9216; the other
                    // branch passes null text and 11264 in those places.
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
                // Unboxed, so a null argument throws NullPointerException before any state
                // changes.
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
                // Set only after loadChapter returns, so an exception there leaves resultState
                // unchanged.
                resultState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    public ResultHandler(
        EpubBookIndex book,
        MutableState stateFirst,
        MutableState stateSecond,
        MutableIntState intFirst,
        MutableIntState intSecond,
        MutableState stateThird,
        MutableState stateFourth,
        CoroutineScope scope,
        MutableLongState cacheSource,
        MutableState resultState,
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
