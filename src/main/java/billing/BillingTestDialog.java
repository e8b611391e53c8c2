/*
 * Shows one product's title, description, id and price in a bottom sheet with a continue button,
 * built in onCreate from the ProductDetails passed to the constructor. When details are absent,
 * PrayerDefaults.defaultEnabled decides the button's handler. When details are present, the button
 * gets a BillingTestClickListener with argument 1.
 */
package billing;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ProductDetails;
import com.book.android.muslim.alquaran.R;
import com.book.android.muslim.alquaran.ui.component.iap.IAPActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.callbacks.EventListener;
import prayer.model.PrayerDefaults;

public final class BillingTestDialog extends BottomSheetDialog {
    /**
     * Always 1, set by the constructor, so the one-time offer price path is the one taken.
     */
    public final int productType;
    public final ProductDetails productDetails;
    public final EventListener purchaseCallback;

    public TextView titleView, descriptionView, idView, priceView, continueButton;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Registers the activity as owner so it can be retrieved later through getOwnerActivity.
     */
    public BillingTestDialog(ProductDetails productDetails, @NonNull IAPActivity context, EventListener listener) {
        super(context);
        setOwnerActivity(context);
        this.productDetails = productDetails;
        // 1 = in-app product
        this.productType = 1;
        this.purchaseCallback = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_billing_test);

        titleView = findViewById(R.id.txtTitle);
        descriptionView = findViewById(R.id.txtDescription);
        idView = findViewById(R.id.txtId);
        priceView = findViewById(R.id.txtPrice);
        continueButton = findViewById(R.id.txtContinuePurchase);

        // Without details the text views keep their layout contents, and the button either gets a
        // BillingTestClickListener with argument 0 or simply dismisses the sheet.
        if (productDetails == null) {
            if (PrayerDefaults.defaultEnabled) {
                continueButton.setOnClickListener(new BillingTestClickListener(this, 0));
            } else {
                continueButton.setOnClickListener(new DismissClickListener(this));
            }
        } else {
            titleView.setText(productDetails.getTitle());
            descriptionView.setText(productDetails.getDescription());
            idView.setText(productDetails.getProductId());

            if (this.productType == 1) {
                ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();

                // Fallback text shown when the product has no one-time offer details.
                String formattedPrice = "$2.00";

                if (offerDetails != null) {
                    formattedPrice = offerDetails.getFormattedPrice();
                }
                priceView.setText(formattedPrice);
            } else {
                String formattedPrice = "$2.00";

                List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetails.getSubscriptionOfferDetails();

                // Reads the first phase of the first offer, whereas BillingManager prices
                // subscriptions from the last offer's last phase.
                if(offerDetailsList != null && !offerDetailsList.isEmpty()) {
                    // Lấy chi tiết về ưu đãi đăng ký
                    List<ProductDetails.PricingPhase> phases = offerDetailsList.get(0).getPricingPhases().getPricingPhaseList();
                    formattedPrice = phases.get(0).getFormattedPrice();
                }

                priceView.setText(formattedPrice);
            }

            continueButton.setOnClickListener(new BillingTestClickListener(this, 1));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Stretches the sheet to full screen width with a height that fits its content, applied
        // after super.onStart once the dialog is showing.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
