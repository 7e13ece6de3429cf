package galvotor.pe_workflow_service;

import clojure.lang.*;

/** Turns validated string pagination params into {:order_by keyword :order string :limit long :offset long}. */
public final class utils$coerce_pagination_params extends AFunction {
    public Object invoke(Object p) {
        return RT.map(Keyword.intern("order_by"), Keyword.intern((String) RT.get(p, "order_by")), Keyword.intern("order"), RT.get(p, "order"),
                Keyword.intern("limit"), Long.valueOf((String) RT.get(p, "limit")), Keyword.intern("offset"), Long.valueOf((String) RT.get(p, "offset")));
    }
}
