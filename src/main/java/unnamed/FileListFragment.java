/*
 * Lists one folder of extracted archive content and reacts to taps. onCreateView reads the folder
 * from the "PATH" argument and builds a list of File objects and a list of display names in the
 * same order, then hands the names to a simple ArrayAdapter. Tapping a folder records its path in
 * OpenZipRarActivity.mLastPath and swaps in a fresh instance of this fragment for it, so each
 * folder level is its own fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alldocumentreader.office.fileviewer.pdfreader.R;
import com.obtenor.office.reader.OpenZipRarActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The files extracted from an archive, in the folder given as "PATH". A folder opens in a new
 * listing; a file opens in its viewer.
 */
public class FileListFragment extends Fragment {
    public FragmentZiprarBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ziprar, container, false);
        File folder = new File(requireArguments().getString("PATH"));
        File[] children = folder.listFiles();
        // listFiles returns null when the path is not a readable folder; that case becomes an
        // empty list, which shows the empty text instead of failing.
        ArrayList<File> files = new ArrayList<>(children == null ? new ArrayList<>() : Arrays.asList(children));
        ArrayList<String> names = new ArrayList<>();
        for (File file : files) {
            // Folders get a trailing "/" so they stand out: "docs" shows as "docs/".
            names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
        }
        binding.fileList.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        binding.emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        binding.fileList.setOnItemClickListener((parent, view, position, id) -> {
            // Names and files were filled in the same order, so the row position indexes the File
            // list directly.
            File file = files.get(position);
            if (file.isDirectory()) {
                OpenZipRarActivity.mLastPath.add(file.getPath());
                FileListFragment next = new FileListFragment();
                Bundle args = new Bundle();
                args.putString("PATH", file.getPath());
                next.setArguments(args);
                // addToBackStack lets Back return to the parent folder's listing.
                getParentFragmentManager().beginTransaction().replace(R.id.fragment, next).addToBackStack(null).commit();
            } else {
                // The adapter is built with an empty list only so its openFile can be reused for
                // the tapped path.
                new FileListAdapter2(requireActivity(), new ArrayList<>(), null, "", null).openFile(file.getPath());
            }
        });
        return binding.getRoot();
    }
}
