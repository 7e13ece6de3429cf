;; Stand-in for the RBAC consumer service and its token API: subjects with their tokens and
;; permissions come from the config and are kept in memory; tokens issued here are known afterwards.
(ns galvotor.rbac.consumer
  (:require [clojure.data.json :as json]
            [clojure.string :as str])
  (:import (java.security SecureRandom)
           (java.time Duration Instant)
           (java.util Base64 UUID)))

(defn- grants? [granted wanted]
  (every? true? (map #(or (= "*" %1) (= %1 %2)) (str/split granted #":") (str/split wanted #":"))))

(defn create-rbac-consumer
  "Subjects are maps {:id uuid :login s :token s :permissions [\"workflows:<action>:<instance>\"]
  :is_revoked bool}; a revoked subject is permitted nothing."
  [{:keys [subjects]}]
  (let [by-id (into {} (map (juxt (comp str :id) identity) subjects))
        tokens (atom (into {} (for [s subjects :when (:token s)] [(:token s) (str (:id s))])))
        random (SecureRandom.)
        get-subject (fn [id] (when-let [s (by-id (str id))]
                               {:id (UUID/fromString (str (:id s))) :login (:login s) :is_revoked (boolean (:is_revoked s))}))
        perms (fn [subject] (let [s (by-id (str (:id subject)))] (when-not (:is_revoked s) (:permissions s))))
        json-response (fn [status body] {:status status :headers {"content-type" "application/json"} :body (json/write-str body)})]
    {:get-subject get-subject
     :token->subject (fn [token] (get-subject (@tokens token)))
     :is-permitted? (fn [subject perm] (boolean (some #(grants? % perm) (perms subject))))
     :list-permitted-for (fn [subject object-type action]
                           (let [ids (for [p (perms subject)
                                           :let [[t a i] (str/split p #":")]
                                           :when (and (#{"*" object-type} t) (#{"*" action} a))]
                                       i)]
                             (if (some #{"*"} ids) "*" (vec (distinct ids)))))
     :handler (fn [{:keys [request-method uri headers]}]
                (let [id (@tokens (get headers "x-authentication"))]
                  (cond
                    (not (and (= :post request-method) (str/ends-with? uri "/v1/tokens"))) (json-response 404 {:msg "Not found"})
                    (or (nil? id) (:is_revoked (by-id id))) (json-response 401 {:msg "Unknown or revoked token"})
                    :else (let [bytes (byte-array 24)
                                _ (.nextBytes random bytes)
                                token (.encodeToString (.withoutPadding (Base64/getUrlEncoder)) bytes)]
                            (swap! tokens assoc token id)
                            (json-response 200 {:token token :expiration (str (.plus (Instant/now) (Duration/ofHours 1)))})))))}))
