/*
 * Draws GeoJSON polygon features on an AMap map and keeps the drawn Polygon objects so they can be
 * removed. parseAndDraw clears earlier shapes, checks for a FeatureCollection and hands each
 * Polygon geometry, with its properties, to drawPolygon. drawPolygon builds the outer ring, picks
 * colors from the level property and adds the shape unless that level's switch in
 * FlyDistrictSwitchManager is off. The polygons list is shared by drawing and clearAll.
 */
package com.weather.lowaltitude.toc.utils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weather.lowaltitude.toc.bean.FlyDistrictSwitchManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 电子围栏解析并绘制工具类
 */
public class GeoJsonParser {
    private AMap aMap;
    private List<Polygon> polygons = new ArrayList<>();

    public GeoJsonParser(AMap aMap) {
        this.aMap = aMap;
    }

    public void parseAndDraw(JsonObject geoJson) {
        // clearAll runs before the input is checked, so each call replaces the previous drawing
        // even when the new input is then rejected.
        clearAll();

        try {
            if (!geoJson.has("type") || !"FeatureCollection".equals(geoJson.get("type").getAsString())) {
                return;
            }

            JsonArray features = geoJson.getAsJsonArray("features");
            // An exception while walking the features, such as a geometry without "type", ends the
            // loop, so later features are not drawn. Errors inside drawPolygon are caught there
            // and skip only that feature.
            for (JsonElement featureElement : features) {
                JsonObject feature = featureElement.getAsJsonObject();
                JsonObject geometry = feature.getAsJsonObject("geometry");
                if (geometry != null && "Polygon".equals(geometry.get("type").getAsString())) {
                    drawPolygon(geometry, feature.getAsJsonObject("properties"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawPolygon(JsonObject geometry, JsonObject properties) {
        try {
            JsonArray rings = geometry.getAsJsonArray("coordinates");
            // Only the outer ring is used; further rings, which GeoJSON uses for holes, are not
            // drawn.
            JsonArray outerRing = rings.get(0).getAsJsonArray();

            List<LatLng> points = new ArrayList<>();
            for (JsonElement pointElement : outerRing) {
                JsonArray point = pointElement.getAsJsonArray();
                // GeoJSON stores each position as [longitude, latitude], so the order is swapped
                // for LatLng.
                double lng = point.get(0).getAsDouble();
                double lat = point.get(1).getAsDouble();
                points.add(new LatLng(lat, lng));
            }

            // These red defaults stay when properties or level is missing. An alpha of 0x14 is 20
            // of 255, about 8% fill opacity.
            PolygonOptions polygonOptions = new PolygonOptions()
                    .addAll(points)
                    .strokeWidth(2)
                    .strokeColor(0xFFFF0000)
                    .fillColor(0x14FF0000);

            if (properties != null && properties.has("level")) {
                String level = properties.get("level").getAsString();
                switch (level) {
                    case "1"://禁飞区
                    {
                        // Returning here skips addPolygon, so a level whose switch is off is not
                        // drawn at all.
                        if (!FlyDistrictSwitchManager.isJinFeiSwitch()) return;
                        polygonOptions.strokeColor(0xFFFF0000)
                                .fillColor(0x14FF0000);
                        break;
                    }
                    case "2"://限高区
                    {
                        if (!FlyDistrictSwitchManager.isXianGaoSwitch())
                            return;
                        polygonOptions.strokeColor(0xFF000000)
                                .fillColor(0x14000000);
                        break;
                    }
                    case "3"://加强警示区
                    {
                        if (!FlyDistrictSwitchManager.isMaxJingShiSwitch())
                            return;
                        polygonOptions.strokeColor(0xFFFFA304)
                                .fillColor(0x14FFA304);
                        break;
                    }
                    case "4": //授权区
                    {
                        if (!FlyDistrictSwitchManager.isSouquanSwitch())
                            return;
                        polygonOptions.strokeColor(0xFF0080FF) // 深蓝色边框
                                .fillColor(0x140080FF); // 浅蓝透明填充
                        break;
                    }
                    case "0"://警示区
                    {
                        if (!FlyDistrictSwitchManager.isJingShiSwitch())
                            return;
                        polygonOptions.strokeColor(0xFFFFD534)
                                .fillColor(0x14FFD534);
                        break;
                    }
                    case "8":
                    {
                        if (!FlyDistrictSwitchManager.isFGXianzhiSwitch())
                            return;
                        polygonOptions.strokeColor(0xFFAE0CFF)
                                .fillColor(0x14AE0CFF);
                        break;
                    }
                    case "7":
                    {
                        if (!FlyDistrictSwitchManager.isTuiJianSwitch())
                            return;
                        polygonOptions.strokeColor(0xFF00CD76)
                                .fillColor(0x1400CD76);
                        break;
                    }
                    default:
                        // Unknown levels are drawn green with alpha 0x33, about 20% fill, and no
                        // switch gates them.
                        polygonOptions.strokeColor(0xFF00CD76)
                                .fillColor(0x3300CD76);
                        break;
                }
            }

            // The returned Polygon is kept so that clearAll can remove it from the map later.
            Polygon polygon = aMap.addPolygon(polygonOptions);
            polygons.add(polygon);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearAll() {
        // Removes every shape this parser added, then empties the list, so a second call does
        // nothing.
        for (Polygon polygon : polygons) {
            polygon.remove();
        }
        polygons.clear();
    }
}
