/*
 * Static helpers for a document reader. They format dates, file sizes and search highlights. They
 * map file extensions to counts, titles and icons, build the app's dialogs, fill native ad views
 * and hide the soft keyboard. They also reach files through a folder tree the user grants.
 * showPermissionDialog asks for that tree, saveTreeUri stores it, getDocumentFile resolves files
 * inside it, and the delete, rename and directory helpers fall back to it when direct file access
 * fails. FileCache.files is shared: addRecentFile puts entries at its front and getDocumentCounts
 * reads it.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.documentfile.provider.DocumentFile;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obtenor.office.reader.PDFViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DocUtils {
    /**
     * Process-wide values that any caller can read and overwrite. They return to these defaults
     * only when the process restarts.
     */
    public static String currentFilter = "";
    public static String currentName = "";
    public static String currentPath = "";
    public static int currentCount = 0;
    public static int currentIndex = 0;
    /**
     * The leading slash lets this name be appended directly to a directory path.
     */
    public static String appFolderName = "/Document Reader";

    /**
     * Reformats text in Date.toString() form into "<short month> dd, yyyy, hh:mm a". Parsing uses
     * English names, the output month name comes from the default locale, and times are shown in
     * the default time zone.
     */
    public static String formatDate(String dateString){

        String date;
        try {
            String inputFormat = "EEE MMM dd hh:mm:ss zzz yyyy";
            SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
            String monthOutputFormat = "MM";
            SimpleDateFormat outputDateMonthFormat = new SimpleDateFormat(monthOutputFormat);
            String dateOutputFormat = "dd, yyyy, hh:mm a";
            SimpleDateFormat outputFullDateFormat = new SimpleDateFormat(dateOutputFormat);


            try {
                // The month is formatted as a number separately, so that the name can come from
                // getShortMonthName rather than from the output pattern.
                String monthStr = outputDateMonthFormat.format(inputDateFormat.parse(dateString));
                String dateFin = outputFullDateFormat.format(inputDateFormat.parse(dateString));
                // "MM" yields "01" through "12", and subtracting 1 gives the 0 to 11 index; for
                // example "03" becomes 2, the third short month.
                date = getShortMonthName(Integer.parseInt(monthStr) - 1) + " " + dateFin;
                return date;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }catch (Exception e){
        }
        // Reached on any parse or other failure, so input that is not in Date.toString() form
        // comes back unchanged.
        return dateString;
    }

    /**
     * Indexes 0 to 11 give the default locale's abbreviated month names. Any other index returns
     * the fixed placeholder text.
     */
    public static String getShortMonthName(int index) {
        String month = "Worng Months";
        String[] shortMonths = new DateFormatSymbols().getShortMonths();
        if (index >= 0 && index <= 11) {
            month = shortMonths[index];
        }
        return month;
    }


    /**
     * Finds the root of each storage volume that has an app-specific files directory, and keeps
     * only the roots StatFs can read. When nothing qualifies, or on any failure, the result is an
     * empty array.
     */
    public static String[] getStoragePaths(Context context) {
        List<String> pathList = new ArrayList<>();
        try {
            File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
            // Cutting this suffix from a files directory leaves the volume root, e.g.
            // "/storage/emulated/0/Android/data/<package>/files" becomes "/storage/emulated/0".
            String appFilesSuffix = String.format("/Android/data/%s/files", context.getPackageName());
            // Entries can be null for volumes that are not currently available, hence the null
            // check and the per-entry catch.
            for (File file : externalFilesDirs) {
                try {
                    if (file != null) {
                        String path = file.getAbsolutePath();
                        if (path.contains(appFilesSuffix)) {
                            path = path.replace(appFilesSuffix, "");
                            if (isStorageReadable(path)) {
                                pathList.add(path);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e1) {
        }
        String[] paths = new String[pathList.size()];
        pathList.toArray(paths);
        return paths;
    }

    /**
     * Constructing StatFs throws for a path that cannot be queried, and that throw is the test;
     * the block count is read only to touch the result.
     */
    public static boolean isStorageReadable(String path) {
        try {
            StatFs statFs = new StatFs(path);
            statFs.getBlockCount();
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Shows msg in the dialog_warning layout. OK, or a touch outside, dismisses it.
     */
    public static void showWarningDialog(Activity context, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogWarningBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_warning, null, false);
        // Concatenating with "" turns a null msg into the text "null" instead of failing.
        String text = "" + msg;
        builder.setView(itemView.getRoot());
        itemView.messageText.setText(text);
        RelativeLayout okButton = itemView.okButton;
        final AlertDialog dialog = builder.create();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Shows the saved file's folder and name, with one button to share the file and one to open it
     * in PDFViewActivity. The dialog can be dismissed by back or by a touch outside.
     */
    public static void showSuccessDialog(String filePath,final Context context) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        DialogSuccessfullyImagePdfBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_successfully_image_pdf, null, false);
        builder.setView(itemView.getRoot());
        Button close = itemView.shareButton;
        Button btnOpenNow = itemView.openButton;
        TextView textFinalPath = itemView.pathText;
        TextView textFinalName = itemView.nameText;
        final String openFileName;

        final File file = new File(filePath);
        final String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        openFileName = fileName;
        // Only the prefix with a trailing slash is replaced. "/storage/emulated/0/Docs" shows as
        // "Internal Storage/Docs", but a file directly in "/storage/emulated/0" keeps its raw
        // parent path.
        textFinalPath.setText(file.getParent().replace("/storage/emulated/0/","Internal Storage/"));
        textFinalName.setText(file.getName());
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button bound to "close" is the layout's share button; it sends a one-item
                // list of streams under ACTION_SEND_MULTIPLE with any MIME type.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                shareIntent.setType("*/*");
                ArrayList<Uri> uriList = new ArrayList<>();
                File file = new File(filePath);
                // The FileProvider authority must be declared as the package name plus
                // ".provider", and the file must lie under one of its configured paths, or
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                uriList.add(uri);
                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
                context.startActivity(shareIntent);
            }
        });

        btnOpenNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PDFViewActivity receives the bare file name and the full path as the "filename"
                // and "filepath" extras, with action "a".
                Intent openPDF = new Intent(context,PDFViewActivity.class);
                openPDF.putExtra("filename",openFileName);
                openPDF.putExtra("filepath",filePath);
                openPDF.setAction("a");
                context.startActivity(openPDF);
            }
        });

        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


    /**
     * context must be an Activity, because Grant casts it to start the system folder picker for a
     * result.
     */
    public static void showPermissionDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        DialogAskPermissionAlertBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_ask_permission_alert, null, false);
        builder.setView(itemView.getRoot());
        RelativeLayout btnGrant = itemView.btnGrant;
        RelativeLayout btnCancel = itemView.btnCancel;
        final AlertDialog dialog = builder.create();
        btnGrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked tree comes back to the activity's onActivityResult under request code
                // 42, so that code must match what the activity checks.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                ((Activity) context).startActivityForResult(intent, 42);
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Records path as a PDF entry stamped with the current time, inserted at index 0 so
     * FileCache.files keeps the newest first.
     */
    public static void addRecentFile(Context context, String path) {
        File file = new File(path);
        FileItem fileItem = new FileItem();
        fileItem.setLabel(fileItem.getLabel());
        fileItem.setTitle(file.getName());
        fileItem.setName(file.getName());
        fileItem.setPath(path);
        fileItem.setMimeType("application/pdf");
        fileItem.setNote(fileItem.getNote());
        fileItem.setTimestamp(System.currentTimeMillis());
        FileCache.files.add(0, fileItem);
    }

    /**
     * Counts FileCache.files by extension into one map entry per format group, and adds a total,
     * the recent-file count from FileOpenHelper and a folder count.
     */
    public static Map<String, Integer> getDocumentCounts(Context context) {
        int wordcount = 0;
        int pdfcount = 0;
        int slidecount = 0;
        int sheetcount = 0;
        int textcount = 0;
        int zipcount = 0;
        int rarcount = 0;
        int odtcount = 0;
        int rtfcount = 0;
        int xpscount = 0;
        int csvcount = 0;
        int odscount = 0;
        int xlrcount = 0;
        int ppsxcount = 0;
        int ppscount = 0;
        int odpcount = 0;

        // Extensions are lowercased first, so "Report.PDF" counts as pdf. An extension in none of
        // the groups adds to no counter and is left out of totalcount.
        for (int i = 0; i < FileCache.files.size(); i++) {
            String fileName = FileNameUtils.getFileName(FileCache.files.get(i).getPath());
            String ext = FileNameUtils.getExtension(fileName);
            ext = ext.toLowerCase();

            // Word and Office template variants share wordcount, sheetcount and slidecount. ppsx,
            // pps and xlr are counted separately, not with slides or sheets.
            if (ext.equals("pdf")) {
                pdfcount++;
            } else if (ext.equals("doc") || ext.equals("docx")|| ext.equals("dot") || ext.equals("dotx") || ext.equals("dotm")) {
                wordcount++;
            } else if (ext.equals("xls") || ext.equals("xlsx") || ext.equals("xlt") || ext.equals("xltx") || ext.equals("xltm") || ext.equals("xlsm")) {
                sheetcount++;
            } else if (ext.equals("ppt") || ext.equals("pptx")|| ext.equals("pot") || ext.equals("pptm") || ext.equals("potx") || ext.equals("potm")) {
                slidecount++;
            } else if (ext.equals("txt")) {
                textcount++;
            } else if (ext.equals("zip")) {
                zipcount++;
            } else if (ext.equals("rar")) {
                rarcount++;
            } else if (ext.equals("odt")) {
                odtcount++;
            } else if (ext.equals("rtf")) {
                rtfcount++;
            } else if (ext.equals("xps")) {
                xpscount++;
            } else if (ext.equals("csv")) {
                csvcount++;
            } else if (ext.equals("ods")) {
                odscount++;
            } else if (ext.equals("xlr")) {
                xlrcount++;
            } else if (ext.equals("ppsx")) {
                ppsxcount++;
            } else if (ext.equals("pps")) {
                ppscount++;
            } else if (ext.equals("odp")) {
                odpcount++;
            }
        }
        Map<String, Integer> map = new HashMap<>();

        FileOpenHelper db = new FileOpenHelper(context);

        List<FolderItem> folderItemList = new ArrayList<>();
        List<String> paths = new ArrayList<>();

        // Collects each distinct parent directory once. A file whose path fails here is skipped
        // without stopping the scan.
        if (FileCache.files != null && FileCache.files.size() > 0) {
            for (int i = 0; i < FileCache.files.size(); i++) {
                try {
                    String filePath = FileCache.files.get(i).getPath();
                    File lengthFile = new File(filePath);
                    // Despite its name, filename holds the last segment of the parent path, i.e.
                    // the folder's own name.
                    String filename = lengthFile.getParent().substring(lengthFile.getParent().lastIndexOf(File.separator)  + 1);
                    try {
                        // paths.contains is a linear search, so this check costs grow with files
                        // times folders.
                        if (!paths.contains(lengthFile.getParent())) {
                            FolderItem folderItem = new FolderItem(filename, lengthFile.getParent(),1);
                            folderItemList.add(folderItem);
                            paths.add(lengthFile.getParent());
                        }
                    } catch (Exception e) {
                    }
                } catch (Exception e1) {
                }
            }
        }


        // The sum of the sixteen group counters, equal to the number of files with a recognized
        // extension.
        int total = wordcount + pdfcount + slidecount + sheetcount + textcount
                + zipcount + rarcount+odtcount+rtfcount+xpscount+csvcount+odscount+xlrcount+
                ppsxcount+ppscount+odpcount;
        map.put("wordcount", wordcount);
        map.put("pdfcount", pdfcount);
        map.put("slidecount", slidecount);
        map.put("sheetcount", sheetcount);
        map.put("textcount", textcount);
        map.put("zipcount", zipcount);
        map.put("rarcount", rarcount);
        // The key is spelled "odtcount" here; readers of this map must use the same spelling.
        map.put("odtcount", odtcount);
        map.put("rtfcount", rtfcount);
        map.put("xpscount", xpscount);
        map.put("csvcount", csvcount);
        map.put("odscount", odscount);
        map.put("xlrcount", xlrcount);
        map.put("ppsxcount", ppsxcount);
        map.put("ppscount", ppscount);
        map.put("odpcount", odpcount);

        map.put("totalcount", total);
        // recentcounter comes from the database, not from FileCache.files, so it can differ from
        // totalcount.
        map.put("recentcounter", db.getCount());
        // The stored value is the number of distinct folders plus one. Files in /a/x.pdf, /a/y.doc
        // and /b/z.txt give two folders and store 3.
        map.put("foldercount", folderItemList.size()+1);
        return map;
    }


    /**
     * Maps a type key to its localized title; any other key returns defaultTitle. The key must not
     * be null.
     */
    public static String getTypeTitle(Activity activity, String type, String defaultTitle) {
        // Matching is exact and case-sensitive, so "PDF" falls through to defaultTitle.
        if (type.equals("doc")) {
            return activity.getString(R.string.docs);
        }
        if (type.equals("pdf")) {
            return activity.getString(R.string.pdf);
        }
        if (type.equals("xls")) {
            return activity.getString(R.string.excel);
        }
        if (type.equals("ppt")) {
            return activity.getString(R.string.power_point);
        }
        if (type.equals("txt")) {
            return activity.getString(R.string.txt);
        }
        if (type.equals("zip")) {
            return activity.getString(R.string.menu_zip);
        }
        if (type.equals("rar")) {
            return activity.getString(R.string.rar);
        }
        if (type.equals("rtf")) {
            return activity.getString(R.string.rtf);
        }
        if (type.equals("all")) {
            return activity.getString(R.string.all_documents);
        }
        return defaultTitle;
    }

    /**
     * Despite its parameter name, this expects a bare extension: the whole lowercased string is
     * the switch key, so a full path matches no case. Word types use the doc icon, spreadsheets
     * the xls icon and presentations the ppt icon.
     */
    public static void setFileTypeIcon(ImageView imgFileType, String filePath) {
        switch (filePath.toLowerCase()) {
            case "doc":
                imgFileType.setImageResource(R.mipmap.doc);
                return;
            case "docx":
                imgFileType.setImageResource(R.mipmap.doc);
                return;
            case "pot":
                imgFileType.setImageResource(R.mipmap.ppt);
                return;
            case "xltx":
                imgFileType.setImageResource(R.mipmap.xls);
                return;
            case "dot":
                imgFileType.setImageResource(R.mipmap.doc);
                return;
            case "dotx":
                imgFileType.setImageResource(R.mipmap.doc);
                return;
            case "dotm":
                imgFileType.setImageResource(R.mipmap.doc);
                return;
            case "xls":
                imgFileType.setImageResource(R.mipmap.xls);
                return;
            case "xlsx":
                imgFileType.setImageResource(R.mipmap.xls);
                return;
            case "xltm":
                imgFileType.setImageResource(R.mipmap.xls);
                return;
            case "xlt":
                imgFileType.setImageResource(R.mipmap.xls);
                return;
            case "xlsm":
                imgFileType.setImageResource(R.mipmap.xls);
                return;
            case "ppt":
                imgFileType.setImageResource(R.mipmap.ppt);
                return;
            case "pptx":
                imgFileType.setImageResource(R.mipmap.ppt);
                return;
            case "potm":
                imgFileType.setImageResource(R.mipmap.ppt);
                return;
            case "potx":
                // potx has no return and falls into the pptm case, which sets the same icon and
                // then returns.
                imgFileType.setImageResource(R.mipmap.ppt);
            case "pptm":
                imgFileType.setImageResource(R.mipmap.ppt);
                return;
            case "pdf":
                imgFileType.setImageResource(R.mipmap.pdf);
                return;
            case "txt":
                imgFileType.setImageResource(R.mipmap.txt);
                return;
            case "csv":
                imgFileType.setImageResource(R.mipmap.csv);
                return;
            // odt, xps, ods, odp, xlr, ppsx and pps all share the csv icon with csv itself.
            case "odt":
                imgFileType.setImageResource(R.mipmap.csv);
                return;
            case "xps":
                imgFileType.setImageResource(R.mipmap.csv);
                return;
            case "ods":
                imgFileType.setImageResource(R.mipmap.csv);
                return;
            case "odp":
                imgFileType.setImageResource(R.mipmap.csv);
                return;
            case "xlr":
                imgFileType.setImageResource(R.mipmap.csv);
                return;
            case "ppsx":
                imgFileType.setImageResource(R.mipmap.csv);
                return;
            case "pps":
                imgFileType.setImageResource(R.mipmap.csv);
                return;
            case "zip":
                imgFileType.setImageResource(R.mipmap.zip);
                return;
            case "rar":
                imgFileType.setImageResource(R.mipmap.rar);
                return;
            case "rtf":
                imgFileType.setImageResource(R.mipmap.rtf);
                return;
            case "raw":
                imgFileType.setImageResource(R.mipmap.raw);
                return;
            // Unknown extensions leave whatever image the view already had, which matters when
            // list rows are reused.
            default:
                return;
        }
    }

    /**
     * Returns the text after the last dot, e.g. "a.tar.gz" gives "gz". A name with no dot gives
     * back the whole name, because lastIndexOf returns -1. Only a null filename reaches "NF".
     */
    public static String getFileExtension(String filename) {
        try {
            return filename.substring(filename.lastIndexOf(".") + 1, filename.length());
        } catch (Exception e) {
            return "NF";
        }
    }

    /**
     * Builds "<external cache dir>/<app name>/" with a trailing slash, so file names can be
     * appended directly.
     */
    public static String getCacheFolderPath(Context context) {
        return getExternalCachePath(context) + "/" + context.getString(R.string.app_name) + "/";
    }

    public static String getExternalCachePath(Context context) {
        // Concatenation turns a null external cache directory into the text "null" rather than
        // throwing.
        return context.getExternalCacheDir() + "";
    }

    /**
     * Wraps the first match of word in bold orange-red font tags and the text around it in dark
     * font tags, for HTML rendering. With "Report.pdf" and "port", the match is at 2 to 6, giving
     * "Re", "port" and ".pdf" in three spans, followed by a space. A null str is returned as is.
     */
    public static String highlightMatch(String str, String word) {
        String lowerStr;
        try {
            lowerStr = str.toLowerCase();
        } catch (Exception e) {
            return str;
        }
        try {
            // Only str is lowercased, so word must already be lowercase to match. A null word
            // throws here and the original str is returned.
            int startIndex = lowerStr.indexOf(word);
            int endIndex = startIndex + word.length();
            if (startIndex != -1) {
                return "<font color=#020200>" + str.substring(0, startIndex) + "</font>" + "<b><font color=#F34831>" + str.substring(startIndex, endIndex) + "</font></b>" + "<font color=#020200>" + str.substring(endIndex, lowerStr.length()) + "</font>" + " ";
            }
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Headline, body and call-to-action views must be set on adView with the cast types. Icon,
     * star rating and advertiser are optional; each is hidden when the ad lacks it and shown when
     * present.
     */
    public static void populateAdViewWithOptional(NativeAd nativeAd, NativeAdView adView) {
        TextView headlineView = (TextView) adView.getHeadlineView();
        headlineView.setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called last, after every asset view is filled, so the ad is attached to a fully
        // populated view.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Fills the same views as populateAdViewWithOptional. Here the rating and advertiser views are
     * set but left GONE whether or not the ad provides them; only the icon is shown when present.
     */
    public static void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        TextView headlineView = (TextView) adView.getHeadlineView();
        headlineView.setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        NativeAd.Image icon = nativeAd.getIcon();
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.GONE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.GONE);
        }
        adView.setNativeAd(nativeAd);
    }


    /**
     * Picks the largest unit of 1024 not above size. For 1536, log10(1536)/log10(1024) is about
     * 1.06, which truncates to 1, giving 1536/1024 = "1.5 KB". Zero or negative sizes give "0"
     * with no unit. Sizes from 1024^5 up have no entry in units.
     */
    public static String formatFileSize(long size) {
        if (size <= 0) return "0";
        final String[] units = {"B", "KB", "MB", "GB", "TB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Uses the view's own window token, so the view must be attached to a window to have an
     * effect.
     */
    public static void hideKeyboardFromView(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view, a new View supplies a window token instead of a null view, so the
        // call below does not throw.
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Keeps the folder tree the user granted through OPEN_DOCUMENT_TREE, for files the app cannot
     * write directly.
     */
    public static void saveTreeUri(Context context, Uri treeUri) {
        // Stored under "tree_uri", the key getDocumentFile reads. Only one tree is kept, and each
        // call replaces the previous one.
        AppLaunchCounter.prefs(context).edit().putString("tree_uri", treeUri.toString()).apply();
    }

    /**
     * True when the file is writable directly, or when it resolves to a document inside the
     * granted tree.
     */
    public static boolean hasWriteAccess(Context context, File file) {
        return file.canWrite() || getDocumentFile(context, file) != null;
    }

    /**
     * The granted tree's document for file, or null when file is outside the granted tree. A tree
     * of the primary volume ("primary:<folder>") maps to external storage.
     */
    public static DocumentFile getDocumentFile(Context context, File file) {
        String saved = AppLaunchCounter.prefs(context).getString("tree_uri", null);
        if (saved == null) {
            return null;
        }
        Uri treeUri = Uri.parse(saved);
        // The limit of 2 keeps colons after the first inside the folder part. A bare "primary:"
        // yields a folder of "", so the root is external storage itself.
        String[] docId = DocumentsContract.getTreeDocumentId(treeUri).split(":", 2);
        // Trees on volumes other than the primary one are not mapped to file paths, so files there
        // always resolve to null.
        if (!docId[0].equals("primary")) {
            return null;
        }
        String root = new File(Environment.getExternalStorageDirectory(), docId.length > 1 ? docId[1] : "").getAbsolutePath();
        String path = file.getAbsolutePath();
        if (!path.startsWith(root)) {
            return null;
        }
        DocumentFile document = DocumentFile.fromTreeUri(context, treeUri);
        // Walks the path below the root one name at a time. For root <ext>/Documents and file
        // <ext>/Documents/Work/a.pdf, the remainder "/Work/a.pdf" splits into "", "Work" and
        // "a.pdf"; the empty part is skipped, then findFile is called with "Work" and then
        // "a.pdf". A missing level makes document null, and the remaining steps are skipped.
        for (String name : path.substring(root.length()).split("/")) {
            if (!name.isEmpty() && document != null) {
                document = document.findFile(name);
            }
        }
        return document;
    }

    /**
     * Tries a plain delete first and uses the granted tree only when that fails.
     */
    public static boolean deleteFile(Context context, File file) {
        if (file.delete()) {
            return true;
        }
        DocumentFile document = getDocumentFile(context, file);
        return document != null && document.delete();
    }

    /**
     * Results are ignored, so a file that cannot be deleted leaves no trace and the loop goes on.
     */
    public static void deleteFiles(Context context, List<String> paths) {
        for (String path : paths) {
            deleteFile(context, new File(path));
        }
    }

    /**
     * Renames only through the granted tree; name is the new display name, and files outside the
     * tree return false.
     */
    public static boolean renameFile(Context context, File file, String name) {
        DocumentFile document = getDocumentFile(context, file);
        return document != null && document.renameTo(name);
    }

    /** Makes dir, through the granted tree when it cannot be made directly. */
    public static boolean makeDirectory(Context context, File dir, String name) {
        // mkdirs also returns false when dir already exists, so that case goes on to the tree path
        // too.
        if (dir.mkdirs()) {
            return true;
        }
        // Only the last level is created through the tree, so the parent must already exist inside
        // it.
        DocumentFile parent = getDocumentFile(context, dir.getParentFile());
        return parent != null && parent.createDirectory(dir.getName()) != null;
    }

    /** Makes dir, the folder to create (its parent joined with name). */
    public static boolean createDirectory(Context context, File dir, String name) {
        return makeDirectory(context, dir, name);
    }

    /**
     * Copies in 8 KB chunks, replacing any existing file at outputPath. Both streams are closed
     * even when a read or write fails. The IOException reaches the caller, and a partly written
     * output is left in place.
     */
    public static void copy(String inputPath, String outputPath) throws IOException {
        try (InputStream in = new FileInputStream(inputPath); OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
