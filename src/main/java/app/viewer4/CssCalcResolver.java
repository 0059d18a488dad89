/*
 * Rewrites regex matches into CSS calc() expressions over --ufo- custom properties, tallying text
 * growth in a shared counter; other modes set that counter instead.
 */
package app.viewer4;

import app.util.Intrinsics;
import app.util.LongRef;

import database.ValueHelpers;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

import lang.Unit;

import text.GroupValueList;
import kotlin.text.MatchResult;

public final class CssCalcResolver implements Function1 {
    public final int mode;
    public final LongRef counter;

    public CssCalcResolver(final LongRef counter, final int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.mode) {
            case 0: {
                final MatchResult matchResult = (MatchResult) o;
                Intrinsics.checkNotNullParameter(matchResult, "token");
                final String s = (String) ((GroupValueList) matchResult.getGroupValues()).get(2);
                String s2;
                // An empty second group leaves the token unchanged and the counter untouched.
                if (s.length() == 0) {
                    s2 = matchResult.getValue();
                } else {
                    final Locale root = Locale.ROOT;
                    s2 = "calc(var(--ufo-" + ValueHelpers.toLowerCaseLocalized(root, "ROOT", s, root, "toLowerCase(...)") + ") * " + ((GroupValueList) matchResult.getGroupValues()).get(1) + ")";
                    // Only the growth is added: a 4-character match replaced by 24 characters adds
                    // 20.
                    this.counter.value += s2.length() - matchResult.getValue().length();
                    // The counter accumulates across calls, so this caps total growth over every
                    // rewrite sharing it.
                    if (this.counter.value > 8388608L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                return s2;
            }
            default: {
                // The argument must be a boxed Long, which overwrites the counter.
                this.counter.value = (long) o;
                return Unit.INSTANCE;
            }
        }
    }
}
