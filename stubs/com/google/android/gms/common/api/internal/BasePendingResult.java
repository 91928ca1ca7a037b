// Stand-in for Google Play services' BasePendingResult (com.google.android.gms.common.api.internal):
// a pending result that a(result) sets; the listeners (bridges to tasks, f.b.a.a.d.o.h0) are told
// its status once it is set.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

import java.util.ArrayList;
import java.util.List;

import f.b.a.a.d.m.e_2;
import f.b.a.a.d.o.h0;

public abstract class BasePendingResult<R extends Result> implements PendingResult<R> {
    private final List<h0<R, ?>> listeners = new ArrayList<>();
    private R result;

    /** apiClient is the client the result comes from; nothing here needs it. */
    protected BasePendingResult(e_2 apiClient) {
    }

    /** Sets the result (setResult) and tells the listeners its status. */
    public final void a(R result) {
        // A second call replaces the result, where the library's setResult refuses one already
        // set.
        this.result = result;
        for (h0<R, ?> listener : this.listeners) {
            listener.a(result.getStatus());
        }
        this.listeners.clear();
    }

    /** Adds a listener (addStatusListener), told at once when the result is already set. */
    public final void a(h0<R, ?> listener) {
        if (this.result != null) {
            listener.a(this.result.getStatus());
        } else {
            this.listeners.add(listener);
        }
    }

    @Override
    public final R await() {
        return this.result;
    }
}
