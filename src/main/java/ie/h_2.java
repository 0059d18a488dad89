package ie;

import java.util.regex.Matcher;

/** kotlin.text.MatchResult over a java.util.regex.Matcher that has just matched input (see te.i_2). */
public final class h_2 extends te.i_2 {

    public h_2(Matcher matcher, CharSequence input) {
        super(matcher, input);
    }
}
