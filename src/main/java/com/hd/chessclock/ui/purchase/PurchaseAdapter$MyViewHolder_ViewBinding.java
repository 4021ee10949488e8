/*
 * Fills a plan row holder's price, period and container fields from the row view, failing if any
 * id is absent or of another type; unbind sets those fields back to null.
 */
package com.hd.chessclock.ui.purchase;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hd.chessclock.R;
import com.hd.chessclock.utils.AutoResizeTextView;

public class PurchaseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PurchaseAdapter.MyViewHolder target;

  public PurchaseAdapter$MyViewHolder_ViewBinding(PurchaseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", AutoResizeTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.llItemPurchase = Utils.findRequiredViewAsType(source, R.id.llItemPurchase, "field 'llItemPurchase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PurchaseAdapter.MyViewHolder target = this.target;
    // A second call throws because the first one cleared target, so each holder binding is
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvTime = null;
    target.llItemPurchase = null;
  }
}
