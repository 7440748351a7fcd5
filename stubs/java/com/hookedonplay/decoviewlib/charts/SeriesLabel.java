// Stand-in for DecoView (com.hookedonplay.decoviewlib): a label drawn on an arc.
package com.hookedonplay.decoviewlib.charts;

public class SeriesLabel {

    final String format;

    private SeriesLabel(String format) {
        this.format = format;
    }

    public static class Builder {

        private final String format;

        /** format receives the arc's percentage (0..100) as a float. */
        public Builder(String format) {
            this.format = format;
        }

        public SeriesLabel build() {
            return new SeriesLabel(format);
        }
    }
}
