/*
 * Carries two behaviours chosen by type: 1 hands the target and a JSON array to an external
 * helper, and any other value groups cursor rows into the target, which must then be a Map.
 * Separately, c treats the target as an animator and sets it up to shrink a progress bar's width
 * to zero.
 */
package app.animation;

import android.database.Cursor;

import carbon.widget.ProgressView;

import eventstore.EventStore;
import functions.ValueProvider;
import transport.Encoding;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public final class CursorMapLoader implements AnimationCallback, ValueProvider, EventStore.Function {
	public final int type;
	public final Object target;

	public CursorMapLoader(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final Object apply(Object arg0) {
		int currentType = this.type;
		Object ids = this.target;
		switch(currentType) {
			case 1:
				return com.applovin.impl.sdk.ad.b_2.S((com.applovin.impl.sdk.ad.b_2)ids, (JSONArray)arg0);
			default:
				Cursor cursor = (Cursor)arg0;
				Encoding encoding = EventStore.DEFAULT_ENCODING;
				// Groups the entries of columns 1 and 2 by the id in column 0
				while(cursor.moveToNext()) {
					long id = cursor.getLong(0);
					// A set is created the first time an id appears and is reused after that, so
					// the map ends with one set per distinct id; the method itself returns null.
					Set set = (Set)((Map)ids).get(id);
					if(set == null) {
						set = new HashSet();
						((Map)ids).put(id, set);
					}

					set.add(new EventStore.Entry(cursor.getString(1), cursor.getString(2)));
				}

				return null;
		}
	}

	@Override // app.animation.AnimationCallback
	public final void c() {
		ViewValueAnimator animator = (ViewValueAnimator)target;
		float barWidth = ((ProgressView)animator.targetView).getBarWidth();
		animator.setFloatValues(barWidth, 0.0F);
		// Duration scales with the current width: a width of 0.5 gives 50 ms, and a width of 0
		// gives 0 ms.
		animator.setDuration((long)((float)100 * barWidth));
	}
}
