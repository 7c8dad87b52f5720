/*
 * Starts a local HTTP server that records each request's token header and answers every path with
 * the same code-200 JSON. It points MrService at that server through a system property before
 * building an API. It then checks that a saved token is sent and that no token header follows
 * clearToken. Teardown clears the token and the property so later tests in the same JVM start
 * clean.
 */
package com.selsatec.data.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.selsatec.data.net.api.TagApi;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Robolectric because Retrofit sees android.os.Build and expects a main Looper. */
@RunWith(RobolectricTestRunner.class)
public class MrServiceTest {

    private HttpServer server;
    /**
     * Handlers run on the server's threads while the test reads on its own, so the list is
     * copy-on-write. A missing header appears as the string "null" because String.valueOf turns a
     * null header into that text.
     */
    private final List<String> tokens = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the system for any free port on the loopback address, and the second 0 keeps
        // the default backlog.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
            byte[] body = "{\"code\":200,\"msg\":\"ok\",\"data\":null}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The base URL must be set before createApi runs in the test, and it is read back from the
        // port the server actually bound.
        System.setProperty(MrService.BASE_URL_PROPERTY,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
    }

    @After
    public void stopServer() {
        MrService.getInstance().clearToken();
        System.clearProperty(MrService.BASE_URL_PROPERTY);
        server.stop(0);
    }

    @Test
    public void sendsSavedTokenAndStopsAfterClearToken() {
        TagApi api = MrService.getInstance().createApi(TagApi.class);
        MrService.getInstance().saveToken("t-123");
        assertEquals(200, api.getTopics().toBlocking().first().getCode());
        MrService.getInstance().clearToken();
        // This call's answer is not checked. Only the header it sent matters, and it is read back
        // below as tokens.get(1).
        api.getTopics().toBlocking().first();
        assertEquals("t-123", tokens.get(0));
        assertEquals("null", tokens.get(1));
    }
}
