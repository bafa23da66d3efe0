// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (R8 name), named by MultiActionLambda kind 3,
// which nothing builds: only its type is named.
package l4;

public interface c_2 {
}
