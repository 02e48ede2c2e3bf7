/*
 * Shows one row per page image, numbered from 1, and grows one row at a time through addItem while
 * a conversion runs. Glide loads each image from its file when the row is bound.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.bumptech.glide.Glide;
import com.obtenor.office.reader.pdfoption.ImageViewActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * The page images of a PDF; a tap opens one full screen.
 */
public class PdfPagesAdapter extends RecyclerView.Adapter<PdfPagesAdapter.PageHolder> {
    /**
     * The caller's list itself, not a copy: addItem appends to it, and changes made by its owner
     * show up in getItemCount.
     */
    public final ArrayList<String> imagePaths;
    public final Activity activity;

    public PdfPagesAdapter(ArrayList<String> imagePaths, Activity activity) {
        this.imagePaths = imagePaths;
        this.activity = activity;
    }

    /**
     * Notifies only the new last position. For example, a list growing to 4 paths reports an
     * insert at index 3, so rows already on screen are not rebound.
     */
    public void addItem(String path) {
        imagePaths.add(path);
        notifyItemInserted(imagePaths.size() - 1);
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_pdf_to_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        String path = imagePaths.get(position);
        // Glide loads the file off the main thread and sets it into the row's image view,
        // replacing whatever an earlier bind put there.
        Glide.with(activity).load(new File(path)).into(holder.binding.pageImage);
        holder.binding.pageNumber.setText(String.valueOf(position + 1));
        // The listener captures this row's path, so a recycled row opens the image it is showing
        // now. ImageViewActivity reads it from the "IMAGEPATH" extra.
        holder.binding.getRoot().setOnClickListener(v ->
                activity.startActivity(new Intent(activity, ImageViewActivity.class).putExtra("IMAGEPATH", path)));
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final ItemPdfToImageBinding binding;

        public PageHolder(ItemPdfToImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
