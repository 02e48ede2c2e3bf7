/*
 * RecyclerView adapter that shows image files as numbered thumbnails and supports a multi-select
 * mode tied to an ActionMode. While actionMode is null, a tap on a thumbnail opens DSSlideShow at
 * that item. Once an ActionMode is set, taps toggle entries in selectedItems, the mode's title
 * count is kept current, and the mode ends when nothing is left selected. Each row's more button
 * opens a popup whose MenuClickListener reaches back into this adapter's items, fileHelper,
 * context and saveImage.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.obtenor.office.reader.documentscanner.DSSlideShow;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.ViewHolder> {


    /**
     * Keys are adapter positions, and a present key always maps to true, because toggleSelection
     * deletes a key rather than storing false; size() is therefore the selected count.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    public ArrayList<DsFileModel> items = new ArrayList<>();
    public Context context;
    public DocumentScannerDatabase fileHelper;

    /**
     * Null means normal browsing; non-null makes each row show the check image and overlay on its
     * next bind.
     */
    public ActionMode actionMode;
    public String saveDirectory;

    public DocumentAdapter(Context context, ArrayList<DsFileModel> items, ActionMode actionMode, String saveDirectory) {
        this.items = items;
        this.context = context;
        this.actionMode = actionMode;
        this.saveDirectory = saveDirectory;
        this.fileHelper = new DocumentScannerDatabase(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
         LayoutDsFileBinding   itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_ds_file, parent, false);

        return  new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position)
    {
        final DsFileModel fileModel = items.get(position);
        final File file = new File(fileModel.getPath());
        // A missing file gets no load request at all.
        if (file.exists()) {
            // thumbnail(0.5f) shows a half-size version first; disk caching is off, so each bind
            // decodes the file again.
            Glide.with(context)
                    .load(file).thumbnail(0.5f)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(ViewHolder.getBinding(holder).imgPreview);
        }
       ViewHolder.getBinding(holder).indexText.setText(position + 1+"");
        ViewHolder.getBinding(holder).nameText.setText(fileModel.getName().toString());

        if (actionMode == null) {
          ViewHolder.getBinding(holder).checkImage.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).selectionOverlay.setVisibility(View.GONE);
        } else {
           ViewHolder.getBinding(holder).checkImage.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).selectionOverlay.setVisibility(View.VISIBLE);
        }
        if (selectedItems.get(position, false)) {
            holder.showChecked();
        } else {
            holder.showUnchecked();
        }
        ViewHolder.getBinding(holder).itemLayout.setBackgroundColor(Color.parseColor("#000000"));

        ViewHolder.getBinding(holder).imgPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bundle.putSerializable carries the whole list, so each DsFileModel must itself
                // be Serializable when the intent is sent.
                if (actionMode == null) {
                    Intent intent = new Intent(context, DSSlideShow.class);
                    Bundle args = new Bundle();
                    args.putSerializable("ARRAYLIST", items);
                    intent.putExtra("BUNDLE", args);
                    intent.putExtra("position", position);
                    intent.putExtra("isWorkDatabase", true);
                    context.startActivity(intent);
                } else if (v != null && v.getId() == R.id.img_preview && actionMode != null) {
                    updateSelection(position);
                    actionMode.invalidate();
                    if (getSelectedCount() == 0) {
                        actionMode.finish();
                    }
                }
            }
        });
        ViewHolder.getBinding(holder).moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showItemMenu(position, v);
            }
        });
    }



    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LayoutDsFileBinding binding;

        public ViewHolder(LayoutDsFileBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static LayoutDsFileBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }

        public void showChecked() {
            binding.checkImage.setImageResource(R.mipmap.ic_image_check);
        }

        public void showUnchecked() {
            binding.checkImage.setImageResource(R.mipmap.ic_image_frame);
        }
    }

    /**
     * Selects all unless every item is already selected, in which case it clears all; for example,
     * with 5 items and 2 selected, all 5 become selected. Needs a non-null actionMode, since it
     * writes the new count into the title.
     */
    public void toggleSelectAll() {
        if (selectedItems.size() == items.size()) {
            selectedItems.clear();
        } else {
            for (int i = 0; i < items.size(); i++) {
                selectedItems.put(i, true);
            }
        }
        actionMode.setTitle(context.getString(R.string.selected_count, getSelectedCount()));
        notifyDataSetChanged();
    }

    /**
     * Redraws only this row; the ActionMode title is updated by updateSelection, which the
     * thumbnail click handler goes through.
     */
    public void toggleSelection(int position) {
        if (selectedItems.get(position, false)) {
            selectedItems.delete(position);
        } else {
            selectedItems.put(position, true);
        }
        notifyItemChanged(position);
    }

    public void setActionMode(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    /**
     * Positions come out in ascending order because SparseBooleanArray keeps its keys sorted;
     * selecting rows 4 then 1 yields [1, 4].
     */
    public List<Integer> getSelectedPositions() {
        List<Integer> selectedIndexes = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedIndexes.add(selectedItems.keyAt(i));
        }
        return selectedIndexes;
    }

    /**
     * Anchors the popup at the clicked view with the rename entry hidden; the listener gets the
     * model and position so it acts on this row.
     */
    public final void showItemMenu(int position, View v) {
        final DsFileModel model = items.get(position);
        new File(model.getPath());

        PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.getMenuInflater().inflate(R.menu.ds_list_item_menu, popupMenu.getMenu());
        popupMenu.getMenu().findItem(R.id.item_rename).setVisible(false);
        popupMenu.setOnMenuItemClickListener(new MenuClickListener(this, model, position));
        popupMenu.show();
    }

    public final void updateSelection(int position) {
        toggleSelection(position);
        actionMode.setTitle(context.getString(R.string.selected_count, getSelectedCount()));
    }

    /**
     * imageName is used as a folder under DocumentUtils.documentFolderPath, created if absent;
     * target is the source path, and name is joined to the folder for the media scan. The toast
     * reports success only if copyFile returned true.
     */
    public final void saveImage(String imageName, String target, String name, Context context) {
        File direct = new File(DocumentUtils.documentFolderPath + "/" + imageName);
        if (!direct.exists()) {
            direct.mkdirs();
        }
        StringBuilder message = new StringBuilder();
        message.append("");
        if (copyFile(target, String.valueOf(direct))) {
            // The connection calls back into its client after connecting, so MediaScanClient is
            // given the connection before connect().
            MediaScanClient media = new MediaScanClient(direct + "/" + name);
            MediaScannerConnection connection = new MediaScannerConnection(context, media);
            media.setConnection(connection);
            connection.connect();
            message.append(context.getString(R.string.save_image_to_gallery_success));
        } else {
            message.append(context.getString(R.string.save_image_to_gallery_error));
        }
        Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies src into folder dst under src's file name, taking a name from
     * DocumentUtils.createUniqueFile when that name is taken. Returns false when external storage
     * is not writable or the source is missing. It also returns false on any exception; for
     * example, a src with no "/" makes substring(0, -1) throw, and that is caught here.
     */
    public boolean copyFile(String src, String dst) {
        boolean status = false;
        try {
            if (Environment.getExternalStorageDirectory().canWrite()) {
                // Splits at the last slash: "/a/b/c.jpg" gives directory "/a/b" and file name
                // "c.jpg".
                int index = src.toString().lastIndexOf("/");
                String directoryPath = src.toString().substring(0, index);
                String fileName = src.toString().substring(index + 1, src.length());
                File currentFile = new File(directoryPath, fileName);
                File destFile = new File(dst, fileName);
                if (destFile.exists()) {
                    destFile = DocumentUtils.createUniqueFile(dst, fileName);
                }
                // Only a copy that was made counts; a missing source or unwritable storage is false.
                if (currentFile.exists()) {
                    try (FileInputStream inputStream = new FileInputStream(currentFile);
                         FileOutputStream outputStream = new FileOutputStream(destFile)) {
                        FileChannel src1 = inputStream.getChannel();
                        FileChannel dst1 = outputStream.getChannel();
                        // Copies the whole source in one transferFrom from offset 0; both streams
                        // close when the try block ends, before status is set.
                        dst1.transferFrom(src1, 0, src1.size());
                    }
                    status = true;
                }

            }
        } catch (Exception e) {
            status = false;
        }
        return status;
    }
}
