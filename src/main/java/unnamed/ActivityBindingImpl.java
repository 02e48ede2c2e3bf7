/*
 * Data-binding implementation for a layout whose root is a LinearLayout. Eight other views are
 * found by id and handed to the ActivityBinding superclass. The static id table gives each id its
 * slot in the nine-slot array that ViewDataBinding.mapBindings fills, with slot 0 the root, and
 * the constructor casts each slot to its view type. No variables are bound, so the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings just clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public class ActivityBindingImpl extends ActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes the constructor casts: for example the view with id
     * RRback lands in bindings[2] and is cast to RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.LLnew, 1);
        sViewsWithIds.put(R.id.RRback, 2);
        sViewsWithIds.put(R.id.downloadimage, 3);
        sViewsWithIds.put(R.id.RRleftrotate, 4);
        sViewsWithIds.put(R.id.RRrightrotate, 5);
        sViewsWithIds.put(R.id.setwallpaperimage, 6);
        sViewsWithIds.put(R.id.RRdone, 7);
        sViewsWithIds.put(R.id.setshareimage, 8);
    }
    /**
     * -1L sets every bit, so a new binding reports pending work before anything else runs; after
     * that only invalidateAll (0x1) and executeBindings (0) write it.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;

    public ActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
