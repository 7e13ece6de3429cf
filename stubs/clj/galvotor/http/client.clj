;; Stand-in for the HTTP client library the service uses: JDK java.net.http, timing each request
;; in a UrlAndMethodClientTimer per url and method registered in the given metric registry.
(ns galvotor.http.client
  (:import (com.codahale.metrics MetricRegistry MetricRegistry$MetricSupplier)
           (galvotor.http.client UrlAndMethodClientTimer)
           (java.net URI)
           (java.net.http HttpClient HttpRequest HttpRequest$BodyPublishers HttpRequest$Builder
                          HttpResponse HttpResponse$BodyHandlers)))

(defn create-client
  "A client whose requests are timed in metric-registry."
  [{:keys [metric-registry]}]
  {:http (HttpClient/newHttpClient) :registry metric-registry})

(defn request
  "Sends {:method :url :headers :body} and answers {:status :headers :body InputStream}."
  [{:keys [^HttpClient http ^MetricRegistry registry]} {:keys [method url headers body]}]
  (let [m (.toUpperCase (name method))
        ^HttpRequest$Builder b (reduce-kv (fn [^HttpRequest$Builder b k v] (.header b k v))
                                          (HttpRequest/newBuilder (URI. url)) headers)
        req (.build (.method b m (if body
                                   (HttpRequest$BodyPublishers/ofString body)
                                   (HttpRequest$BodyPublishers/noBody))))
        timer (when registry
                (.timer registry (str url " " m)
                        (reify MetricRegistry$MetricSupplier
                          (newMetric [_] (UrlAndMethodClientTimer. url m)))))
        ctx (when timer (.time ^UrlAndMethodClientTimer timer))
        ^HttpResponse resp (try (.send http req (HttpResponse$BodyHandlers/ofInputStream))
                                (finally (when ctx (.stop ^com.codahale.metrics.Timer$Context ctx))))]
    {:status (.statusCode resp)
     :headers (into {} (for [[k vs] (.map (.headers resp))] [(.toLowerCase ^String k) (first vs)]))
     :body (.body resp)}))
