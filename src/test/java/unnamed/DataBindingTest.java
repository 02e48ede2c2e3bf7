/*
 * Robolectric tests check that activity_start inflates into a binding whose fields are the same
 * views found by id, including views of its included layout. They also check that
 * LayoutDataBinderMapper throws for an untagged or mis-tagged root and returns null for a layout
 * id it does not map.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * Wrapping the application in AppTheme lets the theme attributes used by the layouts resolve
     * during inflation.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void inflatedLayoutGivesItsBindingWithItsViewsAndIncludes() {
        ActivityStartBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_start, null, false);
        assertEquals("layout/activity_start_0", binding.getRoot().getTag());
        assertSame(binding.getRoot().findViewById(R.id.toolbar), binding.toolbar);
        // assertSame proves the binding holds the very views in the tree, not equal copies; views
        // of the included layout are reached through contentBinding.
        assertSame(binding.getRoot().findViewById(R.id.homeGridView), binding.contentBinding.homeGridView);
        assertSame(binding.getRoot().findViewById(R.id.LLopensearchviewnew), binding.contentBinding.searchCardView);
    }

    @Test
    public void rootWithoutTheLayoutsTagIsRefused() {
        LayoutDataBinderMapper mapper = new LayoutDataBinderMapper();
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        RuntimeException untagged = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, view, R.layout.exit_app));
        assertEquals("view must have a tag", untagged.getMessage());
        // A tag naming a different layout than exit_app is refused with IllegalArgumentException.
        view.setTag("layout/dialog_error_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.exit_app));
        // A string id, which no layout has, gives null instead of throwing, and that null is what
        // lets DataBindingUtil.bind move on to the next mapper.
        assertEquals(null, mapper.getDataBinder(null, view, R.string.app_name));
    }
}
