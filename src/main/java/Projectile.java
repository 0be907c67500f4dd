/*
 * Projectile that falls 3 pixels a cycle from the top and is removed at the bottom edge. Touching
 * one costs the player a health.
 */
import greenfoot.Actor;

public class Projectile extends Actor
{
    public void act()
    {
        setLocation(getX(), getY() + 3);
        if (getY() >= getWorld().getHeight() - 1)
        {
            getWorld().removeObject(this);
        }
    }
}
