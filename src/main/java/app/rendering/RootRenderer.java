/*
 * Container renderer that exposes its inherited childObserver through HasChildObserver.
 */
package app.rendering;

public final class RootRenderer extends ContainerNode implements HasChildObserver {
    public RootRenderer(TextLayoutHost textLayoutHost) {
        super(textLayoutHost);
    }

    @Override
    public final ChildObserver getChildObserver() {
        return this.childObserver;
    }
}
