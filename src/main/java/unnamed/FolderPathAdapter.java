/*
 * Renders a breadcrumb of the folder browser's FileBrowserFragment stack, one TextView per
 * fragment from bottom to top. The adapter reads the caller's Stack directly, so the caller must
 * notify it after pushing or popping. Each entry's name comes from
 * FileBrowserFragment.currentFolderOf.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import java.util.Stack;

/**
 * The folder browser's path bar: one entry per open folder, the last one highlighted.
 */
public class FolderPathAdapter extends RecyclerView.Adapter<FolderPathAdapter.PathHolder> {
    public final Stack<FileBrowserFragment> stack;
    public final Activity activity;

    public FolderPathAdapter(Stack<FileBrowserFragment> stack, Activity activity) {
        this.stack = stack;
        this.activity = activity;
    }

    @NonNull
    @Override
    public PathHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(activity);
        // setPadding takes pixels, so this spacing does not scale with screen density.
        view.setPadding(16, 16, 16, 16);
        return new PathHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PathHolder holder, int position) {
        String name = FileBrowserFragment.currentFolderOf(stack.get(position)).getName();
        // Every entry after the first gets a "› " separator, so a stack of storage, Docs and Work
        // reads "storage › Docs › Work".
        holder.text.setText(position == 0 ? name : "› " + name);
        // Only the last entry, the top of the stack, gets colorPrimary; the rest use
        // colorPrimaryDark.
        holder.text.setTextColor(ContextCompat.getColor(activity, position == stack.size() - 1 ? R.color.colorPrimary : R.color.colorPrimaryDark));
    }

    @Override
    public int getItemCount() {
        return stack.size();
    }

    public static class PathHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public PathHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
