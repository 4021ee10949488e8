/*
 * Lists subscription plans for PurchaseActivity and tracks the selected one in currentPosition,
 * which getCurrentSkuDetail reads when buy is pressed. Tapping a row stores its position and
 * rebinds every row, so setData marks only that row as selected.
 */
package com.hd.chessclock.ui.purchase;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.hd.chessclock.R;
import com.hd.chessclock.ui.base.BaseRecyclerViewAdapter;
import com.hd.chessclock.utils.AutoResizeTextView;

import java.util.List;

public class PurchaseAdapter extends BaseRecyclerViewAdapter<SkuDetails> {
    private int currentPosition = 0;

    public PurchaseAdapter(Context context, List<SkuDetails> data) {
        super(context, data);
        // The default selection depends only on the count: 4 plans select index 2, 2 plans (for
        // example the onboarding monthly and yearly pair) select index 1, and any other count
        // selects index 0.
        if (getItemCount() == 4) {
            currentPosition = 2;
        } else if (getItemCount() == 2) {
            currentPosition = 1;
        } else currentPosition = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_purchase;
    }

    @Override
    protected BaseViewHolder getViewHolder(View view) {
        return new MyViewHolder(view);
    }

    public SkuDetails getCurrentSkuDetail() {
        // Returns null for an empty list, which PurchaseActivity treats as plans not yet loaded.
        if (getItemCount() == 0) {
            return null;
        } else return getItem(currentPosition);
    }

    /**
     * Maps an ISO 8601 billing period to its label; any other period string produces an empty
     * label.
     */
    private String getTime(String timeServer) {
        switch (timeServer) {
            case "P1M":
                return context.getResources().getString(R.string.monthly);
            case "P3M":
                return context.getResources().getString(R.string.month3);
            case "P6M":
                return context.getResources().getString(R.string.month6);
            case "P1Y":
                return context.getResources().getString(R.string.yearly);
        }
        return "";
    }

    public class MyViewHolder extends BaseViewHolder {
        @BindView(R.id.tvPrice)
        AutoResizeTextView tvPrice;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.llItemPurchase)
        LinearLayout llItemPurchase;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentPosition = getLayoutPosition();
                    // Every row is rebound because the previously selected row must also lose its
                    // selected state.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void setData(SkuDetails skuDetails) {
            tvPrice.setText(skuDetails.getPrice());
            tvTime.setText(getTime(skuDetails.getSubscriptionPeriod()));
            llItemPurchase.setSelected(getLayoutPosition() == currentPosition);
        }
    }
}
