/*
 * Declares the views an image screen's binding exposes: one LinearLayout, five RelativeLayouts and
 * three ImageViews. Subclasses find these views and pass them to the constructor, and the fields
 * are final, so they never change afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of ActivityBindingImpl: the image screen's action bar and buttons.
 */
public abstract class ActivityBinding extends ViewDataBinding {
    public final LinearLayout LLnew;
    public final RelativeLayout RRback;
    public final RelativeLayout RRdone;
    public final RelativeLayout RRleftrotate;
    public final RelativeLayout RRrightrotate;
    public final ImageView downloadimage;
    public final ImageView setshareimage;
    public final ImageView setwallpaperimage;

    protected ActivityBinding(DataBindingComponent component, View root, int localFieldCount, LinearLayout LLnew,
                              RelativeLayout RRback, RelativeLayout RRdone, RelativeLayout RRleftrotate,
                              RelativeLayout RRrightrotate, ImageView downloadimage, ImageView setshareimage,
                              ImageView setwallpaperimage) {
        // localFieldCount is passed straight to ViewDataBinding, which takes it as the number of
        // observable fields the binding tracks.
        super(component, root, localFieldCount);
        this.LLnew = LLnew;
        this.RRback = RRback;
        this.RRdone = RRdone;
        this.RRleftrotate = RRleftrotate;
        this.RRrightrotate = RRrightrotate;
        this.downloadimage = downloadimage;
        this.setshareimage = setshareimage;
        this.setwallpaperimage = setwallpaperimage;
    }
}
