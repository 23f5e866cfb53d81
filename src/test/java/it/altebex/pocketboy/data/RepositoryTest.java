/*
 * Runs the app's repositories against a stub backend that each test starts fresh and stops
 * afterwards. Each helper builds a repository, calls onAuthRequest and blocks in Servers.await
 * until the LiveData delivers a Resource. The tests pin down how outcomes map onto that Resource.
 * A good answer carries data and no error, and a refusal carries the backend's own message. A
 * missing token or a gateway's reply carries neither, and a dead connection carries a transport
 * error. Tests that need a token call Servers.login first; the no-token test instead deletes the
 * saved "user_access_token" preference.
 */
package it.altebex.pocketboy.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static it.altebex.pocketboy.Servers.await;

import androidx.lifecycle.LiveData;

import com.sun.net.httpserver.HttpServer;

import it.altebex.pocketboy.App;
import it.altebex.pocketboy.Servers;
import it.altebex.pocketboy.data.model.Authentication;
import it.altebex.pocketboy.data.model.Chat;
import it.altebex.pocketboy.data.model.Order;
import it.altebex.pocketboy.data.model.OrderData;
import it.altebex.pocketboy.data.model.generics.ListGenerics;
import it.altebex.pocketboy.data.model.generics.Resource;
import it.altebex.pocketboy.data.repository.AuthenticationRepository;
import it.altebex.pocketboy.data.repository.ChatCreateRepository;
import it.altebex.pocketboy.data.repository.OrderListRepository;
import it.altebex.pocketboy.data.repository.OrderRepository;
import it.altebex.pocketboy.data.repository.OrderStatusUpdateRepository;
import it.altebex.pocketboy.stubs.BackendServer;
import it.altebex.pocketboy.utils.CustomPreferencesSingleton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    /**
     * Stub backend for the current test; its url() is the base the repositories call, and it ends
     * in a slash, so "orders" can be appended.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Servers.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * onAuthRequest's result is cast to the concrete LiveData type, and the suppression covers
     * that unchecked cast; the same holds for the two helpers below.
     */
    @SuppressWarnings("unchecked")
    private static Resource<Authentication> login(String email, String password) throws InterruptedException {
        return await((LiveData<Resource<Authentication>>) new AuthenticationRepository(3, email, password).onAuthRequest());
    }

    @SuppressWarnings("unchecked")
    private static Resource<ListGenerics<Order>> orders() throws InterruptedException {
        return await((LiveData<Resource<ListGenerics<Order>>>) new OrderListRepository().onAuthRequest());
    }

    @SuppressWarnings("unchecked")
    private static Resource<Order> order(int id) throws InterruptedException {
        return await((LiveData<Resource<Order>>) new OrderRepository(id).onAuthRequest());
    }

    @Test
    public void loginGivesToken() throws Exception {
        Resource<Authentication> resource = login("luca@pocketboy.test", "luca1234");
        assertNotNull(resource.data.accessToken);
        assertNull(resource.error);
    }

    @Test
    public void refusedLoginCarriesBackendMessage() throws Exception {
        Resource<Authentication> resource = login("luca@pocketboy.test", "wrong");
        assertNull(resource.data);
        assertEquals("Wrong e-mail or password", resource.error);
    }

    @Test
    public void callWithoutTokenIsUnauthorizedWithNoMessage() throws Exception {
        // With the saved token removed, the orders request goes out unauthenticated, and the
        // expected Resource has both fields null, so no message reaches the user.
        CustomPreferencesSingleton.getInstance(App.getInstance()).deleteSavedData("user_access_token");
        Resource<ListGenerics<Order>> resource = orders();
        assertNull(resource.data);
        assertNull(resource.error);
    }

    @Test
    public void unreachableServerGivesTransportError() throws Exception {
        Servers.login("luca@pocketboy.test", "luca1234");
        // Stopped after login, so a token exists but the connection itself fails, which must
        // surface as a non-null error.
        server.stop();
        Resource<ListGenerics<Order>> resource = orders();
        assertNull(resource.data);
        assertNotNull(resource.error);
    }

    @Test
    public void errorPageOrEmptyErrorGivesNoMessage() throws Exception {
        Servers.login("luca@pocketboy.test", "luca1234");
        // The gateway takes over the backend's port, so the repositories' unchanged base URL now
        // reaches it.
        int port = URI.create(server.url()).getPort();
        server.stop();
        // A gateway in front of the backend, answering with its own page or with nothing.
        HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One page is consumed per request, in order: first an HTML body, then an empty one; the
        // list must be mutable for remove(0).
        List<String> pages = new ArrayList<>(List.of("<html><body>Bad Gateway</body></html>", ""));
        gateway.createContext("/", exchange -> {
            byte[] page = pages.remove(0).getBytes();
            // A length of -1 tells HttpServer there is no response body at all; otherwise the
            // exact byte count is sent.
            exchange.sendResponseHeaders(502, page.length == 0 ? -1 : page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        gateway.start();
        try {
            // Two rounds, one for each queued page, and both must yield neither data nor message.
            for (int i = 0; i < 2; i++) {
                Resource<ListGenerics<Order>> resource = orders();
                assertNull(resource.data);
                assertNull(resource.error);
            }
        } finally {
            // A delay of zero frees the port at once.
            gateway.stop(0);
        }
    }

    @Test
    public void logHoldsNeitherTheTokenNorTheOrders() throws Exception {
        Servers.login("luca@pocketboy.test", "luca1234");
        StringBuilder log = new StringBuilder();
        // Collects every message published to the logger named after OkHttpClient, so the test can
        // see what the HTTP layer writes.
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { log.append(record.getMessage()).append('\n'); }
            @Override public void flush() {}
            @Override public void close() {}
        };
        Logger.getLogger(OkHttpClient.class.getName()).addHandler(handler);
        try {
            orders();
        } finally {
            // Loggers are shared across the JVM, so the handler is removed in finally even if the
            // request throws.
            Logger.getLogger(OkHttpClient.class.getName()).removeHandler(handler);
        }
        // The request line proves logging was active; the next two checks then show that neither
        // the bearer token nor response content such as a customer name was logged.
        assertTrue(log.toString().contains("GET " + server.url() + "orders"));
        assertFalse(log.toString().contains(CustomPreferencesSingleton.getInstance(App.getInstance()).get("user_access_token", "")));
        assertFalse(log.toString().contains("Giulia Rossi"));
    }

    @Test
    public void orderListHoldsTheRidersOrdersFilledIn() throws Exception {
        Servers.login("luca@pocketboy.test", "luca1234");
        List<Integer> ids = new ArrayList<>();
        // Collected in list order, so the assertion also fixes the ordering by id.
        for (Order order : orders().data.list)
            ids.add(order.orderData.id);
        // 1001 and 1003 are Luca's, 1002 has no rider yet; 1004 and 1005 are Sara's.
        assertEquals(List.of(1001, 1002, 1003), ids);
        // A second request is made for the details of the first order; the check at index 1 shows
        // a cart can hold items from more than one shop.
        Order first = orders().data.list.get(0);
        assertEquals("Giulia Rossi", first.customer.getFullname());
        assertEquals("Frutta Fresca", first.cartList.get(1).shop.name);
    }

    @Test
    public void statusChangeIsSeenInNextRead() throws Exception {
        Servers.login("luca@pocketboy.test", "luca1234");
        // Sets order 1001 to status 1, then a fresh OrderRepository read must return the new
        // status rather than a cached one.
        await(new OrderStatusUpdateRepository(1001, 1).onAuthRequest());
        assertEquals(Integer.valueOf(1), order(1001).data.orderData.status);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chatIsCreatedForOrderAndReceiver() throws Exception {
        Servers.login("luca@pocketboy.test", "luca1234");
        // 13 is the receiver passed in; the created chat names that user as "user" and the
        // logged-in rider (id 1) as "me".
        Chat chat = await((LiveData<Resource<Chat>>) new ChatCreateRepository(13, new OrderData(1003)).onAuthRequest()).data;
        assertEquals(13, chat.user.id);
        assertEquals(1, chat.me.id);
        // The new chat is linked to order 1003, so reading the order back shows the same chat id.
        assertEquals(chat.id, order(1003).data.orderData.chat.id);
    }
}
