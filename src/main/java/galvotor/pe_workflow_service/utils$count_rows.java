package galvotor.pe_workflow_service;

import clojure.lang.*;

/** The number of rows in the table (a keyword or string). */
public final class utils$count_rows extends AFunction {
    public Object invoke(Object db, Object table) {
        Object rows = ((IFn) RT.var("clojure.java.jdbc", "query").getRawRoot()).invoke(db,
                RT.vector("SELECT count(*) AS count FROM " + ((IFn) RT.var("clojure.core", "name").getRawRoot()).invoke(table)));
        return RT.get(RT.first(rows), Keyword.intern("count"));
    }
}
