package app.document2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import org.junit.Test;

public class SqlTokenizerTest {
    @Test
    public void splitsATableSchemaIntoTheTokensTheSafetyCheckReads() {
        // Each schema object's SQL of a database is split this way before its CHECK, DEFAULT and trigger checks.
        String sql = "create table \"My Tab\"(id integer, -- key\n"
                + " price real default (abs(-1)) check(price >= 0), /* note */ n text default 'it''s', [x]] y)";
        assertEquals(Arrays.asList(
                "CREATE", "TABLE", "#MY TAB", "(", "ID", "INTEGER", ",",
                "PRICE", "REAL", "DEFAULT", "(", "ABS", "(", "-", "1", ")", ")", "CHECK", "(", "PRICE", ">", "=", "0", ")", ",",
                "N", "TEXT", "DEFAULT", "#IT'S", ",", "#X", "]", "Y", ")"),
                SqlTokenizer.tokenize(sql));
        // Text the tokenizer cannot close is refused as a whole.
        assertNull(SqlTokenizer.tokenize("create table t(a default 'open)"));
        assertNull(SqlTokenizer.tokenize("create table t(a) /* open"));
    }
}
