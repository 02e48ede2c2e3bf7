/*
 * Groups the documents in FileCache.files by parent folder and shows one row per folder after a
 * leading "all documents" row. onCreateView sets up the RecyclerView once. onResume rebuilds the
 * folders list every time the fragment comes back to the front, so the counts follow changes to
 * FileCache.files. Tapping a row starts CategorWiseDocument in folder mode with the row's path and
 * name; the all row passes FileTypeConstants.KEY_MARKER as its path.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.CategorWiseDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The folders that hold scanned documents, with their counts; the first row stands for all of
 * them. A row opens CategorWiseDocument with that folder's documents.
 */
public class FolderListFragment extends Fragment {
    public FragmentFileBinding binding;
    /**
     * Filled by onResume and read by position from the inner adapter.
     */
    public final ArrayList<FolderItem> folders = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new FolderAdapter());
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // LinkedHashMap keeps folders in the order their first file appears: files in /a, /b, /a
        // give rows a (2) and b (1) after the all row (3).
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (FileItem item : FileCache.files) {
            String parent = new File(item.getPath()).getParent();
            counts.put(parent, counts.getOrDefault(parent, 0) + 1);
        }
        folders.clear();
        // KEY_MARKER as the path lets the adapter tell the all row from real folders.
        folders.add(new FolderItem(getString(R.string.all_documents), FileTypeConstants.KEY_MARKER, FileCache.files.size()));
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            folders.add(new FolderItem(new File(entry.getKey()).getName(), entry.getKey(), entry.getValue()));
        }
        // This tests counts, not folders, because folders always holds the all row; the empty text
        // shows when no document exists, while the all row with 0 stays visible.
        binding.emptyText.setVisibility(counts.isEmpty() ? View.VISIBLE : View.GONE);
        // A full refresh is needed because rows can appear, vanish or change count.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
        @NonNull
        @Override
        public FolderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FolderHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_folders, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FolderHolder holder, int position) {
            FolderItem folder = folders.get(position);
            holder.binding.iconView.setImageResource(R.drawable.icon_folder);
            holder.binding.nameText.setText(folder.getName());
            // The all row has no real path, so its path line is left blank.
            holder.binding.pathText.setText(folder.getPath().equals(FileTypeConstants.KEY_MARKER) ? "" : folder.getPath());
            holder.binding.countText.setText(String.valueOf(folder.getFileCount()));
            holder.binding.itemLayout.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), CategorWiseDocument.class);
                intent.putExtra(FileTypeConstants.KEY_TYPE, FileTypeConstants.KEY_DISPLAY_BY_FOLDER);
                intent.putExtra(FileTypeConstants.KEY_FOLDER_PATH, folder.getPath());
                intent.putExtra(FileTypeConstants.KEY_FOLDER_TITLE, folder.getName());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        public class FolderHolder extends RecyclerView.ViewHolder {
            public final ItemFoldersBinding binding;

            public FolderHolder(ItemFoldersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
