/*
 * Builds pagination params from a query map. It keeps only order_by, order, limit and offset,
 * fills any gaps from the defaults, validates the result against PaginationParams and then coerces
 * it.
 */
package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The pagination query params over the defaults, validated as PaginationParams and coerced. */
public final class utils$query_params__GT_pagination_params extends AFunction {
    static final Object KEYS = RT.vector("order_by", "order", "limit", "offset");

    public Object invoke(Object query, Object defaults) {
        // Query values override the defaults: a default limit "20" with a query limit "5" gives
        // "5".
        Object params = ((IFn) RT.var("clojure.core", "merge").getRawRoot()).invoke(defaults,
                ((IFn) RT.var("clojure.core", "select-keys").getRawRoot()).invoke(query, KEYS));
        ((IFn) RT.var("schema.core", "validate").getRawRoot()).invoke(RT.var("galvotor.pe-workflow-service.schemas", "PaginationParams").getRawRoot(), params);
        // A schema error is thrown before any coercion takes place.
        return ((IFn) RT.var("galvotor.pe-workflow-service.utils", "coerce-pagination-params").getRawRoot()).invoke(params);
    }
}
