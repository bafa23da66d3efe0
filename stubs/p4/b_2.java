// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (R8 name), named by library lambdas R8
// merged into MultiActionLambda (kinds 2 and 3, which nothing builds): y is execSQL, B is query.
package p4;

public interface b_2 {
    void y(String sql, Object[] bindArgs);

    Object B(Object query);
}
