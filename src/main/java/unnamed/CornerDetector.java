package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.GridSampler;
import com.google.zxing.common.detector.MathUtils;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finds a document's four corners in a BitMatrix from four sampled points, then warps the
 * enclosed area to an upright image whose size follows the pixel value changes counted along its
 * edges.
 */
public final class CornerDetector {

    public final BitMatrix image;
    public final WhiteRectangleDetector finder;

    public CornerDetector(BitMatrix image) throws NotFoundException {
        this.image = image;
        this.finder = new WhiteRectangleDetector(image);
    }

    /**
     * Length of the vector between two points.
     *
     * @param p1 point 1
     * @param p2 point 2
     * @return length of the line between p1 and p2
     */
    public static int distance(ResultPoint p1, ResultPoint p2) {
        // Returns an int, so every step length below is a whole-number distance divided by the
        // scale.
        return MathUtils.round(ResultPoint.distance(p1, p2));
    }

    /**
     * Counts how often each point occurs; the first sighting stores 1.
     */
    public static void incrementCount(Map<ResultPoint, Integer> table, ResultPoint point) {
        Integer count = table.get(point);
        table.put(point, count != null ? count + 1 : 1);
    }

    /**
     * Extrapolates the missing corner b1 in two ways: along edge b0-b1 by the a0-a1 distance divided by
     * scale, and along edge a1-b1 by the a0-b0 distance divided by scale.<br>
     * A candidate outside the image is dropped. If both candidates are inside, the one whose two edges
     * have the more similar transition counts wins.
     *
     * @param a0 point 1 of line A
     * @param a1 point 2 of line A
     * @param b0 point 1 of line B
     * @param b1 point 2 of line B
     * @param scale divisor for the given distances
     * @return Detected point, or null if neither candidate lies inside the image.
     */
    public ResultPoint findIntersection(ResultPoint a0, ResultPoint a1, ResultPoint b0, ResultPoint b1, int scale) {
        //Calculate the step length.
        float d0 = (float) distance(a0, a1) / scale;

        //Get the delta of both points with B0.
        float x = b1.getX() - b0.getX();
        float y = b1.getY() - b0.getY();

        //Normalize the direction.
        float l = (float) distance(b0, b1);
        // If a distance here is 0, the float divisions give NaN or infinity, and isInsideImage
        // then rejects that candidate.
        x /= l;
        y /= l;

        //Now scale the direction to the correct distance.
        x *= d0;
        y *= d0;

        //Add it to B1.
        x += b1.getX();
        y += b1.getY();

        ResultPoint a = new ResultPoint(x, y);

        //Calculate the step length.
        d0 = (float) distance(a0, b0) / scale;

        //Get the delta of both points with A1.
        x = b1.getX() - a1.getX();
        y = b1.getY() - a1.getY();

        //Normalize the direction.
        l = (float) distance(a1, b1);
        x /= l;
        y /= l;

        //Now scale the direction to the correct distance.
        x *= d0;
        y *= d0;

        //Add it to B1.
        x += b1.getX();
        y += b1.getY();

        ResultPoint point = new ResultPoint(x, y);

        // A candidate outside the image, NaN included, is never returned.
        if(!isInsideImage(a)) {
            return isInsideImage(point) ? point : null;
        }

        if(!isInsideImage(point)) {
            return a;
        }

        //Both are inside the image: prefer the candidate whose edges have the more similar transition counts.
        int t1 = Math.abs(scanLine(b0, a).getTransitions() - scanLine(a1, a).getTransitions());
        int t2 = Math.abs(scanLine(b0, point).getTransitions() - scanLine(a1, point).getTransitions());

        // Ties keep a.
        return t1 > t2 ? point : a;
    }

    /**
     * Uses the same two extrapolations as findIntersection, with w dividing the first step and h
     * the second. A zero w or h gives an infinite or NaN step, which drops that candidate;
     * detectDocument always passes at least 2.
     */
    public ResultPoint findIntersectionClamped(ResultPoint a0, ResultPoint a1, ResultPoint b0, ResultPoint b1, int w, int h) {
        //Calculate the step length.
        float d0 = (float) distance(a0, a1) / w;

        //Get the delta of both points with B0.
        float x = b1.getX() - b0.getX();
        float y = b1.getY() - b0.getY();

        //Normalize the direction.
        float l = (float) distance(b0, b1);
        x /= l;
        y /= l;

        //Now scale the direction to the correct distance.
        x *= d0;
        y *= d0;

        //Add it to B1.
        x += b1.getX();
        y += b1.getY();

        ResultPoint a = new ResultPoint(x, y);

        //Calculate the step length.
        d0 = (float) distance(a0, b0) / h;

        //Get the delta of both points with A1.
        x = b1.getX() - a1.getX();
        y = b1.getY() - a1.getY();

        //Normalize the direction.
        l = (float) distance(a1, b1);
        x /= l;
        y /= l;

        //Now scale the direction to the correct distance.
        x *= d0;
        y *= d0;

        //Add it to B1.
        x += b1.getX();
        y += b1.getY();

        ResultPoint point = new ResultPoint(x, y);

        if(!isInsideImage(a)) {
            return isInsideImage(point) ? point : null;
        }

        if(!isInsideImage(point)) {
            return a;
        }

        //Both are inside the image: prefer the candidate whose edge transitions are closest to the expected sizes.
        int t1 = Math.abs(w - scanLine(b0, a).getTransitions()) + Math.abs(h - scanLine(a1, a).getTransitions());
        int t2 = Math.abs(w - scanLine(b0, point).getTransitions()) + Math.abs(h - scanLine(a1, point).getTransitions());

        return t1 <= t2 ? a : point;
    }

