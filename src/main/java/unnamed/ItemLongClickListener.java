/*
 * Forwards a row long-press to NativeAdListAdapter.onItemLongClick with the holder and the item
 * captured at bind time.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
  final NativeAdListAdapter adapter;
  final RecyclerView.ViewHolder holder;
  final Object item;

  ItemLongClickListener(NativeAdListAdapter adapter, RecyclerView.ViewHolder holder, Object item) {
    this.adapter = adapter;
    this.holder = holder;
    this.item = item;
  }

  @Override
  public boolean onLongClick(View view) {
    adapter.onItemLongClick(holder,view,item);
    // Returning true consumes the long-press, so no click follows it.
    return true;
  }
}
