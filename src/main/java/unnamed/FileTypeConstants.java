/*
 * Holds string constants for file handling: bare file extensions, MIME types, dotted file-name
 * suffixes, key names, action names and one content provider authority. The class has no methods
 * and no state other than these fields, so other code reads them directly. Every field is a public
 * static String that is not final. Because of that, none of them is a compile-time constant: each
 * use reads the field when it runs instead of having the value copied in by the compiler, and any
 * code can assign a new value that all later readers see.
 */
package unnamed;

public class FileTypeConstants {
    /**
     * The EXT_ values have no leading dot, which makes them fit for comparing with the text after
     * the last dot in a file name. EXT_ALL is not a real extension, and EXT_CSV, EXT_RAR and
     * EXT_ZIP have no SUFFIX_ counterpart below.
     */
    public static String EXT_ALL = "all";
    public static String EXT_CSV = "csv";
    public static String EXT_DOC = "doc";
    public static String EXT_DOCX = "docx";
    public static String EXT_DOT  = "dot";
    public static String EXT_DOTM  = "dotm";
    public static String EXT_DOTX  = "dotx";
    public static String EXT_PDF = "pdf";
    public static String EXT_POT = "pot";
    public static String EXT_POTM = "potm";
    public static String EXT_POTX = "potx";
    public static String EXT_PPT = "ppt";
    public static String EXT_PPTM = "pptm";
    public static String EXT_PPTX = "pptx";
    public static String EXT_RAR = "rar";
    public static String EXT_RTF = "rtf";
    public static String EXT_TXT = "txt";
    public static String EXT_XLS = "xls";
    public static String EXT_XLSM = "xlsm";
    public static String EXT_XLSX = "xlsx";
    public static String EXT_XLT = "xlt";
    public static String EXT_XLTM = "xltm";
    public static String EXT_XLTX = "xltx";
    public static String EXT_ZIP = "zip";
    /**
     * MIME strings are lowercase and exact. A case-sensitive equals will not match a type that
     * arrives with different letter case or with parameters such as a charset after a semicolon.
     */
    public static String MIME_CBZ = "application/x-cbz";
    public static String MIME_DOC = "application/vnd.ms-word";
    public static String MIME_DOC_ALT = "application/doc";

    /**
     * Several Word-processing types are listed, including legacy and alternate spellings, so a
     * check for a Word file has to compare against each of them.
     */
    public static String MIME_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static String MIME_DOTM = "application/vnd.ms-word.template.macroenabled.12";
    public static String MIME_DOTX = "application/vnd.openxmlformats-officedocument.wordprocessingml.template";
    public static String MIME_EPUB = "application/epub+zip";
    public static String MIME_HWP = "application/haansofthwp";
    public static String MIME_MSW6 = "application/x-msw6";
    public static String MIME_MSWORD = "application/msword";
    public static String MIME_MSWORD_ALT = "application/vnd.msword";
    public static String MIME_X_MSWORD = "application/x-msword";
    public static String MIME_PDF = "application/pdf";
    public static String MIME_POTM = "application/vnd.ms-powerpoint.template.macroenabled.12";
    public static String MIME_POTX = "application/vnd.openxmlformats-officedocument.presentationml.template";
    public static String MIME_PPT = "application/vnd.ms-powerpoint";
    /**
     * MIME_PPT, MIME_PPT_ALT, MIME_PPT_EXTRA and MIME_PPT_LEGACY hold the same string. The same is
     * true of MIME_PPTX and its _ALT and _EXTRA forms, and of MIME_XLS, MIME_XLS_ALT and MIME_XLT.
     * Equality checks and map keys built from these values cannot tell them apart: putting two of
     * them into one map keeps a single entry.
     */
    public static String MIME_PPT_ALT = "application/vnd.ms-powerpoint";

    public static String MIME_PPT_EXTRA = "application/vnd.ms-powerpoint";
    public static String MIME_PPT_LEGACY = "application/vnd.ms-powerpoint";
    public static String MIME_PPTM = "application/vnd.ms-powerpoint.presentation.macroenabled.12";
    public static String MIME_PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static String MIME_PPTX_ALT = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static String MIME_PPTX_EXTRA = "application/vnd.openxmlformats-officedocument.presentationml.presentation";

    public static String MIME_RTF = "application/rtf";
    public static String MIME_TXT = "text/plain";
    public static String MIME_WORD = "application/word";
    public static String MIME_XLS = "application/vnd.ms-excel";
    public static String MIME_XLS_ALT = "application/vnd.ms-excel";
    public static String MIME_XLSM = "application/vnd.ms-excel.sheet.macroenabled.12";
    public static String MIME_XLSM_ALT = "application/vnd.ms-excel.sheet.macroenabled.12";

    public static String MIME_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static String MIME_XLSX_ALT = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static String MIME_XLT = "application/vnd.ms-excel";
    public static String MIME_XLTM = "application/vnd.ms-excel.template.macroenabled.12";
    public static String MIME_XLTM_ALT = "application/vnd.ms-excel.template.macroenabled.12";
    public static String MIME_XLTX = "application/vnd.openxmlformats-officedocument.spreadsheetml.template";
    public static String MIME_XLTX_ALT = "application/vnd.openxmlformats-officedocument.spreadsheetml.template";

