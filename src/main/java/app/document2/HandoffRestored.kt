package app.document2

/** Result of a verified-open handoff restore that found nothing left owning the session. */
object HandoffRestored : Marker32
