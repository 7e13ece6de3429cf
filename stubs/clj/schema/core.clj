;; Stand-in for the schema validation library (schema.core): the members the schemas call.
;; A schema is a class, a regex, a vector [s], a map (keyword, string, optional-key or schema
;; keys) or one of the records below; `validate` returns the value or throws ex-info.
(ns schema.core)

(defprotocol Schema
  (explain [s x] "nil when x matches s, else data describing the mismatch."))

(defn- fails [pred-form] (list 'not pred-form))

(defrecord Predicate [p pred-name]
  Schema
  (explain [_ x]
    (if (try (p x) (catch Exception _ false)) nil (fails (list pred-name x)))))

(defrecord EnumSchema [vs]
  Schema
  (explain [_ x] (when-not (contains? vs x) (fails (list vs x)))))

(defrecord EqSchema [v]
  Schema
  (explain [_ x] (when-not (= v x) (fails (list '= v x)))))

(defrecord Maybe [schema]
  Schema
  (explain [_ x] (when-not (nil? x) (explain schema x))))

(defrecord AnySchema []
  Schema
  (explain [_ _] nil))

(defrecord ConditionalSchema [pairs]
  Schema
  (explain [_ x]
    (if-let [[_ s] (first (filter (fn [[p]] (or (= p :else) (p x))) pairs))]
      (explain s x)
      (fails (list 'matches-some-condition? x)))))

(defrecord Constrained [schema p message]
  Schema
  (explain [_ x]
    (or (explain schema x)
        (when-not (try (p x) (catch Exception _ false)) (fails (list message x))))))

(defrecord OptionalKey [k])

(defn- explicit-key? [k] (or (keyword? k) (string? k) (instance? OptionalKey k)))

(defn- explain-map [s x]
  (if-not (map? x)
    (fails (list 'map? x))
    (let [explicit (filter (comp explicit-key? key) s)
          known (set (map (fn [[k]] (if (instance? OptionalKey k) (:k k) k)) explicit))
          [ks vs] (first (remove (comp explicit-key? key) s))
          errors (concat
                  (for [[k v-schema] explicit
                        :let [opt? (instance? OptionalKey k)
                              k (if opt? (:k k) k)
                              e (if (contains? x k)
                                  (explain v-schema (get x k))
                                  (when-not opt? 'missing-required-key))]
                        :when e]
                    [k e])
                  (for [[k v] x :when (not (known k))
                        :let [e (if ks (or (explain ks k) (explain vs v)) 'disallowed-key)]
                        :when e]
                    [k e]))]
      (when (seq errors) (into {} errors)))))

(extend-protocol Schema
  Class
  (explain [c x] (when-not (instance? c x) (fails (list 'instance? c x))))
  java.util.regex.Pattern
  (explain [re x] (when-not (and (string? x) (re-find re x)) (fails (list 're-find re x))))
  clojure.lang.IPersistentVector
  (explain [[s] x]
    (if (or (nil? x) (sequential? x) (instance? java.util.List x))
      (let [errors (mapv #(explain s %) x)]
        (when (some some? errors) errors))
      (fails (list 'sequential? x))))
  clojure.lang.IPersistentMap
  (explain [s x] (explain-map s x)))

(def Any "Any value." (->AnySchema))
(def Str "A string." String)
(def Keyword "A keyword." clojure.lang.Keyword)
(def Num "A number." Number)

(defn pred
  "A schema for values satisfying p; pred-name names p in errors."
  [p pred-name] (->Predicate p pred-name))

(def Int "An integer." (pred integer? 'integer?))

(defn enum "One of the given values." [& vs] (->EnumSchema (set vs)))

(defn eq "Exactly v." [v] (->EqSchema v))

(defn maybe "nil or a value of schema." [schema] (->Maybe schema))

(defn optional-key "A map key that may be absent." [k] (->OptionalKey k))

(defn conditional
  "Validates with the schema of the first predicate (or :else) that holds for the value."
  [& preds-and-schemas]
  (->ConditionalSchema (partition 2 preds-and-schemas)))

(defn constrained
  "schema, then p on the value; message describes a failed p."
  [schema p message]
  (->Constrained schema p message))

(defn schema-with-name "schema with its :name in its metadata." [schema schema-name]
  (vary-meta schema assoc :name schema-name))

(defn validate
  "Returns value when it matches schema, else throws ex-info of :type :schema.core/error."
  [schema value]
  (if-let [error (explain schema value)]
    (throw (ex-info (str "Value does not match schema: " (pr-str error))
                    {:type ::error :schema schema :value value :error error}))
    value))
