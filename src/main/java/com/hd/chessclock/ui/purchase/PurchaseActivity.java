/*
 * Shows the subscription plans as a two-column grid, lets the user pick one, and starts the
 * purchase through SubscriptionManager. The screen closes when a purchase update event arrives.
 * initialize binds the views, injects dataManager, reads the onboarding flag and fills the trial
 * texts before calling initRclv and setupOnboardingViewIfNeeded, and both of those depend on that
 * flag. The plan list comes from SubscriptionManager and is rebuilt on every UPDATE_SKU_LIST
 * event, which also replaces the adapter and its selection. In onboarding mode only monthly and
 * yearly plans are listed, and the user can skip to MainActivity instead of closing the screen.
 */
package com.hd.chessclock.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hd.chessclock.MyApplication;
import com.hd.chessclock.R;
import com.hd.chessclock.data.IDataManager;
import com.hd.chessclock.data.network.response.Config;
import com.hd.chessclock.ui.base.BaseActivity;
import com.hd.chessclock.ui.main.MainActivity;
import com.hd.chessclock.utils.CommonUtil;
import com.hd.chessclock.utils.EventBusAction;
import com.hd.chessclock.utils.MessageEvent;
import com.hd.chessclock.utils.SubscriptionManager;

import java.util.ArrayList;

import javax.inject.Inject;

import me.drakeet.support.toast.ToastCompat;

import org.greenrobot.eventbus.Subscribe;

public class PurchaseActivity extends BaseActivity {
    /**
     * Intent extra read in initialize: true puts the screen into onboarding mode, and a missing
     * extra means false.
     */
    public static final String KEY_ONBOARDING = "key_onboarding";
    @BindView(R.id.rclItemPurchase)
    RecyclerView rclItemPurchase;
    @BindView(R.id.tvBuy)
    TextView tvBuy;
    @BindView(R.id.inforSub)
    TextView inforSub;
    @BindView(R.id.tvTerms)
    TextView tvTerms;
    @BindView(R.id.btnStartBasic)
    View btnStartBasic;
    @BindView(R.id.ivClose)
    View btnClose;
    @BindView(R.id.tvWarningSub)
    TextView tvWarningSub;
    @Inject
    IDataManager dataManager;
    private PurchaseAdapter adapter;

    private ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
    private boolean isOnBoardingScreen = false;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_purchase;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Views must be bound and dataManager injected before the config lookup below, because it
        // writes into the text views and reads through the injected field.
        ButterKnife.bind(this);
        MyApplication.getInstance().getAppComponent().inject(this);
        isOnBoardingScreen = getIntent().getBooleanExtra(KEY_ONBOARDING, false);
        Config configLocal = dataManager.getConfigLocal();
        // With no local config, the three texts keep whatever the layout gives them.
        if (configLocal != null) {
            int trialDay = configLocal.getTrialDay();
            // A trial length of 0 or less selects the no-trial wording; otherwise a trialDay of 7,
            // for example, is passed as the format argument to all three trial strings.
            if (trialDay > 0) {
                tvBuy.setText(StringUtils.getString(R.string.start_with_trial, trialDay));
                inforSub.setText(StringUtils.getString(R.string.infor_subcription, trialDay));
                tvWarningSub.setText(StringUtils.getString(R.string.cancel_at_anytime, trialDay));
            } else {
                tvBuy.setText(getResources().getString(R.string.subscribe));
                inforSub.setText(getResources().getString(R.string.infor_subcription_no_tried));
                tvWarningSub.setText(StringUtils.getString(R.string.cancel_at_anytime, 3));
            }
        }
        initRclv();
        setupOnboardingViewIfNeeded();
    }

    private void initRclv() {
        ArrayList<SkuDetails> skuDetailsList = SubscriptionManager.getInstance().getSkuDetailsList();
        // Onboarding keeps only plans whose ISO 8601 period is one month (P1M) or one year (P1Y),
        // and a null list from SubscriptionManager leaves the grid empty.
        if (isOnBoardingScreen) {
            // Refilled from empty, so a repeated UPDATE_SKU_LIST does not add the plans again.
            this.skuDetailsList = new ArrayList<>();
            if (skuDetailsList != null) {
                for (SkuDetails detail : skuDetailsList) {
                    if (detail.getSubscriptionPeriod().equals("P1M") || detail.getSubscriptionPeriod().equals("P1Y")) {
                        this.skuDetailsList.add(detail);
                    }
                }
            }
        } else {
            // Outside onboarding, the adapter gets the exact list object SubscriptionManager
            // returned, unfiltered.
            this.skuDetailsList = skuDetailsList;
        }
        // A new adapter is built on every call, so after each refresh the selection falls back to
        // the adapter's count-based default.
        adapter = new PurchaseAdapter(this, this.skuDetailsList);
        rclItemPurchase.setLayoutManager(new GridLayoutManager(this, 2));
        rclItemPurchase.setAdapter(adapter);
    }

    private void setupOnboardingViewIfNeeded() {
        if (isOnBoardingScreen) {
            btnClose.setVisibility(View.GONE);
            btnStartBasic.setVisibility(View.VISIBLE);
            tvTerms.setVisibility(View.VISIBLE);
            tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            btnClose.setVisibility(View.VISIBLE);
            btnStartBasic.setVisibility(View.GONE);
            tvTerms.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tvBuy, R.id.btnStartBasic, R.id.ivClose})
    public void onViewClicked(View view) {
        // Buy ignores rapid repeats via CommonUtil.isDoubleClick. A null current plan only happens
        // with an empty list; then it asks SubscriptionManager for the list again when online, or
        // shows a network toast when offline.
        switch (view.getId()) {
            case R.id.tvBuy:
                if (CommonUtil.isDoubleClick()) return;
                if (adapter.getCurrentSkuDetail() == null) {
                    if (NetworkUtils.isConnected()) {
                        SubscriptionManager.getInstance().getSkuDetailsList();
                    } else {
                        ToastCompat.makeText(this, "Please check your network connection", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    SubscriptionManager.getInstance().subcription(this, adapter.getCurrentSkuDetail());
                }
                break;
            case R.id.btnStartBasic:
                // Skipping opens MainActivity and finishes this screen so that it leaves the back
                // stack.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.ivClose:
                onBackPressed();
                break;
        }
    }

    @Override
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        // A purchase update always closes this screen, and during onboarding it first starts
        // MainActivity so the user moves on into the app.
        if (event.action.equals(EventBusAction.UPDATE_PURCHASE)) {
            if (isOnBoardingScreen) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        } else if (event.action.equals(EventBusAction.UPDATE_SKU_LIST)) {
            initRclv();
        }
    }
}
