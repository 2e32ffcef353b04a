/*
 * Forwards a row click to NativeAdListAdapter.onItemClick, passing the holder and the item
 * captured when the row was last bound.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener implements View.OnClickListener {
  final NativeAdListAdapter adapter;
  final RecyclerView.ViewHolder holder;
  final Object item;

  ItemClickListener(NativeAdListAdapter adapter, RecyclerView.ViewHolder holder, Object item) {
    this.adapter = adapter;
    this.holder = holder;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    adapter.onItemClick(holder,view,item);
  }
}
