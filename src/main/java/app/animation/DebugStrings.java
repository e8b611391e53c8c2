/*
 * Gathers static helpers that map integer codes to names or append text before logging, plus
 * stateless implementations of several callback interfaces. None of the instance methods keeps
 * state. matches accepts only zero, and apply turns a timeout cause into a
 * SynchronizationException. parse and createHolder delegate, and e starts a feature under
 * CrashGuard. getAnimator builds a decelerating view animator, and test filters records by their
 * name and source id.
 */
package app.animation;

import android.animation.Animator;
import android.text.TextUtils;
import android.util.JsonReader;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.applovin.impl.sdk.t_2;
import com.applovin.mediation.MaxAdListener;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.mbridge.msdk.foundation.tools.ad_2;

import crashguard.CrashGuard;
import eventstore.EventStore;
import flagfeature.FlagFeature;
import holder.GroupHolder;
import holder.Holder;
import indexconfig.IndexDefaults;
import indexing.HolderFactory;
import indexing.IndexedList;
import reactive.Predicate;
import records.Record;
import report.ReportJsonParser;
import transport.Encoding;

import java.io.IOException;

public final class DebugStrings implements Animations.AnimatorFactory, IndexedList.Filter, com.facebook.internal.l_2.a_2, EventStore.Function, ReportJsonParser.ObjectParser, Predicate, HolderFactory {
	@Override
	public boolean matches(int n) {
		int baseIndex = IndexDefaults.BASE_INDEX;
		// Reading BASE_INDEX does not affect the result; only 0 matches.
		return n == 0;
	}

	public static String deviceTypeName(int n) {
		switch(n) {
			case 1:
				return "ctv";
			case 2:
				return "mobile";
			case 3:
				return "other";
			default:
				// Any code outside 1 to 3 throws a NullPointerException, so callers must pass a
				// known code.
				throw null;
		}
	}

	public static void logException(Exception e, StringBuilder builder, String tag) {
		// The caller's builder is changed: the message is appended after whatever it already
		// holds, and the combined text is logged under tag.
		builder.append(e.getMessage());
		ad_2.b(tag, builder.toString());
	}

	public static void logMessage(String shortPrefix, String prefix, t_2 log, String longPrefix) {
			StringBuilder value0 = new StringBuilder(shortPrefix);
			value0.append(prefix);
			String value1 = value0.toString();
			log.a(longPrefix, value1);
	}

	public static void logThrowable(String prefix1, Throwable throwable, String prefix2) {
			StringBuilder sb = new StringBuilder(prefix1);
			// Appending a throwable uses its toString, so the class name and message follow
			// prefix1.
			sb.append(throwable);
			String value = sb.toString();
			ad_2.b(prefix2, value);
	}

	public static void logListener(StringBuilder sb, MaxAdListener adListener, t_2 logger, String message) {
			// The listener's toString is appended to the caller's builder, which stays changed
			// after the call.
			sb.append(adListener);
			String value = sb.toString();
			logger.a(message, value);
	}

	public static String actionName(int type) {
		switch(type) {
			case 1:
				return "ACTION_AUTOSTART";
			case 2:
				return "ACTION_NOTIFICATIONS";
			case 3:
				return "ACTION_POWERSAVING";
			default:
				// Unknown codes throw a NullPointerException, unlike the token and anchor lookups,
				// which return the text "null".
				throw null;
		}
	}

	public static String jsonTokenName(int token) {
		switch(token) {
			case 1:
				return "BEGIN_ARRAY";
			case 2:
				return "END_ARRAY";
			case 3:
				return "BEGIN_OBJECT";
			case 4:
				return "END_OBJECT";
			case 5:
				return "NAME";
			case 6:
				return "STRING";
			case 7:
				return "NUMBER";
			case 8:
				return "BOOLEAN";
			case 9:
				return "NULL";
			case 10:
				return "END_DOCUMENT";
			default:
				// Out-of-range tokens, 0 included, return the four-letter string "null" rather
				// than a null reference.
				return "null";
		}
	}

	public static String anchorTypeName(int type) {
		switch(type) {
			case 1:
				return "UNKNOWN";
			case 2:
				return "HORIZONTAL_DIMENSION";
			case 3:
				return "VERTICAL_DIMENSION";
			case 4:
				return "LEFT";
			case 5:
				return "RIGHT";
			case 6:
				return "TOP";
			case 7:
				return "BOTTOM";
			case 8:
				return "BASELINE";
			default:
				// As with JSON tokens, an unknown code, 0 included, gives the string "null".
				return "null";
		}
	}

	@Override
	public Object apply(Object arg0) {
		Throwable throwable = (Throwable)arg0;
		Encoding encoding = EventStore.DEFAULT_ENCODING;
		// This always throws, so the function never returns a value; the given throwable is kept
		// as the exception's cause.
		throw new SynchronizationException("Timed out while trying to open db.", throwable);
	}

	@Override
	public Object parse(JsonReader reader) throws IOException {
		return ReportJsonParser.parseEntry(reader);
	}

	@Override
	public void e(boolean enabled) {
		if(enabled) {
			FlagFeature feature = FlagFeature.INSTANCE;
			if(!CrashGuard.isBlocked(FlagFeature.class)) {
				try {
					// The flag is set before start is called, so it stays true even when start
					// throws and the failure is recorded.
					FlagFeature.enabled = true;
					FlagFeature.INSTANCE.start();
				} catch (Throwable throwable) {
					CrashGuard.recordFailure(FlagFeature.class, throwable);
				}

			}
		}
	}

	@Override
	public Holder createHolder(ViewGroup container) {
		return new GroupHolder(container);
	}

	@Override
	public Animator getAnimator() {
		ViewValueAnimator animator = new ViewValueAnimator();
		// Each call builds a new animator, so no instances are shared between callers.
		animator.setInterpolator(new DecelerateInterpolator());
		animator.startCallback = new TypedStartCallback(animator, 0);
		animator.addUpdateListener(new TypedUpdateListener(animator, 0));
		return animator;
	}

	@Override
	public boolean test(Object item) {
		boolean result;
		Record record = (Record)item;
		// TextUtils.isEmpty counts null as empty, so a missing name or source id rejects the
		// record, while a null source throws a NullPointerException.
		if(!TextUtils.isEmpty(record.getName()) && !TextUtils.isEmpty(record.getSource().getId())) {
			result = true;
		} else {
			result = false;
		}

		return result;
	}
}
