/*
 * Stand-in for the Greenfoot engine's MouseInfo: where the click of the current cycle lies.
 */
package greenfoot;

public class MouseInfo
{
    private final int x, y;

    MouseInfo(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }
}
