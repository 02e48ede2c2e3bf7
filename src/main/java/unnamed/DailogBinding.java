/*
 * Binds a dialog layout and hands each view to the RatingFeedbackBinding superclass. The layout
 * has a title, a close image, six rows that each hold an image and a text, a text-entry row, a
 * button and one more text. It declares no binding variables, so its only state is one dirty bit.
 * Construction sets the bit, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alldocumentreader.office.fileviewer.pdfreader.R;

public class DailogBinding extends RatingFeedbackBinding  {


    /**
     * Null because this layout includes no other layouts; mapBindings receives it as the include
     * table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds; slot 0 is kept for the
     * root view, which is not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutrootDailog, 1);
        sViewsWithIds.put(R.id.txt_title, 2);
        sViewsWithIds.put(R.id.imgclose, 3);
        sViewsWithIds.put(R.id.ll_one, 4);
        sViewsWithIds.put(R.id.imgone, 5);
        sViewsWithIds.put(R.id.txt1, 6);
        sViewsWithIds.put(R.id.ll_two, 7);
        sViewsWithIds.put(R.id.img_two, 8);
        sViewsWithIds.put(R.id.txt2, 9);
        sViewsWithIds.put(R.id.ll_three, 10);
        sViewsWithIds.put(R.id.img_three, 11);
        sViewsWithIds.put(R.id.txt3, 12);
        sViewsWithIds.put(R.id.ll_four, 13);
        sViewsWithIds.put(R.id.img_four, 14);
        sViewsWithIds.put(R.id.txt4, 15);
        sViewsWithIds.put(R.id.ll_five, 16);
        sViewsWithIds.put(R.id.img_five, 17);
        sViewsWithIds.put(R.id.txt5, 18);
        sViewsWithIds.put(R.id.ll_six, 19);
        sViewsWithIds.put(R.id.img_six, 20);
        sViewsWithIds.put(R.id.txt6, 21);
        sViewsWithIds.put(R.id.ll_edittext, 22);
        sViewsWithIds.put(R.id.edittext, 23);
        sViewsWithIds.put(R.id.btnsubmit, 24);
        sViewsWithIds.put(R.id.txtNoThanks, 25);
    }
    // views
    public final android.widget.FrameLayout mboundView0;
    // pending rebind state, -1 until the first bind
    public long mDirtyFlags = -1L;

    public DailogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the array length: the root at index 0 plus the 25 ids mapped above at indexes 1 to
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public DailogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields to watch, and the views are passed in the order
        // the superclass constructor declares them. Each cast index must therefore match the table
        // above: for example, bindings[24] is the btnsubmit Button and bindings[2] is txt_title.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the next frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; with no variables there is nothing else to invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the dirty bit, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }
}
