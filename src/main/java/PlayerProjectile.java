/*
 * The player's shot: flies 8 a cycle in the direction the player turned it, destroys an enemy it
 * hits together with itself, and is removed at the edge.
 */
import greenfoot.Actor;

public class PlayerProjectile extends Actor
{
    public void act()
    {
        move(8);
        if (!getIntersectingObjects(Enemy.class).isEmpty())
        {
            getWorld().removeObjects(getIntersectingObjects(Enemy.class));
            getWorld().removeObject(this);
        }
        else if (isAtEdge())
        {
            getWorld().removeObject(this);
        }
    }
}
