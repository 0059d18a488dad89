package app.document2

import app.document3.TrimRejection

/** The media parsers' failure reasons are the trim rejection reasons (same fourteen values). */
typealias FailureReason2 = TrimRejection
