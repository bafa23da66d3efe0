/*
 * Three constants naming size-constraint modes, with no fields or behaviour.
 */
package app.text;

public enum SizeMode {

  UNSPECIFIED,
  EXACTLY,
  AT_MOST;
}
