/*
 * Two-valued caret affinity; TextIndex reads any non-negative packed value as UPSTREAM.
 */
package app.text;

public enum Affinity {
    UPSTREAM,
    DOWNSTREAM,
    ;
}
