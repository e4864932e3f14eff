package com.weather.lowaltitude.toc.view.map;

import java.util.List;

public class SuperLayerDataBean {

    /** One weather map layer. */
    public static class LayerEntity {
        public int id;
        public String title;
        /** The forecast model whose data the layer shows. */
        public String dataMode;
        /** The element names the layer can show; the first is the default. */
        public List<String> tabs;
        /** The range of the colour bar. */
        public double minValue;
        public double maxValue;
        /** Comma-separated values marked on the colour bar, e.g. "0,10,20". */
        public String valueScale;
        /** Name of the colour bar's mipmap. */
        public String colorImg;
    }
}
