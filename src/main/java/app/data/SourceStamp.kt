package app.data

/**
 * What a source looked like when it was last seen: its length in bytes and its content token.
 * An open compares the stamp with the bytes it stages to tell whether the source still matches.
 */
data class SourceStamp(val length: Long, val token: String)
