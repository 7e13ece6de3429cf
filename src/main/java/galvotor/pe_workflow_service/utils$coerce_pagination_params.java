package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Turns validated string pagination params into {:order_by keyword :order string :limit long :offset long}. */
public final class utils$coerce_pagination_params extends AFunction {
    public Object invoke(Object params) {
        return RT.map(Keyword.intern("order_by"), Keyword.intern((String) RT.get(params, "order_by")), Keyword.intern("order"), RT.get(params, "order"),
                Keyword.intern("limit"), Long.valueOf((String) RT.get(params, "limit")), Keyword.intern("offset"), Long.valueOf((String) RT.get(params, "offset")));
    }
}
