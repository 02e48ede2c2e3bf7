/*
 * Mutable set of render fields whose only behavior is reset; release does nothing. After reset,
 * type, offset, style and angle hold -1 and every other field holds 0.
 */
package unnamed;

public class RenderState
{
    public int state;
    public int index;
    public int level;
    public byte type;
    public float ratio;
    public int flags;
    public int mode;
    public byte alpha;
    public int offset;
    public byte style;
    public int count;
    public int width;
    public int angle;
    public int height;

    public void release()
    {
    }

    // Resets to default values.
    public void reset()
    {
        state = 0;
        index = 0;
        level = 0;
        type = -1;
        ratio = 0.0F;
        flags = 0;
        mode = 0;
        alpha = 0;
        offset = -1;
        style = -1;
        count = 0;
        width = 0;
        angle = -1;
        height = 0;
    }
}
