package app.data

/** The source still holds the recorded content: its hash matched and the observation was committed. */
object SaveSucceeded : EntryBinding {
    override fun toString(): String = "SaveSucceeded"
}
