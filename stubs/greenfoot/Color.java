/*
 * Stand-in for the Greenfoot engine's Color (the engine is not served by any registry reached
 * here): an RGBA colour with the members the game calls.
 */
package greenfoot;

public class Color
{
    public static final Color WHITE = new Color(255, 255, 255, 255);

    final int red, green, blue, alpha;

    public Color(int red, int green, int blue, int alpha)
    {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
