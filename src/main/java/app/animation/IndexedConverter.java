/*
 * Packs several unrelated single-method callbacks into one class. Most of them ignore kind, and
 * only apply uses it to choose a conversion. For kind 6, apply turns a crash report into UTF-8
 * JSON bytes. For kind 2 it passes the object to an outside method, and for any other kind it
 * protobuf-encodes client metrics. The other methods each do one fixed job: negate a boolean,
 * build an eased progress animator, parse a report entry, or name the device type from its system
 * features.
 */
package app.animation;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.util.JsonReader;

import carbon.widget.DropDown;

import clientmetrics.ClientMetrics;

import com.applovin.impl.ql_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import config.EncoderConfig;
import config.Encoders;
import functions.ValueProvider;
import interpolators.EasingInterpolator;
import model.CrashReport;
import proto.Defaults;
import proto.ProtoEncoders;
import protobuf.ProtobufEncoder;
import report.ReportJson;
import rx.Predicate;
import transport.Transformer;
import versions.LibraryVersion;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class IndexedConverter implements
        ViewAnimations.AnimatorFactory,
        DropDown.f_2,
        ValueProvider,
        LibraryVersion.VersionExtractor,
        Encoders.Configurator,
        ReportJson.ObjectParser,
        Transformer,
        Predicate,
        Continuation {

    /**
     * Set at construction and read only by apply. No range is checked, so any value other than 2
     * or 6 falls through to the metrics encoding.
     */
    public final int kind;

    public IndexedConverter(int selector) {
        kind = selector;
    }

    @Override
    public final boolean test(Object o) {
        // The argument must be a Boolean, and null fails on unboxing.
        return !(boolean) o;
    }

    @Override
    public final Animator getAnimator() {
        // The start callback and the bar-width update listener are both given this same animator
        // instance, so they act on the one object that is returned.
        ViewValueAnimator viewValueAnimator = new ViewValueAnimator();
        viewValueAnimator.setInterpolator(new EasingInterpolator());
        viewValueAnimator.startCallback = new ProgressStartCallback(viewValueAnimator, 0);
        viewValueAnimator.addUpdateListener(new BarWidthUpdateListener(viewValueAnimator));
        return viewValueAnimator;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJson.parseEntry(jsonReader);
    }

    @Override
    public final void configure(EncoderConfig config) {
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 2:
                return com.applovin.impl.sdk.ad.b_2.y((ql_2) object);
            case 6:
                CrashReport crashlogEntry = (CrashReport) object;
                // Example: kind 6 with a CrashReport yields that report's JSON text, encoded as
                // UTF-8 bytes.
                return ReportJson.ENCODER.encode(crashlogEntry).getBytes(Charset.forName("UTF-8"));
            default:
                ClientMetrics metrics = (ClientMetrics) object;
                ProtobufEncoder encoder = ProtoEncoders.ENCODER;
                // Encodes into memory so the result can be returned as a byte array.
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(metrics, stream);
                } catch (IOException iOException) {
                }
                return stream.toByteArray();
        }
    }

    @Override
    public final String extract(Context context) {
        // The checks run in order, so a device that reports more than one type gets the first
        // match: television, then watch, then automotive.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        // The embedded feature is only queried on API 26 and above. Older devices, and devices
        // with none of these features, get an empty string.
        if (Build.VERSION.SDK_INT >= 26
                && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }

    @Override
    public final Object then(Task task) {
        Object settings = Defaults.INSTANCE;
        return 403;
    }
}
