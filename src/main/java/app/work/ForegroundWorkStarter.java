/*
 * Looks up one work spec by id and, if it exists and has constraints, starts tracking it in the
 * given SystemForegroundDispatcher. The spec map, the tracked set and the constraints tracker
 * change together under the dispatcher's lock, so a reader holding that lock never sees one
 * updated without the others.
 */
package app.work;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.SystemForegroundDispatcher;

import w2.WorkSpec;
import w2.WorkSpecDao;
import w2.WorkSpecDao_Impl;

public final class ForegroundWorkStarter implements Runnable {
    public final SystemForegroundDispatcher tracker;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundWorkStarter(SystemForegroundDispatcher tracker, WorkDatabase database, String workSpecId) {
        this.tracker = tracker;
        this.database = database;
        this.workSpecId = workSpecId;
    }

    @Override
    public final void run() {
        WorkSpecDao dao = database.workSpecDao();
        String workSpecId = this.workSpecId;
        // The cast works only when the DAO is WorkSpecDao_Impl; any other implementation throws
        // ClassCastException.
        WorkSpec workSpec = ((WorkSpecDao_Impl) dao).getWorkSpec(workSpecId);
        // A missing spec or one without constraints needs no tracking, so nothing is changed.
        if (workSpec == null || !workSpec.hasConstraints()) {
            return;
        }
        synchronized (tracker.mLock) {
            tracker.mWorkSpecById.put(this.workSpecId, workSpec);
            tracker.mTrackedWorkSpecs.add(workSpec);
            SystemForegroundDispatcher tracker1 = tracker;
            // The constraints tracker gets the whole tracked set, replacing what it watched
            // before, not just the new spec.
            tracker1.mConstraintsTracker.replace(tracker1.mTrackedWorkSpecs);
        }
    }
}
