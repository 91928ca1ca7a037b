package app.blackjack.glue;

import android.content.Context;
import android.content.SharedPreferences;

import d.a.a.p;
import d.a.a.r;
import d.a.a0;
import d.a.c0;
import d.a.e0;
import d.a.f0;
import d.a.f1;
import d.a.g0;
import d.a.h0;
import d.a.i1;
import d.a.j1;
import d.a.k0;
import d.a.l1;
import d.a.o;
import d.a.u;
import d.a.u0;
import d.a.w;
import d.a.z;
import d.a.z0;

import g.j;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Static helpers shared across the app, plus app-wide state; context, editor and sharedPreference
 * must be assigned before their getters are used.
 */
public final class CoroutineUtilsKt {
    public static boolean enabled;
    public static int count;
    public static boolean active;
    public static boolean visible;
    public static int index;
    public static int total;
    public static int level;
    public static boolean pending;
    public static Context context;
    public static float scale;
    public static boolean ready;
    public static int amount;
    public static float volume;
    public static SharedPreferences sharedPreference;
    public static SharedPreferences.Editor editor;

    /**
     * A null e is rejected before it reaches the delegate call.
     */
    public static final void addSuppressedException(Throwable $this$addSuppressedException, Throwable e) {
        if (e == null) {
            g.n.c.g_2.a("exception");
            throw null;
        }
        g.m.b.a.a($this$addSuppressedException, e);
    }

    /**
     * Uses the identity hash, so an overridden hashCode cannot change the result; an identity hash
     * of 255 gives "ff".
     */
    public static final String hexAddress(Object $this$hexAddress) {
        if ($this$hexAddress == null) {
            g.n.c.g_2.a("$this$hexAddress");
            throw null;
        }
        String hexString = Integer.toHexString(System.identityHashCode($this$hexAddress));
        g.n.c.g_2.a(hexString, "Integer.toHexString(System.identityHashCode(this))");
        return hexString;
    }

    /**
     * A failure result becomes an o carrying its cause; any other value is returned unchanged.
     */
    public static final <T> Object processResult(Object $this$processResult) {
        if (!($this$processResult instanceof g.e_2.a)) {
            throwOnFailure($this$processResult);
        } else {
            Object obj = o.b_3;
            Throwable cause = g.e_2.a($this$processResult);
            if (cause == null) {
                g.n.c.g_2.a();
                throw null;
            }
            $this$processResult = new o(cause, false, 2);
        }
        return $this$processResult;
    }

    /**
     * The sequence is wrapped in g.q.a unless it already is one.
     */
    public static final <T> g.q.b<T> iteratorToSequence(Iterator<? extends T> $this$iterator) {
        g.q.c sequence = new g.q.c($this$iterator);
        return (Object) sequence instanceof g.q.a ? sequence : new g.q.a<>(sequence);
    }

