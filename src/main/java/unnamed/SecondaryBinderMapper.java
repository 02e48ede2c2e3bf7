/*
 * Answers both binding lookups with null whatever the layout id, the answer for a layout this
 * mapper does not know. The other library mappers inherit this by extending it.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A library module's mapper; every layout of this app is in LayoutDataBinderMapper, so it maps none.
 */
public class SecondaryBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
