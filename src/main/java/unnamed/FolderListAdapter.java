/*
 * Binds scanned-document folders to RecyclerView rows and manages two modes. Without an
 * ActionMode, tapping a row opens its files and the action icon opens a popup menu handled by
 * ItemMenuListener. With an ActionMode, both taps toggle the row in selectedItems, and the mode
 * closes when nothing stays selected. The adapter also copies a folder's images into a gallery
 * folder on a background task. Its items, fileRepository, emptyView and contentView are read and
 * changed by the menu and dialog listeners.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtenor.office.reader.documentscanner.DSFileActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.FolderViewHolder> {
    /**
     * Null means normal mode; a non-null value switches row clicks to selection and is read on
     * every bind and click.
     */
    public ActionMode actionMode;
    public ArrayList<FolderItem> items;
    public Context context;
    public RelativeLayout emptyView;
    public LinearLayout contentView;
    /**
     * Shared with the menu listeners, which use it to list, rename and delete folders.
     */
    public DocumentScannerDatabase fileRepository;
    /**
     * Holds only selected positions mapped to true; unselected positions are deleted, so size()
     * equals the selected count.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();

    public FolderListAdapter(Context context, ArrayList<FolderItem> items, ActionMode actionMode, RelativeLayout emptyView, LinearLayout contentView) {
        this.items = items;
        this.context = context;
        this.actionMode = actionMode;
        this.emptyView = emptyView;
        this.contentView = contentView;
        fileRepository = new DocumentScannerDatabase(context);
    }

    public void setActionMode(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    public void clearSelection() {
        selectedItems.clear();
        // A full refresh is needed because any number of rows may lose their selected background.
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * SparseBooleanArray keeps keys in ascending order, so positions come back sorted, e.g.
     * selecting 5 then 2 yields [2, 5].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> selectedPositions = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedPositions.add(selectedItems.keyAt(i));
        }
        return selectedPositions;
    }

    public void toggleSelection(int pos) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        // Rebinds only this row so its background and action icon reflect the new state.
        notifyItemChanged(pos);
    }


    /**
     * The target folder is documentFolderPath plus the folder name, created up front so every copy
     * has a destination.
     */
    public void saveImagesToGallery(String dsFolderName, ArrayList<DsFileModel> dsFileModels, Context context) {
        File file = new File(DocumentUtils.documentFolderPath + "/" + dsFolderName);
        if (!file.exists()) {
            file.mkdirs();
        }
        new AsyncTask<Void, Void, Boolean>() {
            public ProgressDialog progressDialog;

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(context.getString(R.string.please_wait));
                progressDialog.setIndeterminate(false);
                progressDialog.show();
            }

            @Override
            public Boolean doInBackground(Void... voids) {
                // Any failing copy marks the whole batch failed but the loop keeps copying the
                // rest; an empty list counts as success.
                Boolean isSuccess = true;
                for (int i = 0; i < dsFileModels.size(); i++) {
                    boolean result = copyFile(dsFileModels.get(i).getPath(), String.valueOf(file));
                    if (result == false) {
                        isSuccess = false;
                    }
                }
                return isSuccess;
            }

            @Override
            public void onPostExecute(Boolean isSuccess) {
                if (isSuccess) {
                    Toast.makeText(context, "" + context.getString(R.string.save_image_to_gallery_success), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "" + context.getString(R.string.save_image_to_gallery_error), Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed after the toast is shown; onPostExecute runs on the main
                // thread, where both must happen.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        }.execute();
    }

    /**
     * Copies one file into a folder, keeping its name unless that name is taken, then asks the
     * media scanner to index the copy. It returns false only when an exception is thrown.
     */
    public boolean copyFile(String inputPath, String outPutFilePath) {
        Log.d("XXXXXXX", "1 ");

        File outputFile;
        try {
            if (Environment.getExternalStorageDirectory().canWrite()) {
                // Splits at the last slash: "/a/b/c.jpg" gives folder "/a/b" and name "c.jpg". A
                // path with no slash gives -1, making substring throw, so the method returns
                // false.
                int lastIndex = inputPath.toString().lastIndexOf("/");
                String inputFileFolderName = inputPath.toString().substring(0, lastIndex);
                String inputFileFullName = inputPath.toString().substring(lastIndex + 1, inputPath.length());
                File inputFile = new File(inputFileFolderName, inputFileFullName);
                outputFile = new File(outPutFilePath, inputFileFullName);
                if (outputFile.exists()) {
                    // An existing file with the same name is never overwritten; DocumentUtils
                    // picks another file instead.
                    outputFile = DocumentUtils.createUniqueFile(outPutFilePath, inputFileFullName);
                }

                if (inputFile.exists()) {
                    try (FileChannel fileChannelSrc = new FileInputStream(inputFile).getChannel();
                         FileChannel fileChannelDst = new FileOutputStream(outputFile).getChannel()) {
                        // Copies the whole source in one transferFrom from offset 0;
                        // try-with-resources closes both channels even when the copy throws.
                        fileChannelDst.transferFrom(fileChannelSrc, 0, fileChannelSrc.size());
                    }

                    MediaScanClient mediaScanClient = new MediaScanClient(outputFile.toString());
                    MediaScannerConnection mediaScannerConnection = new MediaScannerConnection(context, mediaScanClient);
                    // The client gets the connection before connect() so it can use it once the
                    // scanner binds.
                    mediaScanClient.setConnection(mediaScannerConnection);
                    mediaScannerConnection.connect();
                }
            }
        } catch (Exception e) {
            Log.d("XXXXXXX", "2 " + e.getMessage());
            return false;
        }

        return true;
    }

    /**
     * Shows the per-folder menu. The row's item becomes the listener's listItem and the folder
     * argument becomes its folderItem.
     */
    public final void showPopupMenu(int position, View view, FolderItem folder) {
        FolderItem item = items.get(position);
        // Built from the folder name, so the rename dialog later prefills with the last segment of
        // that name.
        File file = new File(item.getName());

        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // On API 24 and above, disableDeathOnFileUriExposure is looked up by reflection
                // and invoked statically; any failure is only printed and the menu still opens.
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.ds_list_item_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new ItemMenuListener(this, item, folder, file, position));
        popup.show();
    }

    /**
     * Requires a non-null actionMode because it updates the mode's title with the new selected
     * count.
     */
    public final void refreshSelection(int position) {
        toggleSelection(position);
        actionMode.setTitle(context.getString(R.string.selected_count, getSelectedCount()));
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutDsFolderBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_ds_folder, parent, false);
        return new FolderViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        FolderItem item = items.get(position);

        // Holders are recycled, so visibility is reset before deciding whether this row has a
        // thumbnail.
        holder.binding.imgThumbnail.setVisibility(View.VISIBLE);
        if (new File(item.getThumbPath()).exists()) {
            // Loads at half size first and skips Glide's disk cache, so a changed image at the
            // same path is read again.
            Glide.with(context).load(new File(item.getThumbPath()))
                    .thumbnail(0.5f)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(holder.binding.imgThumbnail);
        } else {
            DocumentScannerDatabase dsFileRepository = new DocumentScannerDatabase(context);
            // With no stored thumbnail file, the database is asked for a replacement path; an
            // empty string means the folder has none.
            String docThumb = dsFileRepository.refreshFolderThumb(item.getId());
            if (docThumb.equals("")) {
                // INVISIBLE rather than GONE keeps the row layout the same size.
                holder.binding.imgThumbnail.setVisibility(View.INVISIBLE);
            } else {
                Glide.with(context).load(new File(docThumb))
                        .thumbnail(0.5f)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                        .into(holder.binding.imgThumbnail);
            }
        }

        holder.binding.txtName.setText(item.getName());
        holder.binding.txtCount.setText(item.getFileCount() + " " + context.getString(R.string.files));
        holder.binding.txtDate.setText(DocumentUtils.formatDate(item.getDate()));

        // The icon encodes the mode: a more menu in normal mode, a box for selected rows and a
        // circle for unselected rows during selection.
        if (actionMode == null) {
            holder.binding.imgAction.setImageResource(R.drawable.ic_baseline_more_vert_24);
        } else if (selectedItems.get(position, false)) {
            holder.binding.imgAction.setImageResource(R.mipmap.ic_box);
        } else {
            holder.binding.imgAction.setImageResource(R.mipmap.icon_circle);
        }

        holder.binding.linDoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionMode == null) {
                    // Uses the position captured at bind time and passes the folder id and name as
                    // extras to DSFileActivity.
                    FolderItem item = items.get(position);
                    Intent intent = new Intent(context, DSFileActivity.class);
                    intent.putExtra("folder_id", item.getId());
                    intent.putExtra("name", item.getName());
                    context.startActivity(intent);
                } else {
                    if (v != null && v.getId() == R.id.lin_doc) {
                        if (actionMode != null) {
                            refreshSelection(position);
                            actionMode.invalidate();
                            // Deselecting the last row ends the action mode.
                            if (getSelectedCount() == 0) {
                                actionMode.finish();
                            }
                        }
                    }
                }
            }
        });

        holder.binding.imgAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionMode == null) {
                    showPopupMenu(position, v, item);
                } else {
                    if (v != null && v.getId() == R.id.imgAction) {
                        if (actionMode != null) {
                            refreshSelection(position);
                            actionMode.invalidate();
                            if (getSelectedCount() == 0) {
                                actionMode.finish();
                            }
                        }
                    }
                }
            }
        });

        // The background is set on every bind so recycled holders never keep another row's
        // selected state.
        if (selectedItems.get(position, false)) {
            holder.showSelectedState();
        } else {
            holder.showNormalState();
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Wraps the data-bound folder row and switches its background between the selected and normal
     * states.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder {

        public LayoutDsFolderBinding binding;

        public FolderViewHolder(LayoutDsFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void showSelectedState() {
            binding.linDoc.setBackgroundResource(R.drawable.selected_item);
        }

        public void showNormalState() {
            binding.linDoc.setBackgroundResource(R.color.back);
        }
    }
}