    public DetectorResult detectDocument() {
        try {
            // Sample order matters: a0-b1 and a1-b0 are treated as diagonals, so the four scans
            // below are the quadrilateral's sides.
            ResultPoint[] sample = finder.detect();
            ResultPoint a0 = sample[0];
            ResultPoint a1 = sample[1];
            ResultPoint b0 = sample[2];
            ResultPoint b1 = sample[3];

            List<EdgeScan> lines = new ArrayList<>(4);
            lines.add(scanLine(a0, a1));
            lines.add(scanLine(a0, b0));
            lines.add(scanLine(a1, b1));
            lines.add(scanLine(b0, b1));

            // Collections.sort is stable, so edges with equal counts keep the order they were
            // added in.
            Collections.sort(lines, new TransitionComparator());

            EdgeScan scanA = lines.get(0);
            // The two sides with the fewest transitions are the reference; their shared corner
            // reaches a count of 2 in the table.
            EdgeScan scanB = lines.get(1);

            /*The corner shared by the two edges with the fewest transitions is counted twice. */
            Map<ResultPoint, Integer> pointTable = new HashMap<>();
            incrementCount(pointTable, scanA.getStart());
            incrementCount(pointTable, scanA.getEnd());
            incrementCount(pointTable, scanB.getStart());
            incrementCount(pointTable, scanB.getEnd());

            ResultPoint top0 = null;
            ResultPoint top1 = null;
            ResultPoint bottom = null;

            // HashMap iteration order is unspecified, so which single-count point becomes top1 or
            // bottom is arbitrary until the sort below.
            for(Map.Entry<ResultPoint, Integer> pointEntry : pointTable.entrySet()) {
                final ResultPoint point = pointEntry.getKey();
                if(pointEntry.getValue() == 2) {
                    top0 = point;
                }
                else if(top1 == null) {
                    top1 = point;
                }
                else {
                    bottom = point;
                }
            }

            // If the two chosen sides are opposite and share no corner, all four counts are 1 and
            // top0 stays null, so detection fails here.
            if(top1 == null || bottom == null || top0 == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            /*Now that the first 3 points are obtained, sort them before finding the
            fourth corner point */
            ResultPoint[] points = new ResultPoint[] {top1, top0, bottom};
            ResultPoint.orderBestPatterns(points);
            top0 = points[0];
            top1 = points[1];
            bottom = points[2];

            //The final point is the one not found yet
            ResultPoint corner = a0;
            if(pointTable.containsKey(corner)) {
                if(!pointTable.containsKey(a1)) {
                    corner = a1;
                }
                else if(!pointTable.containsKey(b0)) {
                    corner = b0;
                }
                else {
                    corner = b1;
                }
            }

            /*Use the transition counts of the two sides meeting at the missing corner
            to extrapolate it. */
            int tb = scanLine(bottom, corner).getTransitions();
            int tt = scanLine(top0, corner).getTransitions();

            // Counts are rounded up to even and then padded by 2, so 7 becomes 10 and 10 becomes
            // 12. Both are therefore at least 2, and no scale below is zero.
            tb = (tb & 1) == 1 ? tb + 1 : tb;
            tt = (tt & 1) == 1 ? tt + 1 : tt;
            tb += 2;
            tt += 2;

            final BitMatrix cloned;
            // True when the counts differ by less than a factor of 7/4. 10 and 12 pass (40 < 84,
            // 48 < 70); 10 and 20 do not (80 < 70 fails). Near-equal sides give a square output.
            if((tb * 4 < tt * 7 && tt * 4 < tb * 7)) {
                final int scale = Math.min(tt, tb);
                ResultPoint newCorner = findIntersection(top1, top0, bottom, corner, scale);
                // A null result means neither extrapolation lay inside the image, so the sampled
                // corner is kept.
                corner = newCorner != null ? newCorner : corner;
                tb = scanLine(bottom, corner).getTransitions();
                tt = scanLine(top0, corner).getTransitions();
                // The side is one more than the larger rescanned count, rounded up to even: both
                // 12 and 13 give 14.
                int s0 = Math.max(tb, tt) + 1;

                s0 = (s0 & 1) == 1 ? s0 + 1 : s0;

                cloned = warpPerspective(image, bottom, top1, top0, corner, s0, s0);
            }
            else {
                // For unequal sides, the padded counts act as the expected sizes. The rescanned
                // counts, rounded up to even without padding, become the width and height.
                ResultPoint newCorner = findIntersectionClamped(top1, top0, bottom, corner, tb, tt);
                corner = newCorner != null ? newCorner : corner;
                tb = scanLine(bottom, corner).getTransitions();
                tt = scanLine(top0, corner).getTransitions();

                tb = (tb & 1) == 1 ? tb + 1 : tb;
                tt = (tt & 1) == 1 ? tt + 1 : tt;

                cloned = warpPerspective(image, bottom, top1, top0, corner, tb, tt);
            }

            return new DetectorResult(cloned, new ResultPoint[] {bottom, top1, top0, corner});
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /*Checks whether a point lies inside the bitmap */
    public boolean isInsideImage(ResultPoint p) {
        // NaN or infinite coordinates fail these comparisons and count as outside.
        return p.getX() >= 0 && p.getX() < image.getWidth() && p.getY() > 0 && p.getY() < image.getHeight();
    }

    /**
     * Counts pixel value changes along the Bresenham line between the points, after truncating
     * their coordinates to int. The start pixel is read twice and adds no change, the end pixel is
     * never read, and a zero-length line gives 0.
     */
    public EdgeScan scanLine(ResultPoint p0, ResultPoint p1) {
        int x0 = (int) p0.getX();
        int y0 = (int) p0.getY();
        int x1 = (int) p1.getX();
        int y1 = (int) p1.getY();

        int transitions = 0;

        // Swapping axes on steep lines makes x the major axis, so the line advances one pixel per
        // step.
        final boolean steep = Math.abs(y1 - y0) > Math.abs(x1 - x0);

        if(steep) {
            int temp = x0;

            x0 = y0;
            y0 = temp;

            temp = x1;
            x1 = y1;
            y1 = temp;
        }

        int deltaX = Math.abs(x1 - x0);
        int deltaY = Math.abs(y1 - y0);

        int error = -deltaX / 2;
        int yStep = y0 < y1 ? 1 : -1;
        int xStep = x0 < x1 ? 1 : -1;

        // The ternaries undo the swap, so image.get always gets the original x, then y.
        boolean last = image.get(steep ? y0 : x0, steep ? x0 : y0);

        while(x0 != x1) {
            boolean next = image.get(steep ? y0 : x0, steep ? x0 : y0);

            if(next != last) {
                transitions++;
                last = next;
            }

            error += deltaY;

            if(error > 0) {
                // Stops early rather than moving the minor axis past its end value.
                if(y0 == y1)
                    break;
                y0 += yStep;
                error -= deltaX;
            }

            x0 += xStep;
        }

        // Keeps the original float points, not the truncated ones, so they match the sampled
        // corners used as map keys.
        return new EdgeScan(p0, p1, transitions);
    }

    public static BitMatrix warpPerspective(BitMatrix bitmap, ResultPoint tlLocation, ResultPoint trLocation,
                                              ResultPoint blLocation, ResultPoint brLocation, int wantedWidth, int wantedHeight)
            throws NotFoundException {

        // Destination corners sit on pixel centres: with wantedWidth 14, x runs from 0.5 to 13.5.
        float width = wantedWidth - .5F;
        float height = wantedHeight - .5F;

        GridSampler perspective = GridSampler.getInstance();

        return perspective.sampleGrid(
                bitmap,
                wantedWidth, wantedHeight,
                .5F, .5F,
                width, .5F,
                width, height,
                .5F, height,
                tlLocation.getX(), tlLocation.getY(),
                brLocation.getX(), brLocation.getY(),
                blLocation.getX(), blLocation.getY(),
                trLocation.getX(), trLocation.getY()
        );
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed. The
        // return type only lets callers write throw sneakyThrow(...); it never returns normally.
        throw (T) thrown;
    }

    /**
     * Immutable record of one scanned edge; start and end are the unrounded input points.
     */
    public static final class EdgeScan {

        public final ResultPoint start;
        public final ResultPoint end;
        public final int transitions;

        public EdgeScan(ResultPoint start, ResultPoint end, int transitions) {
            this.start = start;
            this.end = end;
            this.transitions = transitions;
        }

        public ResultPoint getStart() {
            return start;
        }

        public ResultPoint getEnd() {
            return end;
        }

        public int getTransitions() {
            return transitions;
        }

        @Override
        public String toString() {
            return start + "/" + end + '/' + transitions;
        }
    }

    public static final class TransitionComparator implements Comparator<EdgeScan>, Serializable {

        public TransitionComparator() {
        }

        @Override
        public int compare(EdgeScan o1, EdgeScan o2) {
            // Counts are never negative, so the subtraction cannot overflow. The order is
            // ascending.
            return o1.getTransitions() - o2.getTransitions();
        }
    }
}
