package style;

/**
 * A decoded image as the platform holds it (AbstractTextUtils decodes and compresses it).
 */
public interface ImageResource {
}
