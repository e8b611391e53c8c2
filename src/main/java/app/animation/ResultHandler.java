/*
 * Holds one source object that each callback casts to the type it needs. That is a List for
 * matching the last index, an EventStore for recording dropped events, or a ViewValueAnimator for
 * sizing a progress animation. onSuccess passes source together with the AppSetIdInfo result to an
 * outside static method. Passing the wrong type for the method being called raises
 * ClassCastException.
 */
package app.animation;

import android.database.Cursor;

import carbon.widget.ProgressView;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

import divider.DividerDecoration;
import metrics.DroppedEvent;
import persistence.EventStore;
import rows.RowDecoration;
import transport.Encoding;

public final class ResultHandler implements
        AnimationCallback, DividerDecoration.TargetMatcher, RowDecoration.RowMatcher, EventStore.Function,
        OnSuccessListener {

    public final Object source;

    public ResultHandler(Object instance) {
        source = instance;
    }

    @Override
    public final boolean matches(int index) {
        List list = (List) source;
        int decorationState = carbon.widget.d_2.e0;
        // Matches only the last index. For an empty list the target is -1, so no index matches.
        return index == list.size() - 1;
    }

    /** Marks every event of the cursor as dropped because it is too old. */
    @Override
    public final Object apply(Object object) {
        EventStore dataSource = (EventStore) source;
        Cursor cursor = (Cursor) object;
        Encoding encoding = EventStore.ENCODING;
        // Each row supplies the event id from column 0 and its data from column 1. An empty cursor
        // records nothing, and null is still returned.
        while (cursor.moveToNext()) {
            int innerId = cursor.getInt(0);
            String eventData = cursor.getString(1);
            dataSource.recordDroppedEvent(innerId, DroppedEvent.Reason.MESSAGE_TOO_OLD, eventData);
        }
        return null;
    }

    @Override
    public final void initialize() {
        ViewValueAnimator viewValueAnimator = (ViewValueAnimator) source;
        ProgressView progressView = (ProgressView) viewValueAnimator.targetView;
        float barPadding = progressView.getBarPadding();
        // Example: a bar width of 4 and a padding of 2 animate from 4 to 6 over (6 − 4) × 100 =
        // 200 ms, so the duration depends on the padding alone.
        float round = progressView.getBarWidth() + barPadding;
        float barWidth = progressView.getBarWidth();
        viewValueAnimator.setFloatValues(progressView.getBarWidth(), round);
        viewValueAnimator.setDuration((long) ((round - barWidth) * 100));
    }

    @Override
    public final void onSuccess(Object object) {
        com.vungle.ads.internal.platform.a_2.b((com.vungle.ads.internal.platform.a_2) source, (AppSetIdInfo) object);
    }
}
