/*
 * Stand-in for the invoice-assistant server: takes save-voucher posts on the given port, keeps and
 * prints each one it accepts and answers errcode 0000; a post it cannot accept gets errcode 1001.
 */
package example;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.apache.commons.collections.CollectionUtils;

public class FpzsServer {
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();
    public final HttpServer http;

    public FpzsServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject();
        try {
            JSONObject post = JSON.parseObject(exchange.getRequestBody(), JSONObject.class);
            JSONObject voucherInfo = post.getJSONObject("voucherInfo");
            boolean hasIds = CollectionUtils.isNotEmpty(post.getJSONArray("expenseIdArray")) || CollectionUtils.isNotEmpty(post.getJSONArray("serialNoArray"));
            if (voucherInfo.getString("vouchId") == null || voucherInfo.getString("vouchNo") == null || !hasIds) {
                throw new IllegalArgumentException("voucherInfo needs vouchId and vouchNo, and expenseIdArray or serialNoArray an id");
            }
            received.add(post);
            System.out.println("[fpzs] saved voucher " + post);
            answer.put("errcode", "0000");
        } catch (RuntimeException e) {
            answer.put("errcode", "1001");
            answer.put("description", e.toString());
        }
        byte[] body = JSON.toJSONBytes(answer);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        FpzsServer server = new FpzsServer(Integer.parseInt(args[0]));
        System.out.println("[fpzs] listening on http://localhost:" + server.http.getAddress().getPort() + "/");
    }
}
