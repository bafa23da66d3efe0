/*
 * Pairs a path with an x0.v_2 node collection, both required to be non-null; NodeRowLambda passes
 * it through to Helpers.NodeRow.
 */
package app.settings;

import common.Helpers;

public final class PathNodePair {
    public final q9.c_2 path;
    public final x0.v_2 nodes;

    public PathNodePair(q9.c_2 path, x0.v_2 nodeList) {
        Helpers.checkNotNullParameter(path, "path");
        Helpers.checkNotNullParameter(nodeList, "nodes");
        this.path = path;
        this.nodes = nodeList;
    }
}
