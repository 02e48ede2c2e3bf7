/*
 * Binds a start screen with a search card, header and card views, a grid list and a folder list
 * view, each found once by id under the root.
 */
package unnamed;

import android.view.View;
import android.widget.ListView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.alldocumentreader.office.fileviewer.pdfreader.R;

/**
 * Binding of layout/content_start.
 */
public class ContentStartBinding extends ViewDataBinding {
    public final CardView searchCardView;
    public final View homeHeaderView;
    public final View homeCardView;
    public final RecyclerView homeGridView;
    public final ListView folderListView;

    public ContentStartBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // searchCardView reads id LLopensearchviewnew and is cast to CardView, so that view must
        // stay a CardView or construction throws.
        searchCardView = root.findViewById(R.id.LLopensearchviewnew);
        homeHeaderView = root.findViewById(R.id.homeHeaderView);
        homeCardView = root.findViewById(R.id.homeCardView);
        homeGridView = root.findViewById(R.id.homeGridView);
        folderListView = root.findViewById(R.id.folderListView);
    }
}
