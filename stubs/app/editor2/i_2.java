// Stand-in for an R8-named library class whose dispose lambda R8 merged into MultiActionLambda
// (kind 1, which nothing builds): only its type is named.
package app.editor2;

public class i_2 {
}
