/*
 * Item-click handler that makes the tapped entry of MarketingFragment.instances the fragment's
 * current selection. It then sends that entry's uuid to whichever child fragments are set.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Makes the tapped instance current on both pages of the fragment and closes its popup 200 ms
 * later.
 */
final class MarketingItemClickListener implements AdapterView.OnItemClickListener {
  private final MarketingFragment fragment;

  private MarketingItemClickListener(MarketingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    // A null list or an out-of-range position is ignored; with three instances, position 3 does
    // nothing.
    if (fragment.instances != null && position < fragment.instances.size()) {
      fragment.currentInstance = fragment.instances.get(position);
      fragment.selectedIndex = position;
      fragment.tvInstanceName.setText(fragment.currentInstance.getInstanceName());

      if (fragment.marketedFragment != null) {
        fragment.marketedFragment.refreshUuid(fragment.currentInstance.getUuid());
      }

      // The reset broadcast is sent only when the queue fragment exists, right after it receives
      // the new uuid.
      if (fragment.marketingQueueFragment != null) {
        fragment.marketingQueueFragment.setUuid(fragment.currentInstance.getUuid());
        fragment.getActivity().sendBroadcast(new Intent("action_reset_text"));
      }
      // View.postDelayed queues the dismissal on the UI thread, and the name text is already set
      // by then.
      fragment.tvInstanceName.postDelayed(MarketingRunnable.create(fragment), 200L);
    }
  }

  public static AdapterView.OnItemClickListener create(MarketingFragment fragment) {
    return new MarketingItemClickListener(fragment);
  }
}