    /**
     * g0 instances use their own toString; others give "toString@hex", and if toString throws the
     * class name is used instead, e.g. "Foo@1a2b".
     */
    public static final String toDebugString(g.l.c<?> $this$toDebugString) {
        Object obj;
        if ($this$toDebugString == null) {
            g.n.c.g_2.a("$this$toDebugString");
            throw null;
        }
        if ($this$toDebugString instanceof g0) {
            return $this$toDebugString.toString();
        }
        Object failureOf;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append($this$toDebugString);
            stringBuilder.append('@');
            stringBuilder.append(hexAddress($this$toDebugString));
            failureOf = stringBuilder.toString();
        } catch (Throwable th) {
            failureOf = failureOf(th);
        }
        if (g.e_2.a(failureOf) != null) {
            Class cls = $this$toDebugString.getClass();
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(cls.getName());
            stringBuilder2.append('@');
            stringBuilder2.append(hexAddress($this$toDebugString));
            obj = stringBuilder2.toString();
        } else {
            obj = failureOf;
        }
        return (String) obj;
    }

    /**
     * Bits of n choose defaults: 2 sets destinationOffset 0, 4 sets startIndex 0, 8 sets endIndex
     * to the source length. Start 2 and end 5 copy 3 elements.
     */
    public static Object[] copyInto(Object[] $this$copyInto, Object[] destination, int destinationOffset, int startIndex, int endIndex, int n) {
        if ((n & 2) != 0) {
            destinationOffset = 0;
        }
        if ((n & 4) != 0) {
            startIndex = 0;
        }
        if ((n & 8) != 0) {
            endIndex = $this$copyInto.length;
        }
        if ($this$copyInto != null) {
            System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
            return destination;
        }
        g.n.c.g_2.a("$this$copyInto");
        throw null;
    }

    public static final Object failureOf(Throwable $this$failureOf) {
        if (!($this$failureOf == null)) {
            return new g.e_2.a($this$failureOf);
        }
        g.n.c.g_2.a("exception");
        throw null;
    }

    /**
     * A zero or negative delay returns at once without suspending.
     */
    public static final Object delay(long timeMillis, g.l.c<? super j> continuation) {
        if (timeMillis <= 0L) {
            return j.a;
        }
        d.a.g_2 cancellable = new d.a.g_2<>(intercepted(continuation), 1);
        g.l.e_2 coroutineContext = cancellable.c();
        if (coroutineContext == null) {
            g.n.c.g_2.a("$this$delay");
            throw null;
        }
        g.l.e_2.a element = coroutineContext.get(g.l.d_2.s);
        // Falls back to e0.a when the context carries no f0 delay implementation.
        f0 delayImpl = (f0) (!(element instanceof f0) ? null : element);
        (delayImpl == null ? e0.a : delayImpl).a(timeMillis, cancellable);
        // still active: attach to the parent job so cancellation is propagated
        if (cancellable._state instanceof j1) {
            z0 job = cancellable.e.c().get(z0.u_2);
            if (job != null) {
                job.start();
                k0 handle = cancellable.parentHandle = invokeOnCompletion(job, true, false, new d.a.i(job, cancellable), 2, null);
                // If the state changed while the parent was being attached, the handle is disposed
                // so no completion handler stays registered.
                if (!(cancellable._state instanceof j1)) {
                    handle.b();
                    cancellable.parentHandle = i1.a;
                }
            }
        }
        // 0 = undecided, 1 = suspended, 2 = already resumed
        boolean suspended;
        while (true) {
            int decision = cancellable._decision;
            suspended = false;
            if (decision != 0) {
                if (decision != 2) {
                    // A continuation may suspend only once; a second attempt is a state error.
                    throw new IllegalStateException("Already suspended".toString());
                }
                break;
            }
            // Moving from 0 to 1 wins the race against a concurrent resume; if the swap fails, the
            // decision is read again.
            if (d.a.g_2.f_4.compareAndSet(cancellable, 0, 1)) {
                suspended = true;
                break;
            }
        }
        Object obj;
        if (suspended) {
            obj = g.l.h.a.COROUTINE_SUSPENDED;
        } else {
            Object state = cancellable._state;
            // Already resumed before suspending: an exceptional state is rethrown here instead of
            // being returned.
            if (state instanceof o) {
                throw rethrow(p.a(((o) state).a, cancellable));
            } else if (cancellable.c == 1) {
                z0 parentJob = cancellable.d_4.get(z0.u_2);
                if (parentJob != null && !parentJob.a()) {
                    CancellationException cause = parentJob.d();
                    cancellable.a(state, cause);
                    throw rethrow(p.a(cause, cancellable));
                }
            }
            obj = cancellable.b(state);
        }
        g.l.h.a marker = g.l.h.a.COROUTINE_SUSPENDED;
        return obj;
    }

    public static final String classSimpleName(Object $this$classSimpleName) {
        if ($this$classSimpleName == null) {
            g.n.c.g_2.a("$this$classSimpleName");
            throw null;
        }
        String simpleName = $this$classSimpleName.getClass().getSimpleName();
        g.n.c.g_2.a(simpleName, "this::class.java.simpleName");
        return simpleName;
    }

    /**
     * Only primitive classes are mapped to their boxed types, e.g. int to Integer. equals guards
     * against hash collisions, and any other class is returned unchanged.
     */
    public static final <T> Class<T> javaObjectType(g.p.b<T> $this$javaObjectType) {
        if ($this$javaObjectType == null) {
            g.n.c.g_2.a("$this$javaObjectType");
            throw null;
        }
        Class type = ((g.n.c.b) $this$javaObjectType).a();
        if (!type.isPrimitive()) {
            return type;
        }
        String name = type.getName();
        switch (name.hashCode()) {
            case -1325958191:
                return name.equals("double") ? (Class) Double.class : type;
            case 104431:
                return name.equals("int") ? (Class) Integer.class : type;
            case 3039496:
                return name.equals("byte") ? (Class) Byte.class : type;
            case 3052374:
                return name.equals("char") ? (Class) Character.class : type;
            case 3327612:
                return name.equals("long") ? (Class) Long.class : type;
            case 3625364:
                return name.equals("void") ? (Class) Void.class : type;
            case 64711720:
                return name.equals("boolean") ? (Class) Boolean.class : type;
            case 97526364:
                return name.equals("float") ? (Class) Float.class : type;
            case 109413500:
                return name.equals("short") ? (Class) Short.class : type;
            default:
                return type;
        }
    }

    /**
     * The context's own handler runs first. If that handler throws, both exceptions are combined
     * and passed to w.a. Without a handler the exception goes straight to w.a.
     */
    public static final void handleCoroutineException(g.l.e_2 $this$handleCoroutineException, Throwable exception) {
        if ($this$handleCoroutineException == null) {
            g.n.c.g_2.a("context");
            throw null;
        }
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = $this$handleCoroutineException.get(CoroutineExceptionHandler.t);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException($this$handleCoroutineException, exception);
                return;
            }
        } catch (Throwable th) {
            w.a($this$handleCoroutineException, combineExceptions(exception, th));
            return;
        }
        w.a($this$handleCoroutineException, exception);
    }

    /**
     * The result is cached in b_3, so the interceptor is consulted only once per continuation;
     * with no interceptor the continuation itself is cached.
     */
    public static final <T> g.l.c<T> intercepted(g.l.c<? super T> $this$intercepted) {
        if ($this$intercepted == null) {
            g.n.c.g_2.a("$this$intercepted");
            throw null;
        }
        g.l.i.a.c continuationImpl = (g.l.i.a.c) ($this$intercepted instanceof g.l.i.a.c ? $this$intercepted : null);
        if (continuationImpl != null) {
            $this$intercepted = continuationImpl.b_3;
            if ($this$intercepted == null) {
                g.l.d_2 interceptor = continuationImpl.c().get(g.l.d_2.s);
                if (interceptor == null || ($this$intercepted = interceptor.b(continuationImpl)) == null) {
                    $this$intercepted = continuationImpl;
                }
                continuationImpl.b_3 = (g.l.c<Object>) $this$intercepted;
            }
        }
        return (g.l.c<T>) $this$intercepted;
    }

    /**
     * Bits of n choose defaults: 1 selects the empty context, 2 selects DEFAULT. LAZY builds an f1
     * that keeps the block without running it.
     */
    public static z0 launchCoroutine(z $this$launch, g.l.e_2 context, a0 start, g.n.b.c block, int n, Object ignored) {
        if ((n & 1) != 0) {
            context = g.l.g_2.a;
        }
        if ((n & 2) != 0) {
            start = a0.DEFAULT;
        }
        if (context == null) {
            g.n.c.g_2.a("context");
            throw null;
        } else if (start == null) {
            g.n.c.g_2.a("start");
            throw null;
        }
        g.l.e_2 newContext = u.a($this$launch, context);
        l1 coroutine = start == a0.LAZY ? new f1(newContext, block) : new l1(newContext, true);
        z0 parent = coroutine.c.get(z0.u_2);
        boolean parentWasNull = coroutine.parentHandle == null;
        // When c0.a is set, a coroutine arriving here with a parent handle already set is an
        // assertion failure.
        if (c0.a && !parentWasNull) {
            throw new AssertionError();
        } else if (parent != null) {
            parent.start();
            d.a.j handle = coroutine.parentHandle = parent.a(coroutine);
            // If the coroutine left the u0 state during attachment, it is detached from the parent
            // again.
            if (!(coroutine.f() instanceof u0)) {
                handle.b();
                coroutine.parentHandle = i1.a;
            }
        } else {
            coroutine.parentHandle = i1.a;
        }
        int ordinal = start.ordinal();
        // Ordinal 1 starts nothing here, and an ordinal beyond 3 throws g.c.
        if (ordinal == 0) {
            startCoroutineCancellable(block, coroutine, coroutine);
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                intercepted(createCoroutine(block, coroutine, coroutine)).a(j.a);
            } else if (ordinal != 3) {
                throw new g.c();
            } else {
                // run the block right here in the current thread until its first suspension
                Object result;
                try {
                    g.l.e_2 context2 = coroutine.c();
                    Object b = d.a.a.b.b(context2, null);
                    try {
                        g.n.c.o.a(block, 2);
                        result = block.a(coroutine, coroutine);
                    } finally {
                        // The thread context is restored even when the block throws.
                        d.a.a.b.a(context2, b);
                    }
                } catch (Throwable th) {
                    result = failureOf(th);
                }
                // A suspended block completes later through its continuation; only an immediate
                // result completes the coroutine here.
                if (result != g.l.h.a.COROUTINE_SUSPENDED) {
                    coroutine.a(result);
                }
            }
        }
        return coroutine;
    }

    public static final boolean regionMatchesImpl(String $this$regionMatches, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        if ($this$regionMatches == null) {
            g.n.c.g_2.a("$this$regionMatches");
            throw null;
        } else if (other != null) {
            return !ignoreCase ? $this$regionMatches.regionMatches(thisOffset, other, otherOffset, length) : $this$regionMatches.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
        } else {
            g.n.c.g_2.a("other");
            throw null;
        }
    }

    /**
     * Bit 2 of n makes the match case-sensitive by default.
     */
    public static boolean startsWithIgnoreCase(String $this$startsWith, String prefix, boolean ignoreCase, int n) {
        if ((n & 2) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return $this$startsWith.startsWith(prefix);
        }
        return regionMatchesImpl($this$startsWith, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    /**
     * If the property is absent, the default is returned unchecked. A present value must parse as
     * a decimal long within min..max, or an IllegalStateException is thrown.
     */
    public static final long getLongProperty(String propertyName, long defaultValue, long min, long max) {
        if (propertyName == null) {
            g.n.c.g_2.a("propertyName");
            throw null;
        }
        String a = r.a(propertyName);
        if (a != null) {
            checkRadix(10);
            int length = a.length();
            Long l;
            // decimal parse accumulating negatively so that Long.MIN_VALUE fits; null when invalid
            done: {
                invalid: {
                    if (length != 0) {
                        boolean negative = false;
                        char first = a.charAt(0);
                        // Positive numbers stop at -Long.MAX_VALUE, negative ones at
                        // Long.MIN_VALUE.
                        long limit = -9223372036854775807L;
                        int position = 1;
                        // A leading character below '0' must be a sign followed by at least one
                        // digit.
                        if (first < '0') {
                            if (length == 1) {
                                break invalid;
                            }
                            if (first == '-') {
                                limit = Long.MIN_VALUE;
                                negative = true;
                            } else if (first != '+') {
                                break invalid;
                            }
                        } else {
                            position = 0;
                        }
                        long result = 0L;
                        // This starting bound equals Long.MIN_VALUE / 36; 256204778801521550 × 36
                        // = 9223372036854775800.
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (position >= length) {
                                l = negative ? Long.valueOf(result) : Long.valueOf(-result);
                                break done;
                            }
                            int digit = Character.digit((int) a.charAt(position), 10);
                            if (digit < 0) {
                                break;
                            }
                            // On the first overshoot the bound is tightened to limit / 10;
                            // overshooting the tightened bound means overflow.
                            if (result < limitBeforeMultiply) {
                                if (limitBeforeMultiply != -256204778801521550L) {
                                    break;
                                }
                                limitBeforeMultiply = limit / 10;
                                if (result < limitBeforeMultiply) {
                                    break;
                                }
                            }
                            long shifted = result * 10;
                            long digitValue = digit;
                            // Stops when subtracting the digit would pass the limit.
                            // "9223372036854775808" overflows, but "-9223372036854775808" fits.
                            if (shifted < limit + digitValue) {
                                break;
                            }
                            result = shifted - digitValue;
                            position++;
                        }
                    }
                }
                // Reached for an empty string, a lone sign, a non-digit or an overflow.
                l = null;
            }
            if (l == null) {
                throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + a + '\'').toString());
            }
            defaultValue = l;
            if (min > defaultValue || max < defaultValue) {
                throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + min + ".." + max + ", but is '" + defaultValue + '\'').toString());
            }
        }
        return defaultValue;
    }

    public static final int checkRadix(int $this$checkRadix) {
        // Radix must be within 2..36 inclusive.
        if (2 <= $this$checkRadix && 36 >= $this$checkRadix) {
            return $this$checkRadix;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("radix ");
        stringBuilder.append($this$checkRadix);
        stringBuilder.append(" was not in valid range ");
        stringBuilder.append(new g.o.c(2, 36));
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    /**
     * The result always has the sign of other, e.g. -7 mod 3 gives -1 + 3 = 2; an other of 0
     * throws ArithmeticException.
     */
    public static final int mod(int $this$mod, int other) {
        int i = $this$mod % other;
        return i >= 0 ? i : i + other;
    }

    public static final long minLong(long $this$min, long b) {
        return $this$min > b ? b : $this$min;
    }

    /**
     * Any present value other than "true", in any case, gives false rather than the default.
     */
    public static final boolean getBooleanProperty(String propertyName, boolean defaultValue) {
        String a = r.a(propertyName);
        return a != null ? Boolean.parseBoolean(a) : defaultValue;
    }

    /**
     * Bit 4 of n sets min to 1 and bit 8 sets max to Integer.MAX_VALUE. The range check keeps the
     * cast to int lossless.
     */
    public static int getIntProperty(String propertyName, int defaultValue, int min, int max, int n, Object ignored) {
        if ((n & 4) != 0) {
            min = 1;
        }
        if ((n & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        return (int) getLongProperty(propertyName, (long) defaultValue, (long) min, (long) max);
    }

    public static long getLongProperty(String propertyName, long defaultValue, long min, long max, int n, Object ignored) {
        if ((n & 4) != 0) {
            min = 1;
        }
        if ((n & 8) != 0) {
            max = Long.MAX_VALUE;
        }
        return getLongProperty(propertyName, defaultValue, min, max);
    }

    public static final <T> List<T> sequenceToList(g.q.b<? extends T> $this$toMutableList) {
        ArrayList arrayList = new ArrayList();
        Iterator it = $this$toMutableList.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return g.k.a.a(arrayList);
    }

    /**
     * Connect timeout 15 s, read timeout 10 s. A status of 400 or more returns b without reading
     * the body, and so does an IOException. The stream is closed on every path.
     */
    public static f.d.a.a.a.i.a.a<String> fetchText(String url) {
        InputStream inputStream = null;
        f.d.a.a.a.i.a.a failed;
        failure: {
            f.d.a.a.a.i.a.a<String> result;
            try {
                try {
                    HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                    con.setUseCaches(false);
                    con.setReadTimeout(10000);
                    con.setConnectTimeout(15000);
                    con.setRequestMethod("GET");
                    con.setDoInput(true);
                    con.connect();
                    if (con.getResponseCode() >= 400) {
                        return (f.d.a.a.a.i.a.a<String>) f.d.a.a.a.i.a.a.b;
                    }
                    inputStream = con.getInputStream();
                    result = new f.d.a.a.a.i.a.a<>(readText(inputStream));
                } catch (IOException e) {
                    failed = f.d.a.a.a.i.a.a.b;
                    break failure;
                }
            } catch (Throwable th) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e2) {
                    }
                }
                throw th;
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            return result;
        }
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e3) {
            }
        }
        return failed;
    }

    public static final Context getContext() {
        Context context = CoroutineUtilsKt.context;
        if (context != null) {
            return context;
        }
        g.n.c.g_2.b("context");
        throw null;
    }

    /**
     * Bit 1 of n sets onCancelling false; bit 2 sets invokeImmediately true.
     */
    public static k0 invokeOnCompletion(z0 $this$invokeOnCompletion, boolean onCancelling, boolean invokeImmediately, g.n.b.b handler, int n, Object ignored) {
        if ((n & 1) != 0) {
            onCancelling = false;
        }
        if ((n & 2) != 0) {
            invokeImmediately = true;
        }
        return $this$invokeOnCompletion.a(onCancelling, invokeImmediately, handler);
    }

    /**
     * A block of type g.l.i.a.a builds its own continuation; otherwise the wrapper depends on
     * whether the context is the empty g.l.g_2.a.
     */
    public static final <R, T> g.l.c<j> createCoroutine(g.n.b.c<? super R, ? super g.l.c<? super T>, ? extends Object> block, R receiver, g.l.c<? super T> completion) {
        if (block instanceof g.l.i.a.a) {
            return ((g.l.i.a.a) block).a(receiver, completion);
        }
        g.l.e_2 context = completion.c();
        return context == g.l.g_2.a ? new g.l.h.b(completion, completion, block, receiver) : new g.l.h.c(completion, context, completion, context, block, receiver);
    }

    public static g.l.e_2 mergeContexts(g.l.e_2 $this$foldCopies, g.l.e_2 context) {
        // Folding into the empty context would add nothing, so the receiver is returned unchanged.
        return context != g.l.g_2.a ? context.fold($this$foldCopies, g.l.f_2.b) : $this$foldCopies;
    }

    /**
     * Reads in chunks of up to 256 chars, so the result can pass 1024: reads of 1000 and then 256
     * give 1256. The reader is not closed here; the caller closes the stream.
     */
    public static String readText(InputStream $this$readText) throws IOException {
        int read;
        char[] buffer = new char[256];
        StringBuilder stringBuilder = new StringBuilder();
        Reader inputStreamReader = new InputStreamReader($this$readText, "UTF-8");
        int total = 0;
        // stops once at least 1024 characters have been read
        do {
            read = inputStreamReader.read(buffer, 0, 256);
            if (read <= 0) {
                break;
            }
            total += read;
            stringBuilder.append(buffer, 0, read);
        } while (total < 1024);
        return stringBuilder.toString();
    }

    public static final SharedPreferences.Editor getEditor() {
        SharedPreferences.Editor editor = CoroutineUtilsKt.editor;
        if (editor != null) {
            return editor;
        }
        g.n.c.g_2.b("editor");
        throw null;
    }

    public static final SharedPreferences getSharedPreference() {
        SharedPreferences sharedPreferences = sharedPreference;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        g.n.c.g_2.b("sharedPreference");
        throw null;
    }

    public static final void throwOnFailure(Object $this$throwOnFailure) {
        if ($this$throwOnFailure instanceof g.e_2.a) {
            throw rethrow(((g.e_2.a) $this$throwOnFailure).a_4);
        }
    }

    /**
     * The same instance is returned as is. Otherwise collision becomes the cause and the original
     * is added as suppressed.
     */
    public static final Throwable combineExceptions(Throwable $this$combineExceptions, Throwable collision) {
        if ($this$combineExceptions == collision) {
            return $this$combineExceptions;
        }
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", collision);
        addSuppressedException(runtimeException, $this$combineExceptions);
        return runtimeException;
    }

    public static final boolean charsEqualIgnoreCase(char $this$equals, char other, boolean ignoreCase) {
        // Both upper and lower case are compared because some characters match in only one of
        // them.
        return $this$equals == other ? true : !ignoreCase ? false : Character.toUpperCase($this$equals) == Character.toUpperCase(other) ? true : Character.toLowerCase($this$equals) == Character.toLowerCase(other);
    }

    /**
     * An exception thrown while starting is delivered to completion as a failure rather than
     * thrown to the caller.
     */
    public static final <R, T> void startCoroutineCancellable(g.n.b.c<? super R, ? super g.l.c<? super T>, ? extends Object> $this$startCoroutineCancellable, R receiver, g.l.c<? super T> completion) {
        try {
            h0.a(intercepted(createCoroutine($this$startCoroutineCancellable, receiver, completion)), j.a);
        } catch (Throwable th) {
            completion.a(failureOf(th));
        }
    }

    public static final boolean isOne(int $this$isOne) {
        return $this$isOne == 1;
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
