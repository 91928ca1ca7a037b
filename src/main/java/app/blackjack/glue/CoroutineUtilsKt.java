/*
 * Static helpers shared across the app: settings fields, checked getters for the context and
 * shared preferences, a bounded HTTP text download, system-property parsing and coroutine
 * plumbing. The context, sharedPreference and editor getters throw until the matching field is
 * assigned, so those fields must be set before any caller reads them. startCoroutineCancellable
 * builds a coroutine with createCoroutine, passes it through intercepted and resumes it with Unit;
 * delay also intercepts its continuation before scheduling. Property reads funnel into the
 * four-argument getLongProperty, and fetchText hands its stream to readText. Failures travel as
 * Result.Failure values made by failureOf and unwrapped by throwOnFailure or processResult.
 */
package app.blackjack.glue;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.ExceptionsKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DefaultExecutorKt;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.SystemPropsKt;

public final class CoroutineUtilsKt {
    public static boolean blackTheme;
    public static int theme;
    public static boolean enteredGame;
    public static boolean reopenSheet;
    public static int statsBarWidth;
    public static int pendingWins;
    public static int pendingLosses;
    public static boolean playGamesShown;
    /**
     * Read through getContext, which throws UninitializedPropertyAccessException while this is
     * still null.
     */
    public static Context context;
    public static float scale;
    public static boolean doubleWin;
    public static int retryCount;
    public static float aspectRatio;
    /**
     * Read through getSharedPreference, which throws UninitializedPropertyAccessException while
     * this is still null.
     */
    public static SharedPreferences sharedPreference;
    /**
     * Read through getEditor, which throws while this is still null; NameInputClickListener writes
     * the entered name through it.
     */
    public static SharedPreferences.Editor editor;

    public static final void addSuppressedException(Throwable $this$addSuppressedException, Throwable e) {
        // A null exception is rejected through checkNotNullParameter before anything is attached
        // to the receiver.
        if (e == null) {
            Intrinsics.checkNotNullParameter(e, "exception");
            throw null;
        }
        ExceptionsKt.addSuppressed($this$addSuppressedException, e);
    }

    public static final String hexAddress(Object $this$hexAddress) {
        if ($this$hexAddress == null) {
            Intrinsics.checkNotNullParameter($this$hexAddress, "$this$hexAddress");
            throw null;
        }
        // identityHashCode ignores any overridden hashCode, so two equal but distinct objects
        // still print different values.
        String hexString = Integer.toHexString(System.identityHashCode($this$hexAddress));
        Intrinsics.checkNotNullExpressionValue(hexString, "Integer.toHexString(System.identityHashCode(this))");
        return hexString;
    }

