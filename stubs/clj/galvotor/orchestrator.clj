;; Stand-in for the orchestrator, the server that runs tasks, ansible commands and plans on other
;; machines: it answers a command with a job id and the target nodes, then reports the job's
;; progress to the command's callback URL in posts signed with the callback secret.
(ns galvotor.orchestrator
  (:require [clojure.data.json :as json]
            [galvotor.http.client :as http])
  (:import (java.util Base64)
           (javax.crypto Mac)
           (javax.crypto.spec SecretKeySpec)))

(defn- sign [^String secret ^String payload]
  (let [mac (Mac/getInstance "HmacSHA256")]
    (.init mac (SecretKeySpec. (.getBytes secret "UTF-8") "HmacSHA256"))
    (.encodeToString (Base64/getEncoder) (.doFinal mac (.getBytes payload "UTF-8")))))

(defn- events [{:keys [failing-nodes]} job-id command req nodes]
  (if (= "plan_run" command)
    [{:type "plan_finished" :job job-id :state "success"
      :result {:plan_name (:plan_name req) :params (:params req)}}]
    (for [node nodes
          event ["node_running" (if (some #{node} failing-nodes) "node_failed" "node_finished")]]
      (cond-> {:type event :job job-id :node node}
        (= event "node_finished") (assoc :result {:ran (some req [:task :command :playbook])})))))

(defn- report! [client {:keys [delay-ms]} jobs job-id {:keys [url secret]} events]
  (future
    (doseq [event events
            :let [_ (Thread/sleep (long (or delay-ms 0)))]
            :while (not (get-in @jobs [job-id :stopped]))
            :let [body (json/write-str event)]]
      (http/request client {:method :post :url url :body body
                            :headers {"Content-Type" "application/json"
                                      "X-Callback-Signature" (sign secret body)}}))))

(defn create-orchestrator
  "A ring handler for /orchestrator/v1: commands run on the scope's :nodes, else on the config's
  :inventory; nodes in :failing-nodes fail; :delay-ms (default 0) comes before each callback."
  [config client]
  (let [jobs (atom {})
        ids (atom 0)]
    (fn [{:keys [uri request-method body]}]
      (let [command (subs uri (inc (.lastIndexOf ^String uri "/")))
            req (when (= :post request-method) (json/read-str (slurp body) :key-fn keyword))]
        (cond
          (not (and req (#{"task" "ansible" "plan_run" "stop"} command)))
          {:status 404 :body "{\"kind\":\"not-found\"}"}

          (= "stop" command)
          (do (swap! jobs assoc-in [(:job req) :stopped] true)
              {:status 200 :body (json/write-str {:job (:job req)})})

          :else
          (let [job-id (str (swap! ids inc))
                nodes (if (= "plan_run" command) [] (or (get-in req [:scope :nodes]) (:inventory config)))]
            (swap! jobs assoc job-id {:command command})
            (report! client config jobs job-id (:callback req) (events config job-id command req nodes))
            {:status 202 :body (json/write-str {:job job-id :nodes nodes})}))))))
