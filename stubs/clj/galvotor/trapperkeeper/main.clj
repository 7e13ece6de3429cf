(ns galvotor.trapperkeeper.main
  "Stand-in for the service host's launcher: reads the EDN config, builds the stand-in services,
  runs init then start of the workflow service, and stop at shutdown."
  (:require [clojure.edn :as edn]
            [galvotor.http.client :as http]
            [galvotor.orchestrator :as orchestrator]
            [galvotor.pe-workflow-service.service :as service]
            [galvotor.rbac.consumer :as rbac]
            [galvotor.trapperkeeper.services :as tk]
            [galvotor.trapperkeeper.webserver :as web])
  (:import (com.codahale.metrics MetricRegistry)
           (galvotor.trapperkeeper.services Lifecycle)))

(defonce system (atom nil))

(defn stop
  "Stops the service, then the webserver; does nothing when nothing runs."
  []
  (when-let [{:keys [context webserver]} (first (reset-vals! system nil))]
    (.stop ^Lifecycle service/pe-workflow-service context)
    ((:stop webserver))))

(defn -main [config-path]
  (let [config (edn/read-string (slurp config-path))
        webserver (web/create-webserver (:webserver config))
        config (assoc-in config [:webserver :port] ((:port webserver)))
        add-handler (:add-ring-handler webserver)
        consumer (rbac/create-rbac-consumer (:rbac config))
        status (tk/status-service)
        ^Lifecycle svc service/pe-workflow-service
        context {:config config
                 :services {:WebserverService {:add-ring-handler add-handler}
                            :SchedulerService (tk/scheduler-service)
                            :StatusService (select-keys status [:register-status])
                            :MetricsService (tk/metrics-service)
                            :ActivityReportingService (tk/activity-reporting-service)
                            :LicenseClientService (tk/license-client-service)
                            :RbacConsumerService (dissoc consumer :handler)}}]
    (add-handler (:handler consumer) "/rbac-api")
    (add-handler (orchestrator/create-orchestrator
                  (:orchestrator config)
                  (http/create-client {:metric-registry (MetricRegistry.)}))
                 "/orchestrator/v1")
    (add-handler (:handler status) "/status/v1")
    (reset! system {:webserver webserver :context (.start svc (.init svc context))})
    (.addShutdownHook (Runtime/getRuntime) (Thread. ^Runnable stop))))
