/*
 * Groups several single-method callbacks. kind affects only apply(Object), which passes the object
 * to an outside method for kind 4 and otherwise reads column 0 of the next cursor row as a Long.
 * The main work is in onCompleted. On a true result it sends stored crash reports if automatic
 * logging is on, and installs the crash handler once. If crash shield is enabled, it also builds
 * one POST request per valid report file and runs them as a batch. Other members create arrays,
 * read the installer name, and parse a file entry from JSON.
 */
package app.animation;

import android.animation.Animator;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import analysis.ExceptionAnalyzer;
import arrays.ArrayFactory;

import com.applovin.impl.cc_2;
import com.applovin.impl.m2_2;
import com.applovin.impl.nh_2;
import com.applovin.impl.ql_2;
import com.facebook.internal.FeatureManager;
import com.google.firebase.FirebaseCommonRegistrar;

import crash.CrashHandler;
import functions.ValueProvider;
import graph.Request;
import graph.RequestBatch;
import graph.RequestTask;
import graph.Sdk;
import graph.UserSettings;
import instrument.InstrumentReport;
import instrument.ReportCallback;
import instrument.ReportFileFilter;
import json.JsonDataEncoder;
import model.FileEntry;
import persistence.EventStore;
import report.ReportJson;
import shield.CrashShield;
import threadcheck.ThreadCheck;
import transport.Encoding;
import versions.LibraryVersion;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class IndexedHandler implements
        ViewAnimations.AnimatorFactory,
        ArrayFactory,
        cc_2.a_2,
        m2_2.a_2,
        ValueProvider,
        FeatureManager.Callback,
        EventStore.Function,
        LibraryVersion.VersionExtractor,
        ReportJson.ObjectParser {

    /**
     * Read only by apply(Object): 4 selects the outside conversion, and any other value selects
     * the cursor read.
     */
    public final int kind;

    public IndexedHandler(int selector) {
        kind = selector;
    }

    /**
     * Installs the crash handler and, when crash shield is enabled, uploads
     * the stored crash shield reports.
     */
    @Override
    public final void onCompleted(boolean z) {
        // A false result does nothing at all.
        if (z) {
            // Holding the lock makes the null check and the handler install one step, so
            // concurrent calls install at most one handler.
            synchronized (CrashHandler.LOCK) {
                Sdk sdk = Sdk.INSTANCE;
                if (UserSettings.isAutoLogEnabled()) {
                    CrashHandler.Reporter.sendReports();
                }
                if (CrashHandler.instance == null) {
                    // The previous default handler is passed to the new handler's constructor
                    // before the new one replaces it as the default.
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(defaultUncaughtExceptionHandler));
                }
            }
            FeatureManager featureManager = FeatureManager.INSTANCE;
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashShield.enabled = true;
                if (UserSettings.isAutoLogEnabled() && !com.facebook.internal.f0_2.x()) {
                    File file = androidx.activity.n_2.j();
                    File[] files;
                    // A missing directory and a failed listing both become an empty array, so the
                    // loop below runs zero times.
                    if (file == null) {
                        files = new File[0];
                    } else {
                        files = file.listFiles(new ReportFileFilter());
                        if (files == null) {
                            files = new File[0];
                        }
                    }
                    ArrayList<Request> list = new ArrayList<>();
                    int length = files.length;
                    int i = 0;
                    while (i < length) {
                        File reportFile = files[i];
                        i++;
                        InstrumentReport report = new InstrumentReport(reportFile);
                        // Invalid reports are skipped and produce no request.
                        if (report.isValid()) {
                            JSONObject object = new JSONObject();
                            // A JSONException drops only this report, and the remaining reports
                            // are still queued.
                            try {
                                object.put("crash_shield", report.toString());
                                String tag = Request.TAG;
                                // Example: an application id of "123" gives the path
                                // "123/instruments".
                                String path = String.format("%s/instruments", Arrays.copyOf(new Object[]{Sdk.getApplicationId()}, 1));
                                list.add(Request.Factory.newPostRequest(null, path, object, new ReportCallback(report, 0)));
                            } catch (JSONException e) {}
                        }
                    }
                    // With no valid reports, no batch is built or sent.
                    if (!list.isEmpty()) {
                        RequestBatch batch = new RequestBatch(list);
                        String tag = Request.TAG;
                        com.facebook.internal.g_2.c(batch);
                        // The batch runs on the SDK's executor instead of the calling thread.
                        new RequestTask(batch).executeOnExecutor(Sdk.getExecutor(), new Void[0]);
                    }
                }
                // Set whenever crash shield is enabled, even when auto logging is off and no
                // reports were sent.
                ExceptionAnalyzer.enabled = true;
            }
            FeatureManager threadCheckManager = FeatureManager.INSTANCE;
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                int state = ThreadCheck.state;
            }
        }
    }

    @Override
    public final Animator getAnimator() {
        return null;
    }

    @Override
    public final void a(Object object) {
        ((nh_2.c_2) object).b();
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 4:
                return com.applovin.impl.sdk.ad.b_2.K((ql_2) object);
            default:
                Cursor cursor = (Cursor) object;
                Encoding encoding = EventStore.ENCODING;
                // Returns null when the cursor has no further row. Otherwise it returns column 0
                // of that row, boxed as a Long.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
        }
    }

    @Override
    public final Object apply(int value) {
        int state = carbon.widget.c_2.g;
        // Creates an array of the given length with every slot null. A negative length throws
        // NegativeArraySizeException.
        return new carbon.widget.c_2.b_2[value];
    }

    @Override
    public final String extract(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Returns an empty string when the installer is unknown. Otherwise the installer name is
        // passed through FirebaseCommonRegistrar.a.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public final Object parse(JsonReader paramJsonReader) throws IOException {
        JsonDataEncoder encoder = ReportJson.ENCODER;
        FileEntry.Builder builder = new FileEntry.Builder();
        // Reads a single JSON object. Unknown keys are skipped, so extra fields do not stop
        // parsing.
        paramJsonReader.beginObject();
        while (paramJsonReader.hasNext()) {
            switch (paramJsonReader.nextName()) {
                default:
                    paramJsonReader.skipValue();
                    break;
                // If a key appears more than once, the later value replaces the earlier one in the
                // builder.
                case "filename":
                    String filename = paramJsonReader.nextString();
                    if (filename == null)
                        throw new NullPointerException("Null filename");
                    builder.filename = filename;
                    break;
                case "contents":
                    // Flag 2 is Base64.NO_WRAP. Malformed Base64 text makes decode throw
                    // IllegalArgumentException.
                    byte[] content = Base64.decode(paramJsonReader.nextString(), 2);
                    if (content == null)
                        throw new NullPointerException("Null contents");
                    builder.contents = content;
                    break;
            }
        }
        // endObject must pair with beginObject, and it leaves the reader just past this object for
        // the caller.
        paramJsonReader.endObject();
        return builder.build();
    }

    @Override
    public final m2_2 a(Bundle bundle) {
        return nh_2.f_2.b(bundle);
    }
}
