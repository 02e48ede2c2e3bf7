/*
 * Shows each ImageItem's file as a thumbnail with its 1-based page number and tracks a selection
 * by position. The selection lives in a SparseBooleanArray that holds only selected positions. The
 * check mark appears only while an ActionMode is set, so the caller must pass the mode through
 * setActionMode when it starts and ends.
 */
package unnamed;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The images of Images to PDF, in page order; in action mode the items can be selected.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageHolder> {
    public final Context context;
    public final ArrayList<ImageItem> images;
    /**
     * Holds only true entries, so size() is the selected count.
     */
    public final SparseBooleanArray selected = new SparseBooleanArray();
    public ActionMode actionMode;

    public ImageAdapter(Context context, ArrayList<ImageItem> images, ActionMode actionMode, int editingIndex, String editingPath) {
        this.context = context;
        this.images = images;
        this.actionMode = actionMode;
    }

    public void setActionMode(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    public void toggleSelection(int position) {
        if (selected.get(position)) {
            // Deleting rather than storing false keeps size() equal to the number of selected
            // items.
            selected.delete(position);
        } else {
            selected.put(position, true);
        }
        notifyItemChanged(position);
    }

    public void selectAll() {
        for (int i = 0; i < images.size(); i++) {
            selected.put(i, true);
        }
        // Every row may change, so all rows are redrawn.
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selected.clear();
        notifyDataSetChanged();
    }

    public int getSelectedCount() {
        return selected.size();
    }

    /** The selected positions, ascending. */
    public List<Integer> getSelectedPositions() {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < selected.size(); i++) {
            // keyAt walks the keys in the sorted order SparseBooleanArray keeps them in.
            positions.add(selected.keyAt(i));
        }
        return positions;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_temp, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // Glide loads the file asynchronously and replaces any earlier load into the same view, so
        // a recycled holder shows the new position's picture.
        Glide.with(context).load(new File(images.get(position).getFilePath())).into(holder.binding.imageView);
        // Page numbers start at 1: position 0 shows "1".
        holder.binding.indexText.setText(String.valueOf(position + 1));
        // The selection is keyed by position, not by image, so it does not follow an image when
        // images are reordered or removed.
        holder.binding.checkView.setVisibility(actionMode != null && selected.get(position) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        public final ItemTempBinding binding;

        public ImageHolder(ItemTempBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
