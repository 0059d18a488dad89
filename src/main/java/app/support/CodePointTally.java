/*
 * Per-code-point consumer that hasEnoughContent feeds one token at a time. Code points from the
 * no-space scripts raise a counter shared across the whole message, while any other letter marks
 * the current token as a real word.
 */
package app.support;

import app.util.BooleanRef;
import app.util.IntRef;

import java.util.function.IntConsumer;

public final class CodePointTally implements IntConsumer {
    public final IntRef cjkCounter;
    public final BooleanRef letterFlag;

    public CodePointTally(IntRef cjkCounter, BooleanRef letterFlag) {
        this.cjkCounter = cjkCounter;
        this.letterFlag = letterFlag;
    }

    @Override
    public final void accept(int codePoint) {
        if (SupportDraft.nonSpaceScripts.contains(Character.UnicodeScript.of(codePoint))) {
            this.cjkCounter.value++;
        } else if (Character.isLetter(codePoint)) {
            this.letterFlag.value = true;
        }
    }
}
