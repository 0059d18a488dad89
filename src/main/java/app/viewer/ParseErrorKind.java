package app.viewer;

/**
 * Four named parse-failure kinds with no fields or behaviour, told apart only by identity.
 */
public enum ParseErrorKind {
    RecordTooLong,
    TooManyColumns,
    CutCharacter,
    TooManyRecords
}
