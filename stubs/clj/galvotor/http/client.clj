;; Stand-in for the HTTP client library the service uses: JDK java.net.http, timing each request
;; in a UrlAndMethodClientTimer per url and method registered in the given metric registry.
(ns galvotor.http.client
  (:import (com.codahale.metrics MetricRegistry MetricRegistry$MetricSupplier)
           (galvotor.http.client UrlAndMethodClientTimer)
           (java.net URI)
           (java.time Duration)
           (java.util.concurrent ConcurrentHashMap Semaphore)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpRequest$Builder
                          HttpResponse HttpResponse$BodyHandlers)))

(defn create-client
  "A client whose requests are timed in metric-registry, wait at most socket-timeout-milliseconds
  for an answer, and run at most connections-total at once, connections-per-route to one host."
  [{:keys [metric-registry socket-timeout-milliseconds connections-total connections-per-route]
    :or {connections-total Integer/MAX_VALUE connections-per-route Integer/MAX_VALUE}}]
  {:http (HttpClient/newHttpClient) :registry metric-registry :timeout socket-timeout-milliseconds
   :total (Semaphore. connections-total) :routes (ConcurrentHashMap.) :per-route connections-per-route})

(defn- with-permit
  "Calls f holding a permit of semaphore."
  [^Semaphore semaphore f]
  (.acquire semaphore)
  (try (f) (finally (.release semaphore))))

(defn request
  "Sends {:method :url :headers :body} and answers {:status :headers :body InputStream}."
  [{:keys [^HttpClient http ^MetricRegistry registry timeout total ^ConcurrentHashMap routes per-route]}
   {:keys [method url headers body]}]
  (let [m (.toUpperCase (name method))
        uri (URI. url)
        ^HttpRequest$Builder b (reduce-kv (fn [^HttpRequest$Builder b k v] (.header b k v))
                                          (HttpRequest/newBuilder uri) headers)
        _ (when timeout (.timeout b (Duration/ofMillis timeout)))
        route (str (.getHost uri) ":" (.getPort uri))
        req (.build (.method b m (if body
                                   (HttpRequest$BodyPublishers/ofString body)
                                   (HttpRequest$BodyPublishers/noBody))))
        timer (when registry
                (.timer registry (str url " " m)
                        (reify MetricRegistry$MetricSupplier
                          (newMetric [_] (UrlAndMethodClientTimer. url m)))))
        ctx (when timer (.time ^UrlAndMethodClientTimer timer))
        ^HttpResponse resp (try (with-permit total
                                  #(with-permit (.computeIfAbsent routes route (reify java.util.function.Function
                                                                                  (apply [_ _] (Semaphore. per-route))))
                                     (fn [] (.send http req (HttpResponse$BodyHandlers/ofInputStream)))))
                                (finally (when ctx (.stop ^com.codahale.metrics.Timer$Context ctx))))]
    {:status (.statusCode resp)
     :headers (into {} (for [[k vs] (.map (.headers resp))] [(.toLowerCase ^String k) (first vs)]))
     :body (.body resp)}))
