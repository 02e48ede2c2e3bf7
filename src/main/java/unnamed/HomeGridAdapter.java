/*
 * Binds HomeItem tiles to home_item views and turns a tap into an activity launch. The tile's
 * position picks its list type from TILE_TYPES, so the items list must follow the same order and
 * hold at most nine entries. The adapter shares the caller's list, so after changing a tile's
 * count the caller can redraw just that tile with refreshItem.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.CategorWiseDocument;
import com.obtenor.office.reader.FolderListActivity;

import java.util.ArrayList;

/**
 * The home grid. Its tiles come in StartActivity.setupHomeGrid's order; a tile opens the list of
 * its category, "Folder files" the folders that hold documents.
 */
public class HomeGridAdapter extends RecyclerView.Adapter<HomeGridAdapter.TileHolder> {
    /** The list type of each tile, by position; null opens the folder list. */
    public static final String[] TILE_TYPES = {FileTypeConstants.EXT_ALL, null, FileTypeConstants.KEY_RECENT_FILES,
            FileTypeConstants.EXT_DOC, FileTypeConstants.EXT_PDF, FileTypeConstants.EXT_PPT, FileTypeConstants.EXT_XLS,
            FileTypeConstants.EXT_TXT, FileTypeConstants.EXT_ZIP};

    public final Context context;
    /**
     * Not copied: the caller's list is the one shown.
     */
    public final ArrayList<HomeItem> items;

    public HomeGridAdapter(Context context, ArrayList<HomeItem> items) {
        this.context = context;
        this.items = items;
    }

    public void refreshItem(int position) {
        // Redraws one tile, for example after its count changed in items.
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public TileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.home_item, parent, false);
        return new TileHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TileHolder holder, int position) {
        HomeItem item = items.get(position);
        holder.binding.iconView.setImageResource(item.getIconRes());
        holder.binding.titleText.setText(item.getTitle());
        holder.binding.countText.setText(String.valueOf(item.getCount()));
        holder.binding.itemLayout.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so the tile
            // still maps to the right type if rows moved since binding; the tile at position 4
            // opens CategorWiseDocument with EXT_PDF.
            String type = TILE_TYPES[holder.getAdapterPosition()];
            Intent intent;
            if (type == null) {
                // Index 1 is the only null entry, so the second tile opens FolderListActivity
                // without a type extra.
                intent = new Intent(context, FolderListActivity.class);
            } else {
                intent = new Intent(context, CategorWiseDocument.class);
                intent.putExtra(FileTypeConstants.KEY_TYPE, type);
            }
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TileHolder extends RecyclerView.ViewHolder {
        public final HomeItemBinding binding;

        public TileHolder(HomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
