/*
 * Entry exposing a title, a q9.c_2 path and an integer order, comparable with other entries.
 */
package app.settings;

public interface OrderedEntry extends Comparable {
   String getTitle();

   q9.c_2 getPath();

   int getOrder();
}
