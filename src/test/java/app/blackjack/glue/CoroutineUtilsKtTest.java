/*
 * Checks CoroutineUtilsKt's helpers against real collaborators: the system property bj.p, a local
 * HttpServer for fetchText, runBlocking for launch order and timing, and Done continuations that
 * record how each builder resumes them. AppState.reset() runs before every test, and tearDown
 * clears bj.p so a value set in one test never reaches the next.
 */
package app.blackjack.glue;

import static app.blackjack.glue.CoroutineUtilsKt.*;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import com.valvafen.blackjack.AppState;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.DispatchedContinuation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** CoroutineUtilsKt's property readers, text over HTTP, coroutine and small helpers. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineUtilsKtTest {
    private static final String P = "bj.p";
    private static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    @Before
    public void setUp() {
        AppState.reset();
    }

    @After
    public void tearDown() {
        System.clearProperty(P);
    }

    /**
     * Runs a reader that must fail and returns the IllegalStateException's message, so callers can
     * compare the exact wording.
     */
    private static String rejected(Runnable read) {
        return assertThrows(IllegalStateException.class, read::run).getMessage();
    }

    @Test
    public void longPropertyParsesDecimalWithinRange() {
        // With bj.p unset, the default comes back as given, even 99 outside 1..10, so the range
        // applies only to a value that is set.
        assertEquals(99L, getLongProperty(P, 99, 1, 10));
        System.setProperty(P, "+7");
        assertEquals(7L, getLongProperty(P, 0, 1, 10));
        // Both bounds of long parse exactly, while one past Long.MAX_VALUE is reported below as
        // unrecognized rather than out of range.
        System.setProperty(P, "-9223372036854775808");
        assertEquals(Long.MIN_VALUE, getLongProperty(P, 0, Long.MIN_VALUE, 0));
        System.setProperty(P, "9223372036854775807");
        assertEquals(Long.MAX_VALUE, getLongProperty(P, 0, 0, Long.MAX_VALUE));
        // Empty text, a lone sign, trailing letters and both overflows all get the same
        // unrecognized-value message.
        for (String bad : new String[] {"", "-", "7x", "9223372036854775808", "30000000000000000000"}) {
            System.setProperty(P, bad);
            assertEquals("System property 'bj.p' has unrecognized value '" + bad + "'",
                    rejected(() -> getLongProperty(P, 0, Long.MIN_VALUE, Long.MAX_VALUE)));
        }
        // 11 parses but lies outside 1..10, so the message names the range and the value instead.
        System.setProperty(P, "11");
        assertEquals("System property 'bj.p' should be in range 1..10, but is '11'",
                rejected(() -> getLongProperty(P, 0, 1, 10)));
    }

    @Test
    public void intBooleanAndDefaultedReaders() {
        // With a fifth argument of 12, the reader uses its own min and max instead of the 0 and 0
        // passed. An unset property still gives 5, and below, 0 is rejected against 1..2147483647.
        assertEquals(5, getIntProperty(P, 5, 0, 0, 12, null));
        assertTrue(getBooleanProperty(P, true));
        System.setProperty(P, "0");
        // With 0 as the fifth argument, the passed range 0..3 holds and 0 is returned.
        assertEquals(0, getIntProperty(P, 5, 0, 3, 0, null));
        assertEquals("System property 'bj.p' should be in range 1..2147483647, but is '0'",
                rejected(() -> getIntProperty(P, 5, 0, 0, 12, null)));
        assertEquals("System property 'bj.p' should be in range 1..9223372036854775807, but is '0'",
                rejected(() -> getLongProperty(P, 5, 0, 0, 12, null)));
        // With 8, only the max is replaced: 2147483648 is checked against 0..2147483647 and
        // rejected, while the long reader called with 12 returns it.
        System.setProperty(P, "2147483648");
        assertEquals("System property 'bj.p' should be in range 0..2147483647, but is '2147483648'",
                rejected(() -> getIntProperty(P, 5, 0, 0, 8, null)));
        assertEquals(2147483648L, getLongProperty(P, 5, 0, 0, 12, null));
        // true is matched in any case, and any other set value, such as yes, reads as false even
        // when the default is true.
        System.setProperty(P, "TRUE");
        assertTrue(getBooleanProperty(P, false));
        System.setProperty(P, "yes");
        assertFalse(getBooleanProperty(P, true));
    }

    @Test
    public void fetchTextReadsServedTextOrGivesEmptyHolder() throws Exception {
        // 3000 characters, but 3500 bytes in UTF-8, since é and ö take two bytes each.
        String text = "héllo wörld ".repeat(250);
        CountDownLatch readerClosed = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ExecutorService pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            byte[] body = (path.equals("/short") ? "héllo" : text).getBytes(StandardCharsets.UTF_8);
            boolean streamed = path.equals("/endless") || path.equals("/broken");
            // A length of 0 makes HttpServer send a chunked body of open length, which the endless
            // and broken paths need. /missing gets status 404.
            ex.sendResponseHeaders(path.equals("/missing") ? 404 : 200, streamed ? 0 : body.length);
            OutputStream out = ex.getResponseBody();
            if (path.equals("/endless")) {
                // Writes until the client closes the connection; the IOException that follows
                // releases readerClosed.
                try {
                    while (true) out.write(body);
                } catch (IOException e) {
                    readerClosed.countDown();
                }
            } else if (path.equals("/broken")) {
                // Sends 10 bytes and then throws from the handler, so the chunked response stops
                // before it is complete.
                out.write(body, 0, 10);
                out.flush();
                throw new IllegalStateException("connection dropped");
            } else {
                out.write(body);
            }
            ex.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Object empty = f.d.a.a.a.i.a.a.b;
        try {
            String got = fetchText(base + "/text").a;
            // Only a prefix of 1024 to 1279 characters passes, so fetchText is expected to stop
            // reading well short of the 3000 served.
            assertTrue(got.length() >= 1024 && got.length() < 1024 + 256 && text.startsWith(got));
            assertEquals("héllo", fetchText(base + "/short").a);
            assertSame(empty, fetchText(base + "/missing"));
            assertSame(empty, fetchText(base + "/broken"));
            // /endless never finishes, so this call returns only because fetchText stops reading.
            // The latch then confirms the connection was also closed, within 10 seconds.
            assertTrue(fetchText(base + "/endless").a.startsWith("héllo"));
            assertTrue("stream left open", readerClosed.await(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
            pool.shutdownNow();
        }
        // After server.stop nothing listens on the port, and the failed connection must give the
        // same object as a 404.
        assertSame(empty, fetchText(base + "/text"));
    }

    @Test
    public void delayLaunchAndCompletionHandlers() throws Exception {
        assertSame(Unit.INSTANCE, delay(0, new Done(EMPTY)));
        List<String> log = new ArrayList<>();
        long start = System.nanoTime();
        BuildersKt.runBlocking(EMPTY, (s, c) -> {
            // With null context and start and a fifth argument of 3, the job runs on runBlocking's
            // event loop. It therefore logs default only after the body reaches its delay.
            launchCoroutine(s, null, null, (a, b) -> log.add("default"), 3, null);
            // UNDISPATCHED runs the block on this thread up to its first suspension, so
            // undispatched is logged before launched. Cancelling ends its 30-second delay, which
            // the 10-second bound on took checks.
            launchCoroutine(s, EMPTY, CoroutineStart.UNDISPATCHED, (a, b) -> log.add("undispatched")
                    ? delay(30_000, (Continuation<? super Unit>) b) : null, 0, null).cancel((CancellationException) null);
            // LAZY does not run until start(). It is started after the default job was queued, so
            // it logs after it.
            Job lazy = launchCoroutine(s, EMPTY, CoroutineStart.LAZY, (a, b) -> log.add("lazy"), 0, null);
            log.add("launched");
            assertFalse(lazy.isActive());
            lazy.start();
            return delay(150, (Continuation<? super Unit>) c);
        });
        long took = System.nanoTime() - start;
        // took must be at least the body's own 150 ms delay and far below the cancelled 30-second
        // one.
        assertTrue(took >= 150_000_000L && took < 10_000_000_000L);
        assertEquals(List.of("undispatched", "launched", "default", "lazy"), log);

        // A block suspended without a cancellable suspension keeps its cancelled job incomplete.
        Continuation<?>[] held = new Continuation<?>[1];
        // UNDISPATCHED runs the block before launchCoroutine returns, so held[0] is already set
        // here.
        Job job = launchCoroutine(GlobalScope.INSTANCE, EMPTY, CoroutineStart.UNDISPATCHED, (a, b) -> {
            held[0] = (Continuation<?>) b;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, 0, null);
        log.clear();
        // Registered with these arguments, the handler does not run at cancel. log stays empty
        // until resuming the held block lets the job complete.
        invokeOnCompletion(job, true, false, cause -> log.add("completed"), 1, null);
        job.cancel((CancellationException) null);
        assertTrue(log.isEmpty());
        ((Continuation<Object>) held[0]).resumeWith(Unit.INSTANCE);
        assertEquals(List.of("completed"), log);
        // On a job that has already completed, the handler runs during this call, so late follows
        // at once.
        invokeOnCompletion(job, false, false, cause -> log.add("late"), 2, null);
        assertEquals(List.of("completed", "late"), log);
    }

    @Test
    public void continuationBuildersAndDebugStrings() {
        List<Object> receivers = new ArrayList<>();
        // Records its receiver and returns done without suspending, so the completion receives
        // done directly.
        Function2<Object, Continuation<? super Object>, Object> block = (r, c) -> receivers.add(r) ? "done" : null;
        Done done = new Done(EMPTY);
        Continuation<Unit> plain = createCoroutine(block, "r", done);
        assertTrue(receivers.isEmpty());
        assertSame(plain, intercepted(plain));
        plain.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("r"), receivers);
        assertEquals("done", done.result);
        Continuation<Unit> unconfined = createCoroutine(block, "r", new Done(Dispatchers.getUnconfined()));
        // An Unconfined context wraps the continuation in a DispatchedContinuation. A second call
        // returns the same wrapper, so the result is kept.
        Continuation<Unit> dispatched = intercepted(unconfined);
        assertTrue(dispatched instanceof DispatchedContinuation);
        assertSame(dispatched, intercepted(unconfined));
        Done lambdaDone = new Done(EMPTY);
        // For a SuspendLambda, the completion's result comes from Lambda's invokeSuspend.
        createCoroutine(new Lambda(null), "r", lambdaDone).resumeWith(Unit.INSTANCE);
        assertEquals("lambda", lambdaDone.result);

        // The DispatchedContinuation prints as its own toString, and Done as its toString plus @
        // and hexAddress. When toString throws, the class name replaces it.
        assertEquals(dispatched.toString(), toDebugString(dispatched));
        assertEquals(done + "@" + hexAddress(done), toDebugString(done));
        Done unprintable = new Done(EMPTY) {
            @Override public String toString() { throw new IllegalStateException(); }
        };
        assertEquals(unprintable.getClass().getName() + "@" + hexAddress(unprintable), toDebugString(unprintable));

        Done started = new Done(Dispatchers.getUnconfined());
        startCoroutineCancellable(block, "started", started);
        assertEquals("done", started.result);
        CompletableJob cancelled = JobKt.Job(null);
        cancelled.cancel((CancellationException) null);
        // The context's job is already cancelled, so the block never runs and the completion gets
        // a CancellationException failure.
        Done notStarted = new Done(cancelled.plus(Dispatchers.getUnconfined()));
        startCoroutineCancellable(block, "cancelled", notStarted);
        assertTrue(((Result.Failure) notStarted.result).exception instanceof CancellationException);
        // A dispatcher that throws from isDispatchNeeded makes the start fail. The completion
        // receives an exception that wraps it, and the block does not run.
        Done failed = new Done(new CoroutineDispatcher() {
            @Override public void dispatch(CoroutineContext context, Runnable block) { }
            @Override public boolean isDispatchNeeded(CoroutineContext context) {
                throw new IllegalStateException("no start");
            }
        });
        startCoroutineCancellable(block, "failed", failed);
        assertEquals("no start", ((Result.Failure) failed.result).exception.getCause().getMessage());
        // Only r and started were added, since the cancelled and failed starts never reached the
        // block.
        assertEquals(List.of("r", "started"), receivers);
    }

    @Test
    public void exceptionsAndResults() {
        Thread thread = Thread.currentThread();
        // The current thread's handler is swapped for one that collects what reaches it, and
        // finally restores the previous handler.
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        List<Throwable> handled = new ArrayList<>(), uncaught = new ArrayList<>();
        thread.setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        IOException boom = new IOException("boom");
        RuntimeException inHandler = new RuntimeException("handler");
        try {
            handleCoroutineException(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, e) -> {
                handled.add(e);
                return Unit.INSTANCE;
            }), boom);
            assertEquals(List.of(boom), handled);
            assertTrue(uncaught.isEmpty());
            // When the handler itself throws, the thread handler gets a new RuntimeException. Its
            // cause is the handler's exception, and it carries the original exception as
            // suppressed.
            handleCoroutineException(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((ctx, e) -> {
                throw inHandler;
            }), boom);
            // With no handler in the context, the original exception goes to the thread handler
            // unchanged.
            handleCoroutineException(EMPTY, boom);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        assertEquals(2, uncaught.size());
        assertEquals("Exception while trying to handle coroutine exception", uncaught.get(0).getMessage());
        assertSame(inHandler, uncaught.get(0).getCause());
        assertSame(boom, uncaught.get(0).getSuppressed()[0]);
        assertSame(boom, uncaught.get(1));
        assertSame(boom, combineExceptions(boom, boom));

        Object failure = failureOf(boom);
        // A failure becomes CompletedExceptionally with the same cause, and a plain value passes
        // through unchanged.
        assertSame(boom, ((CompletedExceptionally) processResult(failure)).cause);
        assertEquals("ok", processResult("ok"));
        throwOnFailure("ok");
        // throwOnFailure ignores a success and rethrows the stored exception itself, not a
        // wrapper.
        assertSame(boom, assertThrows(IOException.class, () -> throwOnFailure(failure)));
    }

    @Test
    public void contextsSequencesAndTypes() {
        CoroutineName name = new CoroutineName("a");
        assertSame(name, mergeContexts(name, EMPTY));
        CoroutineContext merged = mergeContexts(name, Dispatchers.getUnconfined());
        assertSame(name, merged.get(CoroutineName.Key));
        assertSame(Dispatchers.getUnconfined(), merged.get(ContinuationInterceptor.Key));
        // For a key that both contexts hold, the right-hand element wins, so b replaces a.
        assertEquals("b", mergeContexts(name, new CoroutineName("b")).get(CoroutineName.Key).getName());

        Sequence<String> once = iteratorToSequence(List.of("x", "y", "z").iterator());
        assertEquals(List.of("x", "y", "z"), sequenceToList(once));
        // The sequence can be iterated only once; asking for a second iterator throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, once::iterator);

        Class<?>[][] types = {{int.class, Integer.class}, {long.class, Long.class}, {double.class, Double.class},
            {float.class, Float.class}, {short.class, Short.class}, {byte.class, Byte.class},
            {char.class, Character.class}, {boolean.class, Boolean.class}, {void.class, Void.class},
            {String.class, String.class}};
        for (Class<?>[] type : types) {
            assertSame(type[1], javaObjectType(JvmClassMappingKt.getKotlinClass(type[0])));
        }
    }

    @Test
    public void smallHelpers() {
        // The result takes the divisor's sign: -7 = 3 * -3 + 2 gives 2, and 7 = -3 * -3 - 2 gives
        // -2. A zero divisor throws ArithmeticException.
        assertEquals(2, mod(-7, 3));
        assertEquals(-2, mod(7, -3));
        assertEquals(-1, mod(-7, -3));
        assertEquals(0, mod(6, -3));
        assertThrows(ArithmeticException.class, () -> mod(1, 0));
        assertEquals(-5L, minLong(3, -5));
        assertEquals(-5L, minLong(-5, 3));
        assertEquals(36, checkRadix(36));
        assertEquals("radix 37 was not in valid range 2..36",
                assertThrows(IllegalArgumentException.class, () -> checkRadix(37)).getMessage());

        Integer[] source = {1, 2, 3, 4, 5, 6};
        Object[] into = new Object[6];
        // Arguments 1, 2 and 5 copy source[2..4], the values 3, 4 and 5, into into[1..3], and the
        // destination array itself is returned.
        assertSame(into, copyInto(source, into, 1, 2, 5, 0));
        assertArrayEquals(new Object[] {null, 3, 4, 5, null, null}, into);
        // With 14 as the last argument, the values 9, 9 and 0 are not used, and the whole source
        // is copied from offset 0.
        assertArrayEquals(source, copyInto(source, new Object[6], 9, 9, 0, 14));

        assertTrue(regionMatchesImpl("xHello", 1, "hello", 0, 5, true));
        assertFalse(regionMatchesImpl("xHello", 1, "hello", 0, 5, false));
        assertTrue(startsWithIgnoreCase("Hello", "he", true, 0));
        assertFalse(startsWithIgnoreCase("Hello", "he", true, 2));
        assertTrue(charsEqualIgnoreCase('a', 'A', true));
        assertFalse(charsEqualIgnoreCase('a', 'A', false));
        assertTrue(charsEqualIgnoreCase('\u0130', 'i', true));
        assertFalse(charsEqualIgnoreCase('a', 'b', true));

        Object hashed = new Object() {
            @Override public int hashCode() { return 255; }
        };
        // hexAddress uses the identity hash, not the overridden hashCode of 255.
        assertEquals(Integer.toHexString(System.identityHashCode(hashed)), hexAddress(hashed));
        assertEquals("String", classSimpleName("x"));
        assertTrue(isOne(1));
        assertFalse(isOne(0));
    }

    /** A completion that keeps the result it is resumed with. */
    private static class Done implements Continuation<Object> {
        private final CoroutineContext context;
        /**
         * Holds what resumeWith received: the block's value on success, or a Result.Failure that
         * the tests cast to read its exception.
         */
        Object result;

        Done(CoroutineContext context) {
            this.context = context;
        }

        @Override public CoroutineContext getContext() { return context; }

        @Override public void resumeWith(Object result) { this.result = result; }
    }

    /** A suspend lambda in Kotlin's compiled form: create binds a copy to its completion. */
    private static final class Lambda extends SuspendLambda implements Function2<Object, Continuation<? super Object>, Object> {
        Lambda(Continuation<Object> completion) {
            super(2, completion);
        }

        @Override public Object invokeSuspend(Object result) { return "lambda"; }

        @Override public Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation) new Lambda((Continuation<Object>) completion);
        }

        /**
         * Builds a fresh Lambda and runs invokeSuspend at once, so calling the lambda directly
         * never suspends.
         */
        @Override public Object invoke(Object receiver, Continuation<? super Object> completion) {
            return new Lambda((Continuation<Object>) completion).invokeSuspend(Unit.INSTANCE);
        }
    }
}
