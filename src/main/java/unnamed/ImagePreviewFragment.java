/*
 * Shows one image file full screen: the path stored in the fragment is loaded into the layout's
 * image view each time the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * One scanned page, full screen.
 */
public class ImagePreviewFragment extends Fragment {
    public String path;

    public ImagePreviewFragment() {
    }

    /**
     * path must be set before onCreateView runs, since that method builds a File from it.
     */
    public ImagePreviewFragment(String path) {
        this.path = path;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root itself.
        FragmentDsFullScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ds_full_screen, container, false);
        // Glide decodes off the main thread and ties the request to this fragment's lifecycle.
        Glide.with(this).load(new File(path)).into(binding.imageView);
        return binding.getRoot();
    }
}
