/*
 * Binds file and folder rows in a list, choosing for each row an icon, padding, a modified-date
 * line and an optional extension badge. It also tracks a multi-selection over the items. bindView
 * fills the row's ViewHolder from a FileItem2 and hands listed document types to setFileIcon.
 * Selection lives in each item's flag, while selectedCount is a separate tally kept in step by
 * selectAll, clearSelection and updateSelectionCount. replaceItems swaps the list and clears both.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileListAdapter extends BaseListAdapter<FileItem2, FileListAdapter.ViewHolder> {

    /**
     * Kept for resource lookups in bindView, such as the tablet flag that picks icon padding.
     */
    public Context context;
    /**
     * Tally of selected items. It is never recomputed from the items' flags, so it is right only
     * while every single toggle goes through updateSelectionCount and every bulk change goes
     * through selectAll or clearSelection.
     */
    public int selectedCount = 0;



    /**
     * Rows inflate R.layout.row_file, whose view ids ViewHolder looks up.
     */
    public FileListAdapter(Context context) {
        super(context, R.layout.row_file);
        this.context = context;
    }

    @Override
    public ViewHolder createViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(View view, ViewHolder holder, FileItem2 item) {
        holder.nameView.setText(item.getName());
        AppLaunchCounter.getLanguage(context).equals("");

        // Folders and files both show the last-modified time in the size line. File.lastModified
        // gives 0 for a missing path, and that 0 is still passed on to the formatter rather than
        // failing.
        if (item.isDirectory()) {
            File file=new File(item.getPath());
            long lastModified=file.lastModified();
            Date date=new Date(lastModified);
            // The formatter receives the text from Date.toString(), not the millisecond value.
            holder.sizeView.setText(DocUtils.formatDate(date.toString()));
            holder.iconView.setImageResource(R.drawable.icon_folder);
            // setPadding takes pixels, so folders get 12 on tablets and 25 elsewhere. The padding
            // is set on every bind because rows are recycled.
            if (context.getResources().getBoolean(R.bool.isTablet)) {
                holder.iconView.setPadding(12, 12, 12, 12);
            }else {
                holder.iconView.setPadding(25, 25, 25, 25);
            }
            // Clearing the text and the background stops a recycled row from keeping a previous
            // file's extension badge.
            holder.extensionView.setText(null);
            holder.extensionView.setBackgroundResource(android.R.color.transparent);
            AppLaunchCounter.getLanguage(context).equals("");

        } else {
            File file=new File(item.getPath());
            long lastModified=file.lastModified();
            Date date=new Date(lastModified);
            holder.sizeView.setText(DocUtils.formatDate(date.toString()));
            AppLaunchCounter.getLanguage(context).equals("");

            // Lower-casing lets a name like REPORT.PDF match. Only extensions named in the
            // condition reach setFileIcon, so docx, for example, falls to the generic icon with a
            // text badge.
            String extension = item.getExtension().toLowerCase();
            if (extension.equals("pdf") || extension.equals("doc") || extension.equals("") || extension.equals("") || extension.equals("") || extension.equals("txt") || extension.equals("") || extension.equals("") || extension.equals("zip") || extension.equals("") || extension.equals("") || extension.equals("csv")) {
                setFileIcon(holder.iconView, extension);
                if (context.getResources().getBoolean(R.bool.isTablet)) {
                    holder.iconView.setPadding(10, 10, 10, 10);
                } else {
                    holder.iconView.setPadding(15, 15, 15, 15);
                }
                holder.extensionView.setText(null);
                holder.extensionView.setBackgroundResource(android.R.color.transparent);
            } else {
                // Unlisted types use the generic icon with no padding and show the extension, in
                // its original case, in a bordered badge.
                holder.iconView.setImageResource(R.drawable.icon_menu_file_two);
                holder.iconView.setPadding(0, 0, 0, 0);
                String extension2 = item.getExtension();
                if (!extension2.isEmpty()) {
                    holder.extensionView.setText(extension2);
                    holder.extensionView.setBackgroundResource(R.drawable.extension_border);
                    int length = extension2.length();
                    // Badge text shrinks for longer extensions: "rtf" (3 characters) gets 9sp and
                    // "json" (4) gets 8sp.
                    if (length <= 3) {
                        holder.extensionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                    } else {
                        holder.extensionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                    }
                } else {
                    holder.extensionView.setText(null);
                    holder.extensionView.setBackgroundResource(android.R.color.transparent);
                }


            }
        }

        // The highlight is set on the row view itself and reset to transparent otherwise, again
        // because rows are reused.
        if (item.isSelected()) {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorSelected));
        } else {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    /**
     * Maps an extension to a format icon, and related families such as doc, docx and dot share one
     * image.
     */
    public void setFileIcon(ImageView iconView, String extension){
        switch (extension.toLowerCase()) {
            case "pdf":
                iconView.setImageResource(R.mipmap.pdf); break;

            case "doc":
            case "docx":
            case "dot":
            case "dotx":
            case "dotm":
                iconView.setImageResource(R.mipmap.doc);
                break;

            case "xls":
            case "xlsx":
            case "xlt":
            case "xltx":
            case "xltm":
            case "xlsm":
                iconView.setImageResource(R.mipmap.xls);
                break;

            case "ppt":
            case "pptx":
            case "pot":
            case "pptm":
            case "potx":
            case "potm":
                iconView.setImageResource(R.mipmap.ppt);
                break;
            case "txt": iconView.setImageResource(R.mipmap.txt); break;
            case "csv": iconView.setImageResource(R.mipmap.csv); break;
            case "rtf": iconView.setImageResource(R.mipmap.rtf); break;
            case "raw": iconView.setImageResource(R.mipmap.raw); break;
            case "zip": iconView.setImageResource(R.mipmap.zip); break;
            case "rar": iconView.setImageResource(R.mipmap.rar); break;
            // A name without an extension gets the plain file icon, not the recycled row's.
            default: iconView.setImageResource(R.drawable.icon_menu_file_two); break;
        }
    }


    /**
     * True when any selected item reports containsFiles. Unlike hasSelection, it reads the items'
     * flags rather than selectedCount.
     */
    public boolean hasSelectedFile() {
        for (int i = 0; i < getCount(); i++) {
            FileItem2 item = getItem(i);
            if (item != null && item.isSelected() && item.containsFiles()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSelection() {
        return selectedCount > 0;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void selectAll() {
        for (int i = 0; i < getCount(); i++) {
            FileItem2 item = getItem(i);
            if (item != null) {
                item.setSelected(true); // Đánh dấu tất cả là đã chọn
            }
        }
        selectedCount = getCount(); // Đặt số lượng đã chọn là tổng số mục
        notifyDataSetChanged(); // Cập nhật lại giao diện
    }

    /**
     * With recursive true, each selected item is replaced by its flattenFiles result, so a
     * selected folder contributes its files. Otherwise the selected items themselves are returned,
     * in list order.
     */
    public List<FileItem2> getSelectedItems(boolean recursive) {
        List<FileItem2> selectedItems = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            FileItem2 item = getItem(i);
            if (item != null && item.isSelected()) {
                if (recursive) {
                    selectedItems.addAll(item.flattenFiles());
                } else {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    /**
     * Compares the tally with the item count, so an empty list with nothing selected counts as all
     * selected (0 == 0).
     */
    public boolean allSelected() {
        return selectedCount == getCount();
    }

    /**
     * Selection is cleared after setItems so that selectedCount describes the new list. Any
     * selected flags the new items arrive with are reset too.
     */
    public void replaceItems(List<FileItem2> newItems) {
        setItems(newItems);
        clearSelection();
    }

    public void clearSelection() {
        for (int i = 0; i < getCount(); i++) {
            FileItem2 item = getItem(i);
            if (item != null) {
                item.setSelected(false);
            }
        }
        selectedCount = 0;
        notifyDataSetChanged();
    }

    /**
     * Callers pass the item's new state after toggling it, and each call moves the tally by
     * exactly one. Calls must therefore match real toggles one to one. The redraw is requested
     * before the count changes.
     */
    public void updateSelectionCount(boolean isSelected) {
        notifyDataSetChanged(); // Notify UI
        selectedCount += isSelected ? 1 : -1; // Increment or decrement count
    }

    /**
     * Holds the four row views, found once per inflated row, so bindView does not repeat the
     * lookups.
     */
    public static class ViewHolder {

        public final TextView nameView;
        public final TextView sizeView;
        public final ImageView iconView;
        public final TextView extensionView;

        public ViewHolder(View v) {
            nameView = v.findViewById(R.id.name);
            sizeView = v.findViewById(R.id.size);
            iconView = v.findViewById(R.id.icon);
            extensionView = v.findViewById(R.id.extension);
        }
    }
}
