/*
 * Shows a list of storage root paths as a list adapter. setItems replaces the whole list and
 * triggers a redraw, and getView builds every row fresh from row_storage.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The storage roots on the home screen, one row each.
 */
public class FolderListAdapterImpl extends BaseAdapter {
    public final Context context;
    /**
     * The adapter owns this list; setItems copies into it, so later changes to the caller's list
     * are not seen.
     */
    public final List<String> items = new ArrayList<>();

    public FolderListAdapterImpl(Context context) {
        this.context = context;
    }

    public void setItems(List<String> paths) {
        items.clear();
        items.addAll(paths);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not survive a setItems call.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowStorageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_storage, parent, false);
        String path = getItem(position);
        // The primary external storage root is labelled with R.string.store instead of its folder
        // name; any other path shows its last segment, so "/storage/1A2B" shows "1A2B".
        boolean primary = path.equals(Environment.getExternalStorageDirectory().getAbsolutePath());
        binding.titleText.setText(primary ? context.getString(R.string.store) : new File(path).getName());
        binding.pathText.setText(path);
        binding.iconView.setImageResource(R.drawable.icon_folder);
        return binding.getRoot();
    }
}
