/*
 * Connects PurchaseActivity's view fields to the views with matching ids and routes clicks on the
 * buy, skip and close views to onViewClicked. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches under any given root. Each required lookup fails
 * if the view is missing or has the wrong type. The three clickable views are kept here so that
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.hd.chessclock.ui.purchase;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hd.chessclock.R;

public class PurchaseActivity_ViewBinding implements Unbinder {
  private PurchaseActivity target;

  private View tvBuyView;

  private View btnStartBasicView;

  private View btnCloseView;

  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseActivity_ViewBinding(final PurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.rclItemPurchase = Utils.findRequiredViewAsType(source, R.id.rclItemPurchase, "field 'rclItemPurchase'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvBuy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tvBuy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before onViewClicked runs, and the
    // activity's own double-click check on buy sits on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inforSub = Utils.findRequiredViewAsType(source, R.id.inforSub, "field 'inforSub'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnStartBasic, "field 'btnStartBasic' and method 'onViewClicked'");
    target.btnStartBasic = view;
    btnStartBasicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = view;
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWarningSub = Utils.findRequiredViewAsType(source, R.id.tvWarningSub, "field 'tvWarningSub'", TextView.class);
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rclItemPurchase = null;
    target.tvBuy = null;
    target.inforSub = null;
    target.tvTerms = null;
    target.btnStartBasic = null;
    target.btnClose = null;
    target.tvWarningSub = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    btnStartBasicView.setOnClickListener(null);
    btnStartBasicView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
