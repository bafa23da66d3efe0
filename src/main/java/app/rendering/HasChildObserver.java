/*
 * Gives access to the ChildObserver that holds and watches a renderer's children.
 */
package app.rendering;

public interface HasChildObserver {
    ChildObserver getChildObserver();
}
