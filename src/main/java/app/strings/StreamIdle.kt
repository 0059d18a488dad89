package app.strings

/** The stream state while nothing is open. */
object StreamIdle
