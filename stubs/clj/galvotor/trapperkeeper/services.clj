(ns galvotor.trapperkeeper.services
  "Stand-ins for the service host's scheduler, status, metrics, activity reporting and license
  client services: each is a map of the service's functions, doing its work in memory."
  (:require [clojure.data.json :as json]
            [clojure.tools.logging :as log])
  (:import (com.codahale.metrics MetricRegistry)
           (java.util.concurrent Executors ScheduledExecutorService ScheduledFuture TimeUnit)))

(defn scheduler-service
  "Runs each job at once and then `ms` after each run ends; jobs are stopped by group."
  []
  (let [^ScheduledExecutorService pool (Executors/newScheduledThreadPool 2)
        jobs (atom {})]
    {:interspaced (fn [ms f group-id]
                    (let [job (.scheduleWithFixedDelay
                               pool #(try (f) (catch Throwable e (log/error e "Scheduled job failed")))
                               0 (long ms) TimeUnit/MILLISECONDS)]
                      (swap! jobs update group-id conj job)
                      job))
     :stop-jobs (fn [group-id]
                  (doseq [^ScheduledFuture job (get (first (swap-vals! jobs dissoc group-id)) group-id)]
                    (.cancel job false)))}))

(defn status-service
  "Keeps the registered status functions; :handler serves GET /status/v1/services as JSON,
  each service's status at the `level` query parameter (default info)."
  []
  (let [callbacks (atom {})]
    {:register-status (fn [name status-fn] (swap! callbacks assoc name status-fn))
     :handler (fn [{:keys [uri query-params]}]
                (if (= uri "/status/v1/services")
                  (let [level (keyword (get query-params "level" "info"))]
                    {:status 200 :headers {"content-type" "application/json"}
                     :body (json/write-str (update-vals @callbacks #(% level)))})
                  {:status 404 :headers {} :body nil}))}))

(defn metrics-service [] (let [registry (MetricRegistry.)] {:get-metrics-registry (fn [] registry)}))

(defonce reported-activity (atom []))

(defn activity-reporting-service []
  {:report-activity! (fn [event]
                       (log/info "Activity:" (pr-str event))
                       (swap! reported-activity conj event)
                       nil)})

(defn license-client-service
  "There is no licence server here, so the answer is a licence without entitlements."
  []
  {:get-license (fn [] {:entitlements #{}})})
