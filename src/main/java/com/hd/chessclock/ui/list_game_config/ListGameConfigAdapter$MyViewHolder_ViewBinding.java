/*
 * Fills a list row holder's four text views from its item view and clears them again in unbind. A
 * second unbind throws IllegalStateException because the first call nulls target.
 */
package com.hd.chessclock.ui.list_game_config;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.chessclock.R;

public class ListGameConfigAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ListGameConfigAdapter.MyViewHolder target;

  public ListGameConfigAdapter$MyViewHolder_ViewBinding(ListGameConfigAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not a TextView,
    // so a layout mismatch fails when the row is bound rather than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEdit, "field 'btnEdit'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btnDelete, "field 'btnDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ListGameConfigAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.btnEdit = null;
    target.btnDelete = null;
  }
}
