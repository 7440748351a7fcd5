// Stand-in for DecoView (com.hookedonplay.decoviewlib): a coloured band along an arc's edge.
package com.hookedonplay.decoviewlib.charts;

public class EdgeDetail {

    public enum EdgeType {
        EDGE_OUTER
    }

    final int color;
    final float ratio;

    /** ratio is the band's share of the line width. */
    public EdgeDetail(EdgeType edgeType, int color, float ratio) {
        this.color = color;
        this.ratio = ratio;
    }
}
