package com.alderia.cn;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.common.util.concurrent.MoreExecutors;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs the app under Robolectric with OkHttpUtils' client pointed at a MockWebServer: the app's
 * URLs keep their path, calls run at once and their callbacks wait for idle().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        QueueDispatcher dispatcher = new QueueDispatcher();
        dispatcher.setFailFast(true);
        server.setDispatcher(dispatcher);
        server.start();
        pointAt(server.url("/"), new Dispatcher(MoreExecutors.newDirectExecutorService()));
    }

    /** Sends every call of the app, whatever its host, to base; the path and query stay. */
    public static void pointAt(HttpUrl base, Dispatcher dispatcher) {
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme("http").host(base.host()).port(base.port()).build())
                        .build()))
                .build());
    }

    @After
    public void stopServer() throws Exception {
        idle(); // lets butterknife's debounce, shared by all tests, enable clicks again
        server.shutdown();
    }

    /** Queues replies, in the order the app will ask. */
    protected void reply(String... bodies) {
        for (String body : bodies) {
            server.enqueue(new MockResponse().setBody(body));
        }
    }

    /** The next request the app sent (calls run at once, so there is no waiting), or null. */
    protected RecordedRequest request() throws InterruptedException {
        return server.takeRequest(100, TimeUnit.MILLISECONDS);
    }

    /** Runs what is waiting on the main thread: replies, clicks' effects. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and taps the item at position. */
    protected static void tap(RecyclerView rc, int position) {
        rc.measure(0, 0);
        rc.layout(0, 0, 480, 800);
        rc.getChildAt(position).performClick();
    }

    /** Answers the latest dialog with its positive button. */
    protected void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
