/*
 * Pairs a FilePath with its NodeList as a PathProvider. Both are null-checked in the constructor
 * before either field is set.
 */
package app.settings;

import app.compose.ComposeHelpers;
import app.files.FilePath;
import app.nodes.NodeList;

public final class PathNodesHolder implements PathProvider {
    public final FilePath path;
    public final NodeList nodes;

    public PathNodesHolder(FilePath path, NodeList nodes) {
        ComposeHelpers.checkNotNullParameter(path, "path");
        ComposeHelpers.checkNotNullParameter(nodes, "nodes");
        this.path = path;
        this.nodes = nodes;
    }
}
