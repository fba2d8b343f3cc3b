/*
 * Checks the small glue classes one at a time. Providers must pass on the values they are given,
 * wrapping listeners with the default executor. Executor-backed providers must hand back pending
 * results without running their work inline. Other cases cover the requester provider built from a
 * ServiceLocator, the content flags' keys and defaults, a failed method lookup, the network
 * broadcast receiver, the binder asInterface helper, and the session info callable reading the
 * shared store.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AdPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void providersHandOnTheirValues() {
        Map<String, AdSource<String>> sources = Map.of("a", new AdSource<String>() { });
        // AdMapProvider wraps the supplied map in an AdSourceRegistry without changing it.
        assertEquals(sources, ((AdSourceRegistry<?>) new AdMapProvider<>(() -> sources).get()).sources);
        ComponentListener component = new ComponentListener() { };
        // DependencyProvider and WrappedProvider both pair the supplied listener with
        // AdExecutors.defaultExecutor.
        ExecutorBoundListener<?> bound = (ExecutorBoundListener<?>) new DependencyProvider(new ComponentModule(), () -> component).get();
        assertSame(component, bound.listener);
        assertSame(AdExecutors.defaultExecutor, bound.executor);
        ModuleListener module = new ModuleListener() { };
        bound = (ExecutorBoundListener<?>) new WrappedProvider(new ListenerModule(), () -> module).get();
        assertSame(module, bound.listener);
        assertSame(AdExecutors.defaultExecutor, bound.executor);
        ValueModule value = new ValueModule("a");
        FieldProvider field = new FieldProvider(value);
        value.value = "b";
        // FieldProvider reads the module's value when get() is called, not when it is built, so
        // the later change to "b" shows.
        assertEquals("b", field.get());
        SourceConfig config = new SourceConfig();
        assertSame(config, ((SourceSignal) new WrapperProvider(() -> config).get()).config);
    }

    @Test
    public void executorProvidersReturnAtOnce() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        CountDownLatch gate = new CountDownLatch(1);
        // Blocks the only pool thread until gate opens, so any later task waits behind it.
        pool.execute(() -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        TaskExecutor tasks = new TaskExecutor(pool);
        FrameLayout view = new FrameLayout(context);
        // Lays the view out at 320 by 50, the size the banner provider reports.
        view.layout(0, 0, 320, 50);
        PendingResult<BannerViewInfo> banner = new BannerViewProvider(tasks, context, new AdRequestInfo(), view).get();
        AdRequestInfo request = new AdRequestInfo();
        PendingResult<ModuleInfo> module = new ModuleProvider(tasks, request).get();
        // Neither result is done while the pool is blocked, which shows get() only submits the
        // work.
        assertFalse(banner.isDone() || module.isDone());
        gate.countDown();
        // get() waits for the task that the open gate lets through.
        assertEquals(320, banner.get().width);
        assertEquals(50, banner.get().height);
        assertSame(request, module.get().request);
        pool.shutdown();
    }

    @Test
    public void requesterProviderUsesLocatedRepository() {
        ServiceLocator locator = new ServiceLocator(context);
        Repository repository = new Repository();
        locator.services.put(Repository.class, repository);
        // create() takes the Repository registered in the locator and the shared NetworkProvider
        // for the same context.
        ApiRequester requester = (ApiRequester) new RequesterProvider(locator).create();
        assertSame(repository, requester.repository);
        assertSame(NetworkProvider.getInstance(context), requester.networkProvider);
    }

    @Test
    public void contentConfigKeys() {
        // Each flag is shown as key=default, in this order.
        assertEquals("gads:content_age_weight=1 gads:enable_content_fetching=true gads:fingerprint_number=10 "
                + "gads:content_length_weight=1 gads:min_content_len=11 gads:sleep_sec=10",
                Stream.of(ContentConfigKeys.contentAgeWeight, ContentConfigKeys.enableContentFetching,
                        ContentConfigKeys.fingerprintNumber, ContentConfigKeys.contentLengthWeight,
                        ContentConfigKeys.minContentLength, ContentConfigKeys.sleepSec)
                        .map(flag -> flag.key + "=" + flag.defaultValue).collect(Collectors.joining(" ")));
    }

    @Test
    public void methodLookupFailsToDecodeAndReleasesWaiters() {
        DynamicMethod method = new DynamicMethod(new DynamicMethod.Environment(getClass().getClassLoader(), "k"), "x", "y");
        // The lookup fails; method stays null, but the latch still drops to 0 so callers waiting
        // on it are released.
        new MethodLookupTask(method).run();
        assertNull(method.method);
        assertEquals(0, method.latch.getCount());
    }

    @Test
    public void anyBroadcastCallsOnChange() {
        int[] changes = {0};
        // Even an Intent with no action or extras triggers one onChange.
        new NetworkChangeReceiver(() -> changes[0]++).onReceive(context, new Intent());
        assertEquals(1, changes[0]);
    }

    @Test
    public void asInterfaceGivesNullLocalOrProxy() {
        assertNull(OnPublisherAdViewLoadedListenerStub.asInterface(null));
        Binder local = new Binder();
        OnPublisherAdViewLoadedListener listener = () -> local;
        // Attaching the listener under this descriptor makes the binder's local lookup return it,
        // so asInterface hands back the same object.
        local.attachInterface(listener, "com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        assertSame(listener, OnPublisherAdViewLoadedListenerStub.asInterface(local));
        Binder remote = new Binder();
        // A binder with no local interface is wrapped in a proxy whose asBinder is that binder.
        OnPublisherAdViewLoadedListener proxy = OnPublisherAdViewLoadedListenerStub.asInterface(remote);
        assertTrue(proxy instanceof OnPublisherAdViewLoadedListenerProxy);
        assertSame(remote, proxy.asBinder());
    }

    @Test
    public void sessionInfoReadsTheStore() throws Exception {
        // The callable reads the store held by the AdRuntime singleton, so values set here appear
        // in the SessionInfo it returns.
        SessionStore store = AdRuntime.INSTANCE.sessionStore;
        store.storedValue = "s";
        store.active = true;
        SessionInfo info = (SessionInfo) SessionInfoCallable.INSTANCE.call();
        assertEquals("s", info.value);
        assertTrue(info.active);
    }
}
