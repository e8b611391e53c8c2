/*
 * Acts as a shared two-slot callback whose meaning depends on which interface method is called.
 * The fields first and second are untyped, and each method casts them to its own types, so it must
 * be built with the pair that method expects. As a paid-event listener it pairs an
 * InlineAdListener with its AdView, while execute and apply expect other pairings.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import analytics.Analytics;

public final class ContextEventChecker implements OnPaidEventListener, j9.a_2.a_3, i9.n_2.a_2 {
    public final Object first;
    public final Object second;

    @Override
    public Object execute() {
        h9.l_2 uploader = (h9.l_2) this.first;
        Map droppedCounts = (Map) this.second;
        // Record every counted entry as dropped because of an invalid payload
        for (Map.Entry entry : (Set<Map.Entry>) droppedCounts.entrySet()) {
            // Each map value must be an Integer; any other type fails the cast with
            // ClassCastException and stops the loop partway.
            long count = ((Integer) entry.getValue()).intValue();
            e9.c_2.b_2 reason = e9.c_2.b_2.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            uploader.i.d(count, reason, key);
        }
        return null;
    }

    @Override
    public Object apply(Object obj) {
        i9.n_2 eventStore = (i9.n_2) this.first;
        b9.n_2 eventContext = (b9.n_2) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Long contextId = i9.n_2.i(database, eventContext);
        // A null context id counts as no match and gives FALSE; otherwise LIMIT 1 lets the query
        // stop at the first events row with that id.
        return contextId == null ? Boolean.FALSE
                : (Boolean) i9.n_2.o(eventStore.h()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                new x1.a_2(7));
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        InlineAdListener inlineAdListener = (InlineAdListener) this.first;
        AdView adView = (AdView) this.second;
        Objects.requireNonNull(inlineAdListener);
        adValue.getValueMicros();
        Analytics.logPaidImpression(inlineAdListener.config.adConfig, adValue, adView.getAdUnitId(), adView.getResponseInfo().getMediationAdapterClassName());
        // The ad value goes to valueListener only when one is configured; the paid-impression log
        // above always runs.
        if (inlineAdListener.config.valueListener != null) {
            Analytics.reportAdValue(adValue, adView.getAdUnitId(), inlineAdListener.config.valueListener);
        }
    }

    public ContextEventChecker(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }
}
