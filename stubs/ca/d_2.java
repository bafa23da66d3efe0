// Stand-in for an unknown R8-named library class whose lambda R8 merged into MultiActionLambda's
// last branch, which nothing builds: e(value) is the one call it gets.
package ca;

public interface d_2 {
    void e(Object value);
}
