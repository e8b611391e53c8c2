/*
 * Implements several unrelated callback interfaces in one class, and the type given at
 * construction steers only apply. There, 2 hands the argument to an external helper, and any other
 * value reads a count from a cursor. The other methods ignore type. parse builds a BuildIdInfo
 * from a JSON object, e switches a feature on under CrashGuard, getAnimator builds an eased view
 * animator, and provideObjectInputStream hands the stream to a helper.
 */
package app.animation;

import android.animation.Animator;
import android.database.Cursor;
import android.util.JsonReader;

import buildinfo.BuildIdInfo;

import com.applovin.impl.ql_2;

import crashguard.CrashGuard;
import encoding.ReportEncoder;
import eventstore.EventStore;
import functions.ValueProvider;
import interpolation.SmoothInterpolator;
import report.ReportJsonParser;
import switchfeature.SwitchFeature;
import transport.Encoding;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class BuildInfoParser implements Animations.AnimatorFactory, ValueProvider, com.facebook.internal.l_2.a_2, EventStore.Function, ReportJsonParser.ObjectParser, com.vungle.ads.internal.util.e_2.a_2 {
	public final int type;

	public BuildInfoParser(int type) {
		this.type = type;
	}

	@Override
	public final Object apply(Object arg0) {
		switch(this.type) {
			case 2:
				return com.applovin.impl.sdk.ad.b_2.H((ql_2)arg0);
			default:
				Cursor cursor = (Cursor)arg0;
				Encoding encoding = EventStore.DEFAULT_ENCODING;
				long counter;
				// Only column 0 of the next row is read, and an empty cursor yields 0 rather than
				// an error.
				if(cursor.moveToNext()) {
					counter = cursor.getLong(0);
				} else {
					counter = 0L;
				}

				return counter;
		}
	}

	@Override
	public final Object parse(JsonReader reader) throws IOException {
		ReportEncoder encoder = ReportJsonParser.REPORT_ENCODER;
		BuildIdInfo.Builder builder = new BuildIdInfo.Builder();
		// Keys may come in any order, and unknown keys are passed over with skipValue so the
		// reader stays lined up on the next name.
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			switch(name) {
				case "arch":
					name = reader.nextString();
					// A null string stops parsing with a NullPointerException that names the
					// field; the same check guards libraryName and buildId.
					if(name != null) {
						builder.arch = name;
						break;
					}

					throw new NullPointerException("Null arch");
				case "libraryName":
					name = reader.nextString();
					if(name != null) {
						builder.libraryName = name;
						break;
					}

					throw new NullPointerException("Null libraryName");
				case "buildId":
					name = reader.nextString();
					if(name != null) {
						builder.buildId = name;
						break;
					}

					throw new NullPointerException("Null buildId");
				default:
					reader.skipValue();
					break;
			}
		}

		reader.endObject();
		return builder.build();
	}

	@Override
	public final void e(boolean autoLoggingEnabled) {
		if(autoLoggingEnabled) {
			SwitchFeature feature = SwitchFeature.INSTANCE;
			// A class that CrashGuard has blocked is not started again, and any throw while
			// starting is recorded against it instead of propagating.
			if(!CrashGuard.isBlocked(SwitchFeature.class)) {
				try {
					SwitchFeature.enabled.set(true);
					SwitchFeature.start();
				} catch (Throwable throwable) {
					CrashGuard.recordFailure(SwitchFeature.class, throwable);
				}
			}
		}
	}

	@Override
	public final Animator getAnimator() {
		ViewValueAnimator animator = new ViewValueAnimator();
		animator.setInterpolator(new SmoothInterpolator());
		// The start callback and the update listener both receive this same animator instance.
		animator.startCallback = new AnimatorStartCallback(animator);
		animator.addUpdateListener(new TargetUpdateListener(animator, 0));
		return animator;
	}

	@Override
	public final ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
		return com.vungle.ads.internal.util.e_2.a(inputStream);
	}
}
