package com.priratra.globallibs.service;

import android.os.Looper;

import com.priratra.globallibs.AppUtil;
import com.priratra.globallibs.entity.ServiceErr;
import com.priratra.globallibs.listener.IGetDataListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Client of the app's backend: JSON requests to HOST + api, answered {"code", "msg", "data"},
 * code 0 meaning success. The system property "appclient.host" points it at another server.
 */
public class AppClient {
    public static String HOST;
    // session token sent with every request; MainMgr sets it
    public static String token;

    public static String getHost() {
        String host = System.getProperty("appclient.host");
        return host == null || host.isEmpty() ? HOST : host;
    }

    // Escapes text for a single-quoted JS string
    public static String encodeField(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    // Request params from key/value pairs; arrays and lists become JSON arrays
    public static JSONObject params(Object... kv) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < kv.length; i += 2) {
                o.put((String) kv[i], JSONObject.wrap(kv[i + 1]));
            }
        } catch (JSONException e) {
            AppUtil.e(e);
        }
        return o;
    }

    public static HttpURLConnection open(String api) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(getHost() + api).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        return c;
    }

    // Sends body on c and gives the reply's data
    public static Object call(HttpURLConnection c, String type, byte[] body) throws ServiceErr {
        try {
            c.setRequestProperty("Content-Type", type);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            JSONObject reply;
            try (InputStream in = c.getInputStream()) {
                reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if (reply.optInt("code", -1) != 0) {
                throw new ServiceErr(reply.optInt("code", -1), reply.optString("msg"));
            }
            return reply.opt("data");
        } catch (IOException | JSONException | RuntimeException e) { // a disconnect from another thread may end in any of them
            throw new ServiceErr(-1, String.valueOf(e));
        } finally {
            c.disconnect();
        }
    }

    // One request on the caller's thread
    public static Object request(String api, JSONObject params) throws ServiceErr {
        try {
            return call(open(api), "application/json", params.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new ServiceErr(-1, String.valueOf(e));
        }
    }

    // Runs r off the UI thread: on a worker when called from the UI thread, else in place
    public static void async(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppUtil.newThread(r);
        } else {
            r.run();
        }
    }

    public interface Conv<T> {
        T to(Object data) throws Exception;
    }

    // A request off the UI thread; the listener gets the data converted by conv
    public static <T> void post(String api, JSONObject params, IGetDataListener<T> l, Conv<T> conv) {
        async(() -> {
            T data;
            try {
                data = conv.to(request(api, params));
            } catch (ServiceErr e) {
                l.onFailure(e);
                return;
            } catch (Exception e) {
                l.onFailure(new ServiceErr(-1, String.valueOf(e)));
                return;
            }
            l.onSuccess(data);
        });
    }
}
