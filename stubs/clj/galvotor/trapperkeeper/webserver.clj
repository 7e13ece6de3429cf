;; Stand-in for the host framework's web server service: one JDK HTTP server on 127.0.0.1 that
;; passes ring request maps to the handler mounted at the longest matching path prefix.
(ns galvotor.trapperkeeper.webserver
  (:import (com.sun.net.httpserver HttpExchange HttpHandler HttpServer)
           (java.io InputStream)
           (java.net InetSocketAddress URLDecoder)
           (java.util.concurrent Executors)))

(defn- decode [s] (URLDecoder/decode ^String s "UTF-8"))

(defn- ->request [^HttpExchange ex]
  (let [uri (.getRequestURI ex)]
    {:request-method (keyword (.toLowerCase (.getRequestMethod ex)))
     :uri (.getPath uri)
     :headers (into {} (for [[k vs] (.getRequestHeaders ex)] [(.toLowerCase ^String k) (first vs)]))
     :query-params (into {} (for [kv (some-> (.getRawQuery uri) (.split "&")) :when (seq kv)
                                  :let [[k v] (.split ^String kv "=" 2)]]
                              [(decode k) (decode (or v ""))]))
     :body (.getRequestBody ex)}))

(defn- respond [^HttpExchange ex {:keys [status headers body]}]
  (let [^bytes bs (cond (string? body) (.getBytes ^String body "UTF-8")
                        (instance? InputStream body) (.readAllBytes ^InputStream body)
                        :else (byte-array 0))]
    (doseq [[k v] headers] (.add (.getResponseHeaders ex) (name k) (str v)))
    (.sendResponseHeaders ex (int status) (if (zero? (alength bs)) -1 (alength bs)))
    (with-open [out (.getResponseBody ex)] (.write out bs))))

(defn create-webserver
  "Starts a server on host and port (0 picks a free one)."
  [{:keys [host port]}]
  (let [handlers (atom {})
        pool (Executors/newCachedThreadPool)
        server (HttpServer/create (InetSocketAddress. ^String host (int port)) 0)]
    (.createContext server "/"
                    (reify HttpHandler
                      (handle [_ ex]
                        (try
                          (let [req (->request ex)
                                handler (some->> @handlers
                                               (filter #(.startsWith ^String (:uri req) (key %)))
                                               (sort-by #(- (count (key %))))
                                               first val)]
                            (respond ex (if handler (handler req) {:status 404 :body "Not found"})))
                          (catch Throwable e (respond ex {:status 500 :body (str e)}))
                          (finally (.close ex))))))
    (.setExecutor server pool)
    (.start server)
    {:add-ring-handler (fn [handler path] (swap! handlers assoc path handler))
     :port (fn [] (.getPort (.getAddress server)))
     :stop (fn [] (.stop server 0) (.shutdown pool))}))
