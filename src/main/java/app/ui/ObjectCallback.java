/*
 * Holds one target object and implements several callback interfaces, each method casting that
 * target to the type it needs, so an instance works only for the interface its target suits. It
 * encodes an event into bytes, forwards one success result downstream, hands the target to a
 * provided service, compares neighboring list entries, and turns a task's Bundle into a string or
 * an IOException.
 */
package app.ui;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.List;

public final class ObjectCallback implements k3.n_2.a_2, tc.a_2.a_3, OnSuccessListener, Continuation, y8.g_2 {
    public final Object target;

    public ObjectCallback(Object target) {
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        hd.f_2 logger = (hd.f_2) this.target;
        hd.s_2 sessionEvent = (hd.s_2) obj;
        logger.getClass();
        // Renders the event to a string through hd.t_2.b and encodes it with the charset held in
        // al.a_2.b.
        return hd.t_2.b.a(sessionEvent).getBytes(al.a_2.b);
    }

    @Override
    public void onSuccess(Object obj) {
        lh.b_2.a_2 observer = (lh.b_2.a_2) this.target;
        if (observer.get() != fh.b_2.DISPOSED) {
            // Swapping in DISPOSED first makes later calls skip delivery; the previous value still
            // gets c() in finally if downstream throws.
            ch.b_2 previous = (ch.b_2) observer.getAndSet(fh.b_2.DISPOSED);
            if (previous != fh.b_2.DISPOSED) {
                ah.j_2 downstream = observer.b;
                try {
                    if (obj == null) {
                        downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                    } else {
                        downstream.onSuccess(obj);
                    }
                } finally {
                    if (previous != null) {
                        previous.c();
                    }
                }
            }
        }
        // a() runs on every call, even when nothing was delivered.
        observer.a();
    }

    @Override
    public void b(tc.b_2 provider) {
        ((fd.a_2) provider.get()).a((rb.d_2) this.target);
    }

    @Override
    public boolean a(int i) {
        List list = (List) this.target;
        // True only when entries i and i+1 are both c_2 items with different b values; in a list
        // of 3, i = 2 has no neighbor and gives false.
        if (i >= list.size() - 1 || !(list.get(i) instanceof carbon.widget.d_2.c_2) || !(list.get(i + 1) instanceof carbon.widget.d_2.c_2)) {
            return false;
        }
        return ((carbon.widget.d_2.c_2) list.get(i)).b != ((carbon.widget.d_2.c_2) list.get(i + 1)).b;
    }

    @Override
    public Object then(Task task) throws IOException {
        ((zc.m_2) this.target).getClass();
        // getResult rethrows a task failure caused by an IOException as that exception.
        Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // registration_id wins, then unregistered; with neither, RST or any other error string
        // becomes the exception message, and no error gives SERVICE_NOT_AVAILABLE.
        String str = result.getString("registration_id");
        if (str == null) {
            str = result.getString("unregistered");
            if (str == null) {
                String error = result.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                result.toString();
                new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return str;
    }
}
