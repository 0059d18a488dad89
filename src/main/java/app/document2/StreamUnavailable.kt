package app.document2

/** Stream verification value: the verification session is gone. */
object StreamUnavailable : FormatMarker
