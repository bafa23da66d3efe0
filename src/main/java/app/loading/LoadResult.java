package app.loading;

import java.util.List;

/**
 * The loaded, sorted entries of the current folder, published by the files view model's loader.
 */
public final class LoadResult extends u5.c_2 {
    public LoadResult(List files) {
        super(files);
    }
}
