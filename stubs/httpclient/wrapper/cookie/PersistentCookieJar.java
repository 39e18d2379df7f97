/*
 * Stand-in for RxHttp (not served by any registry): an OkHttp CookieJar that keeps cookies per
 * host, in memory and, for persistent cookies, in one file per host in the given folder (one
 * Set-Cookie style line per cookie). Expired cookies are dropped on save and on load.
 */
package httpclient.wrapper.cookie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

    private final File dir;
    private final Map<String, List<Cookie>> cookiesByHost = new HashMap<>();

    public PersistentCookieJar(File dir) {
        this.dir = dir;
    }

    /** A new cookie replaces a stored one with the same name, domain and path. */
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        String host = url.host();
        List<Cookie> stored = cookiesFor(host);
        for (Cookie cookie : cookies) {
            Iterator<Cookie> it = stored.iterator();
            while (it.hasNext()) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            stored.add(cookie);
        }
        dropExpired(stored);
        write(host, stored);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        String host = url.host();
        List<Cookie> stored = cookiesFor(host);
        if (dropExpired(stored)) {
            write(host, stored);
        }
        List<Cookie> result = new ArrayList<>();
        for (Cookie cookie : stored) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private List<Cookie> cookiesFor(String host) {
        List<Cookie> stored = cookiesByHost.get(host);
        if (stored == null) {
            stored = read(host);
            cookiesByHost.put(host, stored);
        }
        return stored;
    }

    /** Returns true when something was removed. */
    private static boolean dropExpired(List<Cookie> cookies) {
        long now = System.currentTimeMillis();
        boolean removed = false;
        Iterator<Cookie> it = cookies.iterator();
        while (it.hasNext()) {
            if (it.next().expiresAt() < now) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    private File fileFor(String host) {
        return new File(dir, host.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    private List<Cookie> read(String host) {
        List<Cookie> cookies = new ArrayList<>();
        File file = fileFor(host);
        if (!file.isFile()) {
            return cookies;
        }
        HttpUrl url = new HttpUrl.Builder().scheme("https").host(host).build();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Cookie cookie = Cookie.parse(url, line);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException e) {
            // An unreadable file counts as no stored cookies.
        }
        dropExpired(cookies);
        return cookies;
    }

    /** Writes the persistent cookies of a host; session cookies stay in memory only. */
    private void write(String host, List<Cookie> cookies) {
        File file = fileFor(host);
        StringBuilder text = new StringBuilder();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                text.append(cookie.toString()).append('\n');
            }
        }
        if (text.length() == 0) {
            file.delete();
            return;
        }
        dir.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text.toString());
        } catch (IOException e) {
            // Cookies stay in memory; they are only not kept across restarts.
        }
    }
}
