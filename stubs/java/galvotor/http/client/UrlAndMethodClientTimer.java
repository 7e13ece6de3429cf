// Stand-in for the HTTP client library's metric: a Dropwizard Timer for one url and method.
package galvotor.http.client;

import com.codahale.metrics.Timer;

/** Times the requests of one url and HTTP method. */
public class UrlAndMethodClientTimer extends Timer {
    private final String url;
    private final String method;

    public UrlAndMethodClientTimer(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }
}
