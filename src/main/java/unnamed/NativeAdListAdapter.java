/*
 * Binds a list of items to RecyclerView rows: onCreateViewHolder inflates the subclass's item
 * layout and asks it for a holder, and onBindViewHolder hands the item to bindItem and attaches
 * click and long-click listeners that call back into the subclass. The list passed in is stored as
 * is, so add and clear change the caller's list.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Basic list adapter that makes it easier to implement RecyclerView-backed lists with click
 * and long-click handling
 *
 * @param <O>  the object class that serves as the data model
 * @param <VH> the view holder class that will be used to render your items
 */
public abstract class NativeAdListAdapter<O, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final static String TAG = NativeAdListAdapter.class.getSimpleName();
    private List<O> items = null;
    private Context context;
    private LayoutInflater inflater;

    public NativeAdListAdapter(Context context, List<O> items) {
        this.context = context;
        // A null list becomes an empty one so add and get never meet null.
        this.items = items == null ? new ArrayList<O>(0) : items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected abstract void bindItem(VH holder, O object, int position);

    protected abstract VH createViewHolder(View v);

    public Context getContext() {
        return context;
    }

    protected abstract void onItemClick(VH holder, View v, O item);

    protected abstract void onItemLongClick(VH holder, View v, O item);

    public void clear() {
        if (items != null) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change across inserts or removals.
        return position;
    }

    public abstract int getItemLayoutId();

    public NativeAdListAdapter<O, VH> add(O item) {
        // Null items are ignored; otherwise the whole list is redrawn, not just the new row.
        if (item != null) {
            items.add(item);
            notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {
        final View itemView = holder.itemView;
        final O item = items.get(position);
        bindItem(holder, item, position);
        // New listeners replace the old ones on every bind, so a recycled row reports its current
        // item.
        itemView.setOnClickListener(new ItemClickListener(this, holder, item));
        itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, item));
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        View v = inflater.inflate(getItemLayoutId(), parent, false);
        return createViewHolder(v);
    }
}
