;; Stand-in for the time unit helpers of the kitchensink utility library: durations in milliseconds.
(ns galvotor.kitchensink.time)

(defn sec->ms [n] (* n 1000))

(defn min->ms [n] (* n 60 1000))

(defn days->ms [n] (* n 24 60 60 1000))
