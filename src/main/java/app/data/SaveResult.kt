package app.data

/** The outcome of waiting for a source to hold its recorded content, under the name its callers use. */
typealias SaveResult = EntryBinding
