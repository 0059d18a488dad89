package app.data

/** The source no longer matches the recorded content: its size, document id or hash changed. */
object SaveFailed : EntryBinding {
    override fun toString(): String = "SaveFailed"
}
