/*
 * Connects ListGameConfigActivity to its layout. The constructor stores the recycler view in the
 * activity's field and routes back-button clicks to onViewClicked, and unbind undoes both. Create
 * it only after the layout is in place, and call unbind once.
 */
package com.hd.chessclock.ui.list_game_config;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.chessclock.R;

public class ListGameConfigActivity_ViewBinding implements Unbinder {
  private ListGameConfigActivity target;

  private View btnBackView;

  public ListGameConfigActivity_ViewBinding(ListGameConfigActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be inflated,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ListGameConfigActivity_ViewBinding(final ListGameConfigActivity target, View source) {
    this.target = target;

    View view;
    target.rclGameConfig = Utils.findRequiredViewAsType(source, R.id.rclGameConfig, "field 'rclGameConfig'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ListGameConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclGameConfig = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
