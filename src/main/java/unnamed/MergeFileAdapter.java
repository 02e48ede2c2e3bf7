/*
 * Shows the chosen PDFs as rows in merge order. Each bind sets a row's name and path and shows
 * only the move buttons that make sense at that position. Every button reports through Listener,
 * which must change the shared list and notify the adapter, since the adapter never changes the
 * list itself.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The PDFs chosen for a merge, in merge order, each with buttons to move it up or down or remove
 * it.
 */
public class MergeFileAdapter extends RecyclerView.Adapter<MergeFileAdapter.FileHolder> {
    public final Context context;
    /**
     * This is the caller's list, not a copy, so reorders and removals made by the listener show on
     * the next bind.
     */
    public final ArrayList<String> files;
    public final Listener listener;

    public MergeFileAdapter(Context context, ArrayList<String> files, Listener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_merge_selected_files, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FileHolder holder, int position) {
        String path = files.get(position);
        holder.binding.nameText.setText(new File(path).getName());
        holder.binding.pathText.setText(path);
        // The first row hides move-up and the last hides move-down; with three files, row 0 has no
        // up and row 2 no down, and a single file has neither. INVISIBLE keeps the space so the
        // icons stay aligned.
        holder.binding.moveUp.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        holder.binding.moveDown.setVisibility(position < files.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        // The position is read at click time, because rows may have moved since this bind; during
        // a layout change it can be RecyclerView.NO_POSITION, and the listener gets that value as
        // is.
        holder.binding.moveUp.setOnClickListener(v -> listener.onMoveUp(holder.getAdapterPosition()));
        holder.binding.moveDown.setOnClickListener(v -> listener.onMoveDown(holder.getAdapterPosition()));
        // Remove and item click pass the path captured at this bind, not a position.
        holder.binding.remove.setOnClickListener(v -> listener.onRemove(path));
        holder.binding.getRoot().setOnClickListener(v -> listener.onItemClick(path));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public interface Listener {
        void onItemClick(String path);

        void onRemove(String path);

        void onMoveUp(int position);

        void onMoveDown(int position);
    }

    /**
     * Keeps the row binding so each bind reaches the views without lookups.
     */
    public static class FileHolder extends RecyclerView.ViewHolder {
        public final ItemMergeSelectedFilesBinding binding;

        public FileHolder(ItemMergeSelectedFilesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
