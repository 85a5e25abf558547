/*
 * Runs the subscription screen. On creation it builds a billing client that reports purchase
 * results to this activity's g, and hands the client a BillingStateListener. When that listener's
 * setup result has code 0, it queries "subs" details for "prem_plan" and "ultra_prem", puts each
 * price on its button and binds the button to a flow built from those details. Buttons send
 * signed-out users to LoginActivity. Results reach g, which passes each purchase to
 * handlePurchase; a purchased, unacknowledged one is acknowledged and, on code 0, PremiumChecker
 * records the matching tier.
 */
package com.fenlavel.fonts.app.stylishtext;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.j;
import com.android.billingclient.api.k;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.s;
import com.fenlavel.fonts.app.stylishtext.premium.PremiumChecker;
import com.fenlavel.stylishdialogs.l;

import ui.toast.util.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdsActivity extends AppCompatActivity implements j {
    c_2 billingClient;
    private Button basicButton;
    private Button premiumButton;
    /**
     * Reassigned for every purchase that gets acknowledged, so it only ever holds the listener for
     * the most recent one.
     */
    com.android.billingclient.api.b_2 acknowledgeListener;
    FirebaseAuth auth;
    /**
     * Read once in initViews; the purchase launchers call auth.e() again at click time instead of
     * using this value.
     */
    s currentUser;
    SharedPreferences prefs;
    l loadingDialog;
    private ImageButton closeButton;

    @Override
    public void g(g_2 result, List<Purchase> list) {
        if (result.b() == 0 && list != null) {
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                handlePurchase(it.next());
            }
            return;
        }
        if (result.b() == 1) {
            ToastUtil.warning(this, "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else if (result.b() == 5) {
            ToastUtil.error(this, "Failed1: " + result.a() + result.b(), Toast.LENGTH_SHORT).show();
        } else if (result.b() == 3) {
            ToastUtil.error(this, "Failed2: " + result.a() + result.b(), Toast.LENGTH_SHORT).show();
        } else if (result.b() == 6) {
            ToastUtil.error(this, "Failed3: " + result.a() + result.b(), Toast.LENGTH_SHORT).show();
        } else {
            ToastUtil.error(this, "Failed_: " + result.a() + result.b(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_ads);
        // initViews must run first, because the close button it assigns gets its listener below.
        // The plan buttons get no listener here; they stay inert until the details query binds
        // them.
        initViews();
        initBilling();
        this.closeButton.setOnClickListener(view -> onCloseClicked(view));
        findViewById(R.id.pointsBtn).setOnClickListener(view -> onPointsClicked(view));
    }

    private void initViews() {
        this.closeButton = findViewById(R.id.closeBtn);
        this.basicButton = findViewById(R.id.basicBtn);
        this.premiumButton = findViewById(R.id.premiumBtn);
        this.auth = FirebaseAuth.getInstance();
        this.currentUser = this.auth.e();
        this.prefs = getSharedPreferences("prefName", Context.MODE_PRIVATE);
        this.loadingDialog = new l(this, 5);
        this.loadingDialog.setCancelable(false);
    }

    // 2 binds the basic plan button, 3 the premium plan button.
    private void bindPlanButton(f_2 params, int plan) {
        // Any other plan value binds nothing. A second call replaces the earlier listener, so a
        // repeated details query rebinds the button to the newest params.
        if (plan == 2) {
            this.basicButton.setOnClickListener(view -> launchBasicPurchase(params, view));
        } else if (plan == 3) {
            this.premiumButton.setOnClickListener(view -> launchPremiumPurchase(params, view));
        }
    }

    private void launchBasicPurchase(f_2 params, View view) {
        // Checked at click time, so a login done after the screen opened counts. A signed-out user
        // goes to LoginActivity and no flow is launched.
        if (this.auth.e() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            return;
        }
        this.billingClient.b(this, params);
    }

    private void launchPremiumPurchase(f_2 params, View view) {
        // Same login gate as launchBasicPurchase; only the params captured for the premium button
        // differ.
        if (this.auth.e() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            return;
        }
        this.billingClient.b(this, params);
    }

    // Purchase state: 1 purchased, 2 pending, 0 unspecified.
    private void handlePurchase(Purchase purchase) {
        if (purchase.b() == 1) {
            // Only purchases whose f() is false get an acknowledge call. Already acknowledged ones
            // skip it, so onPurchaseAcknowledged, and with it PremiumChecker, is not reached for
            // them from here.
            if (!purchase.f()) {
                com.android.billingclient.api.a.a_2 ackBuilder = com.android.billingclient.api.a.b();
                ackBuilder.b(purchase.c());
                // The lambda captures this purchase so the callback can read its product id
                // through e().
                this.acknowledgeListener = result -> onPurchaseAcknowledged(purchase, result);
                this.billingClient.a(ackBuilder.a(), this.acknowledgeListener);
            }
            h_2.a tokenParamsBuilder = h_2.a();
            tokenParamsBuilder.b(purchase.c());
            tokenParamsBuilder.a();
        } else if (purchase.b() == 2) {
            // Pending and unspecified purchases only call loadingDialog.j() and show an info
            // toast; no premium flag changes.
            this.loadingDialog.j();
            ToastUtil.info(this, "Purchase Pending", Toast.LENGTH_SHORT).show();
        } else if (purchase.b() == 0) {
            this.loadingDialog.j();
            ToastUtil.info(this, "Purchase Unspecified", Toast.LENGTH_SHORT).show();
        }
    }

    private void onPurchaseAcknowledged(Purchase purchase, g_2 result) {
        // Only code 0 shows the success toast and records a tier. The product id is compared
        // ignoring case: "prem_plan" sets premium and "ultra_prem" sets ultra-premium. Any other
        // id gets the toast but no flag.
        if (result.b() == 0) {
            ToastUtil.success(this, "Subscribed SuccessFully", Toast.LENGTH_SHORT, false).show();
            if (purchase.e().equalsIgnoreCase("prem_plan")) {
                PremiumChecker.setPremium(this, true);
            } else if (purchase.e().equalsIgnoreCase("ultra_prem")) {
                PremiumChecker.setUltraPremium(this, true);
            }
        }
    }

    private void onCloseClicked(View view) {
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    private void onPointsClicked(View view) {
        ToastUtil.error(this, "Coming Soon", Toast.LENGTH_SHORT, false).show();
    }

    /**
     * Listener passed to billingClient.g. a(result) runs the details query only when the code is
     * 0; b() only logs and toasts.
     */
    private class BillingStateListener implements com.android.billingclient.api.e_2 {

        @Override
        public void a(g_2 result) {
            if (result.b() == 0) {
                List<String> skuList = new ArrayList<>();
                skuList.add("prem_plan");
                skuList.add("ultra_prem");
                k.a paramsBuilder = k.c();
                paramsBuilder.b(skuList);
                // A nonzero setup code skips this query entirely, which leaves both plan buttons
                // without listeners.
                paramsBuilder.c("subs");
                AdsActivity.this.billingClient.f(paramsBuilder.a(), (detailsResult, detailsList) -> processSkuDetails(detailsResult, detailsList));
            }
        }

        private void processSkuDetails(g_2 result, List<SkuDetails> list) {
            // Each entry builds its own flow params. "prem_plan" goes to the basic button as plan
            // 2 and "ultra_prem" to the premium button as plan 3. Each button text becomes "Unlock
            // |  " plus b() of the details. Entries with any other SKU are ignored.
            if (result.b() == 0 && list != null) {
                Iterator<SkuDetails> it = list.iterator();
                while (it.hasNext()) {
                    SkuDetails skuDetails = it.next();
                    String sku = skuDetails.c();
                    String priceText = skuDetails.b();
                    Log.e("list", "" + list);
                    f_2.a flowBuilder = f_2.e();
                    flowBuilder.b(skuDetails);
                    f_2 flowParams = flowBuilder.a();
                    if (sku.equals("prem_plan")) {
                        bindPlanButton(flowParams, 2);
                        basicButton.setText("Unlock  |  " + priceText);
                    } else if (sku.equals("ultra_prem")) {
                        premiumButton.setText("Unlock  |  " + priceText);
                        bindPlanButton(flowParams, 3);
                    }
                }
            }
        }

        @Override
        public void b() {
            Log.e("test 5 ", "disconnected");
            Toast.makeText(AdsActivity.this, "here 5", Toast.LENGTH_SHORT).show();
        }
    }

    private void initBilling() {
        // Passing this activity, as the j implementation, to builder.c is what ties purchase
        // results to g.
        c_2.a builder = c_2.c(this);
        builder.b();
        builder.c(this);
        this.billingClient = builder.a();
        this.billingClient.g(new BillingStateListener());
    }
}
