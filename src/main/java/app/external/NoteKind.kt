package app.external

/** The review prompt's due state is the app's [ReadinessState] (NotYet, Ready, NotDue). */
typealias NoteKind = ReadinessState