    public static String MIME_XPS = "application/xps";
    /**
     * The SUFFIX_ values are the matching EXT_ values with a leading dot, which suits endsWith
     * checks on a whole file name. Such a check is case-sensitive unless the name is lowercased
     * first.
     */
    public static String SUFFIX_DOC = ".doc";
    public static String SUFFIX_DOCX = ".docx";
    public static String SUFFIX_DOT = ".dot";
    public static String SUFFIX_DOTM = ".dotm";
    public static String SUFFIX_DOTX = ".dotx";
    public static String SUFFIX_PDF = ".pdf";
    public static String SUFFIX_POT = ".pot";
    public static String SUFFIX_POTM = ".potm";
    public static String SUFFIX_POTX = ".potx";
    public static String SUFFIX_PPT = ".ppt";
    public static String SUFFIX_PPTM = ".pptm";
    public static String SUFFIX_PPTX = ".pptx";
    public static String SUFFIX_RTF = ".rtf";
    public static String SUFFIX_TXT = ".txt";
    public static String SUFFIX_XLS = ".xls";
    public static String SUFFIX_XLSM = ".xlsm";
    public static String SUFFIX_XLSX = ".xlsx";
    public static String SUFFIX_XLT = ".xlt";
    public static String SUFFIX_XLTM = ".xltm";
    public static String SUFFIX_XLTX = ".xltx";
    /**
     * KEY_ values are plain key names with no shared prefix. KEY_SEARCH and ACTION_SEARCH are the
     * same string "search", so code that stores keys and actions in one namespace will see them
     * collide.
     */
    public static String KEY_DISPLAY_BY_FOLDER = "displaybyfolder";
    public static String KEY_FILE_PATH = "file_path";
    public static String KEY_FOLDER_PATH = "folder_path";
    public static String KEY_FOLDER_TITLE = "folder_title";
    /**
     * KEY_MARKER is a fixed token string whose use is not shown in this class.
     */
    public static String KEY_MARKER = "KING007";
    public static String KEY_RECENT_FILES = "recentfiles";
    public static String KEY_SEARCH = "search";
    public static String KEY_TYPE = "type";

    /**
     * Most ACTION_ values are uppercase with underscores. The internalpick_ and multiselectpick
     * values are lowercase, so any comparison must use them exactly as written.
     */
    public static String ACTION_ADD_PDF_PASSWORD = "ADD_PDF_PASSWORD";
    public static String ACTION_COMPRESS_PDF = "COMPRESS_PDF";
    public static String ACTION_DIRECT_OPEN = "DIRECT_OPEN";
    public static String ACTION_FILE_READ = "FILE_READ";
    public static String ACTION_IMAGES_TO_PDF = "IMAGES_TO_PDF";
    public static String ACTION_INTERNAL_PICK_ADD_PASS = "internalpick_add_pass";
    public static String ACTION_INTERNAL_PICK_COMPRESS_PDF = "internalpick_compress_pdf";
    public static String ACTION_INTERNAL_PICK_PDF_IMAGE = "internalpick_pdf_image";
    public static String ACTION_INTERNAL_PICK_REMOVE_PASS = "internalpick_remove_pass";
    public static String ACTION_MERGE_PDF = "MERGE_PDF";
    public static String ACTION_MULTISELECT_PICK = "multiselectpick";
    public static String ACTION_MY_CREATION_PDF = "MY_CREATION_PDF";
    public static String ACTION_OPEN_APPLICATION = "OPEN_APPLICATION";
    public static String ACTION_OPEN_FOR_PICK_FILE = "OPEN_FOR_PICK_FILE";
    public static String ACTION_OPEN_FOR_READ_FILE = "OPEN_FOR_READ_FILE";
    public static String ACTION_PDF_OPERATION = "PDF_OPERATION";
    public static String ACTION_PDF_TO_IMAGES = "PDF_TO_IMAGES";
    public static String ACTION_READ_ONLINE_PDF = "READ_ONLINE_PDF";
    public static String ACTION_REMOVE_PDF_PASSWORD = "REMOVE_PDF_PASSWORD";
    public static String ACTION_SEARCH = "search";
    public static String ACTION_START = "START";
    public static String ACTION_TEXT_TO_PDF = "TEXT_TO_PDF";
    public static String ACTION_TOTAL_FILE_READ = "TOTAL_FILE_READ";
    public static String ACTION_TOTAL_PDF_OPERATION = "TOTAL_PDF_OPERATION";
    public static String ACTION_TOTAL_TIME_OPEN_APPLICATION = "TOTAL_TIME_OPEN_APPLICATION";
    public static String ACTION_USED_NOTEPAD = "USED_NOTEPAD";
    /**
     * This is a content provider authority string. It can be compared with a Uri's authority to
     * recognise files shared through that provider.
     */
    public static String PROVIDER_WHATSAPP_MEDIA = "com.whatsapp.provider.media";
}
