/*
 * Lists seven named states, from Value through Done, in declaration order.
 */
package app.document2;

public enum ParserState {
    Value,
    ValueOrClose,
    KeyOrClose,
    Key,
    Colon,
    AfterValue,
    Done
}
