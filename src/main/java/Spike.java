/*
 * Armed spike: moves down 2 pixels a cycle like the platforms and is removed at the bottom edge.
 * Touching one costs the player a health.
 */
import greenfoot.Actor;

public class Spike extends Actor
{
    public void act()
    {
        setLocation(getX(), getY() + 2);
        if (getY() >= getWorld().getHeight() - 1)
        {
            getWorld().removeObject(this);
        }
    }
}
