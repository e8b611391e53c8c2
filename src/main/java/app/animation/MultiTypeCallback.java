/*
 * One class stands in for many callback types, with type picking the branch in a(Bundle) and apply
 * while the other methods behave the same for every type. apply maps type 1 to an external helper,
 * type 4 to whether a cursor has rows, and every other type to a fixed fallback value. e runs a
 * task on the SDK executor under CrashGuard, and getAnimator builds a decelerating animator. then
 * ignores its input and returns a task that is already complete.
 */
package app.animation;

import android.animation.Animator;
import android.database.Cursor;
import android.os.Bundle;
import android.util.JsonReader;
import android.view.animation.DecelerateInterpolator;

import animstart.StartAction;
import animupdate.UpdateAction;

import com.applovin.impl.jf_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.mh_2;
import com.applovin.impl.nh_2;
import com.applovin.impl.p4_2;
import com.applovin.impl.ql_2;
import com.applovin.impl.ta_2;
import com.applovin.impl.y6_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import crashguard.CrashGuard;
import eventstore.EventStore;
import fallback.Fallback;
import functions.ValueProvider;
import reactive.Mapper;
import report.ReportJsonParser;
import sdk.Sdk;
import taskfeature.TaskFeature;
import taskfeature.TaskFeatureRunnable;
import transport.Encoding;

// The type value selects which of the implemented callbacks' behaviour is used
public final class MultiTypeCallback implements Animations.AnimatorFactory, ValueProvider, p4_2, com.facebook.internal.l_2.a_2, EventStore.Function, ReportJsonParser.ObjectParser, Mapper, SuccessContinuation, ta_2.a_2, m2_2.a_2 {
	public final int type;

	public MultiTypeCallback(int dataType) {
		this.type = dataType;
	}

	@Override
	public m2_2 a(Bundle b) {
		// Type 1 uses one external factory, and every other type, 0 included, falls through to the
		// other.
		switch(this.type) {
			case 1:
				return mh_2.b(b);
			default:
				return nh_2.b_2.b(b);
		}
	}

	@Override
	public void accept(Object arg0) {
		((y6_2.a_2)arg0).a();
	}

	@Override
	public Object apply(Object arg0) {
		switch(this.type) {
			case 1:
				return com.applovin.impl.sdk.ad.b_2.O((ql_2)arg0);
			case 4:
				Cursor cursor = (Cursor)arg0;
				// Reading the static field keeps the store class initialized
				Encoding encoding = EventStore.DEFAULT_ENCODING;
				// True when the query matched at least one row; the cursor position is left
				// unchanged.
				return cursor.getCount() > 0;
			default:
				Throwable throwable = (Throwable)arg0;
				// The throwable is discarded, so every failure maps to the same fallback value.
				return Fallback.VALUE;
		}
	}

	@Override
	public Object parse(JsonReader reader) {
		return ReportJsonParser.parseItem(reader);
	}

	@Override
	public void e(boolean autoLoggingEnabled) {
		if(autoLoggingEnabled) {
			TaskFeature feature = TaskFeature.INSTANCE;
			if(!CrashGuard.isBlocked(TaskFeature.class)) {
				try {
					TaskFeatureRunnable task = new TaskFeatureRunnable();
					com.facebook.internal.f0_2 utility = com.facebook.internal.f0_2.a;
					try {
						// Any Exception from getting the executor or from execute, such as a
						// rejected task, is swallowed, and the task then silently does not run;
						// other throwables reach CrashGuard.
						Sdk.getExecutor().execute(task);
					} catch (Exception ignored) {
					}
				} catch (Throwable throwable) {
					CrashGuard.recordFailure(TaskFeature.class, throwable);
				}
			}
		}
	}

	@Override
	public boolean a(int position, int start, int end, int left, int right) {
		return jf_2.f(position, start, end, left, right);
	}

	@Override
	public Animator getAnimator() {
		ViewValueAnimator animator = new ViewValueAnimator();
		animator.setInterpolator(new DecelerateInterpolator());
		animator.startCallback = new StartAction(animator, 1);
		animator.addUpdateListener(new UpdateAction(animator, 1));
		return animator;
	}

	@Override
	public Task then(Object input) {
		final com.google.firebase.remoteconfig.internal.b_2 configInfo = (com.google.firebase.remoteconfig.internal.b_2)input;
		// The config input is unused; the returned task has already succeeded with a null result,
		// so work chained on it does not wait.
		return Tasks.forResult(null);
	}
}
