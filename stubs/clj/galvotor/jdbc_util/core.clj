;; Stand-in for the JDBC utility library's jsonb row converter.
(ns galvotor.jdbc-util.core
  (:require [clojure.data.json :as json])
  (:import (org.postgresql.util PGobject)))

(defn jsonb-converter
  "A function of a row that turns the jsonb (PGobject) values under ks into data with keyword keys."
  [& ks]
  (fn [row]
    (reduce (fn [row k]
              (let [v (get row k)]
                (if (instance? PGobject v)
                  (assoc row k (json/read-str (.getValue ^PGobject v) :key-fn keyword))
                  row)))
            row ks)))