    /**
     * A failure result becomes a CompletedExceptionally carrying its cause; any other value is
     * returned unchanged.
     */
    public static final <T> Object processResult(Object $this$processResult) {
        if (!($this$processResult instanceof Result.Failure)) {
            // Reached only for values that are not a Result.Failure, so this call returns without
            // throwing.
            throwOnFailure($this$processResult);
        } else {
            Throwable cause = ((Result.Failure) $this$processResult).exception;
            if (cause == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The false flag creates the CompletedExceptionally with its handled state unset.
            $this$processResult = new CompletedExceptionally(cause, false);
        }
        return $this$processResult;
    }

    /**
     * The sequence is wrapped in ConstrainedOnceSequence unless it already is one.
     */
    public static final <T> Sequence<T> iteratorToSequence(Iterator<? extends T> $this$iterator) {
        Sequence<T> sequence = () -> (Iterator<T>) $this$iterator;
        // ConstrainedOnceSequence throws on a second iterator() call, which matches the single
        // pass that the wrapped iterator allows.
        return (Object) sequence instanceof ConstrainedOnceSequence ? sequence : new ConstrainedOnceSequence<>(sequence);
    }

    /**
     * DispatchedContinuation instances use their own toString; others give "toString@hex", and if
     * toString throws the class name is used instead, e.g. "Foo@1a2b".
     */
    public static final String toDebugString(Continuation<?> $this$toDebugString) {
        Object obj;
        if ($this$toDebugString == null) {
            Intrinsics.checkNotNullParameter($this$toDebugString, "$this$toDebugString");
            throw null;
        }
        if ($this$toDebugString instanceof DispatchedContinuation) {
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
            // A throwable from the receiver's own toString is captured as a failure value instead
            // of escaping, which selects the class-name fallback below.
            failureOf = failureOf(th);
        }
        if (failureOf instanceof Result.Failure) {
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

    public static Object[] copyInto(Object[] $this$copyInto, Object[] destination, int destinationOffset, int startIndex, int endIndex, int n) {
        // Bits 2, 4 and 8 of n select the defaults: offset 0, start 0 and end at the source
        // length; e.g. n = 12 copies the whole source to the given destinationOffset.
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
            // Copies endIndex - startIndex elements; System.arraycopy throws if that range does
            // not fit in either array.
            System.arraycopy($this$copyInto, startIndex, destination, destinationOffset, endIndex - startIndex);
            return destination;
        }
        Intrinsics.checkNotNullParameter($this$copyInto, "$this$copyInto");
        throw null;
    }

    public static final Object failureOf(Throwable $this$failureOf) {
        if (!($this$failureOf == null)) {
            return new Result.Failure($this$failureOf);
        }
        Intrinsics.checkNotNullParameter($this$failureOf, "exception");
        throw null;
    }

    public static final Object delay(long timeMillis, Continuation<? super Unit> continuation) {
        // A zero or negative delay completes at once without suspending or looking at the
        // dispatcher.
        if (timeMillis <= 0L) {
            return Unit.INSTANCE;
        }
        // The caller's continuation is intercepted first, so the resume after the delay goes
        // through the caller's dispatcher.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(intercepted(continuation), 1);
        CoroutineContext coroutineContext = cancellable.getContext();
        if (coroutineContext == null) {
            Intrinsics.checkNotNullParameter(coroutineContext, "$this$delay");
            throw null;
        }
        // The element stored under the ContinuationInterceptor key, normally the dispatcher, is
        // the one checked for a Delay implementation.
        CoroutineContext.Element element = coroutineContext.get(ContinuationInterceptor.Key);
        // Falls back to DefaultDelay when the context carries no Delay implementation.
        Delay delayImpl = (Delay) (!(element instanceof Delay) ? null : element);
        (delayImpl == null ? DefaultExecutorKt.getDefaultDelay() : delayImpl).scheduleResumeAfterDelay(timeMillis, cancellable);
        // attach to the parent job so cancellation is propagated
        // If the state changed while the parent was being attached, the handle is disposed
        // so no completion handler stays registered.
        cancellable.initCancellability();
        // COROUTINE_SUSPENDED, or when already resumed before suspending the result; an exceptional
        // state, or a parent job cancelled meanwhile, is rethrown here instead of being returned.
        return cancellable.getResult();
    }

    public static final String classSimpleName(Object $this$classSimpleName) {
        if ($this$classSimpleName == null) {
            Intrinsics.checkNotNullParameter($this$classSimpleName, "$this$classSimpleName");
            throw null;
        }
        String simpleName = $this$classSimpleName.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        return simpleName;
    }

    public static final <T> Class<T> javaObjectType(KClass<T> $this$javaObjectType) {
        if ($this$javaObjectType == null) {
            Intrinsics.checkNotNullParameter($this$javaObjectType, "$this$javaObjectType");
            throw null;
        }
        // Primitive classes such as int come back from getJClass unchanged and are swapped for
        // their wrapper class below.
        Class type = ((ClassBasedDeclarationContainer) $this$javaObjectType).getJClass();
        if (!type.isPrimitive()) {
            return type;
        }
        String name = type.getName();
        // The hash only narrows the candidates; each case still compares the full name with
        // equals, and an unmatched name is returned unchanged, e.g. "int" gives Integer.class.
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
     * and passed to handleUncaughtCoroutineException. Without a handler the exception goes straight
     * to handleUncaughtCoroutineException.
     */
    public static final void handleCoroutineException(CoroutineContext $this$handleCoroutineException, Throwable exception) {
        if ($this$handleCoroutineException == null) {
            Intrinsics.checkNotNullParameter($this$handleCoroutineException, "context");
            throw null;
        }
        try {
            CoroutineExceptionHandler coroutineExceptionHandler = $this$handleCoroutineException.get(CoroutineExceptionHandler.Key);
            if (coroutineExceptionHandler != null) {
                coroutineExceptionHandler.handleException($this$handleCoroutineException, exception);
                return;
            }
        } catch (Throwable th) {
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException($this$handleCoroutineException, combineExceptions(exception, th));
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException($this$handleCoroutineException, exception);
    }

    /**
     * The result is cached in ContinuationImpl's intercepted field, so the interceptor is consulted
     * only once per continuation; with no interceptor the continuation itself is cached.
     */
    public static final <T> Continuation<T> intercepted(Continuation<? super T> $this$intercepted) {
        if ($this$intercepted == null) {
            Intrinsics.checkNotNullParameter($this$intercepted, "$this$intercepted");
            throw null;
        }
        // Only a ContinuationImpl can be intercepted here; any other continuation is returned as
        // passed.
        ContinuationImpl continuationImpl = (ContinuationImpl) ($this$intercepted instanceof ContinuationImpl ? $this$intercepted : null);
        if (continuationImpl != null) {
            $this$intercepted = continuationImpl.intercepted();
        }
        return (Continuation<T>) $this$intercepted;
    }

    /**
     * Bits of n choose defaults: 1 selects the empty context, 2 selects DEFAULT. LAZY builds a
     * LazyStandaloneCoroutine that keeps the block without running it.
     */
    public static Job launchCoroutine(CoroutineScope $this$launch, CoroutineContext context, CoroutineStart start, Function2 block, int n, Object ignored) {
        if ((n & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((n & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // The null checks run after the defaults, so with bit 1 or bit 2 set a null argument is
        // replaced rather than rejected.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (start == null) {
            Intrinsics.checkNotNullParameter(start, "start");
            throw null;
        }
        // The served launch builds the coroutine, attaches it to the parent job and starts it by
        // start: UNDISPATCHED runs the block in the current thread until its first suspension.
        return BuildersKt.launch($this$launch, context, start, block);
    }

    public static final boolean regionMatchesImpl(String $this$regionMatches, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        if ($this$regionMatches == null) {
            Intrinsics.checkNotNullParameter($this$regionMatches, "$this$regionMatches");
            throw null;
        } else if (other != null) {
            // Picks the case-sensitive or the case-insensitive overload of String.regionMatches.
            return !ignoreCase ? $this$regionMatches.regionMatches(thisOffset, other, otherOffset, length) : $this$regionMatches.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
        } else {
            Intrinsics.checkNotNullParameter(other, "other");
            throw null;
        }
    }

    public static boolean startsWithIgnoreCase(String $this$startsWith, String prefix, boolean ignoreCase, int n) {
        // Bit 2 of n forces case-sensitive matching; e.g. ("Hello", "he", true, 2) uses startsWith
        // and returns false.
        if ((n & 2) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return $this$startsWith.startsWith(prefix);
        }
        // Compares the prefix with the start of the receiver over the prefix's full length.
        return regionMatchesImpl($this$startsWith, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    public static final long getLongProperty(String propertyName, long defaultValue, long min, long max) {
        if (propertyName == null) {
            Intrinsics.checkNotNullParameter(propertyName, "propertyName");
            throw null;
        }
        String a = SystemPropsKt.systemProp(propertyName);
        // An unset property returns defaultValue as passed, with no range check.
        if (a != null) {
            // Radix 10 lies in 2..36, so this check passes and throws nothing.
            checkRadix(10);
            int length = a.length();
            Long l;
            // decimal parse accumulating negatively so that Long.MIN_VALUE fits; null when invalid
            done: {
                invalid: {
                    if (length != 0) {
                        boolean negative = false;
                        char first = a.charAt(0);
                        long limit = -9223372036854775807L;
                        int position = 1;
                        // A first character below '0' can only be a sign; a lone sign or any other
                        // such character is invalid. For "-5" the limit becomes Long.MIN_VALUE,
                        // the loop gives result -5, and negative keeps it as -5.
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
                            // Without a sign the first character is parsed as a digit, e.g. "42"
                            // builds result -4 then -42 and returns 42.
                            position = 0;
                        }
                        long result = 0L;
                        long limitBeforeMultiply = -256204778801521550L;
                        while (true) {
                            if (position >= length) {
                                l = negative ? Long.valueOf(result) : Long.valueOf(-result);
                                break done;
                            }
                            int digit = Character.digit((int) a.charAt(position), 10);
                            // Any non-digit character, such as the a in "12a", makes the whole
                            // value invalid.
                            if (digit < 0) {
                                break;
                            }
                            // Two-stage overflow pre-check: the first time result drops below the
                            // starting threshold, the threshold is replaced by limit / 10 and
                            // compared again; dropping below that means another digit would
                            // overflow.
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
                            // Stops when adding the digit would pass limit; e.g.
                            // "9223372036854775808" fails here, while "-9223372036854775808" fits
                            // because its limit is Long.MIN_VALUE.
                            if (shifted < limit + digitValue) {
                                break;
                            }
                            // Digits are subtracted so that magnitudes up to that of
                            // Long.MIN_VALUE can be held during accumulation.
                            result = shifted - digitValue;
                            position++;
                        }
                    }
                }
                // Reached through break invalid, any break out of the digit loop, or an empty
                // string; the null then triggers the unrecognized-value exception.
                l = null;
            }
            if (l == null) {
                throw new IllegalStateException(("System property '" + propertyName + "' has unrecognized value '" + a + '\'').toString());
            }
            defaultValue = l;
            // A parsed value outside min..max throws, e.g. 0 with min 1 reports the range 1..max
            // and the value 0.
            if (min > defaultValue || max < defaultValue) {
                throw new IllegalStateException(("System property '" + propertyName + "' should be in range " + min + ".." + max + ", but is '" + defaultValue + '\'').toString());
            }
        }
        return defaultValue;
    }

    public static final int checkRadix(int $this$checkRadix) {
        // Accepts 2 through 36 inclusive; anything else throws IllegalArgumentException naming the
        // valid range.
        if (2 <= $this$checkRadix && 36 >= $this$checkRadix) {
            return $this$checkRadix;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("radix ");
        stringBuilder.append($this$checkRadix);
        stringBuilder.append(" was not in valid range ");
        stringBuilder.append(new IntRange(2, 36));
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public static final int mod(int $this$mod, int other) {
        int i = $this$mod % other;
        // The result takes the sign of other: mod(-7, 3) has remainder -1 with opposite signs, so
        // it returns 2; mod(7, 3) returns 1.
        return i != 0 && (i ^ other) < 0 ? i + other : i;
    }

    public static final long minLong(long $this$min, long b) {
        return $this$min > b ? b : $this$min;
    }

    public static final boolean getBooleanProperty(String propertyName, boolean defaultValue) {
        String a = SystemPropsKt.systemProp(propertyName);
        // Boolean.parseBoolean gives true only for "true" in any letter case; every other set
        // value reads as false.
        return a != null ? Boolean.parseBoolean(a) : defaultValue;
    }

    public static int getIntProperty(String propertyName, int defaultValue, int min, int max, int n, Object ignored) {
        // Bit 4 defaults min to 1 and bit 8 defaults max to Integer.MAX_VALUE; since both bounds
        // are ints, a value that passes the range check converts back to int without loss.
        if ((n & 4) != 0) {
            min = 1;
        }
        if ((n & 8) != 0) {
            max = Integer.MAX_VALUE;
        }
        return (int) getLongProperty(propertyName, (long) defaultValue, (long) min, (long) max);
    }

    public static long getLongProperty(String propertyName, long defaultValue, long min, long max, int n, Object ignored) {
        // Same defaults as getIntProperty, but the upper bound becomes Long.MAX_VALUE.
        if ((n & 4) != 0) {
            min = 1;
        }
        if ((n & 8) != 0) {
            max = Long.MAX_VALUE;
        }
        return getLongProperty(propertyName, defaultValue, min, max);
    }

    public static final <T> List<T> sequenceToList(Sequence<? extends T> $this$toMutableList) {
        ArrayList arrayList = new ArrayList();
        Iterator it = $this$toMutableList.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        // optimizeReadOnlyList replaces an empty or single-element list with a compact read-only
        // one; larger lists are returned as built.
        return CollectionsKt.optimizeReadOnlyList(arrayList);
    }

    public static f.d.a.a.a.i.a.a<String> fetchText(String url) {
        InputStream inputStream = null;
        f.d.a.a.a.i.a.a failed;
        failure: {
            f.d.a.a.a.i.a.a<String> result;
            try {
                try {
                    // Connecting may wait up to 15 seconds and each read up to 10 seconds; caching
                    // is off, so every call reaches the server.
                    HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
                    con.setUseCaches(false);
                    con.setReadTimeout(10000);
                    con.setConnectTimeout(15000);
                    con.setRequestMethod("GET");
                    con.setDoInput(true);
                    con.connect();
                    // Any status of 400 or more returns b at once, before any body is read.
                    if (con.getResponseCode() >= 400) {
                        return (f.d.a.a.a.i.a.a<String>) f.d.a.a.a.i.a.a.b;
                    }
                    inputStream = con.getInputStream();
                    // Only the start of the body is read, because readText stops after about 1024
                    // characters.
                    result = new f.d.a.a.a.i.a.a<>(readText(inputStream));
                } catch (IOException e) {
                    // An IOException from connecting or reading yields b; the stream is closed
                    // below before returning.
                    failed = f.d.a.a.a.i.a.a.b;
                    break failure;
                }
            } catch (Throwable th) {
                // Any other throwable closes the stream and propagates; close failures are ignored
                // on every path.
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
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public static DisposableHandle invokeOnCompletion(Job $this$invokeOnCompletion, boolean onCancelling, boolean invokeImmediately, Function1 handler, int n, Object ignored) {
        // Bit 1 defaults onCancelling to false and bit 2 defaults invokeImmediately to true.
        if ((n & 1) != 0) {
            onCancelling = false;
        }
        if ((n & 2) != 0) {
            invokeImmediately = true;
        }
        return $this$invokeOnCompletion.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }

    /**
     * A block of type BaseContinuationImpl builds its own continuation; otherwise the wrapper that
     * createCoroutineUnintercepted builds depends on whether the context is the empty
     * EmptyCoroutineContext.
     */
    public static final <R, T> Continuation<Unit> createCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        if (block instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) block).create(receiver, completion);
        }
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static CoroutineContext mergeContexts(CoroutineContext $this$foldCopies, CoroutineContext context) {
        // Adding the empty context changes nothing, so the receiver is returned as it is.
        return context != EmptyCoroutineContext.INSTANCE ? CoroutineContext.DefaultImpls.plus($this$foldCopies, context) : $this$foldCopies;
    }

    public static String readText(InputStream $this$readText) throws IOException {
        int read;
        // Reads in chunks of up to 256 chars, so total can pass 1024 by up to 255; e.g. reads of
        // 200, 256, 256 and 256 reach 968, and one more read of 256 ends at 1224.
        char[] buffer = new char[256];
        StringBuilder stringBuilder = new StringBuilder();
        // Bytes are decoded as UTF-8, whatever charset the source declares.
        Reader inputStreamReader = new InputStreamReader($this$readText, "UTF-8");
        int total = 0;
        // stops once at least 1024 characters have been read
        do {
            read = inputStreamReader.read(buffer, 0, 256);
            // End of stream (-1) ends the loop early with whatever has been read so far.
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
        Intrinsics.throwUninitializedPropertyAccessException("editor");
        throw null;
    }

    public static final SharedPreferences getSharedPreference() {
        SharedPreferences sharedPreferences = sharedPreference;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
    }

    public static final void throwOnFailure(Object $this$throwOnFailure) {
        // A failure's exception is rethrown without being wrapped or declared; any other value
        // passes without effect.
        if ($this$throwOnFailure instanceof Result.Failure) {
            throw rethrow(((Result.Failure) $this$throwOnFailure).exception);
        }
    }

    public static final Throwable combineExceptions(Throwable $this$combineExceptions, Throwable collision) {
        // When the handler threw the very same exception, it is returned unwrapped.
        if ($this$combineExceptions == collision) {
            return $this$combineExceptions;
        }
        // Otherwise the handler's exception becomes the cause and the original exception is
        // attached as suppressed.
        RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", collision);
        addSuppressedException(runtimeException, $this$combineExceptions);
        return runtimeException;
    }

    public static final boolean charsEqualIgnoreCase(char $this$equals, char other, boolean ignoreCase) {
        // Identical chars match at once; with ignoreCase, both the upper-case and lower-case forms
        // are compared, because some characters only match in one of the two.
        return $this$equals == other ? true : !ignoreCase ? false : Character.toUpperCase($this$equals) == Character.toUpperCase(other) ? true : Character.toLowerCase($this$equals) == Character.toLowerCase(other);
    }

    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutineCancellable, R receiver, Continuation<? super T> completion) {
        try {
            // Exceptions from creating, intercepting or dispatching the coroutine are caught and
            // delivered to completion as a failure instead of reaching the caller.
            DispatchedContinuationKt.resumeCancellableWith(intercepted(createCoroutine($this$startCoroutineCancellable, receiver, completion)), Unit.INSTANCE);
        } catch (Throwable th) {
            completion.resumeWith(failureOf(th));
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
