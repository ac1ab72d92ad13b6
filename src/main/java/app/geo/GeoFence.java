/*
 * Holds a named polygon of LatLng vertices, appended in boundary order by addPoint, and tests a
 * point against it. contains counts crossings of the point's longitude line to decide whether it
 * is inside; isOnBoundary checks whether the point lies on an edge. Latitude serves as x and
 * longitude as y throughout.
 */
package app.geo;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于区域数据描述
 *
 */
public class GeoFence {
    /**
     * 区域名称
     */
    public String name;

    /**
     * 区域数据集合
     */
    public List<LatLng> points = new ArrayList<>();

    public GeoFence() {
        this.name = "";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addPoint(LatLng point) {
        points.add(point);
    }

    //判断点是否在区域内,选取点左边的射线，做水平线与多边形所有边和交点个数，
    //如果交点数为奇数，说明点在多边形内部；
    //如果交点数为偶数，说明点在多边形外部。
    public boolean contains(double lat, double lon) {
        // Fewer than three vertices enclose no area, so the point is reported as outside.
        if (points.size() < 3) {
            return false;
        }
        int num = 0;
        double x1 = 0, y1 = 0, x2 = 0, y2 = 0;
        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                continue;
            }
            // The second-to-last vertex is joined back to the first to close the ring.
            if (i == points.size() - 2) {
                x1 = points.get(i).latitude;
                y1 = points.get(i).longitude;
                x2 = points.get(0).latitude;
                y2 = points.get(0).longitude;
            } else {
                x1 = points.get(i).latitude;
                y1 = points.get(i).longitude;
                x2 = points.get(i + 1).latitude;
                y2 = points.get(i + 1).longitude;
            }
            // The half-open longitude range counts a vertex shared by two edges only once; an edge
            // whose ends have equal longitude never passes.
            if ((lon >= y1) && (lon < y2) || (lon >= y2) && (lon < y1)) {
                if (Math.abs(y1 - y2) > 0) {
                    // This is the latitude where the edge meets the point's longitude: edge
                    // (0,0)-(10,10) at lon 5 gives x = 5, so a point at lat 7 counts a crossing.
                    double x = x1 - ((x1 - x2) * (y1 - lon)) / (y1 - y2);
                    if (x < lat) {
                        num++;
                    }
                }
            }
        }
        return num % 2 != 0;
    }

    /**
     * 判断点是否在区域边界上
     */
    public boolean isOnBoundary(double lat, double lon) {
        if (points.size() < 3) {
            return false;
        }
        double x1 = 0, y1 = 0, x2 = 0, y2 = 0;
        for (int i = 0; i < points.size(); i++) {
            if (i == points.size() - 1) {
                continue;
            }
            x1 = points.get(i).latitude;
            y1 = points.get(i).longitude;
            x2 = points.get(i + 1).latitude;
            y2 = points.get(i + 1).longitude;
            // A zero cross product means the point is collinear with the edge; the range checks
            // keep it within the segment's bounding box.
            if ((lat - x1) * (y1 - y2) == (x1 - x2) * (lon - y1)
                    && Math.min(x1, x2) <= lat && lat <= Math.max(x1, x2)
                    && Math.min(y1, y2) <= lon && lon <= Math.max(y1, y2)) {
                return true;
            }
        }
        return false;
    }
}
