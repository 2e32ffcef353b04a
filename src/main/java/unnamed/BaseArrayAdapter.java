/*
 * Adapts a list of items to an Android AdapterView, showing each item as text in a TextView
 * inflated from one layout resource. Both getView and getDropDownView go through createView, which
 * reuses convertView when given and fills the text from getItem. addAll appends under a lock and
 * notifies observers after releasing it.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class BaseArrayAdapter<T> extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * When non-null, addAll writes here instead of items; getCount and getItem read only items.
     */
    private ArrayList<T> extraItems;
    private int dropDownResourceId;

    private List<T> items;
    private int viewResourceId;
    private final Object lock = new Object();
    /**
     * Zero means the inflated layout's root is itself the TextView; any other value is looked up
     * as a child id.
     */
    private int textViewId = 0;

    private boolean notifyOnChange = true;

    public BaseArrayAdapter(Context context, int resourceId) {
        // Passes zero as the text view id, so the root of the resourceId layout must be a
        // TextView.
        init(context,resourceId,0,new ArrayList<T>());
    }

    private void init(Context context, int resource, int textViewResourceId, List<T> objects) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Drop-down rows use the same layout as normal rows.
        this.dropDownResourceId = this.viewResourceId = resource;
        this.items = objects;
        if(items == null) {
            items = new LinkedList<>();
        }
        textViewId = textViewResourceId;

    }

    private View createView(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        TextView text;

        if (convertView == null) {
            view = this.inflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }

        // A root or found view that is not a TextView throws ClassCastException here, which is
        // rethrown as IllegalStateException.
        try {
            if (textViewId == 0) {
                // If no custom field is assigned, assume the whole resource is a TextView
                text = (TextView) view;
            } else {
                // Otherwise, find the TextView field within the layout
                text = (TextView) view.findViewById(textViewId);
            }
        } catch (ClassCastException e) {
            Log.e("ArrayAdapter", "You must supply a resource ID for a TextView");
            throw new IllegalStateException(
                    "ArrayAdapter requires the resource ID to be a TextView", e);
        }

        T item = getItem(position);
        // CharSequence items are set as they are; anything else shows its toString, so an Integer
        // 42 shows "42".
        if (item instanceof CharSequence) {
            text.setText((CharSequence) item);
        } else {
            text.setText(item.toString());
        }

        return view;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Appends the whole collection only if at least one element is absent: with items [a, b],
     * adding [b, c] gives [a, b, b, c], while adding [a] changes nothing.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public BaseArrayAdapter<T> addAll(Collection<? extends T> collection) {
        synchronized (lock) {
            if (extraItems != null) {
                if(!extraItems.containsAll(collection)) {
                    extraItems.addAll(collection);
                }
            } else {
                if(!items.containsAll(collection)) {
                    items.addAll(collection);
                }
            }
        }
        // Observers are notified after the lock is released, even when nothing was appended.
        if (notifyOnChange) notifyDataSetChanged();
        return this;
    }

    public int getViewResourceId() {
        return viewResourceId;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, dropDownResourceId);
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent, viewResourceId);
    }

    /**
     * Notifies the attached observers that the underlying data has been changed
     * and any View reflecting the data set should refresh itself.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        notifyOnChange = true;
    }
}
