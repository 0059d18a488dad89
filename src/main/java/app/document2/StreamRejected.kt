package app.document2

/** Stream verification value: the producer rejected the stream. */
object StreamRejected : FormatMarker
