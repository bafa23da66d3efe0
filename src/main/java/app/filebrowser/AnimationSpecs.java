/*
 * Holds two shared, static n0.r_2 instances, exposed as enterSpec and exitSpec, built once when
 * the class loads.
 */
package app.filebrowser;

public abstract class AnimationSpecs {
    public static final n0.r_2 enterSpec = new n0.r_2(5);
    public static final n0.r_2 exitSpec = new n0.r_2(6);
}
