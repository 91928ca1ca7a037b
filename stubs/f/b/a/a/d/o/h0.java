// Stand-in for Google Play services' bridge from a pending result to a task (shrunk name
// f.b.a.a.d.o.h0, PendingResultUtil.toTask's listener): told the pending result's status, it
// completes the task of source with the converted result, or on failure with the exception mapper
// gives for the status.
package f.b.a.a.d.o;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.function.Function;

import f.b.a.a.j.e_2;

public final class h0<R extends Result, T> {
    private final PendingResult<R> pending;
    private final e_2<T> source;
    private final Function<R, T> converter;
    private final s.b mapper;

    public h0(PendingResult<R> pending, e_2<T> source, Function<R, T> converter, s.b mapper) {
        this.pending = pending;
        this.source = source;
        this.converter = converter;
        this.mapper = mapper;
    }

    public void a(Status status) {
        if (status.I()) {
            this.source.a.setResult(this.converter.apply(this.pending.await()));
        } else {
            this.source.a.setException(this.mapper.a(status));
        }
    }
}
