/*
 * Holds the string keys for the archive browser and a few file action titles as public static
 * constants, so callers refer to a field rather than spelling out a key name. Every field is a
 * blank final StringKey, and the single static block assigns each of them once, building each key
 * from its snake_case name. The class serves only as a namespace: it has no instance members, and
 * because it is abstract it cannot be instantiated directly.
 */
package app.strings;

public abstract class ArchiveStrings {
    /**
     * Each field is a blank final, so Java requires it to be assigned exactly once in the static
     * initializer below; adding a field here without a matching assignment there fails to compile.
     */
    public static final StringKey archiveDialogPassword;
    public static final StringKey archiveUsePassword;
    public static final StringKey archivePasswordSet;
    public static final StringKey archiveAddFiles;
    public static final StringKey archiveRemoveFile;
    public static final StringKey archiveRemoveFolder;
    public static final StringKey archiveSystemFilesHidden;
    public static final StringKey archiveItemCount;
    public static final StringKey archiveDontAddFile;
    public static final StringKey archiveEmptyFolder;
    public static final StringKey archiveRoot;
    public static final StringKey archiveParentFolder;
    public static final StringKey archiveSort;
    public static final StringKey archiveSortName;
    public static final StringKey archiveSortSize;
    public static final StringKey archiveMatchCount;
    public static final StringKey archiveNoMatchingFiles;
    public static final StringKey archiveSearchFiles;
    public static final StringKey archiveHideSystemFiles;
    public static final StringKey archiveShowSystemFiles;
    public static final StringKey archiveDuplicateName;
    public static final StringKey archiveExtractFolder;
    public static final StringKey archiveExtractAll;
    public static final StringKey archiveExtractionProgress;
    public static final StringKey archiveFormatTitle;
    public static final StringKey archiveFormatZip;
    public static final StringKey archiveFormat7z;
    public static final StringKey archiveFormatTar;
    public static final StringKey archiveFormatTarGz;
    /**
     * These seven titles are built from names that start with action_, unlike the archive_ names
     * used by the other fields.
     */
    public static final StringKey saveAsTitle;
    public static final StringKey shareTitle;
    public static final StringKey saveTextAsTitle;
    public static final StringKey versionHistoryTitle;
    public static final StringKey textWordCountTitle;
    public static final StringKey textReplaceTitle;
    public static final StringKey shareSelectionTitle;
    public static final StringKey archiveSearchResults;
    public static final StringKey archiveIncompleteHelp;

    static {
        // Runs once, when the class is first initialized. The assignments follow the alphabetical
        // order of the key names rather than the field order above, so look up a field here by its
        // key name.
        saveAsTitle = new StringKey("action_save_as_title");
        saveTextAsTitle = new StringKey("action_save_text_as_title");
        shareSelectionTitle = new StringKey("action_share_selection_title");
        shareTitle = new StringKey("action_share_title");
        textReplaceTitle = new StringKey("action_text_replace_title");
        textWordCountTitle = new StringKey("action_text_word_count_title");
        versionHistoryTitle = new StringKey("action_version_history_title");
        archiveAddFiles = new StringKey("archive_add_files");
        archiveDialogPassword = new StringKey("archive_dialog_password");
        new StringKey("archive_dialog_rename_entry");
        archiveDontAddFile = new StringKey("archive_dont_add_file");
        archiveDuplicateName = new StringKey("archive_duplicate_name");
        archiveEmptyFolder = new StringKey("archive_empty_folder");
        archiveExtractAll = new StringKey("archive_extract_all");
        archiveExtractFolder = new StringKey("archive_extract_folder");
        archiveExtractionProgress = new StringKey("archive_extraction_progress");
        // Field names and key names are spelled differently in places, for example
        // archiveFormatTarGz uses archive_format_targz, so search by the exact key string when
        // tracing where a key is used.
        archiveFormat7z = new StringKey("archive_format_7z");
        archiveFormatTar = new StringKey("archive_format_tar");
        archiveFormatTarGz = new StringKey("archive_format_targz");
        archiveFormatTitle = new StringKey("archive_format_title");
        archiveFormatZip = new StringKey("archive_format_zip");
        archiveHideSystemFiles = new StringKey("archive_hide_system_files");
        archiveIncompleteHelp = new StringKey("archive_incomplete_help");
        archiveItemCount = new StringKey("archive_item_count");
        archiveMatchCount = new StringKey("archive_match_count");
        new StringKey("archive_name");
        archiveNoMatchingFiles = new StringKey("archive_no_matching_files");
        archiveParentFolder = new StringKey("archive_parent_folder");
        archivePasswordSet = new StringKey("archive_password_set");
        archiveRemoveFile = new StringKey("archive_remove_file");
        archiveRemoveFolder = new StringKey("archive_remove_folder");
        archiveRoot = new StringKey("archive_root");
        archiveSearchFiles = new StringKey("archive_search_files");
        archiveSearchResults = new StringKey("archive_search_results");
        archiveShowSystemFiles = new StringKey("archive_show_system_files");
        archiveSort = new StringKey("archive_sort");
        archiveSortName = new StringKey("archive_sort_name");
        archiveSortSize = new StringKey("archive_sort_size");
        archiveSystemFilesHidden = new StringKey("archive_system_files_hidden");
        archiveUsePassword = new StringKey("archive_use_password");
    }
}
