/*
 * Base of the power-ups: each cycle it moves down 2 and is removed at the bottom edge or once a
 * player touches it, which collects it.
 */
import greenfoot.Actor;

public abstract class PowerUps extends Actor
{
    boolean deleteAfterActCycle = false;

    public void act()
    {
        moveDown();
        touchedByPlayer();
        if (deleteAfterActCycle)
        {
            getWorld().removeObject(this);
        }
    }

    void moveDown()
    {
        setLocation(getX(), getY() + 2);
        if (getY() >= getWorld().getHeight() - 1)
        {
            deleteAfterActCycle = true;
        }
    }

    void touchedByPlayer()
    {
        if (!getIntersectingObjects(Player.class).isEmpty())
        {
            collect();
            deleteAfterActCycle = true;
        }
    }

    abstract void collect();
}
