/*
 * Calls the invoice-assistant service, whose URL is the setting fpzs.url.
 */
package kd.imc.rim.common.multitenant.service;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Declares no abstract methods, so the empty anonymous subclass that newInstance returns is a
 * complete, usable instance.
 */
public abstract class AbstractFpzsService {
    public static AbstractFpzsService newInstance() {
        return new AbstractFpzsService() {
        };
    }

    /**
     * Posts param as JSON and returns the JSON answer; errcode 0000 is success.
     */
    public Map<String, Object> saveVoucher(Map<String, Object> param) throws IOException {
        // fpzs.url is read again on every call, so a changed setting applies to the next post, and
        // each call opens its own connection.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("fpzs.url")).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        connection.setDoOutput(true);
        // The body must be written and closed before getInputStream, which sends the request and
        // throws IOException for an HTTP error status.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(JSON.toJSONBytes(param));
        }
        try (InputStream in = connection.getInputStream()) {
            // The answer is returned as parsed, so the caller has to check errcode itself.
            return JSON.parseObject(in, JSONObject.class);
        }
    }
}
