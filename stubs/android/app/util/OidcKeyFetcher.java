package app.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import jt.ObjectHolder;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's OIDC key download task (an R8-merged internal): reads the key with the given id and signals the waiter. */
public final class OidcKeyFetcher implements Runnable {
    private final URL url;
    private final ObjectHolder<String> result;
    private final String kid;
    private final ReentrantLock lock;
    private final Condition condition;

    public OidcKeyFetcher(URL url, ObjectHolder<String> result, String kid, ReentrantLock lock, Condition condition) {
        this.url = url;
        this.result = result;
        this.kid = kid;
        this.lock = lock;
        this.condition = condition;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder body = new StringBuilder();
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    body.append(line);
                }
                result.element = new JSONObject(body.toString()).optString(kid, null);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            result.element = null;
        } finally {
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        }
    }
}
