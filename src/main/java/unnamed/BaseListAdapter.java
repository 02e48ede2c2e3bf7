/*
 * Adapts a list of items to an adapter view by inflating one row layout and reusing recycled rows.
 * Subclasses supply createViewHolder, which runs once per newly inflated row, and bindView, which
 * runs on every getView to fill the row from its item. The holder rides on the row view's tag, so
 * a recycled row skips both inflation and view lookups.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that inflates one row layout and binds each item through a view holder.
 */
public abstract class BaseListAdapter<T, VH> extends BaseAdapter {
    private final Context context;
    private final int layoutRes;
    /**
     * Owned by the adapter: setItems copies entries in, so later edits to the caller's list show
     * only after setItems is called again.
     */
    private final List<T> items = new ArrayList<>();

    public BaseListAdapter(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
    }

    public abstract VH createViewHolder(View view);

    public abstract void bindView(View view, VH holder, T item);

    public Context getContext() {
        return context;
    }

    public void setItems(List<T> newItems) {
        // Clears before adding, so passing null makes addAll throw NullPointerException after the
        // old items are already gone.
        items.clear();
        items.addAll(newItems);
        // Notifying after the copy makes attached views redraw with the new rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift whenever items are reordered or replaced.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // attachToRoot is false because the parent only supplies layout params; the adapter
            // view attaches the row itself.
            view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            view.setTag(createViewHolder(view));
        }
        // The unchecked cast relies on the tag having been set from createViewHolder when this row
        // was inflated; a convertView tagged with another type would throw ClassCastException
        // here.
        bindView(view, (VH) view.getTag(), getItem(position));
        return view;
    }
}
