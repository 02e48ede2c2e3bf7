/*
 * Binds a list of FileItem rows to a RecyclerView and decides what a tap does, based on fileType
 * and the static DocUtils.currentPath. A tap can open a document in a matching viewer, hand the
 * path back to the calling activity, start one of several background tasks, or toggle the row's
 * selection while an ActionMode is active. Selection is kept as positions in selectedItems, and
 * every change rebinds the affected rows so they redraw their background and check mark. The row's
 * overflow menu hands work to FileMenuListener, which reaches back into this adapter's items,
 * context and emptyView.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Html;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.DocumentReadActivity;
import com.obtenor.office.reader.OpenZipRarActivity;
import com.obtenor.office.reader.PDFViewActivity;

import java.io.File;
import java.io.IOException;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileListAdapter2 extends RecyclerView.Adapter<FileListAdapter2.BaseViewHolder> {
    /**
     * Row data, cast to FileItem on every use; the delete and rename listeners edit this same list
     * in place.
     */
    public ArrayList<Object> items;
    /**
     * Mode string compared on each tap and menu build to choose the behaviour; "my_pdf" also
     * switches the date format.
     */
    public String fileType;
    /**
     * Keyed by adapter position; only true values are stored, so its size is the selection count.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Empty means titles are shown plain; anything else turns on HTML highlighting in
     * onBindViewHolder.
     */
    public String searchKeyword = "";
    public Context context;
    /**
     * Null means normal browsing; non-null means rows show selection boxes and taps toggle
     * selection.
     */
    public ActionMode actionMode;
    /**
     * Shown by DeleteProgressListener when no rows remain after a deletion, hidden otherwise.
     */
    public RelativeLayout emptyView;

    public FileListAdapter2(Context context, ArrayList<Object> items, ActionMode actionMode, String file_type, RelativeLayout relativeLayout) {
        this.items = items;
        this.context = context;
        this.actionMode = actionMode;
        this.fileType = file_type;
        emptyView = relativeLayout;
    }

    /**
     * Rows choose between the menu icon and the selection box at bind time, so visible rows change
     * only after a rebind.
     */
    public void setActionMode(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    // Clears all selected items
    public void clearSelection() {
        // Redraws every row so reused holders drop the selected background.
        selectedItems.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType always returns 1, so the FileViewHolder branch is the only one reached.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                ItemFilesBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_files, parent, false);
                return new FileViewHolder(itemBinding);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String dateFormatted;
        String desc = null;
        switch (holder.getItemViewType()) {
            case 1:
                FileItem fileItem = (FileItem) items.get(position);
                FileViewHolder fileViewHolder = (FileViewHolder) holder;

                String extension = DocUtils.getFileExtension(fileItem.getName());

                // highlightMatch output is parsed with Html.fromHtml so the matched part of the
                // title is styled.
                if (searchKeyword.equals("")) {
                    fileViewHolder.binding.titleText.setText(fileItem.getTitle());
                } else {
                    fileViewHolder.binding.titleText.setText(Html.fromHtml(DocUtils.highlightMatch(fileItem.getTitle(), searchKeyword)));
                }

                DocUtils.setFileTypeIcon(fileViewHolder.binding.iconView, extension);
                fileViewHolder.binding.pathText.setText(fileItem.getPath());

                if (actionMode == null) {
                    fileViewHolder.binding.menuIcon.setVisibility(View.VISIBLE);
                    fileViewHolder.binding.selectionBox.setVisibility(View.INVISIBLE);
                } else {
                    fileViewHolder.binding.menuIcon.setVisibility(View.INVISIBLE);
                    fileViewHolder.binding.selectionBox.setVisibility(View.VISIBLE);
                }

                // Outside the ACTION_START path the menu icon is hidden regardless of action mode,
                // overriding the branch above.
                if (!DocUtils.currentPath.equals(FileTypeConstants.ACTION_START)) {
                    fileViewHolder.binding.menuIcon.setVisibility(View.INVISIBLE);
                }

                // File.lastModified returns 0 when the file is absent, so a missing file gets the
                // epoch as its date.
                File file = new File(fileItem.getPath());
                Date lastModDate = new Date(file.lastModified());
                // For "my_pdf" the timestamp is formatted as dd/MM/yyyy hh:mm a and then rewritten
                // by formatDisplayDate with a short month name in front.
                if (fileType.equals("my_pdf")) {
                    dateFormatted = formatDateTime(file.lastModified());
                    desc = DocUtils.formatFileSize(fileItem.getSize()) + " " + formatDisplayDate(dateFormatted);
                    fileViewHolder.binding.infoText.setText(desc);

                } else {
                    // A size string of exactly "0" leaves out the size and shows only the date.
                    if (DocUtils.formatFileSize(fileItem.getSize()).equals("0")) {
                        fileViewHolder.binding.infoText.setText(DocUtils.formatDate(lastModDate.toString()));
                    } else {
                        desc = (DocUtils.formatFileSize(fileItem.getSize()) + " " + DocUtils.formatDate(lastModDate.toString()));
                        fileViewHolder.binding.infoText.setText(desc);

                    }

                }
                AppLaunchCounter.getLanguage(context).equals("ar");

                // The path text set above is hidden for every row.
                fileViewHolder.binding.pathText.setVisibility(View.GONE);
                fileViewHolder.binding.contentLayout.setPadding(0, 0, 0, 0);


                fileViewHolder.binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the ACTION_START path fileType picks the action; on any other path
                        // the tapped path is returned to the caller.
                        if (DocUtils.currentPath.equals(FileTypeConstants.ACTION_START)) {
                            if (fileType.equals(FileTypeConstants.ACTION_MULTISELECT_PICK)) {
                                FileItem fileItem = (FileItem) items.get(position);


                                // The task adds the row to the selection only if the document
                                // opens without a password and an action mode is running.
                                PasswordCheckTask task = new PasswordCheckTask(context, fileItem.getPath(), position);
                                task.execute();

                            } else if (fileType.equals(FileTypeConstants.ACTION_INTERNAL_PICK_COMPRESS_PDF)) {
                                FileItem fileItem = (FileItem) items.get(position);

                                // The tapped FileItem goes to the background task that matches
                                // this pick mode.
                                FileRemoveTask task = new FileRemoveTask(context, fileItem);
                                task.execute();

                            } else if (fileType.equals(FileTypeConstants.ACTION_INTERNAL_PICK_PDF_IMAGE)) {
                                String fil = ((FileItem) items.get(position)).getPath();
                                Intent returnIntent = new Intent();
                                // The picked path returns to the calling activity under
                                // "file_path" with result code 10 before this activity finishes.
                                returnIntent.putExtra("file_path", fil);

                                ((Activity) context).setResult(10, returnIntent);
                                ((Activity) context).finish();
                                DocUtils.hideKeyboard((Activity) context);
                            } else if (fileType.equals(FileTypeConstants.ACTION_INTERNAL_PICK_ADD_PASS)) {
                                FileItem fileItem = (FileItem) items.get(position);

                                FileSecureTask task = new FileSecureTask(context, fileItem);
                                task.execute();

                            } else if (fileType.equals(FileTypeConstants.ACTION_INTERNAL_PICK_REMOVE_PASS)) {
                                FileItem fileItem = (FileItem) items.get(position);

                                FileHideTask task = new FileHideTask(context, fileItem);
                                task.execute();
                            } else {

                                // Normal browsing opens the file, then records the item with
                                // FileOpenHelper; any exception is only printed.
                                if (actionMode == null) {

                                    FileItem fileItem = (FileItem) items.get(position);
                                    File file = new File(fileItem.getPath());

                                    try {
                                        DocUtils.hideKeyboard((Activity) context);

                                        // openFile returns normally after its toast for unknown
                                        // extensions, so the item is recorded in that case too.
                                        openFile(fileItem.getPath());
                                        FileOpenHelper fileOpenHelper = new FileOpenHelper(context);
                                        fileOpenHelper.add(fileItem);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // In action mode a tap toggles selection only when the clicked
                                    // view has id lin_doc.
                                    if (v != null && v.getId() == R.id.lin_doc) {
                                        if (actionMode != null) {
                                            updateSelectionTitle(position);
                                            actionMode.invalidate();

                                            // Deselecting the last item ends action mode.
                                            if (getSelectedCount() == 0) {
                                                actionMode.finish();
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            FileItem fileItem = (FileItem) items.get(position);
                            // The path is passed back through the static DocUtils.currentName
                            // before the activity finishes.
                            DocUtils.currentName = fileItem.getPath();
                            ((Activity) context).finish();
                        }

                    }

                });

                // The overflow menu reads items.get(position) again, so it uses whatever item is
                // now at that position.
                fileViewHolder.binding.menuIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showFileMenu(position, v);
                    }
                });
                // Both states are set explicitly because a reused holder may still show a previous
                // row's selection.
                if (selectedItems.get(position, false)) {
                    fileViewHolder.showSelectedBackground();
                    fileViewHolder.binding.checkMark.setVisibility(View.VISIBLE);
                } else {
                    fileViewHolder.showUnselectedBackground();
                }
                break;
        }
    }

    /**
     * Reformats a formatDateTime string so the month number becomes a short month name. Example: a
     * string whose month field is 03 gives monthdId 3, index 2, the third short month name from
     * DateFormatSymbols, followed by the "dd, yyyy hh:mm a" part.
     */
    public String formatDisplayDate(String fileDate) {
        SimpleDateFormat parse = new SimpleDateFormat("dd/MM/yyyy hh:mm a");
        SimpleDateFormat month = new SimpleDateFormat("MM");
        SimpleDateFormat day = new SimpleDateFormat("dd, yyyy hh:mm a");

        String currentMonth = null, currentDay = null;

        try {
            currentMonth = month.format(parse.parse(fileDate));
            currentDay = day.format(parse.parse(fileDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // After a successful parse, currentMonth is two digits from the "MM" pattern, so parseInt
        // yields 1 to 12.
        int monthdId = Integer.parseInt(currentMonth);

        String monthName = getShortMonthName(monthdId - 1);

        return monthName + " " + currentDay;
    }

    /**
     * Counts only selected positions, because toggleSelected deletes keys instead of storing
     * false.
     */
    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so positions come out in ascending order.
     */
    public List<Integer> getSelectedIds() {
        List<Integer> ids = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            ids.add(selectedItems.keyAt(i));
        }
        return ids;
    }

    /**
     * Takes a zero-based month, 0 to 11, and looks it up in the default locale's short month
     * names; any other value returns the fallback string.
     */
    public static String getShortMonthName(int monthInNumber) {
        String monthName = "Worng Months";
        String[] monthNames = new DateFormatSymbols().getShortMonths();
        if (monthInNumber >= 0 && monthInNumber <= 11) {
            monthName = monthNames[monthInNumber];
        }
        return monthName;
    }

    /**
     * Formats in the default time zone and locale; formatDisplayDate parses with the same pattern,
     * so the two must stay in step.
     */
    public static String formatDateTime(long lastModified) {
        Date fDate = new Date();
        fDate.setTime(lastModified);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a"); // Specify your date format
        return sdf.format(fDate);
    }

    /**
     * Builds the row's popup menu and routes every choice to a FileMenuListener holding this row's
     * file, item, position and extension.
     */
    public final void showFileMenu(int position, View anchorView) {
        FileItem fileItem = (FileItem) items.get(position);

        File file = new File(fileItem.getPath());
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(fileItem.getTitle());
        String ext = DocUtils.getFileExtension(fileItem.getName());
        PopupMenu popup = new PopupMenu(context, anchorView);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.list_item_menu, popup.getMenu());
        // Delete and rename are disabled and hidden in search and in each pick mode, leaving the
        // other entries.
        if (fileType.equals(FileTypeConstants.ACTION_SEARCH) || fileType.equals(FileTypeConstants.ACTION_INTERNAL_PICK_PDF_IMAGE) || fileType.equals(FileTypeConstants.ACTION_INTERNAL_PICK_ADD_PASS) || fileType.equals(FileTypeConstants.ACTION_INTERNAL_PICK_REMOVE_PASS) || fileType.equals(FileTypeConstants.ACTION_MULTISELECT_PICK) || fileType.equals(FileTypeConstants.ACTION_INTERNAL_PICK_COMPRESS_PDF)) {
            Menu menu = popup.getMenu();
            menu.findItem(R.id.item_delete).setEnabled(false);
            menu.findItem(R.id.item_rename).setEnabled(false);

            menu.findItem(R.id.item_delete).setVisible(false);
            menu.findItem(R.id.item_rename).setVisible(false);


        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            popup.getMenu().findItem(R.id.item_create_shortcut);
        }

        // The File, FileItem and position are captured when the menu opens.
        popup.setOnMenuItemClickListener(new FileMenuListener(FileListAdapter2.this, file, fileItem, position, ext));

        popup.show();

    }

    @Override
    public int getItemViewType(int position) {
        // Always 1, matching the only case that onCreateViewHolder and onBindViewHolder handle.
        return 1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds the data-bound row views; the marquee setting is read once, when the holder is
     * created.
     */
    public class FileViewHolder extends BaseViewHolder {
        public ItemFilesBinding binding;

        public FileViewHolder(ItemFilesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (AppLaunchCounter.isMarqueeEnabled(context)) {
                // A TextView's selected state is what lets a marquee title scroll.
                FileViewHolder.this.binding.titleText.setSelected(true);
            } else {
                FileViewHolder.this.binding.titleText.setSelected(false);
            }
        }

        public void showSelectedBackground() {
            binding.itemLayout.setBackgroundResource(R.drawable.selected_item);
        }

        /**
         * Also hides the check mark, which callers of showSelectedBackground must show themselves.
         */
        public void showUnselectedBackground() {
            binding.itemLayout.setBackgroundResource(R.color.back);
            binding.checkMark.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the selection at position: a present key is deleted, an absent one is stored as true,
     * and then only that row is rebound. Example: toggling 4 twice leaves getSelectedCount
     * unchanged.
     */
    public void toggleSelected(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    /**
     * Needs a non-null actionMode; the title is the selected_count string filled with the new
     * count.
     */
    public final void updateSelectionTitle(int position) {
        toggleSelected(position);

        // Update the action mode title with the count of selected items
        actionMode.setTitle(context.getString(R.string.selected_count, getSelectedCount()));
    }

    /**
     * Picks the viewer by lower-cased extension, so "Report.PDF" opens in PDFViewActivity with
     * filename "Report.PDF". The name is everything after the last '/', or the whole path when
     * there is none (lastIndexOf gives -1, plus 1 is 0). Unknown extensions only show a toast and
     * return without starting anything.
     */
    public final void openFile(String path) {
        String pathLower = path.toLowerCase();
        String filename = path.substring(path.lastIndexOf("/") + 1);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (pathLower.endsWith("." + FileTypeConstants.EXT_CSV)) {
            // Document, sheet, slide, text, RTF and CSV files all go to DocumentReadActivity with
            // "filename", "filepath" and action "a"; archives use different extra keys.
            intent = new Intent(context, DocumentReadActivity.class);
            intent.putExtra("filename", filename);
            intent.putExtra("filepath", path);
            intent.setAction("a");

        } else if (pathLower.endsWith("." + FileTypeConstants.EXT_ZIP)) {
            // ZIP and RAR both go to OpenZipRarActivity, which takes EXTRA_PATH and EXTRA_FILENAME
            // instead.
            intent = new Intent(context, OpenZipRarActivity.class);
            intent.putExtra("EXTRA_PATH", path);
            intent.putExtra("EXTRA_FILENAME", filename);


        } else if (pathLower.endsWith("." + FileTypeConstants.EXT_RAR)) {
            intent = new Intent(context, OpenZipRarActivity.class);
            intent.putExtra("EXTRA_PATH", path);
            intent.putExtra("EXTRA_FILENAME", filename);


        } else if (pathLower.endsWith("." + FileTypeConstants.EXT_DOC) || pathLower.endsWith("." + FileTypeConstants.EXT_DOCX) || pathLower.endsWith("." + FileTypeConstants.EXT_DOT) || pathLower.endsWith("." + FileTypeConstants.EXT_DOTX) || pathLower.endsWith("." + FileTypeConstants.EXT_DOTM)) {
            intent = new Intent(context, DocumentReadActivity.class);
            intent.putExtra("filename", filename);
            intent.putExtra("filepath", path);
            intent.setAction("a");

        } else if (pathLower.endsWith("." + FileTypeConstants.EXT_PDF)) {
            intent = new Intent(context, PDFViewActivity.class);
            intent.putExtra("filename", filename);
            intent.putExtra("filepath", path);
            intent.setAction("a");

        } else if (pathLower.endsWith("." + FileTypeConstants.EXT_PPT) || pathLower.endsWith("." + FileTypeConstants.EXT_PPTX) || pathLower.endsWith("." + FileTypeConstants.EXT_POT) || pathLower.endsWith("." + FileTypeConstants.EXT_PPTM) || pathLower.endsWith("." + FileTypeConstants.EXT_POTX) || pathLower.endsWith("." + FileTypeConstants.EXT_POTM)) {
            intent = new Intent(context, DocumentReadActivity.class);
            intent.putExtra("filename", filename);
            intent.putExtra("filepath", path);
            intent.setAction("a");

        } else if (pathLower.endsWith("." + FileTypeConstants.EXT_TXT)) {
            intent = new Intent(context, DocumentReadActivity.class);
            intent.putExtra("filename", filename);
            intent.putExtra("filepath", path);
            intent.setAction("a");

        } else if (pathLower.endsWith("." + FileTypeConstants.EXT_XLS) || pathLower.endsWith("." + FileTypeConstants.EXT_XLSX) || pathLower.endsWith("." + FileTypeConstants.EXT_XLT) || pathLower.endsWith("." + FileTypeConstants.EXT_XLTX) || pathLower.endsWith("." + FileTypeConstants.EXT_XLTM) || pathLower.endsWith("." + FileTypeConstants.EXT_XLSM)) {
            intent = new Intent(context, DocumentReadActivity.class);
            intent.putExtra("filename", filename);
            intent.putExtra("filepath", path);
            intent.setAction("a");

        } else if (pathLower.endsWith("." + FileTypeConstants.EXT_RTF)) {

            intent = new Intent(context, DocumentReadActivity.class);
            intent.putExtra("filename", filename);
            intent.putExtra("filepath", path);
            intent.setAction("a");

        } else {
            Toast.makeText(context, "" + context.getString(R.string.no_open_document_error), Toast.LENGTH_SHORT).show();
            return;
        }

        context.startActivity(intent);


    }

    /**
     * Takes effect at the next bind; callers must notify the adapter for visible rows to change.
     */
    public void setSearchKeyword(String highlight) {
        searchKeyword = highlight;
    }

    // Selects the item only when the document is not password protected
    public class PasswordCheckTask extends AsyncTask<Boolean, Boolean, Boolean> {
        /**
         * Created in onPreExecute and dismissed in onPostExecute.
         */
        public ProgressDialog progressDialog;
        /**
         * Shadows the adapter's context field, though the click listener passes in that same
         * value.
         */
        public Context context;
        public String filePath;
        public int position;

        public PasswordCheckTask(Context context, String filePath, int position) {
            this.context = context;
            this.filePath = filePath;
            this.position = position;
        }

        @Override
        public Boolean doInBackground(Boolean... arg0) {
            try {
                new DocumentPasswordChecker(filePath);
            } catch (PasswordProtectedException e) {
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            return false;
        }


        @Override
        public void onPreExecute() {
            // Cancelling the dialog cancels the task; AsyncTask then skips onPostExecute, so the
            // selection is left unchanged.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.please_wait));
            progressDialog.setIndeterminate(false);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    PasswordCheckTask.this.cancel(true);
                }
            });
            progressDialog.show();
        }

        @Override
        public void onPostExecute(final Boolean success) {

            progressDialog.dismiss();
            // true covers both protected and unreadable files, and both get the same toast.
            if (success) {
                Toast.makeText(context, context.getString(R.string.password_protect_not_allowed), Toast.LENGTH_SHORT).show();
            } else {
                final int pos = position;
                // The selection toggle happens only if action mode is still running when the check
                // finishes.
                if (actionMode != null) {
                    updateSelectionTitle(pos);
                    actionMode.invalidate();
                }
            }
        }
    }
}
